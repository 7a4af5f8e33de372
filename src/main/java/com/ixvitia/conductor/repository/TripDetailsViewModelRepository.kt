/*
 * Drives the trip details screen: observing config, reading trip details and status, loading
 * students, updating trip status, sending the FCM token, bulk drop, clearing data and handling
 * pending API work, alongside local trip start and completion calls.
 */
package com.ixvitia.conductor.repository

import androidx.lifecycle.LiveData

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.request.GetStudentListRequest
import com.ixvitia.conductor.models.response.GetStudentListResponse
import com.ixvitia.conductor.models.response.GetTripStatusResponse

import io.reactivex.rxjava3.core.Single

interface TripDetailsViewModelRepository {
    fun config(): LiveData<Config>
    fun tripDetails(): TripDetails?
    fun getTripStatus(): Single<APIResult<GetTripStatusResponse>>
    fun getStudentList(request: GetStudentListRequest): Single<APIResult<GetStudentListResponse>>
    /**
     * Takes the new status as an Int code.
     */
    fun updateTripStatus(tripStatus: Int): Single<APIResult<String>>
    fun getFCMToken(): String?
    fun sendFcm(): Single<Boolean>
    fun setLocationServiceRequired(isRequired: Boolean)
    fun getSystemTime(): Long
    fun bulkDrop(): Single<APIResult<String>>
    fun deleteAllData(): Single<Boolean>
    /**
     * Returns an Int count of minutes.
     */
    fun allowDriverStartTripBeforeMins(): Int
    fun startTrip()
    fun setTripCompleted()
    /**
     * Accepts a null url.
     */
    fun addToImageUtils(url: String?)
    fun handlePendingAPIs(): Single<Boolean>
    fun isPickTrip(): Boolean
    fun isTripEnded(): Boolean

}
