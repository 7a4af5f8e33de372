/*
 * Gson body that reports a token and device details for a trip. When callers omit the version and
 * device info, the defaults fill them in from the running build.
 */
package com.ixvitia.conductor.models.request

import android.os.Build
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixvitia.conductor.BuildConfig
import com.ixvitia.conductor.models.TripType

class UpdateDeviceInfoRequest(
    @field:Expose
    @field:SerializedName("trip_id")
    var tripId: String?,
    @field:Expose
    @field:SerializedName("token")
    var token: String? = null,
    @field:Expose
    @field:SerializedName("trip_type")
    var tripType: TripType?,
    @field:Expose
    @field:SerializedName("app_version")
    var appVersion: String? = BuildConfig.VERSION_CODE.toString(),
    @field:Expose
    @field:SerializedName("device_info")
    var deviceInfo: String? = "Os:Android-" + Build.MANUFACTURER + "-model-" + Build.BRAND + "-" + Build.MODEL + "-sdk:" + Build.VERSION.SDK_INT
)
