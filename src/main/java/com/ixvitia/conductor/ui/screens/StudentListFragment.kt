/*
 * Shows students for one dashboard filter, or works as a live search screen when the FILTER
 * argument equals SEARCH. The list comes from the activity-scoped view model, is filtered by the
 * FILTER argument and the last typed query, and goes to a sectioned or a flat adapter as the view
 * model chooses. Row actions return through StudentActionListener and open confirmation dialogues
 * whose positive button asks the view model to mark the student. onCreate must set the search mode
 * before the view is built, because later steps read it.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixvitia.conductor.R
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.helpers.StudentStatusUpdateDialogueMessage
import com.ixvitia.conductor.ui.adapters.DashboardAdapter
import com.ixvitia.conductor.ui.adapters.StudentListAdapter
import com.ixvitia.conductor.ui.adapters.StudentListSectionAdapter
import com.ixvitia.conductor.ui.dialogue.EventsListener
import com.ixvitia.conductor.ui.dialogue.ParentDetailDialogue
import com.ixvitia.conductor.ui.dialogue.StudentStatusUpdateDialogue
import com.ixvitia.conductor.ui.screens.callback.StudentActionListener
import com.ixvitia.conductor.viewmodel.StudentListViewModel
import com.lorsaza.base.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudentListFragment : Hilt_StudentListFragment(), StudentActionListener,
        SearchView.OnQueryTextListener {

    /**
     * Set only in onCreate, and read by floatingActionButtonRequired, onViewCreated and onResume.
     */
    private var isFromSearch: Boolean = false
    /**
     * Holds the last text from onQueryTextChange, so a refreshed studentList is still narrowed by
     * it; it stays null until the user types.
     */
    private var textQuery: String? = null

    /**
     * Scoped to the activity, so the list and flags are shared with other fragments of that
     * activity.
     */
    override val viewModel: StudentListViewModel by activityViewModels()

    override fun inflateLayout(): Int = R.layout.student_list_fragment

    override fun floatingActionButtonRequired(): Boolean = !isFromSearch

    override fun floatingActionButton(): (() -> Unit)? {
        return { viewModel.requestMap() }
    }

    /**
     * Lazy, so both attendance flags are read once at first use; an existing adapter keeps those
     * values.
     */
    private val adapter: StudentListAdapter by lazy {
        StudentListAdapter(viewModel.isManualAttendanceEnabled(), viewModel.isNfcAttendanceEnabled())
    }

    private val sectionAdapter: StudentListSectionAdapter by lazy {
        StudentListSectionAdapter(viewModel.isManualAttendanceEnabled(), viewModel.isNfcAttendanceEnabled())
    }

    override fun navigationDrawerEnabled(): Boolean = false

    override fun isFullScreen(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches the adapter, action listener and empty view before the observers below can push
        // data.
        setupAdapter()
        binder.setIsSearch(false)
        binder.setViewmodel(viewModel)
        binder.setIsBulkDropAvailable(false)
        // Every emission is re-filtered by FILTER and textQuery, and a new ArrayList goes to the
        // adapter.
        viewModel.studentList.observe(viewLifecycleOwner, Observer {
            it?.let { list ->
                setData(ArrayList(viewModel.filterStudents(list, arguments?.getString(DashboardAdapter.Params.FILTER), textQuery)))
            }
        })

        // The bulk-drop flag reaches the binding only under the IN_BUS filter; without arguments
        // it keeps the false set above.
        viewModel.bulkDropAvailable.observe(viewLifecycleOwner, Observer {
            arguments?.let { bundle ->
                if (bundle[DashboardAdapter.Params.FILTER] == DashboardAdapter.Params.IN_BUS) {
                    binder.setIsBulkDropAvailable(it)
                } else {
                    binder.setIsBulkDropAvailable(false)
                }
            }
        })

        binder.executePendingBindings()

        // Only in search mode do status-update events open the non-confirming pick or drop
        // dialogue; other types are ignored.
        if (isFromSearch) {
            viewModel.studentStatusUpdateDialogue.observe(viewLifecycleOwner, EventObserver {
                when (it.dialogueTye) {
                    StudentStatusUpdateDialogueMessage.Type.PICK -> onStudentPicked(it.student)
                    StudentStatusUpdateDialogueMessage.Type.DROP -> onStudentDropped(it.student)
                    else -> {
                    }
                }
            })
        }
    }

    private fun setData(list: ArrayList<Student>) {
        if (viewModel.isSectionAdapter()) {
            sectionAdapter.setItems(list)
        } else {
            adapter.setItems(list)
        }
    }

    fun getStudentList() = viewModel.studentList.value

    override fun onResume() {
        super.onResume()
        viewModel.setViewType(isFromSearch)
    }

    override fun onClickCall(student: Student) {
        val popup = ParentDetailDialogue
                .getInstance(viewModel.canCallParent(), student)
        popup.show(childFragmentManager, "parent_detail")
    }

    /**
     * A student with status None gets the pick dialogue, and InBus gets the drop dialogue or an
     * error when canDrop is false. Any other status shows nothing. Only the positive button marks
     * the student, but every button dismisses.
     */
    override fun onClickPikDrop(student: Student) {
        val popup = StudentStatusUpdateDialogue.getInstance(student)
        popup.isForConformation = true
        popup.eventsListener = object : EventsListener() {
            override fun onButtonClick(event: EVENT) {
                if (event == EVENT.POSITIVE) {
                    viewModel.markStudentPickDrop(student, true)
                }

                // Dismissing with state loss allowed avoids an exception if the fragment's state
                // is already saved.
                popup.dismissAllowingStateLoss()
            }
        }
        if (student.status == Status.None) {
            popup.showForPick(childFragmentManager, "Pick")
        } else if (student.status == Status.InBus) {
            if (!viewModel.canDrop()) {
                showInfo(requireContext(), R.string.failed, R.string.pick_all_students_error)
            } else {
                popup.showForDrop(childFragmentManager, "Drop")
            }
        }
    }

    override fun onClickAbsent(student: Student) {
        val popup = StudentStatusUpdateDialogue
                .getInstance(student)
        popup.isForConformation = true
        popup.eventsListener = object : EventsListener() {
            override fun onButtonClick(event: EVENT) {
                if (event == EVENT.POSITIVE) {
                    viewModel.markStudentAbsent(student)
                }
                popup.dismissAllowingStateLoss()
            }
        }
        popup.showForAbsent(childFragmentManager, "Absent")
    }

    /**
     * Returns false on both paths, leaving the SearchView's default handling in place; with no
     * list loaded nothing is shown.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return if (viewModel.studentList.value == null) {
            false
        } else {
            setData(ArrayList(viewModel.search(query)))
            false
        }
    }

    /**
     * Stores the text first, so the studentList observer applies the same query later; unlike
     * submit, it doesn't check for a loaded list.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        textQuery = newText
        setData(ArrayList(viewModel.search(newText)))
        return false
    }

    private fun onStudentDropped(student: Student) {
        // Showing a dialogue through childFragmentManager needs the fragment to be attached, so
        // events that arrive after detaching are dropped.
        if (isAdded) {
            StudentStatusUpdateDialogue.getInstance(student).apply {
                isForConformation = false
                showForDrop(childFragmentManager, "Drop")
            }
        }

    }

    private fun onStudentPicked(student: Student) {
        if (isAdded) {
            StudentStatusUpdateDialogue.getInstance(student).apply {
                isForConformation = false
                showForPick(childFragmentManager, "Pick")
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromSearch = false
        // Only the SEARCH filter turns on search mode and asks for an options menu, so
        // onCreateOptionsMenu runs only for search.
        if (arguments?.get(DashboardAdapter.Params.FILTER) == DashboardAdapter.Params.SEARCH) {
            isFromSearch = true
        }
        if (isFromSearch) {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any inherited items so the menu holds only the search action, which is expanded
        // right away.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        val menuItem = menu.findItem(R.id.action_search)
        val searchView: SearchView = menuItem.actionView as SearchView
        searchView.setOnQueryTextListener(this)
        searchView.setQueryHint(getString(R.string.search_student))
        menuItem.expandActionView()
        menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Collapsing the search leaves the screen; returning false stops the collapse itself.
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                onNavigateUp()
                return false
            }

            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                return true
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupAdapter() {
        // Uses the same isSectionAdapter check as setData, so data always goes to the adapter that
        // was bound here.
        if(viewModel.isSectionAdapter()) {
            sectionAdapter.studentActionListener = this
            sectionAdapter.emptyView = binder.emptyView
            binder.adapter = sectionAdapter
        } else {
            adapter.studentActionListener = this
            adapter.emptyView = binder.emptyView
            binder.adapter = adapter
        }
    }
}
