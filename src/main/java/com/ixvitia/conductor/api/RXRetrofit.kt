/*
 * Builds the Retrofit implementation of RxAPIInterface once, on first access to apiClient, over an
 * OkHttp client whose logger is set to NONE, followed by ErrorInterceptor.
 */
package com.ixvitia.conductor.api

import android.util.Log
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RXRetrofit(private val preference: PreferenceProvider) {

    init {
        Log.v("Hilt_Init", this::class.java.simpleName)
    }

    val apiClient: RxAPIInterface by lazy {
        // Preferences are read only when the lazy block first runs, so later base URL changes
        // don't reach this instance; "api/" supplies the trailing slash Retrofit requires.
        val baseUrl = preference.getBaseUrl() + "api/"
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.NONE

        val client =
            OkHttpClient
                .Builder()
                .addInterceptor(logger)
                .addInterceptor(
                    ErrorInterceptor(
                        baseUrl
                    )
                )
                .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create()
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(client)
            .build()
            .create(RxAPIInterface::class.java)
    }
}
