/*
 * A screen that scans NFC while it is in the foreground and lets the user switch the app language.
 * It shares the activity's ScanViewModel: the view model gets the language map and current
 * language, and it reports back a selected position as LiveData. When that position names a
 * different language, the fragment changes the locale and recreates the activity. onResume starts
 * the scan and onPause stops it, and a login menu item navigates to the login screen.
 */
package com.ixvitia.conductor.ui.screens

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.databinding.FragmentNfcScanBinding
import com.ixvitia.conductor.kxt.FragmentHelper
import com.ixvitia.conductor.viewmodel.ScanViewModel
import com.lorsaza.base.ui.screens.BaseFragment
import com.lorsaza.base.utils.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class NfcScanFragment : Hilt_NfcScanFragment() {
    override val viewModel: ScanViewModel by activityViewModels()
    /**
     * Lazy because requireActivity() only works once the fragment is attached, not when the
     * property is constructed.
     */
    private val languageArray by lazy {
        ResourceUtils.getHashMapResource(requireActivity(), R.xml.languages)
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_nfc_scan
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.viewModel = viewModel
        binder.executePendingBindings()
        // The view model gets a map loaded on its own from the same languages resource, plus the
        // language code now in use.
        viewModel.currentLanguages(
            ResourceUtils.getHashMapResource(requireActivity(), R.xml.languages),
            getLanguage()
        )
        // A null or negative position means nothing is selected, so it is ignored.
        viewModel.selectedLanguage.observe(viewLifecycleOwner, { position ->
            if (position != null && position >= 0) {
                // changing From Current Selected Position
                val languageList = ArrayList<String>(languageArray?.keys!!)
                // The position indexes the map's keys in their iteration order, so a key list of
                // ["en", "ar"] with position 1 gives "ar".
                val language = languageList[position]
                // Checking New Locale And Old Locale
                if (language != getLanguage()) {
                    // The check matters because recreate keeps the activity-scoped view model, and
                    // LiveData sends the last position to the new observer. Without it, each
                    // recreation would switch again and recreate again without end.
                    switchLanguage(language)
                }
            }
        })
    }

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Scanning runs only while the fragment is in the foreground and is stopped in onPause, so
        // each start has a matching stop. The reader needs the activity, given before the start.
        viewModel.onAttach(requireActivity())
        viewModel.startScan()
        FragmentHelper.hideKeyboard(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopScan()
    }

    override fun performTask(task: Intent, any: Any?) {
        // checking intent actions
        if (task.action == Actions.OPEN_NFC_SETTINGS) {
            // Opens the system NFC settings screen. Any other action goes to the base class.
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        } else {
            super.performTask(task, any)
        }
    }

    private fun getLanguage(): String {
        // API 24 and above use the first entry of the locale list. Older versions use the single
        // deprecated locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].language
        } else {
            resources.configuration.locale.language
        }
    }

    /**
     * Stores the language in the view model and updates the default Locale. It also sets the
     * activity base context's configuration locale and layout direction, so a language like Arabic
     * also flips the layout to right-to-left. It then pushes that configuration into this
     * fragment's resources and recreates the activity so every view reloads its strings.
     */
    private fun switchLanguage(language: String) {
        /**Changing Locale
         * and pass to view model
         **/
        viewModel.setLanguage(language)
        // Update The Language On Configuration
        val myLocale = Locale(language)
        // Setting Locale
        Locale.setDefault(myLocale)
        // Updating Application Locale
        activity?.baseContext?.resources?.configuration?.setLocale(myLocale)
        // Updating Application LayoutDirection
        activity?.baseContext?.resources?.configuration?.setLayoutDirection(myLocale)
        val conf = activity?.baseContext?.resources?.configuration
        // updating Configuration
        if (conf != null) {
            activity?.baseContext?.createConfigurationContext(conf)
            resources.updateConfiguration(conf, resources.displayMetrics)
        }
        // Resetting Activity
        activity?.recreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.login_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.login) {
            onNavigate(R.id.action_nfcScanFragment_to_loginFragment)
        }
        // The base result is returned even when the login item was handled here.
        return super.onOptionsItemSelected(item)
    }
}
