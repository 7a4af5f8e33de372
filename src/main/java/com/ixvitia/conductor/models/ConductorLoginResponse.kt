/*
 * Gson model of the conductor login answer: the user's name and, nested under conductor_info, the
 * auth token, each null when its key is missing.
 */
package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConductorLoginResponse {
    @Expose
    @SerializedName("user_name")
    var userName: String? = null

    @Expose
    @SerializedName("conductor_info")
    var conductorInfo: ConductorInfo? = null

    class ConductorInfo {
        @Expose
        @SerializedName("auth_token")
        var authToken: String? = null
    }
}
