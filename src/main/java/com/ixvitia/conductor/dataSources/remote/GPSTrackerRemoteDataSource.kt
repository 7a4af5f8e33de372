/*
 * Posts a location update and returns the reply as an APIResult with string data, built by
 * createResult and then passed through applySchedulers. A body code other than 200 gives an
 * unsuccessful result rather than an error.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.GPSTrackerDataSource
import com.ixvitia.conductor.kxt.Observable.applySchedulers
import com.ixvitia.conductor.models.request.UpdateLocation
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GPSTrackerRemoteDataSource @Inject constructor() : BaseRemote(), GPSTrackerDataSource.RemoteSource {

    override fun updateLocation(request: UpdateLocation): Single<APIResult<String>> {
        return appService.updateLocation(request).createResult().applySchedulers()
    }
}
