/*
 * A swipe-to-refresh list of notifications backed by NotificationViewModel. Both the first view
 * creation and each swipe call pullRefresh and turn the spinner on. The notificationsLists
 * observer turns the spinner off and hands the non-null items to the adapter. Opening the screen
 * also clears every status-bar notification this app has posted.
 */
package com.ixvitia.conductor.ui.screens

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.FragmentNotificationListBinding
import com.ixvitia.conductor.kxt.FragmentHelper
import com.ixvitia.conductor.ui.adapters.NotificationAdapter
import com.ixvitia.conductor.viewmodel.NotificationViewModel
import com.lorsaza.base.ui.screens.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    override val viewModel: NotificationViewModel by viewModels()
    private val customAdapter = NotificationAdapter()
    override fun inflateLayout(): Int {
        return R.layout.fragment_notification_list
    }

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onRefresh() {
        viewModel.pullRefresh()
        // The spinner stays on until the next notificationsLists emission clears it.
        binder.refresh.isRefreshing = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.refresh.setOnRefreshListener(this)
        binder.adapter = customAdapter
        // The adapter gets the layout's empty-state TextView to use when the list has no items.
        customAdapter.emptyView = requireView().findViewById<TextView>(R.id.emptylayout)
        viewModel.pullRefresh()
        viewModel.notificationsLists.observe(viewLifecycleOwner, { notificationsLists ->
            binder.refresh.isRefreshing = false
            // Null entries are dropped before the list reaches the adapter. A null list is passed
            // as null.
            customAdapter.setItems(notificationsLists?.filterNotNull())
        })

        val notificationManager=activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The user is now looking at the list, so all status-bar notifications posted by this app
        // are cancelled.
        notificationManager.cancelAll()
    }

    override fun onResume() {
        super.onResume()
        // hiding keyboard if it is opened
        FragmentHelper.hideKeyboard(this)
    }
}
