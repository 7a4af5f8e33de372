/*
 * Handles a notifications API result: on success it posts the notification count to the view
 * model's LiveData, and on failure it shows an error dialog whose retry calls loadNotifications
 * again.
 */
package com.ixvitia.conductor.viewmodel

import com.ixvitia.conductor.R
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.NotificationList
import io.reactivex.rxjava3.functions.Consumer

internal class NotificationsLoadedConsumer(
    val viewModel: StudentListViewModel
): Consumer<APIResult<NotificationList>> {
    override fun accept(result: APIResult<NotificationList>) {
        // Null data or null notificationData posts nothing, and a failure with a null error
        // likewise shows no dialog.
        if (result.isSuccess) {
            result.data?.run {
                if (this.notificationData != null) {
                    viewModel.notificationCountLiveData.postValue(this.notificationData.size)
                }
            }
        } else {
            result.error?.run {
                viewModel.showErrorDialogue(
                    this, positiveButtonRes = R.string.retry,
                    negativeButtonRes = R.string.cancel, positiveAction = { viewModel.loadNotifications() }
                )
            }
        }
    }
}
