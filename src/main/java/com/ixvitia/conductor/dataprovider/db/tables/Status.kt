package com.ixvitia.conductor.dataprovider.db.tables

import com.google.gson.annotations.SerializedName

/**
 * A student's attendance status. Constant names are stored as text, so renaming one breaks
 * reading existing rows.
 */
enum class Status {
    /**
     * Gson reads and writes these exact names; each must match the server's text.
     */
    @SerializedName("None")
    None,

    @SerializedName("InBus")
    InBus,

    @SerializedName("Drop")
    Drop,

    @SerializedName("Absent")
    Absent,

    @SerializedName("STAYBACK")
    STAYBACK,

    @SerializedName("EARLYLEAVING")
    EARLYLEAVING
}
