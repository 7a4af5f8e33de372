/*
 * Backs the scan screen by reading the ScanType, setting the language, fetching bus data for a
 * String id and saving TripDetails.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.response.GetTripDetailsResponse

import io.reactivex.rxjava3.core.Single

interface ScanViewModelRepository {

    fun getScanType(): ScanType?

    fun setLanguage(lang: String)

    fun getBusData(id: String): Single<APIResult<GetTripDetailsResponse>>

    fun saveTripDetails(tripDetails: TripDetails)
}
