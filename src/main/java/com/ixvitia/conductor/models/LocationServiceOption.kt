package com.ixvitia.conductor.models

/**
 * @field needToSend: Should the location be send as emitted to the server
 * @field needForegroundService: Should the service be set to foreground service using the notification.
 * */
data class LocationServiceOption(
    val needToSend: Boolean = true,
    val needForegroundService: Boolean = true
)
