package com.ixvitia.conductor.repository

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.response.ForseUpdateResponse

import io.reactivex.rxjava3.core.Single

/**
 * Supplies the force update check for the about screen; the result is delivered through a Single
 * wrapped in APIResult.
 */
interface AboutUsViewModelRepository {
    /**
     * Get the force update response ([ForseUpdateResponse]) from the server
     *
     * @return [Single] of the [APIResult] of [ForseUpdateResponse]
     */
    fun getForceUpdate(): Single<APIResult<ForseUpdateResponse>>
}
