/*
 * Makes the remote calls for the trip details screen: the student list, the device token upload,
 * reading and updating trip status, and bulk drop. Each is an appService call wrapped by
 * createResult and scheduled through Observable.applySchedulers. sendFcm and getTripStatus add a
 * doOnSuccess check that raises APIException when the result is not successful. The other three
 * return failed results as ordinary values, so callers must handle both shapes.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.TripDetailsViewModelDataSource
import com.ixvitia.conductor.errors.APIException
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.request.BulkDropRequest
import com.ixvitia.conductor.models.request.GetStudentListRequest
import com.ixvitia.conductor.models.request.GetTripStatusRequest
import com.ixvitia.conductor.models.request.UpdateDeviceInfoRequest
import com.ixvitia.conductor.models.request.UpdateTripStatusRequest
import com.ixvitia.conductor.models.response.GetStudentListResponse
import com.ixvitia.conductor.models.response.GetTripStatusResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TripDetailsViewModelRemoteDataSource @Inject constructor(
) : BaseRemote(), TripDetailsViewModelDataSource.RemoteSource {

    override fun getStudentList(request: GetStudentListRequest): Single<APIResult<GetStudentListResponse>> = Observable
        .applySchedulers(
            createResult(appService.getStudentList(request))
        )

    /**
     * The token goes to appService.sendFcmToken, and an unsuccessful reply ends the Single with
     * APIException instead of a value.
     */
    override fun sendFcm(request: UpdateDeviceInfoRequest): Single<APIResult<String>> = Observable
        .applySchedulers(
            createResult(appService.sendFcmToken(request))
                .doOnSuccess { result ->
                    if (!result.isSuccess) {
                        throw APIException(result.error)
                    }
                }
        )

    override fun updateTripStatus(request: UpdateTripStatusRequest): Single<APIResult<String>> = Observable
        .applySchedulers(
            createResult(appService.updateTripStatus(request))
        )

    /**
     * This is the same check as in StudentListViewModelRemoteDataSource.getTripStatus: a result
     * whose isSuccess is false surfaces as an error.
     */
    override fun getTripStatus(request: GetTripStatusRequest): Single<APIResult<GetTripStatusResponse>> = Observable
        .applySchedulers(
            createResult(appService.getTripStatus(request))
                .doOnSuccess { result ->
                    if (!result.isSuccess) {
                        throw APIException(result.error)
                    }
                }
        )

    /**
     * Bulk drop results are not checked here, so the caller must read isSuccess.
     */
    override fun bulkDrop(request: BulkDropRequest): Single<APIResult<String>> = Observable
        .applySchedulers(
            createResult(appService.bulkDrop(request))
        )

}
