/*
 * Gives view models one place to collect Rx subscriptions, which are disposed together when the
 * view model is cleared. It also offers two helpers that hide loading and then raise a dialog
 * through the base class's showInfo. showNetworkError shows a fixed network-error text with
 * caller-chosen buttons. showErrorDialogue fills a Message from an API Error.
 */
package com.ixvitia.conductor.viewmodel

import androidx.annotation.StringRes
import com.ixvitia.conductor.R
import com.ixvitia.conductor.api.model.Error
import com.lorsaza.base.models.Message
import com.lorsaza.base.viewmodel.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo

abstract class IxvitiaBaseViewModel : BaseViewModel() {

    /**
     * Holds the subscriptions registered through add, so they can be cancelled with a single
     * dispose call.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // After this, the composite is disposed, and RxJava disposes any later add target at once
        // instead of keeping it.
        compositeDisposable.dispose()
    }

    /**
     * Returns the same disposable it was given, so callers can register and keep a reference in
     * one expression.
     */
    fun add(disposable: Disposable): Disposable {
        return disposable.also {
            it.addTo(compositeDisposable)
        }
    }

    fun showNetworkError(
        @StringRes positiveButtonRes: Int = R.string.retry,
        @StringRes negativeButtonRes: Int? = null,
        canDismiss: Boolean = true,
        triggerActionOnDismiss: Boolean = true,
        negativeAction: (() -> Unit)? = null,
        retryAction: () -> Unit
    ) {
        // Clears any loading indicator first, so it does not stay visible behind the dialog.
        hideLoading()
        showInfo(
            titleRes = R.string.app_name,
            messageRes = R.string.net_work_error,
            positiveButtonRes = positiveButtonRes,
            negativeButtonRes = negativeButtonRes,
            action = retryAction,
            negativeAction = negativeAction,
            triggerActionOnDismiss = triggerActionOnDismiss,
            canDismiss = canDismiss
        )
    }

    fun showErrorDialogue(
        error: Error,
        titleStr: String? = null,
        @StringRes titleRes: Int? = null,
        positiveButton: String? = null,
        negativeButton: String? = null,
        negativeAction: (() -> Unit)? = null,
        showUnAuth: Boolean = false,
        canDismiss: Boolean = true,
        triggerActionOnDismiss: Boolean = true,
        @StringRes positiveButtonRes: Int? = null,
        @StringRes negativeButtonRes: Int? = null,
        positiveAction: () -> Unit = { },
    ) {
        // Unauthorized errors are silently ignored unless explicitly requested
        if (error.errorCode == 401 && !showUnAuth) {
            // The early return also skips hideLoading, so a loading indicator stays shown for an
            // ignored 401.
            return
        }
        hideLoading()
        // Captured before the apply block, because inside it message would resolve to the
        // Message's own text.
        val errorMessage = error.message
        val message = Message().apply {
            this.titleStr = titleStr
            this.titleRes = titleRes ?: R.string.app_name
            this.messageRes = R.string.net_work_error
            this.messageStr = errorMessage
            // With no resource given, the positive button falls back to R.string.ok.
            this.positiveButtonRes = positiveButtonRes ?: R.string.ok
            this.positiveButtonStr = positiveButton
            this.positiveAction = positiveAction
            this.negativeButtonStr = negativeButton
            this.negativeButtonRes = negativeButtonRes
            this.negativeAction = negativeAction
            this.canDismiss = canDismiss
            this.triggerActionOnDismiss = triggerActionOnDismiss
        }
        showInfo(message)
    }
}
