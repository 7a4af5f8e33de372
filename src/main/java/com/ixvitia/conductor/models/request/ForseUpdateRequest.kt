/*
 * Request body giving the OS type and app type; the property names match their JSON keys.
 */
package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForseUpdateRequest {
    @Expose
    @SerializedName("os_type")
    var os_type: String? = null

    @Expose
    @SerializedName("app_type")
    var app_type: String? = null
}
