/*
 * Runs device setup in two steps: admin login, then registration of this device to a school. login
 * checks email and password, calls the repository, stores the admin response and preselects the
 * school whose id the repository has stored. register needs that admin response, a school and a
 * device name. On success it saves the device details, and the dialog's OK button requests the
 * config. After that, onConfigUpdate picks the next screen from the stored scan type. The public
 * MutableLiveData fields hold the shared form state, so login or setAdminResponse must run before
 * register.
 */
package com.ixvitia.conductor.viewmodel

import android.content.Intent
import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.models.AdminLoginResponse
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.repository.LoginViewModelRepository
import com.lorsaza.base.models.Message

/*holds admin user data fetched from login API*/
class LoginViewModel constructor(internal val repository: LoginViewModelRepository) : IxvitiaBaseViewModel() {

    /**
     * Each error field holds a string resource id, and validation posts 0 to clear the error.
     */
    val email: MutableLiveData<String> = MutableLiveData()
    val emailError: MutableLiveData<Int> = MutableLiveData()

    val password: MutableLiveData<String> = MutableLiveData()
    val passwordError: MutableLiveData<Int> = MutableLiveData()

    private val adminUserLiveData = MutableLiveData<AdminLoginResponse>()
    val adminUser: LiveData<AdminLoginResponse> = adminUserLiveData

    /*selected school object from response*/
    val selectedSchool = MutableLiveData<AdminLoginResponse.School>()


    val deviseName = MutableLiveData<String>()
    val selectedSchoolError = MutableLiveData<Int>()
    val deviseNameError = MutableLiveData<Int>()
    /**
     * Email and password start empty, and the device name is prefilled with the name the
     * repository has stored.
     */
    init {
        email.postValue(null)
        password.postValue(null)
        deviseName.postValue(repository.getDeviceName())
    }

    //Login
    fun login() {
        // The !! calls below depend on validateLogin having already rejected null or blank values.
        if (validateLogin()) {
            showLoading(R.string.logging_in)
            add(
                repository
                    .login(email.value!!, password.value!!)
                    .subscribe({
                        hideLoading()
                        if (it.isSuccess) {
                            it.data?.let {
                                // The value is assigned directly instead of posted, so adminUser
                                // already holds the response when setSelectedSchool reads it on
                                // the next line.
                                adminUserLiveData.value = it
                                setSelectedSchool(repository.getSchoolId())
                                onNavigate(R.id.action_loginFragment_to_registerFragment)
                            }

                        } else {
                            it.error?.let { error ->
                                showErrorDialogue(error)
                            }
                            // A failed login clears any earlier admin response, so
                            // validateRegister will then report that no one is logged in.
                            adminUserLiveData.postValue(null)
                        }

                    }, {
                        hideLoading()
                        showNetworkError { login() }
                    })
            )
        }
    }

    /**
     * Does the same steps as a successful login, but makes no network call and does not navigate.
     */
    fun setAdminResponse(data: AdminLoginResponse){
        adminUserLiveData.value = data
        setSelectedSchool(repository.getSchoolId())
        adminUserLiveData.value = data
    }
    //Username password validate
    private fun validateLogin(): Boolean {
        var validate = true
        // Both fields are checked before returning, so errors for the email and the password can
        // show at the same time.
        if (email.value.isNullOrBlank() || !PatternsCompat.EMAIL_ADDRESS.matcher(email.value!!)
                .matches()
        ) {
            validate = false
            emailError.postValue(R.string.enter_valid_email_id_error)
        } else {
            emailError.postValue(0)
        }
        if (password.value.isNullOrBlank()) {
            validate = false
            passwordError.postValue(R.string.enter_password_error)
        } else {
            passwordError.postValue(0)
        }
        return validate
    }


    private fun validateRegister(): Boolean {
        // With no admin response, an info dialog appears, its OK button navigates up, and no field
        // is checked.
        adminUser.value ?: run {
            showInfo(messageRes = R.string.not_logged_in, positiveButtonRes = R.string.ok, action = {
                onNavigateUp()
            })

            return false
        }
        var validate = true
        if (selectedSchool.value == null) {
            validate = false
            selectedSchoolError.postValue(R.string.select_school)
        }

        // This check never clears an error; register posts 0 to both error fields before calling
        // this method.
        if (deviseName.value.isNullOrBlank()) {
            validate = false
            deviseNameError.postValue(R.string.enter_device_name_error)
        }
       return validate
    }

    fun register() {
        // Errors from an earlier attempt are cleared first, so only the current failures are
        // shown.
        deviseNameError.postValue(0)
        selectedSchoolError.postValue(0)
        if (validateRegister()) {
            add(
                repository.registerDevice(
                    deviseName.value,
                    selectedSchool.value?.id,
                    adminUser.value?.userId
                )
                    .subscribe({
                        if (it.isSuccess) {
                            it.data?.let { data ->
                                data.devcieId?.let { _ ->

                                    repository.setAuth(null)
                                    repository.setDeviceName(deviseName.value)
                                    repository.setSchool(selectedSchool.value?.id)
                                    repository.setIMEINumber(it.data?.devcieId)
                                    // device registered successFully; now get config
                                    showInfo(Message().apply {
                                        // The message comes from the response, and only the OK
                                        // button sends the ACTION_GET_CONFIG intent through
                                        // performTask.
                                        setTriggerActionOnDismiss(
                                            false
                                        ); setCanDismiss(true); setMessageStr(it.message)
                                        setPositiveButtonRes(
                                            R.string.ok
                                        ); setPositiveAction { performTask(Intent(Actions.ACTION_GET_CONFIG), null) }
                                    })
                                }
                            }
                        } else {
                            it.error?.let { error ->
                                showErrorDialogue(error) { }
                            }
                        }

                    }, {
                       showNetworkError { register() }
                    })
            )
        }

    }


    /*To Set the selected School*/
    fun setSelectedSchool(position: Int) {
        // position indexes the admin's school list directly; if the list or the response is null,
        // null is posted.
        selectedSchool.postValue(adminUser.value?.schools?.get(position))
    }

    /**
     * clear data
     */
    fun clearData() {
        // Resets every input and error field and restores the stored device name, so the form
        // returns to its state after init.
        selectedSchool.postValue(null)
        deviseNameError.postValue(0)
        selectedSchoolError.postValue(0)
        email.postValue(null)
        emailError.postValue(0)
        password.postValue(null)
        passwordError.postValue(0)
        deviseName.postValue(repository.getDeviceName())
    }

    fun onConfigUpdate(){
        // NFC goes to the NFC scan screen, QRCode goes to the QR scan screen, and any other value,
        // null included, goes to conductor login.
        if(repository.getScanType() == ScanType.NFC){
            onNavigate(R.id.action_registerFragment_to_nfcScanFragment)
        }else if(repository.getScanType() == ScanType.QRCode){
            onNavigate(R.id.action_registerFragment_to_qrScanFragment)
        }else {
            onNavigate(R.id.action_register_to_conductorLogin)
        }
    }
    /*To Set the selected School*/
    private fun setSelectedSchool(schoolId: String?) {
        // The first school whose id equals the stored id is posted; if there is no match or no
        // list, null is posted.
        selectedSchool.postValue(adminUser.value?.schools?.firstOrNull { it.id.equals(schoolId) })
    }

    fun clearConfig() {

        repository.setConfig(null)
    }

    /**
     * Returns the repository's LiveData itself, so observers see config updates written by the
     * repository.
     */
    fun getConfig(): LiveData<Config> {
        return repository.getConfig()
    }
}
