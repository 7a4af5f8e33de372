package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Null when encoded_polyline is missing, which is not the same as an empty list.
 */
class Direction {
    /**
     * Route segments as encoded polylines, drawn in order.
     */
    @Expose
    @SerializedName("encoded_polyline")
    var encodedPolyline: List<String>? = null
}
