/*
 * Shows the technical support screen: it binds the view model to the layout and shows the support
 * email address as underlined text. It forwards taps on the submit button and on the email text to
 * the view model. It also clears the options menu, so this screen adds no entries of its own.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.FragmentTechnicalSupportBinding
import com.ixvitia.conductor.viewmodel.TechnicalSupportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TechnicalSupportFragment : Hilt_TechnicalSupportFragment() {
    override val viewModel: TechnicalSupportViewModel by viewModels()
    override fun inflateLayout() = R.layout.fragment_technical_support

    override fun isFullScreen() = false
    override fun navigationDrawerEnabled() = false

    override fun floatingActionButtonRequired() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu below to be called, which is where the menu gets cleared.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.setData(viewModel)
        // Each new email value replaces the text, wrapped in an underline tag so it looks like a
        // link.
        viewModel.technicalSupportEmail.observe(viewLifecycleOwner) {
            val aHref = "<u>$it</u>"
            // The mode argument exists only from API 24, so older devices use the deprecated
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binder.mailUs.text =
                    Html.fromHtml(aHref, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                binder.mailUs.text = Html.fromHtml(aHref)
            }
        }

        binder.submit.setOnClickListener {
            viewModel.technicalSupportApiCall()
        }
        binder.mailUs.setOnClickListener {
            viewModel.emailUs()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Entries that are already in the shared menu are dropped before the base implementation
        // runs.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }
}
