/*
 * Supplies four StudentListFragment pages for a ViewPager and gives each a filter argument chosen
 * by position: all, in bus, drop or absent. The count fields are set from outside, and
 * getPageTitle reads them on each call, so a caller must update them and then have the pager
 * refresh its titles. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
 */
package com.ixvitia.conductor.ui.adapters

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ixvitia.conductor.R
import com.ixvitia.conductor.ui.screens.StudentListFragment

class DashboardAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Argument keys and filter values read by StudentListFragment and StudentListViewModel; SEARCH
     * is not used by this adapter.
     */
    object Params {
        // StudentListFragment
        const val FILTER = "filter"

        const val ALL = "all"
        const val IN_BUS = "in_bus"
        const val DROP = "drop"
        const val ABSENT = "absent"
        const val SEARCH = "search"
    }

    /**
     * Tab counts start at zero and change only when a caller sets them. They affect titles alone,
     * not the fragments.
     */
    var totalCount = 0
    var inBusCount = 0
    var dropCount = 0
    var absentCount = 0

    /**
     * FragmentPagerAdapter calls this only when no fragment yet exists for the position, so each
     * page gets its filter once and is not rebuilt when counts change.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = StudentListFragment()
        val bundle = Bundle()
        // A position outside 0 to 3 leaves the bundle without a filter key.
        when (position) {
            0 -> {
                bundle.putString(Params.FILTER, Params.ALL)
            }
            1 -> {
                bundle.putString(Params.FILTER, Params.IN_BUS)
            }
            2 -> {
                bundle.putString(Params.FILTER, Params.DROP)
            }
            3 -> {
                bundle.putString(Params.FILTER, Params.ABSENT)
            }
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int = 4

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            // Each count is passed as the format argument of its string resource, so a totalCount
            // of 25 is filled into the a_to_z_wth_count pattern.
            0 -> context.getString(R.string.a_to_z_wth_count, totalCount)
            1 -> context.getString(R.string.in_bus_wth_count, inBusCount)
            2 -> context.getString(R.string.drop_wth_count, dropCount)
            3 -> context.getString(R.string.absent_wth_count, absentCount)
            else -> context.getString(R.string.a_to_z_wth_count, totalCount)
        }
    }



}
