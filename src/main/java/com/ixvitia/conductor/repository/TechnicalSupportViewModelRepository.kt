/*
 * Exposes support contact, email, device info and IMEI as properties and sends a
 * TechnicalSupportRequest to the server. Only deviceInfo is non-null.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.request.TechnicalSupportRequest

import io.reactivex.rxjava3.core.Single

interface TechnicalSupportViewModelRepository {
    val technicalSupportContact: String?
    val technicalSupportEmail: String?
    val deviceInfo: String

    fun getTechnicalSupport(
        technicalSupportRequest: TechnicalSupportRequest
    ): Single<APIResult<String>>

    val iMEINumber: String?
}
