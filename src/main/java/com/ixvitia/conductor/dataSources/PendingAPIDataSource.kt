/*
 * Handles pending API work by building a fresh PendingAPIHandler from the injected repository on
 * each call, so no handler state survives between calls.
 */
package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.repository.PendingAPIHandlerRepository
import com.ixvitia.conductor.repository.PendingAPIRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PendingAPIDataSource @Inject constructor(
        private val repository: PendingAPIHandlerRepository
) :PendingAPIRepository {
    override fun handlePendingAPIs(): Single<Boolean> {
        return PendingAPIHandler(repository).handlePendingAPIs()
    }
}
