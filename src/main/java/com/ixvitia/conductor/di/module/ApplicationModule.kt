/*
 * Provides the network client, download client and database handler, each built once under
 * @Singleton and shared by every component below the root. RXRetrofit depends on the
 * PreferenceProvider bound in AbstractApplicationModule.
 */
package com.ixvitia.conductor.di.module

import android.content.Context

import com.ixvitia.conductor.BuildConfig
import com.ixvitia.conductor.api.RXRetrofit
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.dataprovider.db.DataBaseHandler
import com.ixvitia.conductor.utils.downloader.DownloadClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    @Provides
    @Singleton
    fun rxAPIInterface(preference: PreferenceProvider): RXRetrofit {
        return RXRetrofit(preference)
    }

    @Provides
    @Singleton
    fun downloadClient(): DownloadClient = DownloadClient(BuildConfig.BASE_URL)


    @Provides
    @Singleton
    fun dataBaseHandler(@ApplicationContext context: Context) = DataBaseHandler(context)
}
