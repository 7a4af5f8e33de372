/*
 * Trip status answer; the number sits two levels down, under trip_status and then status, so
 * callers must check both levels for null.
 */
package com.ixvitia.conductor.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTripStatusResponse {
    @Expose
    @SerializedName("trip_status")
    var tripStatus: TripStatus? = null

    class TripStatus {
        /**
         * 1 when the trip was completed on the server.
         */
        @Expose
        @SerializedName("status")
        var status: Int? = null
    }
}
