/*
 * Builds, on first use, a Retrofit client for DownloadInterface rooted at the given base URL. It
 * converts with Gson, adapts calls to RxJava 3, and runs over an OkHttp client that has a logging
 * interceptor.
 */
package com.ixvitia.conductor.utils.downloader

import android.util.Log
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DownloadClient(
    private val url: String) {
    init {
        Log.v("Hilt_Init", javaClass.simpleName)
    }

    /**
     * Because this is lazy, Retrofit checks the base URL only when apiClient is first read, and
     * baseUrl throws at that point if the URL is malformed.
     */
    val apiClient by lazy {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(client)

        retrofitBuilder.build().create(DownloadInterface::class.java)
    }
}
