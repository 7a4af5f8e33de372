package com.ixvitia.conductor.models

import com.google.gson.annotations.SerializedName

/**
 * How the conductor opens a trip: an NFC tag, a QR code, or a phone login.
 */
enum class ScanType {
    @SerializedName("NFC")
    NFC,

    /**
     * Mixed case on the wire, unlike the other two; keep it exact.
     */
    @SerializedName("QRCode")
    QRCode,

    @SerializedName("LOGIN")
    LOGIN
}
