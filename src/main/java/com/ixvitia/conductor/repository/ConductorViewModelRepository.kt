/*
 * Declares what a conductor view model needs from its data layer: calls that return a Single
 * wrapping an APIResult for login, OTP checks, the country list and bus data, plus plain getters
 * and setters for values kept on the device such as auth, language and school id.
 */
package com.ixvitia.conductor.repository

import androidx.lifecycle.LiveData

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.ConductorLoginResponse
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.CountryListData
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.request.ConductorLoginRequest
import com.ixvitia.conductor.models.response.GetTripDetailsResponse

import io.reactivex.rxjava3.core.Single

interface ConductorViewModelRepository {
    fun conductorLogin(
        request: ConductorLoginRequest
    ): Single<APIResult<ConductorLoginResponse>>

    fun getLiveConfig(): LiveData<Config>

    fun getIMEINumber(): String?

    fun getAuth(): String?

    fun setAuth(auth: String?)

    fun setLanguage(lang: String)

    fun getCountryList(): Single<APIResult<CountryListData>>

    fun getSchoolId(): String?

    fun verifyOTP(request: ConductorLoginRequest): Single<APIResult<ConductorLoginResponse>>

    fun getBusDataForLogin(): Single<APIResult<GetTripDetailsResponse>>

    /**
     * Returns nothing, so the caller gets no signal of whether the save worked.
     */
    fun saveTripDetails(tripDetails: TripDetails)
}
