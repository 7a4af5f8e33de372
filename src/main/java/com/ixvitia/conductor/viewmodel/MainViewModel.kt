/*
 * Runs app startup for the splash screen, but only when a base URL is stored. It makes sure a
 * device IMEI is stored, asking for phone-state permission first if needed, then fetches the
 * remote configuration, starts or stops the location service and checks whether a newer app
 * version exists. Each repository call returns a stream whose subscription is passed to add, and
 * results turn into dialogs, navigation or performTask intents from the base view model.
 * getConfigs needs a stored IMEI, so it runs only after saveImei stores one or when one is already
 * present.
 */
package com.ixvitia.conductor.viewmodel

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log

import com.ixvitia.conductor.BuildConfig
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.errors.APIException
import com.ixvitia.conductor.models.LocationServiceOption
import com.ixvitia.conductor.models.PermissionStatus
import com.ixvitia.conductor.models.TypeOfUpdation
import com.ixvitia.conductor.models.request.ForseUpdateRequest
import com.ixvitia.conductor.models.request.GetTripDetailsRequest
import com.ixvitia.conductor.repository.MainViewModelRepository
import com.lorsaza.base.models.Message

/**
 * The repository supplies permission checks, device identifiers and API streams; preference holds
 * the base URL, IMEI and configuration that the methods below share.
 */
