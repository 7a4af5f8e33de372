/*
 * Fetches the notification list as a Single wrapping an APIResult of NotificationList.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.NotificationList

import io.reactivex.rxjava3.core.Single

interface NotificationViewModelRepository {

    fun getNotification(): Single<APIResult<NotificationList>>
}
