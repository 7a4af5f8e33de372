package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Used both to ask for an OTP and to verify it; otp is set only for the verification.
 */
class ConductorLoginRequest {
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName("device_id")
    var deviceId: String? = null

    @Expose
    @SerializedName("school_id")
    var schoolId: String? = null

    /**
     * Left null when asking for the code. Gson by default omits null fields, so no otp key is sent
     * then.
     */
    @Expose
    @SerializedName("otp")
    var otp: String? = null
}
