/*
 * Fetches notifications for the current trip from the server. It builds the request from the trip
 * details saved in preferences and sends it through the appService and createResult inherited from
 * BaseRemote.
 */
package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.remote.BaseRemote
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.NotificationList
import com.ixvitia.conductor.models.request.GetStudentListRequest
import com.ixvitia.conductor.repository.NotificationViewModelRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class NotificationViewModelDataSource @Inject constructor(val preference: PreferenceProvider)
    : BaseRemote(), NotificationViewModelRepository {

    override fun getNotification(): Single<APIResult<NotificationList>> {
        // If no trip details are stored, tripId is null and the request is still sent.
        val req = GetStudentListRequest(preference.getTripDetails()?.tripId)
        return Observable.applySchedulers(createResult(appService.notifications(req)))
    }

}
