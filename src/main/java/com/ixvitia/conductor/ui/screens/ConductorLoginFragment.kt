/*
 * A login screen where the user picks an app language and a country, types a phone number, and can
 * open a separate login screen from the options menu. The activity-scoped ConductorViewModel holds
 * the language list, the selected language index and the country list. The fragment seeds that
 * view model with the languages from the XML resource and the current locale, then reacts to its
 * LiveData. Picking a different language sets selectedLanguage, and the observer of that value
 * applies the locale and recreates the activity. A loading indicator shown in onViewCreated is
 * hidden again in onResume.
 */
package com.ixvitia.conductor.ui.screens

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.ConductorLoginFragmentBinding
import com.ixvitia.conductor.kxt.FragmentHelper.hideKeyboard
import com.ixvitia.conductor.kxt.ResUtils
import com.ixvitia.conductor.ui.adapters.CountryListSpinnerAdapter
import com.ixvitia.conductor.viewmodel.ConductorViewModel
import com.lorsaza.base.ui.screens.BaseFragment
import com.lorsaza.base.utils.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class ConductorLoginFragment : Hilt_ConductorLoginFragment() {
    /**
     * Scoped to the hosting activity, so this state is shared with any other fragment of the same
     * activity.
     */
    override val viewModel: ConductorViewModel by activityViewModels()
    /**
     * The selectedLanguage observer treats an index as a position in this map's key order. It
     * therefore relies on viewModel.languages listing languages in the same order.
     */
    private val languageArray: Map<String, String>? by lazy {
        ResourceUtils.getHashMapResource(requireActivity(), R.xml.languages)
    }

    override fun inflateLayout(): Int {
        return R.layout.conductor_login_fragment
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder!!.viewModel = viewModel
        // Passes a freshly read language map and the current locale's language code, such as "en".
        viewModel.currentLanguages(
            ResourceUtils.getHashMapResource(
                requireActivity(),
                R.xml.languages
            ), getLanguage()
        )
        // A negative index means nothing is selected. LiveData hands its current value to this new
        // observer after a recreate. The equality check then stops a loop: with keys [en, fr] and
        // which = 1, "fr" is applied once, and after the recreate the locale is already "fr", so
        // nothing happens.
        viewModel.selectedLanguage.observe(viewLifecycleOwner) { which: Int ->
            if (which >= 0) {
                val languageKeys = ArrayList(languageArray!!.keys)
                val language = languageKeys[which]
                val currentLanguage = getLanguage()
                if (language != currentLanguage) switchLanguage(language)
            }
        }
        // "Change language" lists the languages; the one chosen is the selectedLanguage handled above.
        binder!!.changeLanguage.setOnClickListener {
            // The current selection is pre-checked, or no item is checked when it is null.
            AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(viewModel.languages.value?.toTypedArray(), viewModel.selectedLanguage.value ?: -1) { dialog, which ->
                    dialog.dismiss()
                    viewModel.selectedLanguage.value = which
                }.show()
        }

        binder!!.txtPhoneNumber.requestFocus()
        // The !! below throws if the fragment is not attached to an activity.
        val imm = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        imm!!.showSoftInput(binder!!.txtPhoneNumber, InputMethodManager.SHOW_IMPLICIT)
        showLoading(ResUtils.toResString(R.string.loading, context))
        // A null list is ignored. Each non-null list replaces both the listener and the adapter.
        viewModel.countryList.observe(viewLifecycleOwner) { countryList ->
            if (countryList != null) {
                // The listener is attached before the adapter, so the spinner's initial selection
                // also reaches setCountry.
                binder!!.countryList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?, position: Int, id: Long
                    ) {
                        // The position indexes the adapter's own country list.
                        val adapter = parent!!.adapter as CountryListSpinnerAdapter
                        val countryData = adapter.country!![position]
                        viewModel.setCountry(countryData.code.toString())
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
                val adapter = CountryListSpinnerAdapter(
                    requireActivity(),
                    countryList
                )
                binder!!.countryList.adapter = adapter
            }
        }
    }

    /**
     * Stores the choice, makes it the default locale, and updates the configuration and layout
     * direction. It then recreates the activity so views are inflated again with the new
     * resources.
     */
    private fun switchLanguage(language: String) {
        viewModel.setLanguage(language)
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = activity?.baseContext?.resources?.configuration
        config?.setLocale(locale)
        config?.setLayoutDirection(locale)
        if (config != null) {
            activity?.baseContext?.createConfigurationContext(config)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        activity?.recreate()
    }

    /**
     * From API 24 the first entry of the locale list is used; older versions read the single
     * configuration locale.
     */
    private fun getLanguage(): String {
        val language: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales = resources.configuration.locales
            language = locales[0].language
        } else {
            language = resources.configuration.locale.language
        }
        return language
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.login_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is still passed to the base class after navigating.
        if (item.itemId == R.id.login) onNavigate(R.id.action_conductorLogin_to_login)
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        hideLoading()
        hideKeyboard()
    }

    /**
     * The screen shows neither a navigation drawer nor a floating action button.
     */
    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }
}
