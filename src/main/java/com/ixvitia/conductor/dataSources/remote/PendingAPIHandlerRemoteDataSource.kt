/*
 * Sends one student's status change to the server. updateStudentStatus copies the student's ids
 * and status, the trip's id, type and school, and the device location into a
 * ChangeStudentStatusRequest. It passes that to appService.updateStudentStatus, wraps the call
 * with createResult and hands the resulting Single to Observable.applySchedulers. The only
 * computed field is the time, which is taken from the student's check-in or check-out timestamp
 * according to status and formatted by the lazily built dateFormatter.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.PendingAPIHandlerDataSource
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.request.ChangeStudentStatusRequest
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PendingAPIHandlerRemoteDataSource @Inject constructor(
) : BaseRemote(), PendingAPIHandlerDataSource.RemoteSource {

    /**
     * The pattern yields minutes only, so two events in the same minute format identically; for
     * example, 1 March 2024 at 09:05 becomes "01-03-2024 09:05", in Western digits whatever the
     * phone's locale.
     */
    private val dateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
    }

    /**
     * This method adds no check on the result's success flag, so what createResult yields is
     * returned as it is.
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
                        // When tripDetails is null, tripId, tripType and schoolId go out as null
                        // while the student fields are still filled.
                        ChangeStudentStatusRequest(
                            tripId = tripDetails?.tripId,
                            studentId = studentId,
                            accessId = accessId,
                            status = status,
                            isManual = isManual,
                            time = dateFormatter.format(
                                Date(
                                    if (status == Status.InBus || status == Status.Absent) {
                                        // InBus and Absent both read checkInTime, so an absence
                                        // reports the check-in timestamp. For example, Absent with
                                        // a check-in at 14:30 on 2 May 2024 gives "02-05-2024
                                        // 14:30".
                                        checkInTime
                                    }
                                    else {
                                        // Every status other than InBus or Absent reads
                                        // checkOutTime.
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

}
