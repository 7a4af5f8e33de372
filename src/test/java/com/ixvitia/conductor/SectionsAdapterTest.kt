/*
 * Checks that StudentListSectionAdapter turns a flat pupil list into rows grouped by stop, with a
 * header row opening each group, and that it shows or hides its empty view. The single test feeds
 * an empty list and then three pupils, and reads back the row count, every row's view type and the
 * text bound to each row.
 */
package com.ixvitia.conductor

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.ixvitia.conductor.TestSupport.app
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.ui.adapters.StudentListSectionAdapter
import com.lorsaza.base.ui.adapters.BaseSectionsRecyclerViewAdapter.ViewType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 4: the sectioned student list groups pupils under their stop, a header row before each group. */
@RunWith(RobolectricTestRunner::class)
class SectionsAdapterTest {

    @Test
    fun groupsByStopInFirstSeenOrderWithHeaderRows() {
        val adapter = StudentListSectionAdapter(isManualAttendanceEnabled = true, isNfcAttendanceEnabled = true)
        val empty = View(app)
        adapter.emptyView = empty
        adapter.setItems(emptyList<Student>())
        assertEquals(0, adapter.itemCount)
        assertEquals(View.VISIBLE, empty.visibility)

        val pupils = listOf("Lake" to "A", "Park" to "B", "Lake" to "C").map { (stop, name) ->
            Student().apply { locationName = stop; firstName = name }
        }
        adapter.setItems(pupils)
        // Three pupils at two stops give five rows: header Lake, A, C, header Park, B. C joins the
        // first Lake group rather than opening a third group, so groups keep the order in which
        // each stop first appears.
        assertEquals(5, adapter.itemCount)
        assertEquals(View.GONE, empty.visibility)
        val types = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        assertEquals(listOf(ViewType.HEADER, ViewType.ITEM, ViewType.ITEM, ViewType.HEADER, ViewType.ITEM), types)

        val parent = FrameLayout(ContextThemeWrapper(app, R.style.AppTheme))
        val shown = types.mapIndexed { i, type ->
            val holder = adapter.onCreateViewHolder(parent, type)
            adapter.onBindViewHolder(holder, i)
            // Header rows get a leading "#" so a stop name cannot be confused with a pupil's first
            // name in the expected list.
            if (type == ViewType.HEADER) "#" + holder.binder.headline else holder.binder.student!!.firstName
        }
        assertEquals(listOf("#Lake", "A", "C", "#Park", "B"), shown)
    }
}
