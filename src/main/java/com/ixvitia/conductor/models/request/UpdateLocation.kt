/*
 * Position report for a trip: latitude and longitude as non-null doubles and bearing as a float,
 * so a full reading is needed to build one.
 */
package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateLocation(
    @field:Expose
    @field:SerializedName("trip_id")
    var tripId: String?,
    @field:Expose
    @field:SerializedName("latitude")
    var latitude: Double,
    @field:Expose
    @field:SerializedName("longitude")
    var longitude: Double,
    @field:Expose
    @field:SerializedName("bearing")
    var bearing: Float
)
