/*
 * Pairs storing and sending an FCM token with a check of whether a trip has started.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.api.model.APIResult

import io.reactivex.rxjava3.core.Single

interface FCMServiceRepository {
    fun setFCMToken(token: String?)
    fun sendFcmToken(token: String?): Single<APIResult<String>>
    fun isTripStarted(): Boolean
}
