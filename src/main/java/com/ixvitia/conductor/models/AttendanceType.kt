package com.ixvitia.conductor.models

import com.google.gson.annotations.SerializedName

/**
 * Stored in preferences by name, so renaming a constant orphans saved trips.
 */
enum class AttendanceType {
    /**
     * Gson writes this exact text; it must match the server's value.
     */
    @SerializedName("NFC")
    NFC,

    @SerializedName("MANUAL")
    MANUAL
}
