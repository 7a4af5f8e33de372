/*
 * Gson request body that asks for trip details by device IMEI, with an optional access id.
 */
package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTripDetailsRequest(
    @field:Expose
    @field:SerializedName("imei_number")
    var imei: String?,
    @field:Expose
    @field:SerializedName("access_id")
    var accessId: String? = null
)
