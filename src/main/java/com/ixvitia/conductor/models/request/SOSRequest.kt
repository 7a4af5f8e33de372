/*
 * Request body for an SOS alert: trip id, bus id, and coordinates passed as strings, so callers
 * convert numbers first; the message is the only field that cannot be null.
 */
package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SOSRequest(
    @field:Expose
    @field:SerializedName("trip_id")
    var tripId: String?,
    @field:Expose
    @field:SerializedName("bus_id")
    var busId: String?,
    @field:Expose
    @field:SerializedName("latitude")
    var latitude: String?,
    @field:Expose
    @field:SerializedName("longitude")
    var longitude: String?,
    @field:Expose
    @field:SerializedName("message")
    var message: String
)
