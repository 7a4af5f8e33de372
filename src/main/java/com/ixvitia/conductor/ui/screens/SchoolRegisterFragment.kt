/*
 * Sends the school id typed on this screen when the keyboard's Done action or an Enter key fires,
 * using a view model scoped to this fragment alone. While a request runs, the binding's isLoading
 * flag is switched on and then off.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ixvitia.conductor.R
import com.ixvitia.conductor.kxt.FragmentHelper.hideKeyboard
import com.ixvitia.conductor.viewmodel.SchoolRegisterViewModel
import com.lorsaza.base.models.LoadingMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SchoolRegisterFragment : Hilt_SchoolRegisterFragment() {

    override val viewModel : SchoolRegisterViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.viewModel = viewModel
        binder.schoolIdTxt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Other editor actions, such as Next, do not send.
                if ((event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.send()
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after send.
                return false
            }
        })
    }

    /**
     * The message is not shown; only the loading flag changes.
     */
    override fun showLoading(loadingMessage: LoadingMessage) {
        binder.isLoading = true
        // Applies the flag now instead of on the next frame.
        binder.executePendingBindings()
    }

    override fun hideLoading() {
        binder.isLoading = false
        binder.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_school_register
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun floatingActionButtonRequired(): Boolean {
       return false
    }
}
