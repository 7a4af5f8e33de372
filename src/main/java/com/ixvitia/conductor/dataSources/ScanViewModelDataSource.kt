package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.response.GetTripDetailsResponse
import com.ixvitia.conductor.repository.ScanViewModelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * This class is used as data source for [com.ixvitia.conductor.viewmodel.ScanViewModel]
 */
class ScanViewModelDataSource @Inject constructor(
    private val preferenceSource: PreferenceProvider,
    private val remoteSource: RemoteDatabaseSource
) : ScanViewModelRepository {
    /**
     * Remote Database Source
     */
    interface RemoteDatabaseSource {

        /**
         * request for trip detail/bus details using IMEI and imageScanResult
         */
        fun getBusData(imei: String?, accessId: String): Single<APIResult<GetTripDetailsResponse>>
    }

    /**
     * @return scanType [ScanType] from saved config preference
     */
    override fun getScanType() = preferenceSource.getConfig().value?.scanType

    /**
     * saves trip detail in the preference
     * @param tripDetails trip details object to be saved
     */
    override fun saveTripDetails(tripDetails: TripDetails) {
        // This overwrites any trip details already saved in preferences.
        preferenceSource.saveTripDetails(tripDetails)
    }

    /**
     * fetches trip detail/bus details using IMEI and imageScanResult
     * @param accessId bar-code or QR code result
     * @return Single -> GetTripDetailsResponse
     */
    override fun getBusData(accessId: String) =
        remoteSource.getBusData(preferenceSource.getIMEINumber(), accessId)

    /**
     * Set selected language to preference
     * @param lang language code
     */
    override fun setLanguage(lang: String) {
        // This only saves the language code to preferences. It does not change the app's current
        // locale.
        preferenceSource.setLanguage(lang)
    }
}
