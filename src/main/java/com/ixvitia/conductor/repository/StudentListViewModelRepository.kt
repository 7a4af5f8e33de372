/*
 * Gathers what the student list screen uses: trip details and type, the student list, attendance
 * marking, status uploads, settings flags and ending the trip. Mark calls report a plain Boolean,
 * while server calls such as updateStudentStatus and getTripStatus return an APIResult.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.NotificationList
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.TripType
import com.ixvitia.conductor.models.response.GetTripStatusResponse

import io.reactivex.rxjava3.core.Single

interface StudentListViewModelRepository {
    fun getTripDetails(): TripDetails?

    fun getTripId(): String?

    fun isSectionAdapter(): Boolean

    fun endTrip()

    fun getTripType(): TripType?

    fun getStudentList(): Single<List<Student>>

    fun getSystemTime(): Long

    /**
     * Get trip status from the server
     */
    fun getTripStatus(): Single<APIResult<GetTripStatusResponse>>

    fun getGapAfterLastSwipe(): Int

    fun getFirstDropStudentWaitDelay(): Long

    /**
     * The setter accepts null but getFirstDropStudentWaitDelay returns a non-null Long, so a value
     * still comes back after null is stored.
     */
    fun setFirstDropStudentWaitDelay(delay: Long?)

    fun getScanType(): ScanType?

    fun getNotification(): Single<APIResult<NotificationList>>

    fun setLocationServiceRequired(isRequired: Boolean)

    /**
     * Each mark call takes a student id, an optional location and the time of the event passed in
     * by the caller, and reports success as a Boolean.
     */
    fun markStudentAbsent(studentId: Long, location: Location?, currentTimeStamp: Long): Single<Boolean>

    /**
     * Unlike markStudentAbsent, this takes an isManual flag for manual attendance.
     */
    fun markStudentCheckOut(
        studentId: Long,
        isManual: Boolean,
        location: Location?,
        currentTimeStamp: Long
    ): Single<Boolean>

    /**
     * Takes the same parameters as markStudentCheckOut.
     */
    fun markStudentCheckIn(
        studentId: Long,
        isManual: Boolean,
        location: Location?,
        currentTimeStamp: Long
    ): Single<Boolean>

    fun canCallParent(): Boolean

    fun setStudentStatusApiSendStatus(student: Student, apiStatus: APIStatus): Single<Boolean>

    fun getIsBulkDropoutAvailable(): Boolean

    fun isNfcAttendanceEnabled(): Boolean

    fun isManualAttendanceEnabled(): Boolean

    fun setLanguage(lang: String)

    /**
     * Returns a non-null Location, unlike the nullable location parameters of the mark calls.
     */
    fun getLastKnownLocation(): Location

    /**
     * Here location is required, unlike the mark calls, and the result is an APIResult rather than
     * a Boolean.
     */
    fun updateStudentStatus(
        student: Student,
        isAttendanceManual: Boolean,
        location: Location
    ): Single<APIResult<String>>


    /**
     * Decides from an access id whether the drop call may be made, answered asynchronously.
     */
    fun canCallDropAPI(accessID: String): Single<Boolean>

    fun setTripCompleted()

    /**
     * Reports as a Boolean whether deleting all data worked.
     */
    fun deleteAllData(): Single<Boolean>
}
