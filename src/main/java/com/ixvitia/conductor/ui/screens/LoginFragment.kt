/*
 * A plain login screen backed by the activity-scoped LoginViewModel. It inflates login_fragment
 * and hands the view model to the data-binding object once the view exists. It hides the keyboard
 * on every resume, is not full screen, and shows no navigation drawer or floating action button.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.LoginFragmentBinding
import com.ixvitia.conductor.kxt.FragmentHelper.hideKeyboard
import com.ixvitia.conductor.viewmodel.LoginViewModel
import com.lorsaza.base.ui.screens.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    override val viewModel: LoginViewModel by activityViewModels()
    override fun inflateLayout(): Int {
        return R.layout.login_fragment
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, and binder is dereferenced right after that call.
        binder!!.viewmodel = viewModel
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }
}
