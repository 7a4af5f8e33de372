/*
 * On a notifications stream error, shows a non-dismissable network-error dialog with a cancel
 * button and a retry that reloads notifications through the same view model.
 */
package com.ixvitia.conductor.viewmodel

import com.ixvitia.conductor.R
import io.reactivex.rxjava3.functions.Consumer

internal class NotificationsErrorConsumer(val viewModel: StudentListViewModel): Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.showNetworkError(
            negativeButtonRes = R.string.cancel,
            canDismiss = false,
            retryAction = {
                viewModel.loadNotifications()
            }
        )
    }
}
