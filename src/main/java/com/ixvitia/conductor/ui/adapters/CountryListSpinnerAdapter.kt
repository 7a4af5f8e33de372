/*
 * Feeds a spinner with countries from a nullable list, inflating the same data-bound layout for
 * the closed spinner view and for each drop-down row. Neither getView nor getDropDownView reuses
 * the view passed in. Each inflates a fresh binding, stores it in the shared binder field, binds
 * the country at the position and applies the bindings at once. The closed view then hides the
 * name and code text views, so only the flag stays visible there, while drop-down rows keep every
 * field.
 */
package com.ixvitia.conductor.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.SpinnerCustomLayoutBinding
import com.ixvitia.conductor.models.CountryListData

class CountryListSpinnerAdapter(var context: Activity,
                                var country: List<CountryListData.Country>?) : BaseAdapter() {

    /**
     * Holds only the most recently inflated row; each getView or getDropDownView call replaces it,
     * so it cannot be used to reach an earlier row.
     */
    lateinit var binder: SpinnerCustomLayoutBinding

    override fun getCount(): Int {
        return this.country!!.size
    }

    override fun getItem(i: Int): Any {
        return this.country!![i]
    }

    override fun getItemId(i: Int): Long {
        // Every row reports id 0, so ids cannot tell countries apart; callers must use the
        // position instead.
        return 0
    }

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        val binder = DataBindingUtil.inflate<SpinnerCustomLayoutBinding>(
                context.layoutInflater,
                R.layout.spinner_custom_layout, viewGroup, false)
        this.binder = binder
        binder.country = this.country?.get(position)
        // Applies the country to the views now rather than on the next frame, so the returned view
        // already shows its data when the spinner measures and draws it.
        this.binder.executePendingBindings()

        // The selected view shows only the flag
        binder.root.findViewById<TextView>(R.id.country_name).setVisibility(View.GONE)
        binder.root.findViewById<TextView>(R.id.country_code).setVisibility(View.GONE)

        return this.binder.root
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?) : View {
        // The drop-down path gets its inflater from the system service, while getView uses the
        // activity's inflater; both inflate the same layout.
        val layoutInflator: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binder: SpinnerCustomLayoutBinding = DataBindingUtil.inflate(layoutInflator, R.layout.spinner_custom_layout, parent, false)
        this.binder = binder
        binder.country = this.country?.get(position)
        this.binder.executePendingBindings()
        return  this.binder.root
    }

}
