/*
 * Binds a layout in onCreateView, then subscribes in onViewCreated to the view model's event
 * streams, turning each event into a call on itself or on the host BaseActivity. Subclasses must
 * call super.onViewCreated to get these subscriptions, and binder exists only from onCreateView
 * on. On each onResume, a top-level screen pushes its chrome settings and floating action into the
 * activity. Navigation goes through the fragment's own NavController, not the activity's.
 */
package com.lorsaza.base.ui.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.lorsaza.base.models.LoadingMessage
import com.lorsaza.base.utils.EventObserver
import com.lorsaza.base.viewmodel.BaseViewModel

/**
 * A screen with a data-binding layout and a view model. It shows the view model's dialogs and
 * loading, runs its navigation and hands its tasks to the activity, and tells the activity about
 * the screen's full-screen, drawer and floating-button needs.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    abstract val viewModel: VM

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binder: B

    /**
     * Must name a data binding layout, one with a layout root tag, for DataBindingUtil to return a
     * binding.
     */
    abstract fun inflateLayout(): Int

    abstract fun isFullScreen(): Boolean

    abstract fun navigationDrawerEnabled(): Boolean

    abstract fun floatingActionButtonRequired(): Boolean

    /**
     * What the activity's floating button runs while this screen is in front.
     */
    open fun floatingActionButton(): (() -> Unit)? = null

    /**
     * Null when the host is not a BaseActivity or the fragment is detached, which turns every call
     * made through it into a no-op.
     */
    protected val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binder = DataBindingUtil.inflate(inflater, inflateLayout(), container, false)
        // Ties binding expressions to the view's lifecycle, so LiveData stops updating the layout
        // after onDestroyView.
        binder.lifecycleOwner = viewLifecycleOwner
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer is tied to viewLifecycleOwner, so it is removed with the view and
        // registered again when the view is re-created.
        viewModel.infoMessage.observe(viewLifecycleOwner, EventObserver {
            // The screen's context is supplied when the event does not carry one.
            if (it.context == null) it.context = requireContext()
            baseActivity?.showDialog(it.title,
                    it.message,
                    it.positiveButton,
                    it.positiveAction,
                    it.negativeButton,
                    it.negativeAction,
                    it.neutralButton,
                    it.triggerActionOnDismiss,
                    it.canDismiss)
        })

        viewModel.loading.observe(viewLifecycleOwner, EventObserver {
            if (it.isLoading) {
                if (it.context == null) {
                    it.context = requireContext()
                }
                showLoading(it)
            } else {
                hideLoading()
            }
        })

        viewModel.action.observe(viewLifecycleOwner, EventObserver {
            performTask(it.task, it.any)
        })

        viewModel.navDirections.observe(viewLifecycleOwner, EventObserver {
            onNavigateAction(it)
        })

        viewModel.activityNavigation.observe(viewLifecycleOwner, EventObserver {
            // An intent takes precedence; when neither an intent nor an activity class is set, the
            // !! throws NullPointerException.
            if (it.intent != null) onNavigateToActivity(it.intent!!, it.finishCurrent)
            else onNavigateToActivity(Intent(requireContext(), it.activityClass!!), it.finishCurrent)
        })

        viewModel.upNavigation.observe(viewLifecycleOwner, EventObserver { onNavigateUp() })

        viewModel.navigate.observe(viewLifecycleOwner, EventObserver {
            onNavigate(it.id, it.bundle)
        })
    }

    override fun onResume() {
        super.onResume()
        // A screen nested in another one (e.g. a tab) leaves these to its parent screen.
        if (parentFragment is BaseFragment<*, *>) return
        // Applied on every resume, so coming back to this screen restores its settings after
        // another screen changed them. floatingAction is overwritten even with null, so a previous
        // screen's action does not linger.
        baseActivity?.let {
            it.setInFulScreen(isFullScreen())
            it.setDrawerEnabled(navigationDrawerEnabled())
            it.setFloatingButtonEnabled(floatingActionButtonRequired())
            it.floatingAction = floatingActionButton()
        }
    }

    open fun showLoading(loadingMessage: LoadingMessage) {
        baseActivity?.showLoading(loadingMessage.title, loadingMessage.message, loadingMessage.canDismiss)
    }

    /**
     * Passes an empty title and false for dismissal.
     */
    open fun showLoading(message: String) {
        baseActivity?.showLoading("", message, false)
    }

    open fun hideLoading() {
        baseActivity?.hideLoading()
    }

    /**
     * Tasks a screen does not handle itself go to the activity.
     */
    open fun performTask(task: Intent, any: Any?) {
        baseActivity?.performTask(task, any)
    }

    /**
     * Resolves the resource ids with the given context. A null title or negative id leaves that
     * part out, no neutral button is offered, and the dialog stays cancelable through the
     * showDialog default.
     */
    fun showInfo(
            context: Context,
            @StringRes title: Int?,
            @StringRes message: Int,
            @StringRes positive: Int = android.R.string.ok,
            positiveAction: (() -> Unit)? = null,
            @StringRes negative: Int? = null,
            negativeAction: (() -> Unit)? = null,
            triggerActionOnDismiss: Boolean = false
    ) {
        baseActivity?.showDialog(
                title?.let { context.getString(it) },
                context.getString(message),
                context.getString(positive),
                positiveAction,
                negative?.let { context.getString(it) },
                negativeAction,
                null,
                triggerActionOnDismiss
        )
    }

    /**
     * findNavController throws IllegalStateException when the fragment is not inside a NavHost.
     */
    fun onNavigateAction(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    fun onNavigate(id: Int, bundle: Bundle? = null) {
        findNavController().navigate(id, bundle)
    }

    fun onNavigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Finishes the activity only while the fragment is attached; the new activity starts either
     * way.
     */
    fun onNavigateToActivity(intent: Intent, finishCurrent: Boolean = false) {
        startActivity(intent)
        if (finishCurrent) activity?.finish()
    }
}
