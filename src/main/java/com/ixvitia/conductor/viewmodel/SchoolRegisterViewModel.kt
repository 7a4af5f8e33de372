/*
 * Checks a school ID, asks the repository for that school's server address, stores it as the base
 * URL and then opens the splash screen. send() starts the request. onResponse and onFail both end
 * the loading state, then either save the URL and navigate or show an info message.
 */
package com.ixvitia.conductor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixvitia.conductor.R
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.repository.SchoolRegisterViewModelRepository
import com.ixvitia.conductor.ui.screens.SchoolRegisterFragmentDirections
import com.lorsaza.base.models.Message
import org.json.JSONException
import org.json.JSONObject

class SchoolRegisterViewModel(
    private val preference: PreferenceProvider,
    private val repository: SchoolRegisterViewModelRepository
) : IxvitiaBaseViewModel() {

    val schoolId: MutableLiveData<String> = MutableLiveData()

    init {
        // With no ID entered, send() shows the school ID error instead of making a request.
        schoolId.postValue(null)
    }

    fun send() {
        if (schoolId.value.isNullOrBlank()){
            showInfo(R.string.school_id_error)
        } else {
            showLoading("")
            add(
                repository.getSchoolUrl(schoolId.value!!).subscribe(this::onResponse, this::onFail))
        }
    }

    private fun onResponse(result: JSONObject) {
        hideLoading()
        try {
            // A response without a code is read as 400, so it takes the error branch.
            val code = result.optInt("code", 400)
            if (code == 200){
            // A missing data object or base_url throws JSONException, which is caught below and
            // shown as a network error.
            val data = result.getJSONObject("data")
            val url = data.getString("base_url")
            preference.setBaseUrl(url)
            goToNextScreen()
            } else {
                val resp = result.optString("message", "")
                val message = Message()
                // The server's message is shown when it is not blank; otherwise the generic
                // network error text is used.
                if (resp.isBlank()) message.messageRes =
                    R.string.net_work_error
                else message.messageStr = resp
                showInfo(message)
            }
        } catch (e: JSONException){
            showInfo(R.string.net_work_error)
        }
    }

    private fun onFail(ex: Throwable) {
        hideLoading()
        showInfo(R.string.net_work_error)
    }

    private fun goToNextScreen() {
        onNavigateAction(SchoolRegisterFragmentDirections.actionSchoolRegisterFragmentToSplashFragment(true))
    }

}
