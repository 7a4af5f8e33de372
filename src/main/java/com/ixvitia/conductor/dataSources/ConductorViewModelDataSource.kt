/*
 * Implements ConductorViewModelRepository by splitting work between two injected sources. Local
 * state (IMEI, school id, config, language, trip details, auth token) is read from and written to
 * PreferenceProvider. Network calls for country list, login, OTP verification and bus data are
 * delegated to a RemoteDatabaseSource. getBusDataForLogin is the only method that combines them,
 * pulling stored auth and IMEI from preferences into the remote request.
 */
package com.ixvitia.conductor.dataSources

import androidx.lifecycle.LiveData

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.models.ConductorLoginResponse
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.CountryListData
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.request.ConductorLoginRequest
import com.ixvitia.conductor.models.response.GetTripDetailsResponse
import com.ixvitia.conductor.repository.ConductorViewModelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ConductorViewModelDataSource @Inject constructor(
    private val preference: PreferenceProvider,
    private val remoteDatabaseSource: RemoteDatabaseSource
) : ConductorViewModelRepository {
    override fun getIMEINumber(): String? {
        return preference.getIMEINumber()
    }

    override fun getSchoolId(): String? {
        return preference.getSchoolId()
    }

    /**
     * Returns the preference LiveData itself, so observers see later config updates without
     * calling again.
     */
    override fun getLiveConfig(): LiveData<Config> {
        return preference.getConfig()
    }

    override fun setLanguage(lang: String) {
        preference.setLanguage(lang)
    }

    override fun saveTripDetails(tripDetails: TripDetails) {
        preference.saveTripDetails(tripDetails)
    }

    override fun getCountryList(): Single<APIResult<CountryListData>> {
        return remoteDatabaseSource.getCountryList()
    }

    override fun conductorLogin(request: ConductorLoginRequest): Single<APIResult<ConductorLoginResponse>> {
        return remoteDatabaseSource.conductorLogin(request)
    }

    /**
     * Uses the same request type as conductorLogin and returns the same response type.
     */
    override fun verifyOTP(request: ConductorLoginRequest): Single<APIResult<ConductorLoginResponse>> {
        return remoteDatabaseSource.verifyOTP(request)
    }

    override fun getAuth(): String? {
        return preference.getAuth()
    }

    /**
     * Accepts null, which is handed straight to preferences.
     */
    override fun setAuth(auth: String?) {
        preference.setAuth(auth)
    }

    /**
     * Reads auth and IMEI at call time, so the request uses whatever the latest setAuth stored;
     * either value may be null.
     */
    override fun getBusDataForLogin(): Single<APIResult<GetTripDetailsResponse>> {
        return remoteDatabaseSource.getBusDataForLogin(
            preference.getAuth(),
            preference.getIMEINumber()
        )
    }

    /**
     * Declared nested so that the network implementation is supplied by injection and this class
     * never touches the service layer directly.
     */
    interface RemoteDatabaseSource {
        fun getCountryList(): Single<APIResult<CountryListData>>
        fun conductorLogin(request: ConductorLoginRequest): Single<APIResult<ConductorLoginResponse>>
        fun verifyOTP(request: ConductorLoginRequest): Single<APIResult<ConductorLoginResponse>>
        /**
         * The stored IMEI is passed as the imie argument.
         */
        fun getBusDataForLogin(
            auth: String?,
            imie: String?
        ): Single<APIResult<GetTripDetailsResponse>>
    }
}
