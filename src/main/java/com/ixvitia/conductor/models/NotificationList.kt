package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Items may be null too, as the element type allows.
 */
class NotificationList {
    /**
     * A val, set by Gson, so callers can smart-cast it after a null check.
     */
    @Expose
    @SerializedName("notifications")
    val notificationData: ArrayList<NotificationData?>? = null
}
