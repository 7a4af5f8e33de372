/*
 * Version answer giving the server's version code as text and whether the update is MAJOR or
 * MINOR; each is null when its key is missing.
 */
package com.ixvitia.conductor.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixvitia.conductor.models.TypeOfUpdation

class ForseUpdateResponse {
    @Expose
    @SerializedName("version_info")
    var versionInfo: VersionInfo? = null

    class VersionInfo {
        /**
         * Text on the wire; callers turn it into a number.
         */
        @Expose
        @SerializedName("version_code")
        var versionCode: String? = null

        /**
         * A type string that matches no constant leaves this null under Gson's enum handling.
         */
        @Expose
        @SerializedName("type")
        var type: TypeOfUpdation? = null
    }
}
