/*
 * Fills a summary screen with student counts and trip details from a view model shared with the
 * host activity. onViewCreated restyles two included icon-text views once, then registers two
 * observers tied to the view lifecycle. These observers push new values into the data binding each
 * time the list or trip changes.
 */
package com.ixvitia.conductor.ui.screens

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.FragmentAboutBinding
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.kxt.FragmentHelper
import com.ixvitia.conductor.viewmodel.StudentListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    /**
     * Scoped to the activity, so this fragment reads the same student list and trip data as other
     * fragments hosted there, not a fresh copy.
     */
    private val studentListViewModel by activityViewModels<StudentListViewModel>()

    override val viewModel: StudentListViewModel
        get() = studentListViewModel

    override fun onResume() {
        super.onResume()
        FragmentHelper.hideKeyboard(this)
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_about
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val totalStudent = binder.totalStudentIconText
        val currentBusStudent = binder.timeIconText

        val totalStudentTextView = totalStudent.findViewById<TextView>(com.trackkids.driverapp.R.id.body_text_view)
        val inactiveStudentTextView = totalStudent.findViewById<View>(R.id.headline_label_sp)
        val activeStudentTextView = currentBusStudent.findViewById<View>(R.id.headline_label_sp)

        inactiveStudentTextView.visibility = View.GONE
        totalStudentTextView.setBackgroundResource(R.drawable.bg_total_student)
        totalStudentTextView.setTextColor(Color.WHITE)
        totalStudentTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // The active-count header follows the visibility the body text has at this point, which
        // comes from the inflated layout, since only its style is changed above.
        if (totalStudentTextView.visibility == View.GONE) {
            activeStudentTextView.visibility = View.GONE
        } else {
            activeStudentTextView.visibility = View.VISIBLE
        }


        viewModel.studentList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // A null list leaves the previous counts shown, while an empty one sets every
                // count to 0; for example, statuses InBus, InBus, Drop give total 3, in-bus 2,
                // drop 1, absent 0.
                binder.totalStudents = list.size.toString()
                binder.inBusStudentCount = list.filter { it.status == Status.InBus }.size.toString()
                binder.dropStudentCount = list.filter { it.status == Status.Drop }.size.toString()
                binder.absentStudentCount = list.filter { it.status == Status.Absent }.size.toString()
            }

        }
        viewModel.tripDetails.observe(viewLifecycleOwner) { t ->
            binder.tripDetail = t
            binder.executePendingBindings()
        }

    }
}
