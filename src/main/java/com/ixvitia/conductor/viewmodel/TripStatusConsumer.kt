/*
 * Watches trip status results and shows the trip-completed dialog once when the server reports
 * status 1. isTipCompleteShowing is set before the dialog is shown and is not cleared here, so
 * later results with status 1 show nothing while it stays true. The dialog's OK action calls
 * onCompleteTripFromServer. A failed result with a non-null error shows a dismissable error dialog
 * whose retry calls getStripStatus.
 */
package com.ixvitia.conductor.viewmodel

import com.ixvitia.conductor.R
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.response.GetTripStatusResponse
import io.reactivex.rxjava3.functions.Consumer

internal class TripStatusConsumer(val viewModel: StudentListViewModel): Consumer<APIResult<GetTripStatusResponse>> {
    override fun accept(result: APIResult<GetTripStatusResponse>) {
        if (result.isSuccess) {
            result.data?.tripStatus?.run {
                if (this.status == 1 && !viewModel.isTipCompleteShowing) {
                    viewModel.isTipCompleteShowing = true
                    viewModel.showInfo(
                        R.string.trip_completed_title, R.string.trip_complete_msg, R.string.ok,
                        { viewModel.onCompleteTripFromServer() },
                        null, null, true
                    )
                }
            }
        } else {
            result.error?.run {
                viewModel.showErrorDialogue(
                    this,
                    canDismiss = true,
                    positiveButtonRes = R.string.retry, positiveAction = { viewModel.getStripStatus() }
                )
            }
        }
    }
}
