/*
 * Binds the FCM service and GPS tracker sources in the service component, so only services
 * injected by Hilt can receive them. Each remote class is bound to an interface nested in its
 * data-source class, and that class is then bound as the repository.
 */
package com.ixvitia.conductor.di.module

import com.ixvitia.conductor.dataSources.FCMServiceDataSource
import com.ixvitia.conductor.dataSources.GPSTrackerDataSource
import com.ixvitia.conductor.dataSources.remote.FCMServiceRemoteDataSource
import com.ixvitia.conductor.dataSources.remote.GPSTrackerRemoteDataSource
import com.ixvitia.conductor.repository.FCMServiceRepository
import com.ixvitia.conductor.repository.GPSTrackerRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

@Module
@InstallIn(ServiceComponent::class)
abstract class AbstractServiceModules {

    /**
     * Unscoped, so each injection within a service builds a new remote source.
     */
    @Binds
    abstract fun fcmServiceRemoteDataSource(impl: FCMServiceRemoteDataSource): FCMServiceDataSource.RemoteSource

    @Binds
    abstract fun fcmServiceDataSource(impl: FCMServiceDataSource): FCMServiceRepository

    @Binds
    abstract fun gpsTrackerRemoteDataSource(impl: GPSTrackerRemoteDataSource): GPSTrackerDataSource.RemoteSource

    @Binds
    abstract fun gpsTrackerDataSource(impl: GPSTrackerDataSource): GPSTrackerRepository
}
