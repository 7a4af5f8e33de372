/*
 * Shows one trip's details and reacts to the trip view model through LiveData observers. The trip
 * data is pushed into the binding, a one-time dialog appears when the status reports completion,
 * and a countdown timer runs a task when it finishes. A scan dialogue is shown or dismissed, and
 * the tags it reads go back to the view model. From onResume to onPause, a local broadcast
 * receiver re-checks the trip status on each ACTION_NOTIFICATION broadcast.
 */
package com.ixvitia.conductor.ui.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.databinding.FragmentTripDetailsBinding
import com.ixvitia.conductor.kxt.FragmentHelper.hideKeyboard
import com.ixvitia.conductor.ui.customviews.CounterView
import com.ixvitia.conductor.ui.customviews.IconTextViewLabel
import com.ixvitia.conductor.ui.dialogue.ScanDialogue
import com.ixvitia.conductor.viewmodel.TripDetailsViewModel
import com.lorsaza.base.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripDetailsFragment : Hilt_TripDetailsFragment() {

    override val viewModel: TripDetailsViewModel by viewModels()
    override fun inflateLayout() = R.layout.fragment_trip_details
    var isScaning = false
    var dialogue: ScanDialogue? = null
    override fun isFullScreen() = false
    override fun navigationDrawerEnabled() = false
    override fun floatingActionButtonRequired() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies pending bindings now, so the label children below are in their bound state
        // before their visibility is read.
        binder.executePendingBindings()
        val population: IconTextViewLabel=binder.totalStudentIconText
        val ontTime:IconTextViewLabel=binder.timeIconText
        val populationView = population.findViewById<TextView>(com.trackkids.driverapp.R.id.body_text_view)
        val populationLable = population.findViewById<View>(R.id.headline_label_sp)
        // This looks up the same id in the same parent as populationView, so it is the same view.
        val poTextView = population.findViewById<View>(com.trackkids.driverapp.R.id.body_text_view)
        val ontTimeLabel = ontTime.findViewById<View>(R.id.headline_label_sp)
        populationLable.visibility=View.GONE
        populationView.setBackgroundResource(R.drawable.bg_total_student)
        populationView.setTextColor(Color.WHITE)

        populationView.textAlignment= View.TEXT_ALIGNMENT_CENTER
        // The time label's headline copies the visibility of the population body text.
        if (poTextView.visibility == View.GONE) {
            ontTimeLabel.visibility = View.GONE
        } else {
            ontTimeLabel.visibility = View.VISIBLE
        }
        viewModel.tripDetails.observe(viewLifecycleOwner) {
            binder.tripDetail = it
            // Binds immediately rather than waiting for the next frame, so the new trip shows at
            // once.
            binder.executePendingBindings()
        }
        binder.tripDetailViewModel = viewModel
        // The card reader used to end the trip needs the activity.
        viewModel.onAttach(requireActivity())
        // Runs after onAttach, so the view model has the activity before the arguments are
        // processed.
        viewModel.processArguments(arguments)
       viewModel.tripStatus.observe(viewLifecycleOwner) {
            // status 1 means the trip has been completed
            if ((it ?: 0) == 1 && !isTipCompleteShowing) {
                isTipCompleteShowing = true
               showInfo(
                    requireContext(),
                   R.string.trip_completed_title,
                   R.string.trip_complete_msg,
                   R.string.ok,
                   { viewModel.onCompleteTripFromServer() }, null, null, true
                )
            }
        }
        // The timer starts with the event's duration, and the event's task runs when the timer
        // ends.
        viewModel.countDown.observe(viewLifecycleOwner, EventObserver{
            startCountDown(it.timeMillis, it.task)
        })
        // A scan dialogue that the system recreated gets its callback back and scans on.
        dialogue = (childFragmentManager.findFragmentByTag("scan_dialogue") as? ScanDialogue)?.apply {
            scanCallBack = tagListener
            isScanning = true
        }
        viewModel.scanDialogueShow.observe(viewLifecycleOwner, EventObserver {
            // When t is false, scanning is turned off before the dialog is dismissed.
            // dismissAllowingStateLoss avoids an exception if state was already saved.
            if (it.t) {
                // This replaces the stored reference. An earlier dialog is not dismissed here.
                dialogue = ScanDialogue.getInstance(it.z, tagListener)
                // Only tracked when the dialog is not in QR mode, so onPause stops the scan just
                // for that case.
                isScaning = !it.z
                dialogue?.show(childFragmentManager, "scan_dialogue")
                dialogue?.isScanning = true
            } else {
                dialogue?.isScanning = false
                dialogue?.dismissAllowingStateLoss()
            }
        })
    }
    /**
     * Becomes true the first time the completion dialog is shown and is never reset, so repeated
     * status emissions cannot stack dialogs.
     */
    internal var isTipCompleteShowing = false
    /**
     * Passes each tag id, which may be null, from the scan dialogue to the view model.
     */
    private val tagListener = object : ScanDialogue.OnTagListener {
        override fun onTagDiscovered(tagId: String?) {
            viewModel.onTagDiscovered(tagId)
        }
    }
    override fun performTask(task: Intent, any: Any?) {
        when (task.action) {
            // Opens the system NFC settings. Every other action falls through to the base
            // handling.
            Actions.OPEN_NFC_SETTINGS -> {
                startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            }
            else -> super.performTask(task, any)
        }
    }

    /**
     * Shows the timer at the given start value and starts the counter. When it finishes, the timer
     * is hidden and then the optional task runs. Tick updates are ignored.
     */
    private fun startCountDown(timeMillis: Long, task: (() -> Unit)?) {
        binder.showTimer = true
        binder.timeCount = timeMillis.toFloat()
        binder.executePendingBindings()
        binder.counter.startCounter(object : CounterView.CounterCallBack {
            override fun onFinish() {
                binder.showTimer = false
                binder.executePendingBindings()
                task?.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (activity !=null){
            // This registration is paired with the unregister in onPause, so broadcasts only
            // arrive while the screen is resumed.
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(notificationBroadcastReceiver, IntentFilter(Actions.ACTION_NOTIFICATION))
        }
        // Re-checks the status on every resume, which also picks up changes made while the screen
        // was paused.
        viewModel.checkStripStatus()
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Only true after a dialog was shown with z false. Dismissing the dialog does not clear
        // it.
        if (isScaning)
            viewModel.stopScan()
        if (activity !=null){
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(notificationBroadcastReceiver)
        }
    }

    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.checkStripStatus()
        }
    }
}
