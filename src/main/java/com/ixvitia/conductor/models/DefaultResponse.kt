package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The envelope of every API answer; the payload is in data.
 */
class DefaultResponse<T> {
    /**
     * Null when the answer has no code key, so compare it nullably.
     */
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var data: T? = null

    @Expose
    @SerializedName("reason")
    var reason: String? = null
}
