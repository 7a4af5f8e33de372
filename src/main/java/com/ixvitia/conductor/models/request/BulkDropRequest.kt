/*
 * Gson request body for a bulk drop on a trip. The @field: target puts the annotations on the
 * backing fields, where Gson reads them.
 */
package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BulkDropRequest(
    @field:Expose
    @field:SerializedName("trip_id")
    var tripId: String?,
    @field:Expose
    @field:SerializedName("bus_id")
    var busId: String? = null,
    @field:Expose
    @field:SerializedName("school_id")
    var schoolId: String? = null
)
