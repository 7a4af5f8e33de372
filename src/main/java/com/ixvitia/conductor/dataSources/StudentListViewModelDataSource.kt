/*
 * Serves the student list screen's repository by routing each call to one of three injected
 * collaborators: preferences for trip settings and config, a remote source for network calls, and
 * a database source for student attendance records. Trip flags are read through
 * preferenceSource.getTripDetails() on each call, so a missing trip gives null or a default value.
 * updateStudentStatus is the one method that ties the local and remote sides together, writing a
 * send status around the network call. The nested RemoteSource and DatabaseSource interfaces
 * define what the injected collaborators must supply.
 */
package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.NotificationList
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.TripType
import com.ixvitia.conductor.models.request.GetStudentListRequest
import com.ixvitia.conductor.models.request.GetTripStatusRequest
import com.ixvitia.conductor.models.response.GetTripStatusResponse
import com.ixvitia.conductor.repository.StudentListViewModelRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class StudentListViewModelDataSource @Inject constructor(
    private val preferenceSource: PreferenceProvider,
    private val remoteSource: RemoteSource,
    private val databaseSource: DatabaseSource
) : StudentListViewModelRepository {

    override fun getSystemTime(): Long {
        return System.currentTimeMillis()
    }

    override fun endTrip() {
        preferenceSource.endTrip()
    }

    override fun getLastKnownLocation(): Location {
        return preferenceSource.getLastKnownLocation()
    }

    override fun isNfcAttendanceEnabled(): Boolean {
        // Comparing with true maps a missing trip or a null flag to false.
        return preferenceSource.getTripDetails()?.isNfcAttendanceEnabled == true
    }

    override fun getFirstDropStudentWaitDelay(): Long {
        // Falls back to 0 when nothing is stored, so a null passed to setFirstDropStudentWaitDelay
        // reads back as 0.
        return preferenceSource.studentDropScanWaiteUntile ?: 0
    }

    override fun setFirstDropStudentWaitDelay(waiteFor: Long?) {
        preferenceSource.studentDropScanWaiteUntile = waiteFor
    }

    override fun getGapAfterLastSwipe(): Int {
        // 0 when no trip details are stored or the gap is unset.
        return preferenceSource.getTripDetails()?.gapAfterLastSwipe ?: 0
    }

    override fun getTripType(): TripType? {
        return preferenceSource.getTripDetails()?.tripType
    }

    override fun setLocationServiceRequired(isRequired: Boolean) {
        preferenceSource.isLocationServiceRequired = isRequired
    }

    override fun setTripCompleted() {
        preferenceSource.setTripCompleted()
    }

    override fun getIsBulkDropoutAvailable(): Boolean {
        return preferenceSource.getTripDetails()?.isBulkDropoutAvailable == true
    }

    override fun getTripId(): String? {
        return preferenceSource.getTripDetails()?.tripId
    }

    override fun getScanType(): ScanType? {
        // Null when the config holder has no value yet or its scanType is unset.
        return preferenceSource.getConfig().value?.scanType
    }

    override fun getTripDetails(): TripDetails? {
        return preferenceSource.getTripDetails()
    }

    override fun setLanguage(lang: String) {
        preferenceSource.setLanguage(lang)
    }

    override fun canCallParent(): Boolean {
        // Read once so both checks below look at the same trip object.
        val tripDetails = getTripDetails()

        // Only the exact value 1 enables calling; null, 0 or any other number gives false.
        return tripDetails?.callParentEnable != null
                && tripDetails.callParentEnable == 1
    }

    override fun isSectionAdapter(): Boolean {
            val tripDetails = getTripDetails()

            // Same rule as canCallParent: only 1 counts as true.
            return tripDetails?.isSectionAdapter != null
                    && tripDetails.isSectionAdapter == 1
        }

    override fun isManualAttendanceEnabled(): Boolean {
        return preferenceSource.getTripDetails()?.isManualAttendanceEnabled == true
    }

    override fun getTripStatus(): Single<APIResult<GetTripStatusResponse>> {
        // retry(10000) resubscribes to the remote call up to 10,000 times after errors before the
        // error is passed on. The whole retried chain is wrapped in Observable.applySchedulers,
        // and the trip id may be null when no trip is stored.
        return Observable.applySchedulers(
            remoteSource.getTripStatus(GetTripStatusRequest(getTripId()))
                .retry(10000)
        )
    }

    override fun getNotification(): Single<APIResult<NotificationList>> {
        val tripDetails = preferenceSource.getTripDetails()

        // Unlike getTripStatus, this applies no retry or scheduler wrapping, and a null trip id
        // goes into the request unchanged.
        return remoteSource.getNotification(GetStudentListRequest(tripDetails?.tripId))
    }

    override fun getStudentList(): Single<List<Student>> {
        return databaseSource.getStudentList()
    }

    override fun markStudentCheckIn(
        studentId: Long, isManual: Boolean,
        location: Location?, time: Long
    ): Single<Boolean> {
        return databaseSource.markStudentCheckIn(studentId, isManual, location, time)
    }

    override fun markStudentCheckOut(
        studentId: Long, isManual: Boolean,
        location: Location?, time: Long
    ): Single<Boolean> {
        return databaseSource.markStudentCheckOut(studentId, isManual, location, time)
    }

    override fun canCallDropAPI(studentId: String): Single<Boolean> {
        return databaseSource.canCallDropAPI(studentId)
    }

    override fun deleteAllData(): Single<Boolean> {
        return databaseSource.deleteAllData()
    }

    override fun markStudentAbsent(
        studentId: Long,
        location: Location?, time: Long
    ): Single<Boolean> {
        return databaseSource.markStudentAbsent(studentId, location, time)
    }

    override fun updateStudentStatus(
        student: Student,
        isManual: Boolean,
        location: Location
    ): Single<APIResult<String>> {
        // Mark as failed locally first, then send and record the API outcome
        return Observable.applySchedulers(setStudentStatusApiSendStatus(student, APIStatus.FAIL)
            .observeOn(Schedulers.io())
            .flatMap { remoteSource.updateStudentStatus(student, isManual, location, getTripDetails()) }
            .flatMap(
                { setStudentStatusApiSendStatus(student, if (it.isSuccess) APIStatus.SEND else APIStatus.FAIL) },
                { res, _ -> res })
        )
    }

    /**
     * Also used inside updateStudentStatus; callers can set the send status directly through this
     * method.
     */
    override fun setStudentStatusApiSendStatus(student: Student, apiStatus: APIStatus): Single<Boolean> {
        return databaseSource.setStudentStatusApiSendStatus(student, apiStatus)
    }

    /**
     * tripDetails may be null, because updateStudentStatus passes getTripDetails() straight
     * through.
     */
    interface RemoteSource {
        fun getTripStatus(request: GetTripStatusRequest): Single<APIResult<GetTripStatusResponse>>

        fun updateStudentStatus(
            student: Student,
            isManual: Boolean, location: Location, tripDetails: TripDetails?
        ): Single<APIResult<String>>

        fun getNotification(request: GetStudentListRequest): Single<APIResult<NotificationList>>
    }

    /**
     * The local store allows a null location.
     */
    interface DatabaseSource {
        fun getStudentList(): Single<List<Student>>

        fun markStudentCheckIn(
            studentId: Long, isManual: Boolean,
            location: Location?, time: Long
        ): Single<Boolean>

        fun markStudentCheckOut(
            studentId: Long, isManual: Boolean,
            location: Location?, time: Long
        ): Single<Boolean>

        /**
         * Takes a String id, unlike the Long ids used by the mark methods.
         */
        fun canCallDropAPI(studentId: String): Single<Boolean>

        fun markStudentAbsent(
            studentId: Long,
            location: Location?, time: Long
        ): Single<Boolean>

        fun setStudentStatusApiSendStatus(
            student: Student,
            apiStatus: APIStatus
        ): Single<Boolean>

        fun deleteAllData(): Single<Boolean>
    }

}
