/*
 * Supplies a location tracker with gating checks, minimum distance and interval settings, a server
 * update call and local saving of the last Location.
 */
package com.ixvitia.conductor.repository

import android.location.Location

import com.ixvitia.conductor.api.model.APIResult

import io.reactivex.rxjava3.core.Single

interface GPSTrackerRepository {
    fun canSendLocation(): Boolean
    fun getTripId(): String?
    fun getMINGPSDistance(): Float
    fun getMinGPSInterval(): Long
    fun updateLocation(location: Location): Single<APIResult<String>>
    fun saveLastKnownLocation(location: Location)
}
