package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.App
import com.ixvitia.conductor.R
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.remote.BaseRemote
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.kxt.Observable.applySchedulers
import com.ixvitia.conductor.models.request.SOSRequest
import com.ixvitia.conductor.repository.SosViewModelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * This class is used as data source for [com.ixvitia.conductor.viewmodel.SosViewModel]
 */
class SosViewModelDataSource @Inject constructor(val preference: PreferenceProvider) :
    BaseRemote(), SosViewModelRepository {

    /**
     * @return list of sos reasons from resources
     */
    override fun getOptionList(): List<String> =
        App.instance.resources.getStringArray(R.array.reasons).asList()

    /**
     * sends sos event (student emergency, etc) message to server
     * @param message sos message to be send
     *
     * @return API call result Single<APIResult<String>>
     */
    override fun sendSOS(message: String): Single<APIResult<String>> =
        createResult(appService.sendSOS(
            SOSRequest(
                preference.getTripDetails()?.tripId,
                preference.getTripDetails()?.busId,
                preference.getLastKnownLocation().latitude?.toString(),
                preference.getLastKnownLocation().longitude?.toString(),
                message
            )
        )).applySchedulers()
}
