/*
 * Shows the privacy policy page in a WebView on a screen with no floating button and no navigation
 * drawer, and it is not full screen. The keyboard is hidden each time the screen resumes.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.ixvitia.conductor.R
import com.ixvitia.conductor.kxt.FragmentHelper
import com.ixvitia.conductor.viewmodel.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PivacyPolicyFragment : Hilt_PivacyPolicyFragment() {
    override val viewModel: NotificationViewModel by viewModels()

    override fun inflateLayout(): Int = R.layout.fragment_pivacy_policy

    override fun isFullScreen(): Boolean = false

    override fun floatingActionButtonRequired(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = false

    override fun onResume() {
        super.onResume()
        FragmentHelper.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // During onViewCreated, getView() returns the view passed in, so the non-null assertion
        // holds here.
        getView()!!.findViewById<WebView>(R.id.webview).loadUrl("https://www.company.example/privacy-policy/")
    }

}
