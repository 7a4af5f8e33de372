/*
 * Notification record with message, time and title, converted to and from JSON by Gson through
 * companion helpers.
 */
package com.ixvitia.conductor.models

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class NotificationData {

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("time")
    var time: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    companion object {
        fun jsonToObject(str: String): NotificationData {
            return Gson().fromJson(str, NotificationData::class.java)
        }

        fun jsonArrayToObject(str: String): ArrayList<NotificationData> {
            // The anonymous TypeToken keeps the list's element type, so Gson builds
            // NotificationData items instead of generic maps.
            return Gson().fromJson(str, object : TypeToken<ArrayList<NotificationData>>() {}.type)
        }

        fun toString(notifications: ArrayList<NotificationData>): String {
            // Serialises through a JSON tree with the same list type and returns its JSON text.
            return Gson().toJsonTree(notifications, object : TypeToken<ArrayList<NotificationData>>() {}.type).toString()
        }
    }
}
