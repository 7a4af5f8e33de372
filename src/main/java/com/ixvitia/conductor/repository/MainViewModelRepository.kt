/*
 * Backs the main view model with config and force-update requests, a phone state permission
 * request and check, and device facts such as the IMEI, OS type and app type.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.PermissionStatus
import com.ixvitia.conductor.models.request.ForseUpdateRequest
import com.ixvitia.conductor.models.request.GetTripDetailsRequest
import com.ixvitia.conductor.models.response.ConfigResponse
import com.ixvitia.conductor.models.response.ForseUpdateResponse

import io.reactivex.rxjava3.core.Single

interface MainViewModelRepository {

    fun getConfig(getTripDetailsRequest: GetTripDetailsRequest): Single<APIResult<ConfigResponse>>

    fun getForceUpdate(
        forseUpdateRequest: ForseUpdateRequest
    ): Single<APIResult<ForseUpdateResponse>>

    /**
     * Returns the permission outcome asynchronously as a PermissionStatus, while
     * hasPhoneStatePermission returns a plain Boolean at once.
     */
    fun getPhoneStatePermission(): Single<PermissionStatus>

    fun hasPhoneStatePermission(): Boolean

    /**
     * Returns null when the device gives no identifier.
     */
    fun getDeviceIMEI(): String?

    fun getOsType(): String

    fun getAppType(): String
}
