/*
 * Kind of update the server reports, MAJOR or MINOR, matched by name.
 */
package com.ixvitia.conductor.models

import com.google.gson.annotations.SerializedName

enum class TypeOfUpdation {
    @SerializedName("MAJOR")
    MAJOR,

    @SerializedName("MINOR")
    MINOR
}
