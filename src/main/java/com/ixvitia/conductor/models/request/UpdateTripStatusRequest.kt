package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * tripStatus is 0 to start the trip and 1 to end it.
 */
class UpdateTripStatusRequest(
    @field:Expose
    @field:SerializedName("trip_id")
    var tripId: String?,
    @field:Expose
    @field:SerializedName("trip_status")
    var tripStatus: Int,
    @field:Expose
    @field:SerializedName("latitude")
    var latitude: Double?,
    @field:Expose
    @field:SerializedName("longitude")
    var longitude: Double?
)
