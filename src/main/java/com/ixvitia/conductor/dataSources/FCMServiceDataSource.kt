/*
 * Sends the device's FCM token to the server tagged with the current trip, stores the token
 * locally, and reports whether a trip has started.
 */
package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.models.request.UpdateDeviceInfoRequest
import com.ixvitia.conductor.repository.FCMServiceRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class FCMServiceDataSource @Inject constructor(val preference: PreferenceProvider, private val remoteSource: RemoteSource) : FCMServiceRepository {
    override fun sendFcmToken(token: String?): Single<APIResult<String>> {
        // Trip details are fetched twice; when none are saved, tripId and tripType are both null
        // in the request.
        val updateDeviceInfoRequest = UpdateDeviceInfoRequest(
            preference.getTripDetails()?.tripId,
            token,
            preference.getTripDetails()?.tripType
        )
        return remoteSource.sendFcmToken(updateDeviceInfoRequest)
    }

    /**
     * Only stores the token locally; nothing is sent to the server here.
     */
    override fun setFCMToken(token: String?) {
        preference.setFCMToken(token);
    }

    override fun isTripStarted(): Boolean {
        return preference.isTripStarted()
    }

    interface RemoteSource {
        fun sendFcmToken(request: UpdateDeviceInfoRequest): Single<APIResult<String>>
    }
}
