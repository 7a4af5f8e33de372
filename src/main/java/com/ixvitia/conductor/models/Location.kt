/*
 * Gson model of a position with an optional bearing; all three values are nullable, so missing
 * keys read as null.
 */
package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Location {
    @Expose
    @SerializedName("latitude")
    var latitude: Float? = null

    @Expose
    @SerializedName("longitude")
    var longitude: Float? = null

    @Expose
    @SerializedName("bearing")
    var bearing: Float? = null
}
