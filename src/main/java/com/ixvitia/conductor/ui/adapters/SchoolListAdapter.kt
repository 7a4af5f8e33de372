/*
 * Adapts schools for a label spinner using the support dropdown layout, and getDisplayText
 * supplies each school's name as its label.
 */
package com.ixvitia.conductor.ui.adapters

import android.content.Context
import android.widget.ArrayAdapter

import com.ixvitia.conductor.R
import com.ixvitia.conductor.models.AdminLoginResponse
import com.lorsaza.labelspinnerlibrary.LabelBaseAdapter

class SchoolListAdapter(
        context: Context
) : ArrayAdapter<AdminLoginResponse.School>(context, R.layout.support_simple_spinner_dropdown_item), LabelBaseAdapter {
    override fun getDisplayText(position: Int): String? {
        // A null item yields a null label instead of an exception.
        val item = getItem(position)
        return item?.name;
    }
}
