/*
 * Splash screen that hands its navigation arguments to the view model and forwards each non-null
 * config value to onConfig. The view model is scoped to this fragment.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ixvitia.conductor.R
import com.ixvitia.conductor.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(){

    override val viewModel : SplashViewModel by viewModels()
    private val args: SplashFragmentArgs by navArgs()

    override fun inflateLayout(): Int {
        return R.layout.fragment_splash
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before setArgs. Values are delivered only once the view lifecycle is started,
        // so onConfig runs after the arguments are set.
        viewModel.configLiveData.observe(viewLifecycleOwner) {
            if (it!=null) {
                viewModel.onConfig(it)
            }
        }
        viewModel.setArgs(args)
    }

    override fun floatingActionButtonRequired(): Boolean {
       return false
    }
}
