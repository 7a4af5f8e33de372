/*
 * Polls the repository for route directions from construction onward and turns each result into
 * one list of map points for the view. getDirections subscribes on the IO scheduler and
 * resubscribes 30 seconds after each completion. The encoded polylines of a successful result are
 * decoded, joined in order and posted to polyline. A stream error ends the polling and shows the
 * network-error dialogue, whose retry starts a new chain.
 */
package com.ixvitia.conductor.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.maps.model.EncodedPolyline
import com.ixvitia.conductor.models.Direction
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.repository.RouteViewModelRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RouteViewModel(private val repository: RouteViewModelRepository) : IxvitiaBaseViewModel() {
    private val polylineLiveData = MutableLiveData<ArrayList<LatLng?>>()
    val polyline: LiveData<ArrayList<LatLng?>> =
            polylineLiveData

    init {
        getDirections()
    }

    internal fun getDirections() {
        repository.getDirection()
                .subscribeOn(Schedulers.io())
                .repeatWhen { it.delay(30, TimeUnit.SECONDS) }
                .subscribe({
                    if (it.isSuccess && it != null) {
                        it.data?.let {
                            drawRoute(it)
                            Log.v("OkHttp", "result")
                        }
                    }
                }, {
                    showNetworkError { getDirections() }
                }).also {
                    add(it)
                }
    }

    private fun drawRoute(data: Direction) {
        val list = ArrayList<LatLng?>()
        // Decoded segments are appended in order, so polylines of 3 and 4 points give one 7-point
        // list. A null polyline list posts an empty list.
        data.encodedPolyline?.forEach { encoded ->
            for (pair in EncodedPolyline(encoded).decodePath()) {
                list.add(LatLng(pair.lat, pair.lng))
            }
        }
        polylineLiveData.postValue(list)
    }

    override fun onCleared() {
        // Observers still attached receive a null list once the model is cleared.
        polylineLiveData.postValue(null)
        super.onCleared()
    }

    fun getLastKnownLocation(): Location {
        return repository.getLastKnownLocation()
    }

    fun tripDetails(): TripDetails? {
        return repository.tripDetails()
    }
}
