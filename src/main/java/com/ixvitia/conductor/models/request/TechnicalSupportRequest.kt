/*
 * Support request body with a subject, a message, an IMEI number and device info, all nullable.
 */
package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TechnicalSupportRequest {
    @Expose
    @SerializedName("subject")
    var subject: String? = null

    /**
     * The property name is plural, but it is sent under the key message.
     */
    @Expose
    @SerializedName("message")
    var messages: String? = null

    @Expose
    @SerializedName("imei_number")
    var imeiNumber: String? = null

    @Expose
    @SerializedName("device_info")
    var deviceInfo: String? = null
}
