/*
 * Gson model holding one device id, read from the device_id key.
 */
package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviseDetails {
    @Expose
    @SerializedName("device_id")
    var devcieId: String? = null
}
