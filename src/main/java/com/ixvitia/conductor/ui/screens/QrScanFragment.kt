/*
 * Runs a camera QR scan and passes each decoded value to the activity-scoped ScanViewModel. It
 * also handles the camera permission flow and switches the app language. Action intents reach
 * performTask: a start action either begins scanning or asks for camera permission, and a stop
 * action disposes the scan subscription. A camera request is launched only when fine location is
 * already granted and no request is pending, which the isRequesting flag tracks. After a grant, or
 * a return from the app settings screen, scanning is restarted through a post on the scanner view.
 * A language index chosen in the view model is mapped to a language code, and a change recreates
 * the activity.
 */
package com.ixvitia.conductor.ui.screens

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixvitia.conductor.App
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.databinding.QrScanFragmentBinding
import com.ixvitia.conductor.kxt.FragmentHelper
import com.ixvitia.conductor.viewmodel.ScanViewModel
import com.lorsaza.base.ui.screens.BaseFragment
import com.lorsaza.base.utils.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale

@AndroidEntryPoint
class QrScanFragment : Hilt_QrScanFragment() {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its scan and language state.
     */
    override val viewModel: ScanViewModel by activityViewModels()
    private var qrObserver: Disposable? = null
    /**
     * Set true when the camera request is launched and reset on a grant or a retry choice. While
     * it is true, requestRuntimePermission does nothing, so repeated start tasks cannot stack
     * permission dialogs.
     */
    internal var isRequesting = false

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }


    override fun inflateLayout(): Int {
        return R.layout.qr_scan_fragment
    }


    override fun isFullScreen(): Boolean {
        return false
    }


    override fun navigationDrawerEnabled(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the login menu item does not
        // appear.
        setHasOptionsMenu(true)
    }


    override fun performTask(task: Intent, any: Any?) {
        when (task.action) {
            Actions.ACTION_QR_START -> {
                // The permission is checked on every start task because it can be revoked while
                // the app is in the background.
                if (cameraPermissionsGranted()) {
                    startScanning()
                } else {
                    requestRuntimePermission()
                }
            }
            Actions.OPEN_NFC_SETTINGS -> {
                startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            }
            Actions.ACTION_QR_STOP -> {
                // Disposing ends the camera stream. The field keeps the disposed reference until
                // the next startScanning replaces it.
                qrObserver?.dispose()
            }
            else -> {
                super.performTask(task, any)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        FragmentHelper.hideKeyboard(this)

        // Paired with stopScan in onPause, so the view model scans only while this fragment is
        // resumed.
        viewModel.startScan()
    }


    override fun onPause() {
        super.onPause()
        viewModel.stopScan()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* configure DataBinding variable & run bindings*/
        binder?.viewModel = viewModel
        // Applies the bound viewModel at once instead of waiting for the next frame.
        binder?.executePendingBindings()

        // Gives the view model the language map and the code currently in use, for example "en",
        // so it can work out the initial selection.
        viewModel.currentLanguages(
            ResourceUtils.getHashMapResource(requireActivity(), R.xml.languages),
            getLanguage()
        )

        viewModel.selectedLanguage.observe(viewLifecycleOwner, Observer<Int?> {
            // A null or negative index means nothing is selected and is ignored. Index 1, for
            // example, picks the second key in the lazily loaded map's iteration order.
            if (it != null && it >= 0) {
                val languages = ArrayList(languageArray?.keys!!)
                val newLanguage = languages[it]
                val currentLanguage = getLanguage()
                // Comparing first avoids switching, and so recreating the activity, when the
                // selected language is already active.
                if (newLanguage != currentLanguage) {
                    switchLanguage(newLanguage)
                }
            }
        })
    }


    private fun getLanguage(): String {
        // Configuration.locales exists only from API 24; older devices fall back to the single
        // locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].language
        } else {
            resources.configuration.locale.language
        }
    }


    /**
     * Runs on return from the app details settings screen and re-checks the permission, because
     * the user may or may not have enabled it there.
     */
    internal val getActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (cameraPermissionsGranted()) {
                // Posting defers startScanning until the scanner view's message queue runs,
                // instead of running it inside the result callback.
                binder?.scanner?.post { startScanning() }
            } else {
                requestRuntimePermission()
            }
        }

    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                isRequesting = false
                binder?.scanner?.post { startScanning() }
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showInfo(
                    requireContext(),
                    null,
                    R.string.camera_permission,
                    R.string.exit,
                    { onNavigateUp() },
                    R.string.retry,
                    {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", App.instance.packageName, null)
                        intent.data = uri
                        getActivityResult.launch(intent)
                        // Cleared so that, if the settings result leads to another request, that
                        // request is not blocked.
                        isRequesting = false
                    }
                )
            } else {
                // Denied while a rationale can still be shown: Retry asks the system again, and
                // Exit leaves the app through the EXIT_APP task.
                showInfo(
                    requireContext(),
                    null,
                    R.string.camera_permission,
                    R.string.exit,
                    { performTask(Intent(Actions.EXIT_APP), null) },
                    R.string.retry,
                    {
                        isRequesting = false
                        requestRuntimePermission()
                    }
                )
            }
        }


    private fun switchLanguage(newLanguage: String) {
        viewModel.setLanguage(newLanguage)

        val newLocale = Locale(newLanguage)
        // Sets the process-wide default locale, which affects locale-dependent formatting
        // everywhere in the app.
        Locale.setDefault(newLocale)

        /* Change layout direction if required */
        activity?.let {
            val newConfiguration = it.baseContext?.resources?.configuration

            newConfiguration?.let { configuration ->
                configuration.setLocale(newLocale)
                // Switches the layout direction as well, so a right-to-left language mirrors the
                // layout.
                configuration.setLayoutDirection(newLocale)

                it.baseContext?.createConfigurationContext(configuration)
                requireContext().createConfigurationContext(configuration)
            }

            // Recreating the activity rebuilds its views and re-reads resources under the updated
            // configuration.
            it.recreate()
        }
    }


    internal fun cameraPermissionsGranted(): Boolean {
        for (permission in arrayOf(Manifest.permission.CAMERA)) {
            // Returns false at the first permission not granted; the array holds only CAMERA.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }


    private fun locationPermissionsGranted(): Boolean {
        // Same check as the camera one, but for ACCESS_FINE_LOCATION alone. It gates
        // requestRuntimePermission.
        for (permission in arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.login_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.login -> {
                // Navigates to login but does not return early, so the result of super is returned
                // for every item.
                onNavigate(R.id.action_qrScanFragment_to_loginFragment)
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /* ****************************************************************************************** */
    /*  QR Scanner                                                                                */
    /* ****************************************************************************************** */

    internal fun startScanning() {
        // The disposable is kept so that the "com.ixvitia.QR.stop" task can end the camera stream.
        // A scan error is only printed and does not restart scanning.
        qrObserver = binder?.scanner?.startScanCamera(this)!!.subscribe(
            { value: String? -> viewModel.onTagDiscovered(value) },
            { e: Throwable -> e.printStackTrace() })
    }


    /**
     * Loaded on the first language selection and kept afterwards. This requires the fragment to be
     * attached to an activity at that moment.
     */
    private val languageArray by lazy {
        ResourceUtils.getHashMapResource(requireActivity(), R.xml.languages)
    }


    internal fun requestRuntimePermission() {
        // Without fine location, the method returns silently and no camera request is made.
        if (!locationPermissionsGranted()) {
            return
        }
        if (!isRequesting) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            // Set after launch so that later calls are ignored until a callback or dialog choice
            // clears the flag.
            isRequesting = true
        }
    }
}
