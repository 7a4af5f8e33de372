/*
 * Implements the trip-details repository by combining three sources: saved preferences for trip
 * details, config and trip state; a remote API source for trip status, student lists, device token
 * and bulk drop calls; and a local database for the student roster. Each trip-scoped request reads
 * ids from the stored trip details at call time, so with no details saved those fields are sent as
 * null. Fetching students chains the network call into a database refresh and hands back the
 * network result. Pending calls are delegated to a separate repository.
 */
package com.ixvitia.conductor.dataSources

import androidx.lifecycle.LiveData
import com.google.firebase.iid.FirebaseInstanceId
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.TripType
import com.ixvitia.conductor.models.request.BulkDropRequest
import com.ixvitia.conductor.models.request.GetStudentListRequest
import com.ixvitia.conductor.models.request.GetTripStatusRequest
import com.ixvitia.conductor.models.request.UpdateDeviceInfoRequest
import com.ixvitia.conductor.models.request.UpdateTripStatusRequest
import com.ixvitia.conductor.models.response.GetStudentListResponse
import com.ixvitia.conductor.models.response.GetTripStatusResponse
import com.ixvitia.conductor.repository.PendingAPIRepository
import com.ixvitia.conductor.repository.TripDetailsViewModelRepository
import com.ixvitia.conductor.utils.ImageUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TripDetailsViewModelDataSource @Inject constructor(
    private val databaseSource: DatabaseSource,
    private val pendingAPIsSource: PendingAPIRepository,
    private val remoteSource: RemoteSource,
    private val preferenceSource: PreferenceProvider
) : TripDetailsViewModelRepository {

    override fun tripDetails(): TripDetails? {
        return preferenceSource.getTripDetails()
    }

    override fun isTripEnded(): Boolean {
        return preferenceSource.isTripEnded()
    }

    override fun config(): LiveData<Config> {
        return preferenceSource.getConfig()
    }

    override fun setLocationServiceRequired(isRequired: Boolean) {
        preferenceSource.isLocationServiceRequired = isRequired
    }

    override fun startTrip() {
        preferenceSource.startTrip()
    }

    override fun setTripCompleted() {
        preferenceSource.setTripCompleted()
    }

    override fun getFCMToken(): String? = preferenceSource.getFCMToken()

    override fun getSystemTime(): Long = System.currentTimeMillis()

    override fun handlePendingAPIs(): Single<Boolean> = pendingAPIsSource.handlePendingAPIs()

    /**
     * With no stored trip details this reports a non-pick trip.
     */
    override fun isPickTrip(): Boolean = tripDetails()?.isPick ?: false

    /**
     * Falls back to 0 minutes when no trip details are stored.
     */
    override fun allowDriverStartTripBeforeMins(): Int = tripDetails()?.allowDriverStartTripBeforeMins ?: 0

    /**
     * The path returned by getPath is discarded; only the call on the shared ImageUtils instance
     * is made.
     */
    override fun addToImageUtils(url: String?) {
        ImageUtils.instance.getPath(url)
    }

    override fun getStudentList(
        request: GetStudentListRequest
    ): Single<APIResult<GetStudentListResponse>> {
        return Observable.applySchedulers(remoteSource.getStudentList(request)
            .observeOn(Schedulers.io())
            .flatMap({
                // Counts as 0 when either the response data or its student list is null.
                val studentSize = it.data?.studentList?.size ?: 0
                // Only a successful response with at least one student replaces the stored roster;
                // for example, a success with an empty list leaves the database untouched and
                // yields false.
                if (it.isSuccess && studentSize > 0) {
                    // studentSize > 0 means the list is non-null here, so the !! below does not
                    // throw; the stored students are tagged with the current trip type.
                    Observable.applySchedulers(Single.create<Boolean> { emitter ->
                        emitter.onSuccess(databaseSource.clearDBandAddStudents(it.data?.studentList!!, tripDetails()?.tripType))
                    })
                } else {
                    Observable.applySchedulers(Single.just(false))
                }
            }, { apiResult, _: Boolean ->
                // The API result is passed on; the database result only marks completion
                apiResult
            }))
    }

    override fun updateTripStatus(tripStatus: Int): Single<APIResult<String>> {
        // Coordinates come from the last known location and become null when that location has no
        // latitude or longitude.
        val request = UpdateTripStatusRequest(
            tripDetails()?.tripId,
            tripStatus,
            preferenceSource.getLastKnownLocation().latitude?.toDouble(),
            preferenceSource.getLastKnownLocation().longitude?.toDouble()
        )

        return remoteSource.updateTripStatus(request)
    }

    override fun deleteAllData(): Single<Boolean> {
        return Observable.applySchedulers(Single.create<Boolean> { emitter ->
            emitter.onSuccess(databaseSource.deleteAllData())
        })
    }

    override fun getTripStatus(): Single<APIResult<GetTripStatusResponse>> {
        val request = GetTripStatusRequest(tripDetails()?.tripId)

        // Resubscribes on each error, up to 10000 times, before the error reaches the caller.
        return remoteSource.getTripStatus(request).retry(10000)
    }

    override fun sendFcm(): Single<Boolean> {
        // Wraps the callback-based Firebase token lookup in a Single; any error is turned into
        // false by onErrorReturnItem, so callers only ever see a Boolean.
        return Single.create<Boolean> { emitter ->
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The token is stored before the upload, so getFCMToken returns it even if the
                    // server call fails.
                    preferenceSource.setFCMToken(task.result?.token)

                    // The upload is retried up to 3 times; a final failure emits false instead of
                    // an error.
                    remoteSource.sendFcm(UpdateDeviceInfoRequest(tripDetails()?.tripId, task.result?.token, tripDetails()?.tripType))
                        .retry(3)
                        .subscribe({
                            emitter.onSuccess(true)
                        }, {
                            emitter.onSuccess(false)
                        })
                } else {
                    emitter.onSuccess(false)
                }
            }
        }.onErrorReturnItem(false)
    }

    override fun bulkDrop(): Single<APIResult<String>> {
        // Bulk drop identifies the trip, bus and school from the stored trip details.
        val request = BulkDropRequest(
            tripDetails()?.tripId,
            tripDetails()?.busId,
            tripDetails()?.schoolId
        )

        return remoteSource.bulkDrop(request)
    }

    /**
     * Local storage contract; both operations run synchronously and report success as a Boolean.
     */
    interface DatabaseSource {
        fun clearDBandAddStudents(studentList: List<Student>, tripType: TripType?): Boolean
        fun deleteAllData(): Boolean
    }

    /**
     * Network contract; every call returns a Single that wraps the server reply in APIResult.
     */
    interface RemoteSource {
        fun getStudentList(request: GetStudentListRequest): Single<APIResult<GetStudentListResponse>>
        fun updateTripStatus(request: UpdateTripStatusRequest): Single<APIResult<String>>
        fun getTripStatus(request: GetTripStatusRequest): Single<APIResult<GetTripStatusResponse>>
        fun sendFcm(request: UpdateDeviceInfoRequest): Single<APIResult<String>>
        fun bulkDrop(request: BulkDropRequest): Single<APIResult<String>>
    }
}
