/*
 * Supplies the route screen with directions from the server, the stored TripDetails when there are
 * any, and the last known Location.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.Direction
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.TripDetails

import io.reactivex.rxjava3.core.Single

interface RouteViewModelRepository {

    fun getDirection(): Single<APIResult<Direction>>

    fun tripDetails(): TripDetails?

    /**
     * Coordinates read -1 when no location has been saved.
     */
    fun getLastKnownLocation(): Location
}
