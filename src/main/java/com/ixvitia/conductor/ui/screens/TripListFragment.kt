/*
 * Shows a trip list held by the ScanViewModel shared with the host activity, and reports a tapped
 * trip to it. This screen never loads trips itself. Callers pass a list to setTripList, which
 * hands it to the view model. The adapter is refilled only from tripDetailsList.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.FragmentTripListBinding
import com.ixvitia.conductor.kxt.FragmentHelper
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.ui.adapters.TripListAdapter
import com.ixvitia.conductor.viewmodel.ScanViewModel
import com.lorsaza.base.ui.adapters.ItemClickCallBack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripListFragment : Hilt_TripListFragment(),
    ItemClickCallBack<TripDetails> {
    override val viewModel: ScanViewModel by activityViewModels()
    val adapter = TripListAdapter(this)
    override fun inflateLayout() = R.layout.fragment_trip_list
    override fun navigationDrawerEnabled() = false
    override fun isFullScreen() = false
    override fun floatingActionButtonRequired() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed.
        viewModel.tripDetailsList.observe(viewLifecycleOwner, object : Observer<List<TripDetails>> {
            override fun onChanged(t: List<TripDetails>?) {
                if (t != null)
                    // A null list is ignored, so whatever the adapter last showed stays visible.
                    adapter.setItems(t.toMutableList())
            }
        })
        adapter.emptyView = binder.emptyView

        binder.adapter = adapter

        binder.executePendingBindings()
    }

    override fun onClick(item: TripDetails) {
        viewModel.setSelectedTrip(item)
    }

    override fun onResume() {
        super.onResume()
        FragmentHelper.hideKeyboard(this)
    }

    /**
     * Needs the fragment attached, because the activity-scoped view model is resolved lazily from
     * the host activity.
     */
    fun setTripList(tripDetails: List<TripDetails>?) {
        viewModel.setTripList(tripDetails)
    }
}
