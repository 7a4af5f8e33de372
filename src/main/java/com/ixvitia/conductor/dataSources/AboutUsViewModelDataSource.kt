/*
 * Fetches force-update information from the server for the About Us repository, identifying the
 * platform and app type from string resources.
 */
package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.R
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.remote.BaseRemote
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.kxt.ResUtils
import com.ixvitia.conductor.models.request.ForseUpdateRequest
import com.ixvitia.conductor.models.response.ForseUpdateResponse
import com.ixvitia.conductor.repository.AboutUsViewModelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AboutUsViewModelDataSource @Inject constructor() :
    BaseRemote(), AboutUsViewModelRepository {
    override fun getForceUpdate(): Single<APIResult<ForseUpdateResponse>> {
        val request = ForseUpdateRequest()
        // Both values are resolved from string resources at call time, so each build's resources
        // decide what is sent.
        request.os_type = with(ResUtils) { R.string.os_type.toResString() }
        request.app_type = with(ResUtils) { R.string.app_type.toResString() }
        // createResult from BaseRemote turns the service call into a Single of APIResult, which
        // then passes through Observable.applySchedulers.
        return Observable.applySchedulers(createResult(appService.forceUpdate(request)))
    }

}
