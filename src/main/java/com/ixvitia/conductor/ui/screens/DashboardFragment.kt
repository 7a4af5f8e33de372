package com.ixvitia.conductor.ui.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.kxt.FragmentHelper.hideKeyboard
import com.ixvitia.conductor.models.helpers.StudentStatusUpdateDialogueMessage
import com.ixvitia.conductor.ui.adapters.CustomBindingAdapter
import com.ixvitia.conductor.ui.adapters.DashboardAdapter
import com.ixvitia.conductor.ui.dialogue.StudentStatusUpdateDialogue
import com.ixvitia.conductor.viewmodel.StudentListViewModel
import com.lorsaza.base.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

/**
 * The running trip: students in the tabs All / In bus / Dropped / Absent with their counts, a
 * search entry, and the floating button that opens the route map. Bulk drop is offered inside the
 * "in bus" tab.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    /**
     * Shared with the activity, so the tabs, the search screen and the trip summary read the same
     * student list.
     */
    override val viewModel: StudentListViewModel by activityViewModels()

    /**
     * Made again with each view, on the child fragment manager that keeps the tab fragments.
     */
    private lateinit var adapter: DashboardAdapter

    override fun inflateLayout(): Int = R.layout.fragment_dashboard

    override fun isFullScreen(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = true

    override fun floatingActionButtonRequired(): Boolean = true

    override fun floatingActionButton(): (() -> Unit)? {
        // The button only asks the view model for the map; this screen does not navigate here
        // itself.
        return { viewModel.requestMap() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model lives as long as the activity, so a dashboard opened for a new trip
        // reads the trip and its students again.
        if (savedInstanceState == null) {
            viewModel.initViewModel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DashboardAdapter(requireContext(), childFragmentManager)
        binder.viewPager.adapter = adapter
        CustomBindingAdapter.bindViewPagerTabs(binder.tabs, binder.viewPager)

        binder.searchText.setOnClickListener {
            val bundle = Bundle()
            // The filter key marks the next screen as the search view rather than a status tab.
            bundle.putString(DashboardAdapter.Params.FILTER, DashboardAdapter.Params.SEARCH)
            onNavigate(R.id.action_dashboard_to_search, bundle)
        }

        // The counts are taken from the list itself, because the view model updates its own
        // counters only after it has posted the list.
        viewModel.studentList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                adapter.totalCount = list.size
                // Students with any other status, such as None, are counted only in the total.
                adapter.inBusCount = list.filter { it.status == Status.InBus }.size
                adapter.dropCount = list.filter { it.status == Status.Drop }.size
                adapter.absentCount = list.filter { it.status == Status.Absent }.size
                // The tabs listen to the adapter, so this refreshes their titles.
                adapter.notifyDataSetChanged()
            }
        }

        // Notices for students picked or dropped by their cards; the search screen shows them
        // instead while it is in front, since this view is gone then.
        viewModel.studentStatusUpdateDialogue.observe(viewLifecycleOwner, EventObserver {
            // The child fragment manager that shows the popup is only usable while the fragment is
            // added.
            if (isAdded) {
                val popup = StudentStatusUpdateDialogue.getInstance(it.student)
                popup.isForConformation = false
                when (it.dialogueTye) {
                    StudentStatusUpdateDialogueMessage.Type.PICK -> popup.showForPick(childFragmentManager, "Pick")
                    StudentStatusUpdateDialogueMessage.Type.DROP -> popup.showForDrop(childFragmentManager, "Drop")
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so broadcasts refresh the trip status
        // only while this screen is in front.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(notificationBroadcastReceiver, IntentFilter(Actions.ACTION_NOTIFICATION))
        // The trip status is read again on every resume, not only when the screen is created.
        viewModel.getStripStatus()
        // Student cards are read while the trip runs, also from the search and map screens; the
        // reader is stopped when the dashboard is left for good.
        if (viewModel.isNfcAttendanceEnabled()) {
            viewModel.onAttach(requireActivity())
            viewModel.startScan()
        }
        // Any keyboard left open is closed each time the screen comes back.
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(notificationBroadcastReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopScan()
    }

    override fun performTask(task: Intent, any: Any?) {
        when (task.action) {
            Actions.OPEN_NFC_SETTINGS -> {
                // Opens the system NFC settings; any other action goes to the base screen.
                startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            }
            else -> super.performTask(task, any)
        }
    }

    /**
     * Every notification broadcast triggers a trip status check; the intent's content is not read.
     */
    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.getStripStatus()
        }
    }
}
