/*
 * Shows ParentTable rows in a RecyclerView through parent_detail_cell bindings, making phone
 * numbers tappable links only when the adapter is built with canCall set to true.
 */
package com.ixvitia.conductor.ui.adapters

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.ParentDetailCellBinding
import com.ixvitia.conductor.dataprovider.db.tables.ParentTable
import com.lorsaza.base.ui.adapters.BaseRecyclerViewAdapter

class ParentListAdapter(private val canCall: Boolean) : BaseRecyclerViewAdapter<ParentTable, ParentListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ParentDetailCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentListAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ParentDetailCellBinding>(
            LayoutInflater.from(parent.context),
            R.layout.parent_detail_cell, parent, false
        )
        /**
         * Set at creation rather than at bind time, since canCall is fixed for the adapter's
         * lifetime and every holder needs the same mask.
         */
        if(canCall){
            binding.phoneTxt.autoLinkMask = Linkify.PHONE_NUMBERS
        }
        return ViewHolder(
                binding
        )
    }


    override fun onBindViewHolder(holder: ParentListAdapter.ViewHolder, position: Int) {
        holder.binding.parent = data?.get(position)
        // Flushing at once makes a reused row show its new parent before it is drawn, rather than
        // showing the previous parent for a frame.
        holder.binding.executePendingBindings()
    }
}
