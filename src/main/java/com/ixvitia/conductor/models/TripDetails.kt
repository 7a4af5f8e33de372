/*
 * Gson model of one trip's details and the settings that control it. Each exposed field maps to a
 * JSON key. Several Int? flags have getters that put in a default (0 or 1) when the key was
 * missing. The Boolean properties below read those defaulted getters rather than the raw fields.
 * Manual-attendance permission only matters when the attendance method is NFC. Gson fills fields
 * by reflection, so these defaults apply when the values are read, not when they are stored.
 */
package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TripDetails {
    @Expose
    @SerializedName("trip_id")
    var tripId: String? = null

    @Expose
    @SerializedName("trip_type")
    var tripType: TripType? = null

    /**
     * A missing key reads as 0 here, so callers never see null.
     */
    @Expose
    @SerializedName("manage_route_based_on_stops")
    var isSectionAdapter: Int? = null
        get() = if (field == null) 0 else field

    @Expose
    @SerializedName("bus_id")
    var busId: String? = null

    @Expose
    @SerializedName("school_id")
    var schoolId: String? = null

    @Expose
    @SerializedName("route_id")
    var routeId: String? = null

    /**
     * Defaults to 1 when absent.
     */
    @Expose
    @SerializedName("minute_gap_for_swipe")
    var gapAfterLastSwipe: Int? = null
        get() = if (field == null) 1 else field

    @Expose
    @SerializedName("allow_driver_start_trip_before_mins")
    var allowDriverStartTripBeforeMins: Int? = null
        get() = if (field == null) 0 else field

    @Expose
    @SerializedName("route")
    var route: String? = null

    @Expose
    @SerializedName("source")
    var source: Location? = null

    @Expose
    @SerializedName("destination")
    var destination: Location? = null

    @Expose
    @SerializedName("bus_no")
    var busNumber: String? = null

    @Expose
    @SerializedName("start_time")
    var startTime: String? = null

    @Expose
    @SerializedName("conductor")
    var conductorName: String? = null

    @Expose
    @SerializedName("bulk_dropout_permission")
    var bulkDropoutAvailable: Int? = null
        get() = if (field == null) 1 else field
    /**
     * The JvmName lets Java callers use getIsBulkDropoutAvailable. This is true only for the value
     * 1, and because a missing key defaults to 1, an absent permission counts as allowed.
     */
    @get:JvmName("getIsBulkDropoutAvailable")
    val isBulkDropoutAvailable: Boolean
        get() = bulkDropoutAvailable == 1

    @Expose
    @SerializedName("manual_attendance_permission")
    var manualAttendanceEnabled: Int? = null
        get() = if (field == null) 1 else field
    /**
     * The permission is checked only under NFC attendance. For example, with any other method this
     * returns true even if manual_attendance_permission is 0.
     */
    @get:JvmName("getIsManualAttendanceEnabled")
    val isManualAttendanceEnabled: Boolean
        get() = if (isNfcAttendanceEnabled) manualAttendanceEnabled == 1 else true

    @Expose
    @SerializedName("call_parent_enable_for_drivers")
    var callParentEnable: Int? = null
        get() = if (field == null) 0 else field

    /**
     * A missing method defaults to NFC, so isNfcAttendanceEnabled is true when the key is absent.
     */
    @Expose
    @SerializedName("attendance_validation_method")
    var nfcAttendanceEnabled: AttendanceType? = null
        get() = if (field == null) AttendanceType.NFC else field
    val isNfcAttendanceEnabled: Boolean
        get() = nfcAttendanceEnabled == AttendanceType.NFC

    @Expose
    @SerializedName("totalStudents")
    var totalStudents: String? = null

    var accessId: String? = null
    var pickUpAddress: String? = null
    var dropAddress: String? = null

    //Convenience
    val isPick: Boolean
        get() = tripType == TripType.PICK
}
