/*
 * Requests a bus's trip details: getBusData puts the IMEI and access id into a
 * GetTripDetailsRequest, calls appService.getBusData, wraps it with createResult and lets
 * Observable.applySchedulers decide where it runs.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.ScanViewModelDataSource
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.request.GetTripDetailsRequest
import com.ixvitia.conductor.models.response.GetTripDetailsResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ScanViewModelRemoteDataSource @Inject constructor() : BaseRemote(),
    ScanViewModelDataSource.RemoteDatabaseSource{
    override fun getBusData(
        imei: String?,
        accessId: String
    ): Single<APIResult<GetTripDetailsResponse>> {
        // imei may be null and is passed through unchanged, and no success check is added here.
        return Observable.applySchedulers(
            createResult(
                appService.getBusData(
                getTripDetailsRequest = GetTripDetailsRequest(
                    imei = imei,
                accessId = accessId
                )
                )
            )
        )
    }
}
