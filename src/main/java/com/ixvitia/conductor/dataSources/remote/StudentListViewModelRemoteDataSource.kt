/*
 * Makes the remote calls for the student list screen: trip status, student status changes and
 * notifications. Each is an appService call wrapped by createResult and scheduled by
 * Observable.applySchedulers. Only getTripStatus turns an unsuccessful APIResult into an
 * APIException error, so its failures arrive on the error path while the other two methods deliver
 * them as values. updateStudentStatus builds its request the same way
 * PendingAPIHandlerRemoteDataSource does, taking the time from check-in or check-out according to
 * status.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.StudentListViewModelDataSource
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.errors.APIException
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.NotificationList
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.request.ChangeStudentStatusRequest
import com.ixvitia.conductor.models.request.GetStudentListRequest
import com.ixvitia.conductor.models.request.GetTripStatusRequest
import com.ixvitia.conductor.models.response.GetTripStatusResponse
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class StudentListViewModelRemoteDataSource @Inject constructor(
) : BaseRemote(), StudentListViewModelDataSource.RemoteSource {

    /**
     * Minute precision is enough here; the digits are Western whatever the phone's locale.
     */
    private val dateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
    }

    /**
     * An exception thrown inside doOnSuccess makes RxJava drop the value and signal onError
     * instead, so subscribers never receive a result whose isSuccess is false.
     */
    override fun getTripStatus(request: GetTripStatusRequest): Single<APIResult<GetTripStatusResponse>> = Observable
        .applySchedulers(
            createResult(appService.getTripStatus(request))
                .doOnSuccess { result ->
                    if (!result.isSuccess) {
                        // result.error is handed to APIException unchanged, whatever it holds.
                        throw APIException(result.error)
                    }
                }

        )

    /**
     * Tripdetails may be null, which leaves tripId, tripType and schoolId null in the request.
     */
    override fun updateStudentStatus(
        student: Student,
        isManual: Boolean,
        location: Location,
        tripDetails: TripDetails?
    ): Single<APIResult<String>> = Observable
        .applySchedulers(
            createResult(
                appService.updateStudentStatus(
                    with(student) {
                        ChangeStudentStatusRequest(
                            tripId = tripDetails?.tripId,
                            studentId = studentId,
                            accessId = accessId,
                            status = status,
                            isManual = isManual,
                            time = dateFormatter.format(
                                Date(
                                    if (status == Status.InBus || status == Status.Absent) {
                                        // For status InBus with a check-in at 09:05 on 1 March
                                        // 2024, time is "01-03-2024 09:05", using the device's
                                        // time zone.
                                        checkInTime
                                    } else {
                                        // Every status other than InBus or Absent reads
                                        // checkOutTime instead.
                                        checkOutTime
                                    }
                                )
                            ),
                            lat = location.latitude,
                            lon = location.longitude,
                            tripType = tripDetails?.tripType,
                            schoolId = tripDetails?.schoolId
                        )
                    }
                )
            )
        )

    /**
     * The notification call reuses GetStudentListRequest as its body and adds no success check.
     */
    override fun getNotification(request: GetStudentListRequest): Single<APIResult<NotificationList>> = Observable
        .applySchedulers(
            createResult(appService.notifications(request))
        )
}
