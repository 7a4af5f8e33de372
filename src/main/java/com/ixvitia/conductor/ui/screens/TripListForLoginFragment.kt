/*
 * Lists trips from the ConductorViewModel shared with the host activity and passes a tapped trip
 * back to it through setSelectedTrip. Trips are reloaded on every resume and on each
 * swipe-to-refresh gesture, and the view model's tripDetailsList LiveData then refills the
 * adapter. The showLoading and hideLoading overrides drive the refresh spinner. An options menu
 * offers logout, which is handed to the view model.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.FragmentTripListForLoginBinding
import com.ixvitia.conductor.kxt.FragmentHelper
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.ui.adapters.TripListAdapter
import com.ixvitia.conductor.viewmodel.ConductorViewModel
import com.lorsaza.base.models.LoadingMessage
import com.lorsaza.base.ui.adapters.ItemClickCallBack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripListForLoginFragment : Hilt_TripListForLoginFragment(),
    ItemClickCallBack<TripDetails> {
    /**
     * activityViewModels returns the instance owned by the host activity, so the trip list and
     * selected trip survive this fragment's view being recreated.
     */
    override val viewModel: ConductorViewModel by activityViewModels()
    /**
     * Created once per fragment instance, so the same adapter is rebound each time the view is
     * recreated.
     */
    val adapter = TripListAdapter(this)
    override fun inflateLayout() = R.layout.fragment_trip_list_for_login
    override fun navigationDrawerEnabled() = false
    override fun isFullScreen() = false
    override fun floatingActionButtonRequired() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the logout item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.tripDetailsList.observe(viewLifecycleOwner, object : Observer<List<TripDetails>> {
            override fun onChanged(t: List<TripDetails>?) {
                if (t != null)
                    // toMutableList gives the adapter its own copy rather than the list held by
                    // the LiveData.
                    adapter.setItems(t.toMutableList())
                if (t == null)
                    // A null list clears the adapter so trips from an earlier load are not left on
                    // screen.
                    adapter.clearData()
            }
        })
        adapter.emptyView = binder.emptyView
        // The empty view's text may be a string resource, resolved with this screen's context.
        viewModel.tripListError.observe(viewLifecycleOwner) { it?.context = requireContext() }

        binder.adapter = adapter
        binder.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadTrips()
        }
        binder.viewModel = viewModel

        binder.executePendingBindings()
    }

    /**
     * Does not call super, unlike hideLoading; the swipe spinner is the only loading indicator set
     * here.
     */
    override fun showLoading(loadingMessage: LoadingMessage) {
        binder.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        binder.swipeRefreshLayout.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list when the user returns from another screen.
        viewModel.loadTrips()
        FragmentHelper.hideKeyboard(this)
    }

    override fun onClick(item: TripDetails) {
        viewModel.setSelectedTrip(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.logout_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.logout -> {
                viewModel.logout()
            }
        }
        // Logout is not reported as consumed; super's result is returned for every item.
        return super.onOptionsItemSelected(item)
    }
}
