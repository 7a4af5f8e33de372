/*
 * Permission outcomes whose JSON names match the constant names exactly.
 */
package com.ixvitia.conductor.models

import com.google.gson.annotations.SerializedName

enum class PermissionStatus {
    @SerializedName("Granted")
    Granted,

    @SerializedName("Denied")
    Denied,

    @SerializedName("Canceled")
    Canceled
}
