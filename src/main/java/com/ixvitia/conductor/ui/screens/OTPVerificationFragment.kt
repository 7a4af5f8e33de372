/*
 * Drives the one-time-password entry screen: it shows a pin field sized to the expected code
 * length, sends resend and verify taps to the view model, and updates the view from the model's
 * error, text, name and countdown LiveData. The view model is scoped to the activity, so
 * setLoginResult called on this fragment writes into the same state the screen observes. While
 * loading, the loader takes the place of the login button.
 */
package com.ixvitia.conductor.ui.screens

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import com.ixvitia.conductor.R
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.databinding.FragmentOtpverificationBinding
import com.ixvitia.conductor.kxt.FragmentHelper
import com.ixvitia.conductor.models.ConductorLoginResponse
import com.ixvitia.conductor.ui.customviews.CounterView
import com.ixvitia.conductor.viewmodel.ConductorViewModel
import com.lorsaza.base.models.LoadingMessage
import com.lorsaza.base.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OTPVerificationFragment : Hilt_OTPVerificationFragment() {
    override fun inflateLayout(): Int = R.layout.fragment_otpverification

    override fun floatingActionButtonRequired(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = false

    /**
     * Scoped to the host activity, so every fragment in it that asks for this view model gets the
     * same instance.
     */
    override val viewModel: ConductorViewModel by activityViewModels()

    override fun isFullScreen(): Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before otpSize is read for the title and the pin field's maximum length.
        viewModel.initOTPScreen()
        binder.title.text = getString(R.string.send_otp, viewModel.otpSize)
        binder.otpViewModel = viewModel
        binder.pinView.focus()
        binder.pinView.maxLength = viewModel.otpSize
        // Applies the view-model binding now rather than on the next frame.
        binder.executePendingBindings()
        binder.resendOtp.setOnClickListener {
            viewModel.resendOtp()
        }
        binder.pinView.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.verifyOnclick()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        binder.buttonLogin.setOnClickListener {
            viewModel.verifyOnclick()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)

        }
        viewModel.otpError.observe(viewLifecycleOwner) {
            // A positive value is a string resource id; zero or below clears the error text and
            // the error state.
            binder.pinView.error = if (it > 0) getString(it) else null
            binder.pinView.setError(it > 0)
        }
        viewModel.otpTxt.observe(viewLifecycleOwner) {
            // A null code, for example after the field is cleared, puts the focus back on the pin
            // field.
            if (it == null) {
                binder.pinView.focus()
            }
        }
        viewModel.name.observe(viewLifecycleOwner) {
            it?.let {
                binder.textView2.text = getString(R.string.hello, it)
            }
        }
        viewModel.counter.observe(viewLifecycleOwner, EventObserver {
            binder.showTimer = true
            // The event's value becomes the timer's starting count before the counter is started.
            binder.timeCount = it.toFloat()
            binder.executePendingBindings()
            binder.counter.startCounter(object : CounterView.CounterCallBack {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    // When the countdown ends, the timer is hidden and the view model is told.
                    binder.showTimer = false
                    viewModel.onCounterFinish()
                    binder.executePendingBindings()

                }
            })
        })

    }

    override fun onResume() {
        super.onResume()
        FragmentHelper.hideKeyboard(this)
    }


    override fun showLoading(loadingMessage: LoadingMessage) {
        binder.loader.visibility = View.VISIBLE
        // The login button is hidden while loading, so verification cannot be triggered twice;
        // hideLoading shows it again.
        binder.buttonLogin.visibility = View.GONE
    }

    override fun hideLoading() {
        binder.loader.visibility = View.GONE
        binder.buttonLogin.visibility = View.VISIBLE
    }

    fun setLoginResult(result: APIResult<ConductorLoginResponse>) {
        viewModel.setLoginResult(result)
    }
}
