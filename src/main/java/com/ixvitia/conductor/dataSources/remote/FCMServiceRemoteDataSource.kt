/*
 * Sends the device's FCM token to the API and turns the reply into an APIResult with createResult
 * before applySchedulers. Transport failures still surface as errors of the Single.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.dataSources.FCMServiceDataSource
import com.ixvitia.conductor.kxt.Observable.applySchedulers
import com.ixvitia.conductor.models.request.UpdateDeviceInfoRequest
import javax.inject.Inject

class FCMServiceRemoteDataSource @Inject constructor() : BaseRemote(),
    FCMServiceDataSource.RemoteSource {

    override fun sendFcmToken(request: UpdateDeviceInfoRequest) = appService
        .sendFcmToken(request)
        .createResult()
        .applySchedulers()
}
