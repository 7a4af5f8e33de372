/*
 * Tells Hilt which implementation class to hand out for each data-source and repository interface
 * that the screens' view models ask for. The bindings live in the component that survives
 * configuration changes and is the parent of the view-model component. Most screens follow one
 * chain: a remote, database or preference class is bound to an interface nested in that screen's
 * data-source class, and that data-source class is in turn bound as the screen's repository. A
 * view model asking for the repository therefore receives the data-source class, and any nested
 * source it requests is resolved from these same bindings. No binding carries a scope, so each
 * injection point gets a new instance unless the implementation class declares its own scope.
 */
package com.ixvitia.conductor.di.module

import com.ixvitia.conductor.dataSources.AboutUsViewModelDataSource
import com.ixvitia.conductor.dataSources.ConductorViewModelDataSource
import com.ixvitia.conductor.dataSources.LoginViewModelDataSource
import com.ixvitia.conductor.dataSources.MainViewModelDataSource
import com.ixvitia.conductor.dataSources.NotificationViewModelDataSource
import com.ixvitia.conductor.dataSources.ParentDetailViewModelDataSource
import com.ixvitia.conductor.dataSources.RouteViewModelDataSource
import com.ixvitia.conductor.dataSources.ScanViewModelDataSource
import com.ixvitia.conductor.dataSources.SosViewModelDataSource
import com.ixvitia.conductor.dataSources.SplashViewModelDataSource
import com.ixvitia.conductor.dataSources.StudentListViewModelDataSource
import com.ixvitia.conductor.dataSources.TechnicalSupportViewModelDataSource
import com.ixvitia.conductor.dataSources.TripDetailsViewModelDataSource
import com.ixvitia.conductor.dataSources.framwork.MainViewModelFrameWorkDataSource
import com.ixvitia.conductor.dataSources.framwork.ResourceHelper
import com.ixvitia.conductor.dataSources.local.LoginViewModelPreferenceDataSource
import com.ixvitia.conductor.dataSources.local.SplashViewModelPreferenceDataSource
import com.ixvitia.conductor.dataSources.local.SplashViewModelPreferenceDatabaseDataSource
import com.ixvitia.conductor.dataSources.local.StudentListViewModelDatabaseDataSource
import com.ixvitia.conductor.dataSources.local.TripDetailsViewModelDataBaseSource
import com.ixvitia.conductor.dataSources.remote.ConductorViewModelRemoteDataSource
import com.ixvitia.conductor.dataSources.remote.LoginViewModelRemoteDataSource
import com.ixvitia.conductor.dataSources.remote.MainViewModelRemoteDataSource
import com.ixvitia.conductor.dataSources.remote.ScanViewModelRemoteDataSource
import com.ixvitia.conductor.dataSources.remote.SchoolRegisterViewModelRemoteDataSource
import com.ixvitia.conductor.dataSources.remote.StudentListViewModelRemoteDataSource
import com.ixvitia.conductor.dataSources.remote.TechnicalSupportViewModelRemoteDataSource
import com.ixvitia.conductor.dataSources.remote.TripDetailsViewModelRemoteDataSource
import com.ixvitia.conductor.repository.AboutUsViewModelRepository
import com.ixvitia.conductor.repository.ConductorViewModelRepository
import com.ixvitia.conductor.repository.LoginViewModelRepository
import com.ixvitia.conductor.repository.MainViewModelRepository
import com.ixvitia.conductor.repository.NotificationViewModelRepository
import com.ixvitia.conductor.repository.ParentDetailViewModelRepository
import com.ixvitia.conductor.repository.ResourceProvider
import com.ixvitia.conductor.repository.RouteViewModelRepository
import com.ixvitia.conductor.repository.ScanViewModelRepository
import com.ixvitia.conductor.repository.SchoolRegisterViewModelRepository
import com.ixvitia.conductor.repository.SosViewModelRepository
import com.ixvitia.conductor.repository.SplashViewModelRepository
import com.ixvitia.conductor.repository.StudentListViewModelRepository
import com.ixvitia.conductor.repository.TechnicalSupportViewModelRepository
import com.ixvitia.conductor.repository.TripDetailsViewModelRepository
import com.ixvitia.conductor.utils.nfc.DefaultNFCSource
import com.ixvitia.conductor.utils.nfc.NFCSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class AbstractActivityRetainedModule {


    @Binds
    abstract fun conductorViewModelRemoteDataSource(impl: ConductorViewModelRemoteDataSource): ConductorViewModelDataSource.RemoteDatabaseSource

    /**
     * The data-source class is exposed as the repository, and the remote binding above is what it
     * gets if it asks for ConductorViewModelDataSource.RemoteDatabaseSource.
     */
    @Binds
    abstract fun conductorViewModelDataSource(impl: ConductorViewModelDataSource): ConductorViewModelRepository

    @Binds
    abstract fun scanViewModelRemoteDataSource(impl: ScanViewModelRemoteDataSource): ScanViewModelDataSource.RemoteDatabaseSource

    @Binds
    abstract fun scanViewModelDataSource(impl: ScanViewModelDataSource): ScanViewModelRepository

    @Binds
    abstract fun parentDetailViewModelDataSource(impl: ParentDetailViewModelDataSource): ParentDetailViewModelRepository

    /**
     * Trip details have two sources, remote and database, both nested in
     * TripDetailsViewModelDataSource, which the binding after them exposes as the repository.
     */
    @Binds
    abstract fun tripDetailsViewModelRemoteDataSource(impl: TripDetailsViewModelRemoteDataSource): TripDetailsViewModelDataSource.RemoteSource

    @Binds
    abstract fun tripDetailsViewModelDataBaseSource(impl: TripDetailsViewModelDataBaseSource): TripDetailsViewModelDataSource.DatabaseSource

    @Binds
    abstract fun tripDetailsViewModelDataSource(impl: TripDetailsViewModelDataSource): TripDetailsViewModelRepository


    /**
     * Like parent detail, route, notification and SOS, the about-us screen binds only its
     * data-source class to its repository here, with no nested source.
     */
    @Binds
    abstract fun aboutUsViewModelDataSource(impl: AboutUsViewModelDataSource): AboutUsViewModelRepository

    @Binds
    abstract fun studentListViewModelDataSource(impl: StudentListViewModelDataSource): StudentListViewModelRepository

    @Binds
    abstract fun studentListViewModelDatabaseDataSource(impl: StudentListViewModelDatabaseDataSource): StudentListViewModelDataSource.DatabaseSource

    @Binds
    abstract fun studentListViewModelRemoteDataSource(impl: StudentListViewModelRemoteDataSource): StudentListViewModelDataSource.RemoteSource

    @Binds
    abstract fun routeViewModelDataSource(impl: RouteViewModelDataSource): RouteViewModelRepository

    @Binds
    abstract fun notificationViewModelDataSource(impl: NotificationViewModelDataSource): NotificationViewModelRepository

    @Binds
    abstract fun loginViewModelRemoteDatabaseSource(impl: LoginViewModelRemoteDataSource): LoginViewModelDataSource.RemoteDatabaseSource

    @Binds
    abstract fun loginViewModelRepository(impl: LoginViewModelDataSource): LoginViewModelRepository

    @Binds
    abstract fun loginViewModelPreferenceSource(impl: LoginViewModelPreferenceDataSource): LoginViewModelDataSource.PreferenceSource

    /**
     * Splash uses a preference source and a database source, both nested in
     * SplashViewModelDataSource, which is bound as SplashViewModelRepository just after them.
     */
    @Binds
    abstract fun preferenceSource(impl: SplashViewModelPreferenceDataSource): SplashViewModelDataSource.PreferenceSource

    @Binds
    abstract fun databaseSource(impl: SplashViewModelPreferenceDatabaseDataSource): SplashViewModelDataSource.DatabaseSource

    @Binds
    abstract fun splashViewModelRepository(impl: SplashViewModelDataSource): SplashViewModelRepository

    /**
     * School register binds its remote class straight to the repository, with no data-source class
     * between them.
     */
    @Binds
    abstract fun schoolRegisterViewModelRepository(impl: SchoolRegisterViewModelRemoteDataSource): SchoolRegisterViewModelRepository

    @Binds
    abstract fun technicalSupportViewModelDataSource(impl: TechnicalSupportViewModelDataSource): TechnicalSupportViewModelRepository

    @Binds
    abstract fun technicalSupportViewModelRemoteDataSource(impl: TechnicalSupportViewModelRemoteDataSource): TechnicalSupportViewModelDataSource.RemoteSource

    @Binds
    abstract fun sosViewModelDataSource(impl: SosViewModelDataSource): SosViewModelRepository

    /**
     * The main view model's chain has a frame-work source and a remote source, both nested in
     * MainViewModelDataSource, which the binding below exposes as MainViewModelRepository.
     */
    @Binds
    abstract fun mainViewModelFrameWorkDatabaseSource(
        dataSource: MainViewModelFrameWorkDataSource): MainViewModelDataSource.FrameWorkDatabaseSource

    @Binds
    abstract fun mainViewModelRemoteDatabaseSource(
        dataSource: MainViewModelRemoteDataSource): MainViewModelDataSource.RemoteDatabaseSource


    @Binds
    abstract fun mainViewModelRepository(dataSource: MainViewModelDataSource): MainViewModelRepository

    @Binds
    abstract fun resourceHelper(impl: ResourceHelper): ResourceProvider

    /**
     * Like every binding here, this one is unscoped, so two view models that each inject NFCSource
     * get separate DefaultNFCSource objects unless that class declares a scope.
     */
    @Binds abstract fun NFCSource(impl: DefaultNFCSource): NFCSource
}
