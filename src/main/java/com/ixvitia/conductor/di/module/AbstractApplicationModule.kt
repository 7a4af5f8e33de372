/*
 * Binds the image and pending-API data sources, their repositories and the preference provider
 * once for the whole application, in the root component that every activity, view-model and
 * service component can read from. Image utilities use a database source and a downloader nested
 * in ImageUtilsDataSource. The pending-API handler uses a database source and a remote source
 * nested in PendingAPIHandlerDataSource. Each outer class is then bound as its repository.
 */
package com.ixvitia.conductor.di.module

import android.content.Context

import com.ixvitia.conductor.dataSources.ImageUtilsDataSource
import com.ixvitia.conductor.dataSources.PendingAPIDataSource
import com.ixvitia.conductor.dataSources.PendingAPIHandlerDataSource
import com.ixvitia.conductor.dataSources.local.ImageUtilsDataBaseSource
import com.ixvitia.conductor.dataSources.local.PendingAPIHandlerDataBaseSource
import com.ixvitia.conductor.dataSources.remote.ImageUtilsDownLoaderDataSource
import com.ixvitia.conductor.dataSources.remote.PendingAPIHandlerRemoteDataSource
import com.ixvitia.conductor.dataprovider.DefaultPreferenceProvider
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.repository.ImageUtilsRepository
import com.ixvitia.conductor.repository.PendingAPIHandlerRepository
import com.ixvitia.conductor.repository.PendingAPIRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AbstractApplicationModule {

    @Binds
    @Singleton
    abstract fun imageUtilsDataBaseSource(impl: ImageUtilsDataBaseSource): ImageUtilsDataSource.DatabaseSource

    @Binds
    @Singleton
    abstract fun imageUtilsDownLoaderDataSource(impl: ImageUtilsDownLoaderDataSource): ImageUtilsDataSource.DownLoader

    @Binds
    @Singleton
    abstract fun imageUtilsDataSource(impl: ImageUtilsDataSource): ImageUtilsRepository

    @Binds
    @Singleton
    abstract fun pendingAPIHandlerDataBaseSource(impl: PendingAPIHandlerDataBaseSource): PendingAPIHandlerDataSource.DatabaseSource

    @Binds
    @Singleton
    abstract fun pendingAPIHandlerRemoteDataSource(impl: PendingAPIHandlerRemoteDataSource): PendingAPIHandlerDataSource.RemoteSource

    @Binds
    @Singleton
    abstract fun pendingAPIHandlerDataSource(impl: PendingAPIHandlerDataSource): PendingAPIHandlerRepository

    /**
     * PendingAPIRepository is a binding separate from PendingAPIHandlerRepository and gets no
     * nested sources from this module.
     */
    @Binds
    @Singleton
    abstract fun pendingAPIDataSource(impl: PendingAPIDataSource): PendingAPIRepository

    /**
     * ApplicationModule's RXRetrofit provider takes PreferenceProvider, so the network client and
     * every other user share this single DefaultPreferenceProvider.
     */
    @Binds
    @Singleton
    abstract fun providePreference(impl: DefaultPreferenceProvider): PreferenceProvider

    /**
     * A plain Context (the main view model's frame-work source asks for one) is the application
     * context.
     */
    @Binds
    abstract fun context(@ApplicationContext context: Context): Context

}
