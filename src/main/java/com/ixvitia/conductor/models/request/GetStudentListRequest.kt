/*
 * Request body holding only the trip id whose students are asked for.
 */
package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetStudentListRequest(
    @field:Expose
    @field:SerializedName("trip_id")
    var tripId: String?
)
