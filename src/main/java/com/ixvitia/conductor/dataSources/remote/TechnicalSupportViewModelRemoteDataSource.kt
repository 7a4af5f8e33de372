/*
 * Sends a technical support request: getTechnicalSupport passes it to appService.technicalSupport,
 * wraps the call with createResult and schedules it through Observable.applySchedulers. There is
 * no success check, so a failed APIResult reaches the caller as a value.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.TechnicalSupportViewModelDataSource
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.request.TechnicalSupportRequest
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TechnicalSupportViewModelRemoteDataSource @Inject constructor(
) : BaseRemote(), TechnicalSupportViewModelDataSource.RemoteSource {

    override fun getTechnicalSupport(request: TechnicalSupportRequest): Single<APIResult<String>> = Observable
        .applySchedulers(
            createResult(appService.technicalSupport(request))
        )
}
