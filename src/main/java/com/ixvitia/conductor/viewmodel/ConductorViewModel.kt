/*
 * Drives a conductor's sign-in and trip choice through observable fields that the screens read and
 * write: country and phone entry, an OTP step with a resend countdown, then the trip list. `login`
 * validates the phone, posts the user's name and moves to the OTP screen. `verifyOnclick` checks
 * the code's length, stores the returned auth token and moves to the trip list, where `loadTrips`
 * and `setSelectedTrip` take over. `countryCode` and `phoneNumber` must be set before `login`,
 * `resendOtp` or `verifyOnclick`, because each request is built from their current values. Each Rx
 * subscription is passed to `add`, and `logout` resets the form state.
 */
package com.ixvitia.conductor.viewmodel

import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvitia.conductor.R
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.ConductorLoginResponse
import com.ixvitia.conductor.models.CountryListData
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.request.ConductorLoginRequest
import com.ixvitia.conductor.repository.ConductorViewModelRepository
import com.lorsaza.base.models.Event
import com.lorsaza.base.models.Message

class ConductorViewModel(private val repository: ConductorViewModelRepository) :
    IxvitiaBaseViewModel() {


    /**
     * Builds the display names in key order, and picks as the selected index the position of
     * `current` among the keys. For example, {"en":"English","fr":"French"} with "fr" posts
     * ["English","French"] and 1. An unknown code gives -1, and a null map gives an empty list and
     * a null index.
     */
    fun currentLanguages(list: Map<String, String>?, current: String) {
        val languagesName = mutableListOf<String>()
        list?.keys?.forEach { code ->
            languagesName.add(list[code].orEmpty())
        }
        selectedLanguage.postValue(list?.keys?.indexOfFirst {
            it == current
        })
        languages.postValue(languagesName)
    }

    fun setCountry(selectedCountryCode: String) {
        // Uses `value` rather than `postValue`, so it takes effect at once and, as with any
        // LiveData setValue, must run on the main thread.
        countryCode.value = selectedCountryCode
    }

    fun setLanguage(language: String) {
        repository.setLanguage(language)
    }


    /**
     * Holds a string resource id for the phone error, or 0 when there is none.
     */
    val errorPhn = MutableLiveData<Int>()
    val phoneNumber = MutableLiveData<String>()
    val countryCode = MutableLiveData <String> ()
    private val countryListLiveData = MutableLiveData<List<CountryListData.Country>>()
    val countryList: LiveData<List<CountryListData.Country>> = countryListLiveData
    val languages = MutableLiveData<List<String>>()
    val selectedLanguage = MutableLiveData<Int>()
    private val counterLiveData = MutableLiveData<Event<Long>>()
    val counter: LiveData<Event<Long>> = counterLiveData

    val otpError = MutableLiveData<Int>()
    val resendTxtStateFlag = MutableLiveData<Boolean>()
    private var nameLiveData = MutableLiveData<String>()
    var name: LiveData<String> = nameLiveData
    private var clickCount = 1
    /**
     * A no-argument Handler binds to the looper of the thread that creates this ViewModel;
     * `initOTPScreen` posts its delayed re-show through it.
     */
    var handler = Handler()
    val otpTxt = MutableLiveData<String>()
    /**
     * Falls back to -1 when the live config or its value is missing, and no OTP string has that
     * length.
     */
    val otpSize: Int
        get() = repository.getLiveConfig().value?.otpSize ?: -1

    /**
     * Seeded with the default no-trips message, and `logout` restores this same default.
     */
    val tripListError = MutableLiveData<Message>().apply {
        postValue(Message().apply {
            messageRes = R.string.no_trips_error
        })
    }

    /**
     * The country list starts loading as soon as the ViewModel is created.
     */
    init {
        getCountryList()
    }

    fun login() {
        showLoading(R.string.loading)

        // Validates country code plus raw phone, for example "+91" + "9876543210" ->
        // "+919876543210": an optional "+" and 1–3 digits, then 9–15 digits. A null field becomes
        // the text "null" and fails. The phone is not trimmed here, so a trailing space fails even
        // though the request trims it.
        val validPhone =
            Regex("^(\\+\\d{1,3}[- ]?)?\\d{9,15}$").matches("${countryCode.value}${phoneNumber.value}")
        if (validPhone) {
            repository.conductorLogin(
                ConductorLoginRequest().apply {
                    // The request's phone number carries the country code as a prefix, and the
                    // code is also sent on its own.
                    phoneNumber = "${this@ConductorViewModel.countryCode.value}${this@ConductorViewModel.phoneNumber.value?.trim()}"
                    countryCode = "${this@ConductorViewModel.countryCode.value}"
                    deviceId = repository.getIMEINumber()
                    schoolId = repository.getSchoolId()
                }
            ).subscribe({ loginResult ->
                hideLoading()
                if (loginResult.isSuccess) {
                    nameLiveData.postValue(loginResult.data?.userName)
                    onNavigate(R.id.action_conductorLoginFragment_to_OTPVerificationFragment)
                } else {
                    loginResult.error?.let {
                        showErrorDialogue(
                            error = it
                        )
                    }
                }
            }, {
                hideLoading()
                // The retry calls `login` again, so validation and the loading state run afresh.
                showNetworkError(retryAction = {
                    login()
                })
            }).let { add(it) }
            // Clears the phone error as soon as the request is sent, before any result arrives.
            errorPhn.postValue(0)
        } else {
            errorPhn.postValue(R.string.incorrect_phone_number)
            hideLoading()
        }
    }

    fun getCountryList() {
        showLoading()
        repository.getCountryList()
            .subscribe({ countryListResult ->
                hideLoading()
                if (countryListResult.isSuccess) {
                    countryListResult.data?.let { countryListLiveData.value = it.countries }
                } else {
                    // This dialog can be dismissed, and its positive button retries the fetch.
                    countryListResult.error?.let { error ->
                        showErrorDialogue(
                            error = error, canDismiss = true, positiveAction = {
                                getCountryList()
                            }
                        )
                    }
                }
            }, {
                hideLoading()
                showNetworkError(retryAction = {
                    getCountryList()
                })
            })
            .let { add(it) }
    }

    /* RESEND OTP LOGIC && OTP COUNTER */
    private fun resendClick() {
        // Sends the same request as `login` but shows no loading indicator. A successful resend
        // changes nothing here, and only failures surface a dialog with retry and cancel.
        repository.conductorLogin(
            ConductorLoginRequest().apply {
                phoneNumber = "${this@ConductorViewModel.countryCode.value}${this@ConductorViewModel.phoneNumber.value?.trim()}"
                countryCode = "${this@ConductorViewModel.countryCode.value}"
                deviceId = repository.getIMEINumber()
                schoolId = repository.getSchoolId()
            }
        ).subscribe({ loginResult ->
            if (!loginResult.isSuccess) {
                loginResult.error?.let {
                    showErrorDialogue(
                        error = it,
                        positiveButtonRes = R.string.retry,
                        negativeButtonRes = R.string.cancel,
                        positiveAction = {
                            resendClick()
                        }
                    )
                }

            }
        }, {
            hideLoading()
            showNetworkError(
                negativeButtonRes = R.string.cancel,
                retryAction = {
                    resendClick()
                }
            )
        }).let { add(it) }

    }

    fun resendOtp() {
        resendClick()
        // Hides the resend text at once; `onCounterFinish` or the delayed post in `initOTPScreen`
        // makes it visible again.
        resendTxtStateFlag.postValue(false)
        // clickCount starts at 1, counts the resends and is reset in logout; the 30-second
        // countdown (30 * 1000 ms) that brings the resend text back is posted for two resends.
        clickCount++
        if (clickCount < 3) {
            counterLiveData.postValue(Event(30 * 1000L))
        }
    }

    fun initOTPScreen() {
        resendTxtStateFlag.postValue(false)
        // Each call queues another 30-second re-show of the resend text.
        handler.postDelayed({
            resendTxtStateFlag.postValue(true)
        }, 30 * 1000L)
    }

    private fun otpDataApiCall() {
        showLoading(R.string.loading)
        // Verification sends the combined phone number and the typed OTP, but not the separate
        // country code.
        repository.verifyOTP(
            ConductorLoginRequest().apply {
                phoneNumber = "${this@ConductorViewModel.countryCode.value}${this@ConductorViewModel.phoneNumber.value?.trim()}"
                otp = otpTxt.value
                deviceId = repository.getIMEINumber()
                schoolId = repository.getSchoolId()
            }
        ).subscribe({ OTPResult ->
            hideLoading()
            if (OTPResult.isSuccess) {
                // Navigation happens only when a token comes back. A success without a token only
                // hides the loading state.
                OTPResult.data?.conductorInfo?.authToken?.let {
                    // The token is stored before navigating to the trip list.
                    repository.setAuth(it)
                    onNavigate(R.id.action_OTPVerificationFragment_to_tripListForLoginFragment)
                }
            } else {
                OTPResult.error?.let {
                    // The positive action restarts the 30-second resend delay and clears the typed
                    // code for a fresh attempt.
                    showErrorDialogue(
                        error = it, titleRes = R.string.failed, positiveAction = {
                            initOTPScreen()
                            otpTxt.postValue(null)
                        })
                }
            }
        }, {
            hideLoading()
            showNetworkError(negativeButtonRes = R.string.cancel, retryAction = {
                otpDataApiCall()
            })
        }).let { add(it) }
    }

    fun verifyOnclick() {
        // The code must match `otpSize` exactly. With `otpSize` 6, "12345" posts `enter_otp` and
        // "123456" calls the API and clears the error with 0.
        if (otpTxt.value!=null && otpTxt.value!!.isNotBlank() && otpTxt.value!!.length == otpSize) {
            otpDataApiCall()
            otpError.postValue(0)
        } else {
            hideLoading()
            otpError.postValue(R.string.enter_otp)
        }
    }

    fun setSelectedTrip(trip: TripDetails) {
        // The trip is saved before navigating, so the details screen opens with it already stored.
        repository.saveTripDetails(trip)
        hideLoading()
        onNavigate(R.id.action_tripListForLoginFragment_to_tripDetailsFragment)
    }

    private val tripDetailsListLiveData = MutableLiveData<List<TripDetails>>()
    val tripDetailsList: LiveData<List<TripDetails>> = tripDetailsListLiveData

    fun loadTrips() {
        showLoading(R.string.fetching_trip_details)
        repository.getBusDataForLogin().subscribe({ loginResult ->
            hideLoading()
            if (loginResult.isSuccess) {
                // A success without trip details still posts null, so observers see an empty
                // result instead of a stale list.
                loginResult.data?.tripDetails?.let { trips ->
                    tripDetailsListLiveData.postValue(trips)
                } ?: run{ tripDetailsListLiveData.postValue(null) }
            } else {
                tripDetailsListLiveData.postValue(null)
                // The failure message keeps both the server text and the fallback resource.
                tripListError.postValue(Message().apply {messageStr = loginResult.message
                    messageRes = R.string.no_trips_error
                })
                loginResult.error?.let {error->
                    if (error.errorCode == 403){
                        showInfo(
                        Message().apply {
                            titleRes = R.string.failed
                            messageRes = R.string.net_work_error
                            messageStr = error.message
                            positiveButtonRes = R.string.ok
                            canDismiss = false
                            positiveAction = {
                                logout()
                            }
                        })
                    }
                }
            }
        }, {
            hideLoading()
            showNetworkError(negativeButtonRes = R.string.cancel, retryAction = {
                loadTrips()
            })
        }).let { add(it) }
    }

    fun onCounterFinish() {
        resendTxtStateFlag.postValue(true)
    }

    /**
     * Clears the stored auth and the login and OTP fields, resets `clickCount` to 1 and returns to
     * the login screen. `countryList`, `selectedLanguage` and `tripDetailsList` keep their values.
     */
    fun logout(){
        repository.setAuth(null)
        errorPhn.postValue(0)
        phoneNumber.postValue(null)
        countryCode.postValue(null)
        languages.postValue(null)
        otpError.postValue(0)
        resendTxtStateFlag.postValue(null)
        nameLiveData.postValue(null)
        clickCount = 1
        otpTxt.postValue(null)
        tripListError.postValue(Message().apply {
            messageRes = R.string.no_trips_error
        })
        onNavigate(R.id.action_tripListForLoginFragment_to_conductorLoginFragment)
    }

    /**
     * Sets the displayed name from a login result obtained elsewhere, without a network call.
     */
    fun setLoginResult(loginResult: APIResult<ConductorLoginResponse>) {
        nameLiveData.postValue(loginResult.data?.userName)
    }

}
