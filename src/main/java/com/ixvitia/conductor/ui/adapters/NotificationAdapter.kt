/*
 * Binds NotificationData items from the base adapter's data list into rows inflated from
 * notification_itemlist. Each ViewHolder keeps its binding, so rows reused by the RecyclerView get
 * new data without any new inflation.
 */
package com.ixvitia.conductor.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.NotificationItemlistBinding
import com.ixvitia.conductor.models.NotificationData
import com.lorsaza.base.ui.adapters.BaseRecyclerViewAdapter

class NotificationAdapter : BaseRecyclerViewAdapter<NotificationData, NotificationAdapter.ViewHolder>() {
    class ViewHolder(binder : NotificationItemlistBinding):RecyclerView.ViewHolder(binder.root) {
        /**
         * Kept so onBindViewHolder can assign data directly instead of looking up views again.
         */
        val binder : NotificationItemlistBinding = binder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binder= holder.binder
        // Bindings are not flushed here, so the row takes the new item on the next frame rather
        // than immediately.
        binder.data = data?.get(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<NotificationItemlistBinding>(
            LayoutInflater.from(parent.context),
            R.layout.notification_itemlist, parent, false
        )
        return ViewHolder(binding)
    }
}
