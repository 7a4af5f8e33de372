package com.ixvitia.conductor.di.module

import com.ixvitia.conductor.dataSources.MainViewModelDataSource
import com.ixvitia.conductor.dataSources.framwork.MainViewModelFrameWorkDataSource
import com.ixvitia.conductor.dataSources.framwork.ResourceHelper
import com.ixvitia.conductor.dataSources.remote.MainViewModelRemoteDataSource
import com.ixvitia.conductor.repository.MainViewModelRepository
import com.ixvitia.conductor.repository.ResourceProvider
import com.ixvitia.conductor.utils.nfc.DefaultNFCSource
import com.ixvitia.conductor.utils.nfc.NFCSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Bindings here live in ActivityComponent, so each activity gets its own instances; anything
 * injected into a ViewModel must come from the retained module instead.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class AbstractActivityModules {

    @Binds
    abstract fun mainViewModelFrameWorkDatabaseSource(
        dataSource: MainViewModelFrameWorkDataSource): MainViewModelDataSource.FrameWorkDatabaseSource

    @Binds
    abstract fun mainViewModelRemoteDatabaseSource(
        dataSource: MainViewModelRemoteDataSource): MainViewModelDataSource.RemoteDatabaseSource


    /**
     * The repository resolves to the same class that consumes the two source bindings above, so
     * both must stay bound here.
     */
    @Binds
    abstract fun mainViewModelRepository(dataSource: MainViewModelDataSource): MainViewModelRepository

    @Binds
    abstract fun resourceHelper(impl: ResourceHelper): ResourceProvider

    @Binds abstract fun NFCSource(impl: DefaultNFCSource): NFCSource
}
