/*
 * Shows trips as a flat list: each row binds one TripDetails from the base adapter's data and
 * forwards taps to the ItemClickCallBack supplied by the constructor.
 */
package com.ixvitia.conductor.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.TripListItemBinding
import com.ixvitia.conductor.models.TripDetails
import com.lorsaza.base.ui.adapters.BaseRecyclerViewAdapter
import com.lorsaza.base.ui.adapters.ItemClickCallBack

class TripListAdapter(private val itemClickCallBack: ItemClickCallBack<TripDetails>) :
    BaseRecyclerViewAdapter<TripDetails, TripListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = DataBindingUtil.inflate<TripListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.trip_list_item,
            parent,
            false
        )
        // The callback is attached once per view holder, and every row shares the same listener.
        binder.callback = itemClickCallBack
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The data list is nullable in the base adapter. Bindings are executed at once so a
        // recycled row does not show the previous trip.
        holder.binding.trip = data?.get(position)
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: TripListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
