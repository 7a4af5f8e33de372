/*
 * Gives each view model one LiveData channel per kind of UI event: info dialogs, loading state,
 * task intents, navigation by id, by NavDirections, to another activity, and up. Every show, hide,
 * perform and navigate method builds its payload, wraps it in an Event and pushes it through the
 * private send extension. Screens observe only the read-only LiveData views, while the mutable
 * backing fields stay private, so only these methods emit. The overloads of showInfo and
 * showLoading each end in one builder method, so shared settings are applied in one place.
 */
package com.lorsaza.base.viewmodel

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.lorsaza.base.models.Action
import com.lorsaza.base.models.ActivityNavigationModel
import com.lorsaza.base.models.Event
import com.lorsaza.base.models.LoadingMessage
import com.lorsaza.base.models.Message
import com.lorsaza.base.models.NavigationModel

/**
 * Base of the view models: dialogs, loading, tasks and navigation are sent to the screen as
 * one-time events that the screen observes.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Each private MutableLiveData is exposed as a LiveData view of the same object, so observers
     * can read but not set values.
     */
    private val infoMessageLiveData = MutableLiveData<Event<Message>>()
    val infoMessage: LiveData<Event<Message>> = infoMessageLiveData

    private val loadingLiveData = MutableLiveData<Event<LoadingMessage>>()
    val loading: LiveData<Event<LoadingMessage>> = loadingLiveData

    private val actionLiveData = MutableLiveData<Event<Action>>()
    val action: LiveData<Event<Action>> = actionLiveData

    private val navDirectionsLiveData = MutableLiveData<Event<NavDirections>>()
    val navDirections: LiveData<Event<NavDirections>> = navDirectionsLiveData

    private val activityNavigationLiveData = MutableLiveData<Event<ActivityNavigationModel>>()
    val activityNavigation: LiveData<Event<ActivityNavigationModel>> = activityNavigationLiveData

    private val upNavigationLiveData = MutableLiveData<Event<Boolean>>()
    val upNavigation: LiveData<Event<Boolean>> = upNavigationLiveData

    private val navigateLiveData = MutableLiveData<Event<NavigationModel>>()
    val navigate: LiveData<Event<NavigationModel>> = navigateLiveData

    open fun initViewModel() {
    }

    /** Set on the main thread (so no event is lost), posted from others. */
    private fun <T> MutableLiveData<Event<T>>.send(data: T) {
        // setValue is only allowed on the main thread and delivers at once; postValue switches to
        // the main thread but keeps only the latest value when several are posted before it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) value = Event(data) else postValue(Event(data))
    }

    fun showInfo(messageSettings: Message) {
        infoMessageLiveData.send(messageSettings)
    }

    /**
     * Sets only the message and the platform OK label on a new Message; every other field keeps
     * Message's own default.
     */
    fun showInfo(@StringRes messageRes: Int) {
        showInfo(Message().apply {
            this.messageRes = messageRes
            this.positiveButtonRes = android.R.string.ok
        })
    }

    /**
     * messageRes, positiveButtonRes and action have no defaults and must be given. The negative
     * button and its action default to null, canDismiss to true and triggerActionOnDismiss to
     * false, and each is copied one to one into the Message.
     */
    fun showInfo(
        @StringRes titleRes: Int? = null,
        @StringRes messageRes: Int,
        @StringRes positiveButtonRes: Int,
        action: () -> Unit,
        @StringRes negativeButtonRes: Int? = null,
        negativeAction: (() -> Unit)? = null,
        canDismiss: Boolean = true,
        triggerActionOnDismiss: Boolean = false
    ) {
        showInfo(Message().apply {
            this.titleRes = titleRes
            this.messageRes = messageRes
            this.positiveButtonRes = positiveButtonRes
            this.positiveAction = action
            this.negativeButtonRes = negativeButtonRes
            this.negativeAction = negativeAction
            this.canDismiss = canDismiss
            this.triggerActionOnDismiss = triggerActionOnDismiss
        })
    }

    fun showLoading() {
        // Passes an empty string rather than a resource, so even the plain form carries a non-null
        // message text.
        showLoading(LoadingMessage().apply { messageStr = "" })
    }

    fun showLoading(@StringRes messageRes: Int) {
        showLoading(LoadingMessage().apply { this.messageRes = messageRes })
    }

    fun showLoading(message: String) {
        showLoading(LoadingMessage().apply { messageStr = message })
    }

    /**
     * All three public overloads end here; titleStr is reset to empty every time, overwriting any
     * title on the LoadingMessage passed in.
     */
    private fun showLoading(loadingMessage: LoadingMessage) {
        // the screen's loading view takes non-null texts
        loadingMessage.titleStr = ""
        loadingLiveData.send(loadingMessage)
    }

    fun hideLoading() {
        // Hiding uses the same channel as showing, so observers tell the two apart by the
        // isLoading flag on the LoadingMessage.
        loadingLiveData.send(LoadingMessage().apply { isLoading = false })
    }

    fun performTask(task: Intent, any: Any? = null) {
        // The intent and the optional extra object travel together in one Action; the extra may be
        // null.
        actionLiveData.send(Action(task, any))
    }

    /**
     * Navigation by a raw id with an optional Bundle has its own channel, kept apart from typed
     * NavDirections.
     */
    fun onNavigate(id: Int, bundle: Bundle? = null) {
        navigateLiveData.send(NavigationModel(id, bundle))
    }

    fun onNavigateAction(directions: NavDirections) {
        navDirectionsLiveData.send(directions)
    }

    fun onNavigateToActivity(intent: Intent, finishCurrent: Boolean = false) {
        // The finishCurrent flag, false unless given, travels with the intent for the observer to
        // act on.
        activityNavigationLiveData.send(ActivityNavigationModel().apply {
            this.intent = intent
            this.finishCurrent = finishCurrent
        })
    }

    fun onNavigateUp() {
        // The Boolean is always true; only the arrival of the event carries meaning.
        upNavigationLiveData.send(true)
    }
}
