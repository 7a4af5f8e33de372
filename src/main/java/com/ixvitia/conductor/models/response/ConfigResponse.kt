/*
 * Holds the config object read from the config key of a response.
 */
package com.ixvitia.conductor.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixvitia.conductor.models.Config

class ConfigResponse {
    @Expose
    @SerializedName("config")
    var config: Config? = null
}
