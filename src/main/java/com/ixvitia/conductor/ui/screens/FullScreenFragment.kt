package com.ixvitia.conductor.ui.screens

import androidx.databinding.ViewDataBinding
import com.lorsaza.base.ui.screens.BaseFragment
import com.lorsaza.base.viewmodel.BaseViewModel

/**
 * Base of the screens that can take the whole screen; each one still says through isFullScreen()
 * whether it does.
 */
abstract class FullScreenFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B, VM>()
