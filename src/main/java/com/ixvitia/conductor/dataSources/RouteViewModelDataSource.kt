package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.dataSources.remote.BaseRemote
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.kxt.Observable.applySchedulers
import com.ixvitia.conductor.models.request.GetStudentListRequest
import com.ixvitia.conductor.repository.RouteViewModelRepository

import javax.inject.Inject

/**
 * Data source for [com.ixvitia.conductor.viewmodel.RouteViewModel]
 */
class RouteViewModelDataSource @Inject constructor(
    private val preferenceSource: PreferenceProvider
) : BaseRemote(), RouteViewModelRepository {

    /**
     * Get direction from driver's current location to start of the trip from the server
     * @return Single -> list of directions
     */
    override fun getDirection() = preferenceSource.getTripDetails().let {
        // If no trip details are saved, the request is sent with a null tripId.
        createResult(
            appService.getDirection(
                GetStudentListRequest(it?.tripId)
            )
        ).applySchedulers()
    }

    /**
     * @return Last location of the driver from pref
     */
    override fun getLastKnownLocation() = this.preferenceSource.getLastKnownLocation()

    /**
     * @return Trip details (driver, trip name, etc)
     */
    override fun tripDetails() = this.preferenceSource.getTripDetails()
}
