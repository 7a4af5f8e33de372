/*
 * Supplies the location tracker with config thresholds, a gate that decides whether to send, and
 * the location upload itself. updateLocation posts the current trip's coordinates and bearing.
 * After that succeeds, it runs the pending API queue and still emits the original location
 * response. Location data and trip state come from PreferenceProvider, while the network call and
 * queue come from injected collaborators.
 */
package com.ixvitia.conductor.dataSources

import android.location.Location

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.request.UpdateLocation
import com.ixvitia.conductor.repository.GPSTrackerRepository
import com.ixvitia.conductor.repository.PendingAPIRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class GPSTrackerDataSource @Inject constructor(
    val preference: PreferenceProvider,
    private val remoteSource: RemoteSource,
    private val pendig: PendingAPIRepository
) : GPSTrackerRepository {
    override fun getMinGPSInterval(): Long {
        // If the config LiveData has no value yet, the interval is 0.
        return preference.getConfig().value?.MIN_GPS_INTERVEL ?: 0
    }

    override fun getMINGPSDistance(): Float {
        // Like the interval, the distance falls back to 0 when no config is loaded.
        return preference.getConfig().value?.MIN_GPS_DISTANCE ?: 0f
    }

    override fun saveLastKnownLocation(location: Location) {
        preference.saveLastKnownLocation(location)
    }

    override fun canSendLocation(): Boolean {
        // Sending is allowed only with a non-blank trip id on a trip that is not completed; a
        // tripId of "" or null, or a completed trip, yields false.
        return !preference.getTripDetails()?.tripId.isNullOrBlank() && !preference.isTripCompleted()
    }

    override fun updateLocation(location: Location): Single<APIResult<String>> {
        // Pending APIs run only after the location Single succeeds; an error from either call
        // fails the whole Single, and the result selector discards the Boolean from
        // handlePendingAPIs.
        return Observable.applySchedulers(
            remoteSource.updateLocation(
                UpdateLocation(
                    preference.getTripDetails()?.tripId,
                    location.latitude,
                    location.longitude,
                    location.bearing
                )
            ).observeOn(Schedulers.io()).flatMap({ updateLocationResponse: APIResult<String> ->
                // Flush queued API calls once the location update has gone through
                pendig.handlePendingAPIs().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            }, { updateLocationResponse: APIResult<String>, _: Boolean ->
                updateLocationResponse })
        )
    }

    /**
     * Null when no trip details are saved.
     */
    override fun getTripId(): String? {
        return preference.getTripDetails()?.tripId
    }

    interface RemoteSource {
        fun updateLocation(request: UpdateLocation): Single<APIResult<String>>
    }

}
