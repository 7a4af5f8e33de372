/*
 * Runs the pending API work and reports one Boolean outcome.
 */
package com.ixvitia.conductor.repository

import io.reactivex.rxjava3.core.Single

interface PendingAPIRepository {

    fun handlePendingAPIs(): Single<Boolean>
}