class MainViewModel(private val repository: MainViewModelRepository, val preference: PreferenceProvider) :
    IxvitiaBaseViewModel() {
    private val TAG = javaClass.simpleName
    /**
     * Set to true when the user taps update in either version dialog; nothing in this class reads
     * it back.
     */
    var updateClickFlag=false
    override fun initViewModel() {
        // With a blank base URL no startup step runs: no permission request, config fetch,
        // location service change or version check.
        if (preference.getBaseUrl().isNotBlank()) {
            if (preference.getIMEINumber() == null) {
                // The IMEI cannot be read without this permission, so the permission result
                // decides whether saveImei runs; the error callback is empty, so a failed
                // permission stream does nothing.
                if (!repository.hasPhoneStatePermission()) {
                    add(repository.getPhoneStatePermission().subscribe({ permissionStatus ->
                        onRequestPermissionsResult(permissionStatus)
                    }, { }))

                } else saveImei()
            } else getConfigs()
            // This uses the stored flag right away, before any config fetch finishes; getConfigs
            // may start the service again later with a fresh value.
            if (preference.isLocationServiceRequired) performTask(Intent(Actions.START_LOCATION_SERVICE), null)
            else performTask(Intent(Actions.STOP_LOCATION_SERVICE), null)
            // The version check runs on every path through the IMEI branch above.
            apiForceUpdate()
        }
    }

    /**
     * The default request is built at each call, so every retry through getConfigs() reads the
     * IMEI stored at that moment.
     */
    fun getConfigs(
        request: GetTripDetailsRequest =
            GetTripDetailsRequest(preference.getIMEINumber())
    ) {
        add(
            repository.getConfig(request).subscribe({ result ->
                if (result.isSuccess) {
                    // A successful result without a config object does nothing more: no dialog and
                    // no service start.
                    result.data?.config?.let {
                        preference.saveConfigs(it)
                        // The config is saved first and then published as the live value, so the
                        // stored and observed copies match before the service starts with both
                        // option flags taken from the required flag.
                        preference.getConfig().value = it
                        performTask(
                            Intent(Actions.START_LOCATION_SERVICE),
                            LocationServiceOption(preference.isLocationServiceRequired, preference.isLocationServiceRequired)
                        )
                    }
                } else result.error?.let {
                    // On a server-reported error the user can only go to login or exit the app.
                    showErrorDialogue(
                        it, positiveButtonRes = R.string.login,
                        positiveAction = { onNavigate(R.id.action_splashFragment_to_loginFragment) },
                        negativeButtonRes = R.string.exit,
                        negativeAction = { performTask(Intent(Actions.EXIT_APP), null) }
                    )
                }
            }, {
                // Fall back to the stored configuration when the request fails
                preference.configs?.let {
                    preference.getConfig().value = it
                    performTask(
                        Intent(Actions.START_LOCATION_SERVICE),
                        LocationServiceOption(
                            preference.isLocationServiceRequired,
                            preference.isLocationServiceRequired
                        )
                    )
                } ?: run {
                    // An APIException with an error shows its retry dialog; any other failure shows
                    // the network dialog below.
                    if (it is APIException) {
                        it.error?.let { error ->
                            showErrorDialogue(error, positiveButtonRes = R.string.retry,
                                positiveAction = {
                                    getConfigs()
                                })
                            // Leaving the run block here stops the network dialog from also
                            // appearing; an APIException whose error is null falls through to it.
                            return@run
                        }
                    }
                    // Each retry sends a new request and adds another subscription.
                    showNetworkError {
                        getConfigs()
                    }
                }
            })
        )
    }

    /**
     * Only a non-null IMEI read back after saving lets getConfigs run; otherwise the user gets a
     * dialog instead.
     */
    private fun saveImei() {
        preference.setIMEINumber(repository.getDeviceIMEI())
        preference.getIMEINumber()?.also {
            getConfigs()
        } ?: run {
            val message = Message()
            message.messageRes = R.string.devide_ime_not_available_error
            message.positiveButtonRes = R.string.login
            message.positiveAction = {
                onNavigate(R.id.action_splashFragment_to_loginFragment)
            }
            message.negativeButtonRes = R.string.exit
            message.negativeAction = {
                performTask(Intent(Actions.EXIT_APP), null)
            }
            // The dialog cannot be dismissed, so the user must choose login or exit.
            message.canDismiss = false
            showInfo(
                message
            )
        }
    }

    /**
     * Granted continues to saveImei, Denied explains the permission and offers settings or exit,
     * Canceled only logs, and any other status is ignored.
     */
    private fun onRequestPermissionsResult(permissionStatus: PermissionStatus) {
        when (permissionStatus) {
            PermissionStatus.Granted -> {
                saveImei()
            }
            PermissionStatus.Denied -> {
                showInfo(
                    R.string.app_permissions,
                    R.string.permission_denied_explanation,
                    R.string.enable, {
                        // Build intent that displays the App settings screen.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The settings screen opens for the build's application id, not a package
                        // name read at runtime.
                        val uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                        intent.data = uri
                        // The settings screen opens in its own task, and the current activity is
                        // finished right after it starts.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                        onNavigateToActivity(intent, false)
                        performTask(Intent(Actions.FINISH_ACTIVITY), null)
                    },
                    R.string.exit,
                    {
                        performTask(Intent(Actions.FINISH_ACTIVITY), null)
                    }
                )
            }
            PermissionStatus.Canceled -> {
                Log.v(TAG, "User interaction was cancelled.")
            }
            else -> {
            }
        }
    }

    /// API Call for force update...
    internal fun apiForceUpdate() {

        // The request carries only the OS type and app type from the repository.
        val request = ForseUpdateRequest()
        request.os_type = repository.getOsType()
        request.app_type = repository.getAppType()

        add(repository.getForceUpdate(request).subscribe(
            { result ->
                if (result.isSuccess) {

                    // A missing or unreadable server code counts as this build's version code
                    val vData = result.data?.versionInfo?.versionCode?.toIntOrNull() ?: BuildConfig.VERSION_CODE
                    // Example: with this build at version code 12, a server code "15" shows a
                    // dialog, while "12", "abc" or a missing code (both treated as 12) show none.
                    if (BuildConfig.VERSION_CODE < vData) {

                        // Only a MAJOR type gets the update-or-exit dialog; any other type,
                        // including null, gets the dialog whose remind-later choice does nothing.
                        if (result.data?.versionInfo?.type == TypeOfUpdation.MAJOR) {
                            showInfo(


                                R.string.message,
                                R.string.new_version_is_avialable,
                                R.string.update,
                                {
                                    performTask(Intent(Actions.OPEN_PLAY_STORE), null)
                                    updateClickFlag =true
                                },
                                R.string.exit,
                                {
                                    performTask(Intent(Actions.EXIT_APP), null)
                                },
                                false,
                                false
                            )
                        } else {
                            showInfo(


                                R.string.message,
                                R.string.new_version_is_avialable,
                                R.string.update,
                                {
                                    performTask(Intent(Actions.OPEN_PLAY_STORE), null)
                                    updateClickFlag =true
                                },
                                R.string.remind_me_later,
                                {

                                }
                            )
                        }
                    }

                } else {
                    // An unsuccessful result with no error object shows nothing.
                    result.error?.let {
                        showErrorDialogue(it, positiveButtonRes = R.string.retry,
                            negativeButtonRes = R.string.cancel,
                            positiveAction = {
                                apiForceUpdate()
                            })
                    }
                }
            },
            {
                // A transport failure shows a network dialog that cannot be dismissed, so the user
                // must retry the check or cancel.
                showNetworkError(
                    negativeButtonRes = R.string.cancel,
                    canDismiss = false
                ) {
                    apiForceUpdate()
                }
            }
        ))
    }
}
