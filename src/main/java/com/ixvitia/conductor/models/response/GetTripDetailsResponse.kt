/*
 * Holds the list read from trip_details; null when the key is missing, and empty when the server
 * sends no entries.
 */
package com.ixvitia.conductor.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixvitia.conductor.models.TripDetails

class GetTripDetailsResponse {
    @Expose
    @SerializedName("trip_details")
    var tripDetails: List<TripDetails>? = null
}
