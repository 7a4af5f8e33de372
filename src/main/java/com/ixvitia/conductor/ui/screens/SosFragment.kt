/*
 * Shows a screen whose list of strings comes from the view model's data. Each emission builds a
 * new ArrayAdapter with the dropdown item layout and hands it to the binding, which replaces the
 * previous adapter.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.ixvitia.conductor.R
import com.ixvitia.conductor.kxt.FragmentHelper.hideKeyboard
import com.ixvitia.conductor.viewmodel.SosViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SosFragment : Hilt_SosFragment() {

    override val viewModel : SosViewModel by viewModels()

    override fun inflateLayout(): Int {
        return R.layout.fragment_sos
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.viewModel = viewModel
        viewModel.data.observe(viewLifecycleOwner) {
            // The emitted list is passed to the adapter as it is, with no copy or filtering here.
            binder.adapter = ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, it)
        }
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }
}
