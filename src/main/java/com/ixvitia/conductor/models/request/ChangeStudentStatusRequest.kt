/*
 * Builds the Gson body that reports one student's status change on a trip. It turns the Status and
 * manual-flag constructor arguments into a numeric event and a text event_type.
 */
package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.models.TripType

class ChangeStudentStatusRequest(
    @Expose
    @SerializedName("trip_id")
    var tripId: String?,
    @Expose
    @SerializedName("student_id")
    var studentId: String? = null,
    @Expose
    @SerializedName("access_id")
    var accessId: String? = null,
    status: Status,
    isManual: Boolean,
    @Expose
    @SerializedName("event_time")
    var time: String? = null,
    @Expose
    @SerializedName("latitude")
    var lat: Float? = null,
    @Expose
    @SerializedName("longitude")
    var lon: Float? = null,
    @Expose
    @SerializedName("trip_type")
    var tripType: TripType?,
    @Expose
    @SerializedName("school_id")
    var schoolId: String?
) {
    @Expose
    @SerializedName("event")
    var event: Int = 0

    @Expose
    @SerializedName("event_type")
    var eventType: String

    init {
        // InBus, Drop and Absent map to 2, 3 and 4. Any other status sends 0, the same as the
        // initial value.
        event = when (status) {
            Status.InBus -> 2
            Status.Drop -> 3
            Status.Absent -> 4
            else -> 0
        }
        // status and isManual are plain parameters, not properties, so only these derived values
        // get serialized. A non-manual change is always labelled "NFC".
        eventType = if (isManual) "Manual" else "NFC"
    }
}
