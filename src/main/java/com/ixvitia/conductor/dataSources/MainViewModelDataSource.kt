/*
 * Backs the main screen with three sources: server calls through RemoteDatabaseSource, phone-state
 * permission and IMEI through FrameWorkDatabaseSource, and OS and app type strings through
 * ResourceProvider. Only getConfig adds logic, turning unsuccessful APIResults into errors so the
 * request is sent again; the other methods delegate directly.
 */
package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.R
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.errors.APIException
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.PermissionStatus
import com.ixvitia.conductor.models.request.ForseUpdateRequest
import com.ixvitia.conductor.models.request.GetTripDetailsRequest
import com.ixvitia.conductor.models.response.ConfigResponse
import com.ixvitia.conductor.models.response.ForseUpdateResponse
import com.ixvitia.conductor.repository.MainViewModelRepository
import com.ixvitia.conductor.repository.ResourceProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MainViewModelDataSource @Inject constructor(
        private val remoteDatabaseSource: RemoteDatabaseSource,
        private val frameWorkDatabaseSource: FrameWorkDatabaseSource,
        private val resourceSource: ResourceProvider
) : MainViewModelRepository {

    interface RemoteDatabaseSource {
        fun getConfig(request: GetTripDetailsRequest): Single<APIResult<ConfigResponse>>
        fun getForceUpdate(request: ForseUpdateRequest): Single<APIResult<ForseUpdateResponse>>
    }

    /**
     * hasPhoneStatePermission and getDeviceIMEI answer synchronously, while
     * getPhoneStatePermission gives its status as a Single.
     */
    interface FrameWorkDatabaseSource {
        fun getPhoneStatePermission(): Single<PermissionStatus>
        fun getDeviceIMEI(): String?
        fun hasPhoneStatePermission(): Boolean
    }

    override fun getConfig(request: GetTripDetailsRequest): Single<APIResult<ConfigResponse>> {
        // Unsuccessful results are turned into errors so that retry() re-requests, at most 3 times
        var retryCount = 3
        // The counter belongs to this returned Single, so a second subscription shares whatever
        // count is left. Trace with a server that always fails: the first three results throw as
        // the count goes 3, 2, 1, 0, and retry resubscribes each time. The fourth result is
        // unsuccessful but goes downstream as a normal value. Errors from the remote call itself
        // also use up retry(3)'s budget.
        return Observable.applySchedulers(
                remoteDatabaseSource.getConfig(request)
                        .doOnSuccess { if (!it.isSuccess && retryCount-- > 0) throw APIException(it.error) }
                        .retry(3)
        )
    }

    override fun hasPhoneStatePermission(): Boolean {
        return frameWorkDatabaseSource.hasPhoneStatePermission()
    }

    override fun getPhoneStatePermission(): Single<PermissionStatus> {
        return frameWorkDatabaseSource.getPhoneStatePermission()
    }

    override fun getDeviceIMEI(): String? {
        return frameWorkDatabaseSource.getDeviceIMEI()
    }

    /**
     * Read from the string resource R.string.os_type, like getAppType with R.string.app_type.
     */
    override fun getOsType(): String {
        return resourceSource.getString(R.string.os_type)
    }

    override fun getAppType(): String {
        return resourceSource.getString(R.string.app_type)
    }

    override fun getForceUpdate(request: ForseUpdateRequest): Single<APIResult<ForseUpdateResponse>> {
        return remoteDatabaseSource.getForceUpdate(request)
    }
}
