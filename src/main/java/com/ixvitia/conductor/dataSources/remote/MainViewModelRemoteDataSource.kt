/*
 * Fetches the configuration and the forced-update check for the main view model. Each request goes
 * to the API, is converted by createResult into an APIResult, and then passes through
 * applySchedulers. getForceUpdate declares its type, so callers see a Single of APIResult of
 * ForseUpdateResponse.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.MainViewModelDataSource
import com.ixvitia.conductor.kxt.Observable.applySchedulers
import com.ixvitia.conductor.models.request.ForseUpdateRequest
import com.ixvitia.conductor.models.request.GetTripDetailsRequest
import com.ixvitia.conductor.models.response.ForseUpdateResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MainViewModelRemoteDataSource @Inject constructor() : BaseRemote(),
    MainViewModelDataSource.RemoteDatabaseSource {

    override fun getConfig(request: GetTripDetailsRequest) = appService
        .getConfig(request)
        .createResult()
        .applySchedulers()

    override fun getForceUpdate(request: ForseUpdateRequest): Single<APIResult<ForseUpdateResponse>> = appService
        .forceUpdate(request)
        .createResult()
        .applySchedulers()

}
