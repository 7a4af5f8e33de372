/*
 * Handles the conductor view model's remote calls: the country list, login, OTP check and bus data
 * lookup. Each call takes the API's Single, converts it through createResult and then applies
 * applySchedulers, so HTTP-level or body-level failures arrive as unsuccessful results.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.dataSources.ConductorViewModelDataSource
import com.ixvitia.conductor.kxt.Observable.applySchedulers
import com.ixvitia.conductor.models.request.ConductorLoginRequest
import com.ixvitia.conductor.models.request.GetTripDetailsRequest
import javax.inject.Inject

class ConductorViewModelRemoteDataSource @Inject constructor() : BaseRemote(),
    ConductorViewModelDataSource.RemoteDatabaseSource {

    override fun getCountryList() = appService
        .getCoutryList()
        .createResult()
        .applySchedulers()

    override fun conductorLogin(request: ConductorLoginRequest) = appService
        .conductorLogin(request)
        .createResult()
        .applySchedulers()

    override fun verifyOTP(request: ConductorLoginRequest) = appService
        .verifyOTP(request)
        .createResult()
        .applySchedulers()

    /**
     * The imie value is sent wrapped in a GetTripDetailsRequest, while auth goes to the service
     * unchanged.
     */
    override fun getBusDataForLogin(auth: String?, imie: String?) =  appService.getBusDataForLogin(auth, GetTripDetailsRequest(imie)).createResult().applySchedulers()
}
