package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdminLoginResponse {
    @Expose
    @SerializedName("user_id")
    var userId: String? = null

    /**
     * Null when the answer has no schools key, so callers must handle both null and empty.
     */
    @Expose
    @SerializedName("schools")
    var schools: List<School>? = null

    /**
     * A data class, so a school is found again by value in a rebuilt list.
     */
    data class School(
        @field:Expose
        @field:SerializedName("id")
        var id: String? = null,
        @field:Expose
        @field:SerializedName("name")
        var name: String? = null
    )
}
