/*
 * Shows an about screen with the installed version name and a tappable notice that opens the app's
 * store listing. onViewCreated binds the fragment-scoped view model to the layout before asking it
 * to run its force-update check, so binding expressions can react to the result.
 */
package com.ixvitia.conductor.ui.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvitia.conductor.BuildConfig
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.FragmentAboutUsBinding
import com.ixvitia.conductor.kxt.FragmentHelper
import com.ixvitia.conductor.viewmodel.AboutUsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment() {

    /**
     * Scoped to this fragment, so its state is dropped when the fragment is removed.
     */
    private val aboutUsViewModel by viewModels<AboutUsViewModel>()
    override val viewModel: AboutUsViewModel
        get() = aboutUsViewModel

    override fun inflateLayout(): Int {
        return R.layout.fragment_about_us
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        FragmentHelper.hideKeyboard(this)
    }


    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.data = viewModel
        viewModel.apiForceUpdate()
        binder.version.text = BuildConfig.VERSION_NAME
        binder.newVersionAvialableTxt.setOnClickListener {
            // Opens the store details page for this app's package with a generic view intent,
            // leaving the choice of handler to the system.
            val uri: String = "https://play.google.com/store/apps/details?id=" + activity?.packageName
            val goToMarket = Intent(Intent.ACTION_VIEW)
            goToMarket.data = Uri.parse(uri)
            startActivity(goToMarket)
        }
    }
}
