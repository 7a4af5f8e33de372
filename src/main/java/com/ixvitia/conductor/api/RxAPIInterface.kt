/*
 * Declares the app's HTTP endpoints for Retrofit, each path resolved against the base URL ending
 * in "api/". Every call returns a Single of Result, so a network failure arrives as a Result
 * holding the error rather than through onError, and Gson decodes the server's JSON into
 * DefaultResponse with that endpoint's data type. Nothing is sent until the Single is subscribed.
 */
package com.ixvitia.conductor.api

import com.ixvitia.conductor.models.AdminLoginResponse
import com.ixvitia.conductor.models.ConductorLoginResponse
import com.ixvitia.conductor.models.CountryListData
import com.ixvitia.conductor.models.DefaultResponse
import com.ixvitia.conductor.models.DeviseDetails
import com.ixvitia.conductor.models.Direction
import com.ixvitia.conductor.models.NotificationList
import com.ixvitia.conductor.models.RegisterDeviceRequest
import com.ixvitia.conductor.models.request.BulkDropRequest
import com.ixvitia.conductor.models.request.ChangeStudentStatusRequest
import com.ixvitia.conductor.models.request.ConductorLoginRequest
import com.ixvitia.conductor.models.request.ForseUpdateRequest
import com.ixvitia.conductor.models.request.GetStudentListRequest
import com.ixvitia.conductor.models.request.GetTripDetailsRequest
import com.ixvitia.conductor.models.request.GetTripStatusRequest
import com.ixvitia.conductor.models.request.LoginRequest
import com.ixvitia.conductor.models.request.SOSRequest
import com.ixvitia.conductor.models.request.TechnicalSupportRequest
import com.ixvitia.conductor.models.request.UpdateDeviceInfoRequest
import com.ixvitia.conductor.models.request.UpdateLocation
import com.ixvitia.conductor.models.request.UpdateTripStatusRequest
import com.ixvitia.conductor.models.response.ConfigResponse
import com.ixvitia.conductor.models.response.ForseUpdateResponse
import com.ixvitia.conductor.models.response.GetStudentListResponse
import com.ixvitia.conductor.models.response.GetTripDetailsResponse
import com.ixvitia.conductor.models.response.GetTripStatusResponse
import hu.akarnokd.rxjava3.retrofit.Result
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit implements this at runtime from the annotations below; RXRetrofit supplies the Gson
 * converter and the RxJava3 adapter that yields the Result wrappers.
 */
interface RxAPIInterface {

    /**
     * The only GET here; it sends no body.
     */
    @GET("getcountries/")
    fun getCoutryList(): Single<Result<DefaultResponse<CountryListData>>>

    @POST("mobileAdminLogin/")
    fun login(@Body request: LoginRequest): Single<Result<DefaultResponse<AdminLoginResponse>>>

    @POST("ConductorLogin/")
    fun conductorLogin(@Body request: ConductorLoginRequest): Single<Result<DefaultResponse<ConductorLoginResponse>>>

    /**
     * Reuses ConductorLoginRequest, the body type of conductorLogin, for the verification step.
     */
    @POST("verifyConductorLoginOtp/")
    fun verifyOTP(@Body request: ConductorLoginRequest): Single<Result<DefaultResponse<ConductorLoginResponse>>>

    @POST("getTripStatus/")
    fun getTripStatus(@Body request: GetTripStatusRequest): Single<Result<DefaultResponse<GetTripStatusResponse>>>

    /**
     * Reuses GetTripDetailsRequest as its body, like getBusData.
     */
    @POST("getAppConfig/")
    fun getConfig(@Body request: GetTripDetailsRequest): Single<Result<DefaultResponse<ConfigResponse>>>

    /**
     * Calls typed DefaultResponse<String> expect plain text as data; once ErrorInterceptor has
     * run, a body with a non-200 code holds its message under "reason" and has no "data" for Gson
     * to fill.
     */
    @POST("updateTripStatus/")
    fun updateTripStatus(@Body request: UpdateTripStatusRequest): Single<Result<DefaultResponse<String>>>

    /**
     * getDirection and notifications both reuse GetStudentListRequest as their body.
     */
    @POST("getDirectionResponse/")
    fun getDirection(@Body request: GetStudentListRequest): Single<Result<DefaultResponse<Direction>>>

    @POST("updateStudentTripStatus/")
    fun updateStudentStatus(@Body request: ChangeStudentStatusRequest): Single<Result<DefaultResponse<String>>>

    @POST("getTripDetails/")
    fun getBusData(@Body getTripDetailsRequest: GetTripDetailsRequest): Single<Result<DefaultResponse<GetTripDetailsResponse>>>

    /**
     * Same body as getBusData plus an "ls" header; Retrofit leaves the header out when auth is
     * null.
     */
    @POST("getTripDetailsForLogin/")
    fun getBusDataForLogin(
        @Header("ls") auth: String?,
        @Body getTripDetails: GetTripDetailsRequest
    ): Single<Result<DefaultResponse<GetTripDetailsResponse>>>

    @POST("getStudentsList/")
    fun getStudentList(@Body request: GetStudentListRequest): Single<Result<DefaultResponse<GetStudentListResponse>>>

    @POST("updateDeviceDetails/")
    fun registerDevice(@Body request: RegisterDeviceRequest): Single<Result<DefaultResponse<DeviseDetails>>>

    @POST("getNotificationListConductor/")
    fun notifications(@Body request: GetStudentListRequest): Single<Result<DefaultResponse<NotificationList>>>

    @POST("locationUpdate/")
    fun updateLocation(@Body request: UpdateLocation): Single<Result<DefaultResponse<String>>>

    @POST("updateDeviceInfo/")
    fun sendFcmToken(@Body request: UpdateDeviceInfoRequest): Single<Result<DefaultResponse<String>>>

    /**
     * As with the other POSTs, the request object is written as the JSON body by the Gson
     * converter.
     */
    @POST("SOS/")
    fun sendSOS(@Body request: SOSRequest): Single<Result<DefaultResponse<String>>>

    /**
     * Unlike most paths, this one and technicalSupport have no trailing slash, and each is
     * requested exactly as written.
     */
    @POST("getAppVersionInfo")
    fun forceUpdate(@Body request: ForseUpdateRequest): Single<Result<DefaultResponse<ForseUpdateResponse>>>

    @POST("technicalSupportConductor")
    fun technicalSupport(@Body request: TechnicalSupportRequest): Single<Result<DefaultResponse<String>>>

    @POST("bulkDropoutStudent/")
    fun bulkDrop(@Body request: BulkDropRequest): Single<Result<DefaultResponse<String>>>
}
