/*
 * Request body naming a device, a school id and a user id; all three are nullable and set through
 * the constructor.
 */
package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterDeviceRequest(
    @field:Expose
    @field:SerializedName("device_name")
    var deviceName: String?,
    @field:Expose
    @field:SerializedName("school_id")
    var schoolId: String?,
    @field:Expose
    @field:SerializedName("user_id")
    var userId: String?
)
