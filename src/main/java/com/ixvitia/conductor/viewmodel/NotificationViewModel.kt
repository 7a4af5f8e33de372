/*
 * Loads the notification list from the repository and publishes it through a LiveData that the
 * view observes. pullRefresh hides the loading indicator on every outcome. A successful result
 * posts its notification data, and a failed result carrying an error shows a dialogue whose retry
 * calls pullRefresh again. A stream error shows the network-error dialogue with the same retry.
 */
package com.ixvitia.conductor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvitia.conductor.R
import com.ixvitia.conductor.models.NotificationData
import com.ixvitia.conductor.repository.NotificationViewModelRepository

class NotificationViewModel(
    val repository: NotificationViewModelRepository
) : IxvitiaBaseViewModel() {

    internal val notificationsListsLiveData = MutableLiveData<ArrayList<NotificationData?>>()
    var notificationsLists: LiveData<ArrayList<NotificationData?>> =
            notificationsListsLiveData

    fun pullRefresh() {
        repository.getNotification()
                .subscribe({
                    hideLoading()
                    if (it.isSuccess) {
                        // postValue allows the callback to run off the main thread. A result with
                        // null data posts null to observers.
                        notificationsListsLiveData.postValue(it.data?.notificationData)
                    } else {
                        // A failed result with no error object only hides the loader and shows
                        // nothing else.
                        it.error?.let {
                            // Retry refreshes again; cancel only closes the dialogue.
                            showErrorDialogue(
                                    it,
                                    positiveButtonRes = R.string.retry,
                                    negativeButtonRes = R.string.cancel,
                                    positiveAction = { pullRefresh() }
                            )
                        }
                    }
                }, {
                    hideLoading()
                    showNetworkError(negativeButtonRes = R.string.cancel) { pullRefresh() }
                }).also {
                    // Registered with the base class, so it is disposed when the model
                    // is cleared.
                    add(it)
                }
    }
}
