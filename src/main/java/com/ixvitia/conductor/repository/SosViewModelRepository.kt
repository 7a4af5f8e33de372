/*
 * Provides a list of SOS message options and sends a message string as an SOS.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.api.model.APIResult

import io.reactivex.rxjava3.core.Single

interface SosViewModelRepository {

    fun getOptionList(): List<String>

    fun sendSOS(message: String): Single<APIResult<String>>
}
