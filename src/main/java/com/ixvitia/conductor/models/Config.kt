/*
 * Server-supplied configuration read by Gson, where each getter replaces a missing value with a
 * built-in default, so callers never see null.
 */
package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixvitia.conductor.App
import com.ixvitia.conductor.R

class Config {
    @Expose
    @SerializedName("google_Map_Key_Android")
    var Map_Key: String? = null
        get() = if (field.isNullOrBlank())
            /**
             * Null or blank keys fall back to the google_maps_key string resource.
             */
            App.instance.getString(R.string.google_maps_key) else field

    @Expose
    @SerializedName("technical_Support_Email")
    var TECHNICAL_SUPPORT_EMAIL: String? = null
        get() = if (field.isNullOrBlank())  "support@helpdesk.example" else field

    @Expose
    @SerializedName("technical_Support_Contact")
    var TECHNICAL_SUPPORT_CONTACT: String? = null
        get() = if (field.isNullOrBlank()) "+00 000 0000000" else field

    /**
     * Unlike the text fields, the numeric and enum fields fall back only on null, so a zero from
     * the server is kept as zero.
     */
    @Expose
    @SerializedName("location_update_time_in_sec")
    var MIN_GPS_INTERVEL: Long? = null
        get() = field ?: (1000 * 30).toLong()

    @Expose
    @SerializedName("location_update_distance_in_meters")
    var MIN_GPS_DISTANCE: Float? = null
        get() = field ?: (1).toFloat()

    @Expose
    @SerializedName("conductor_app_access_type")
    var scanType: ScanType? = null
        get() = field ?: ScanType.NFC

    @Expose
    @SerializedName("otp_size")
    var otpSize: Int? = null
        get() = field ?: 6
}
