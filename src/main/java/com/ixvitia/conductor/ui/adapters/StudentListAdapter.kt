/*
 * Shows a flat list of students, one row per student, by filling a data-binding layout with the
 * student, a pick or drop action and a status label. Incoming students pass through markNfcDisable
 * when NFC attendance is off, before the base adapter stores them. Rows send taps back to this
 * adapter as their ItemClickCallBack, and onClick toggles selection. Each row also gets the
 * external StudentActionListener, but only when its view holder is created.
 */
package com.ixvitia.conductor.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.StudentListItemLayoutBinding
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.ui.screens.callback.StudentActionListener
import com.lorsaza.base.ui.adapters.BaseRecyclerViewAdapter
import com.lorsaza.base.ui.adapters.BaseSectionsRecyclerViewAdapter
import com.lorsaza.base.ui.adapters.ItemClickCallBack

/**
 * isManualAttendanceEnabled is only copied onto each row binding, while isNfcAttendanceEnabled
 * decides whether incoming students are locked before they reach the base adapter.
 */
class StudentListAdapter(
    private val isManualAttendanceEnabled: Boolean,
    private val isNfcAttendanceEnabled: Boolean
) : BaseRecyclerViewAdapter<Student, StudentListAdapter.ViewHolder>(), ItemClickCallBack<Student> {

    /**
     * Read only in onCreateViewHolder, so it must be set before the first rows are created;
     * holders created earlier keep the value it had at that time.
     */
    var studentActionListener : StudentActionListener? = null

    /**
     * Taps arrive here because each row binding gets this adapter as its callback. A student with
     * canSelect false, such as one locked by markNfcDisable, ignores the tap; otherwise isSelected
     * flips and the whole list is redrawn.
     */
    override fun onClick(item: Student) {
        if (item.canSelect) {
            item.isSelected = !item.isSelected
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = DataBindingUtil.inflate<StudentListItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.student_list_item_layout,
            parent,
            false
        )
        binder.callback = this
        binder.studentActionCallBacks = studentActionListener
        // These are the defaults for a fresh row; onBindViewHolder overwrites them for students
        // whose status is None or InBus.
        binder.pickDropText = binder.root.context.getString(R.string.pick)
        binder.pickDropIcon = R.string.icon_student_pick_fill
        binder.isManualEnabled = isManualAttendanceEnabled
        // The flat list shares its row layout with the section adapter, so every row here is
        // marked as an item.
        binder.viewType = BaseSectionsRecyclerViewAdapter.ViewType.ITEM
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val student = data?.get(position)

        Log.v("image", student?.imageRemote.toString())
        holder.binder.student = student
        // Status None offers the pick action and InBus offers the drop action; for example, a
        // student already picked up shows the drop text and drop icon.
        if (student?.status == Status.None) {
            holder.binder.pickDropText = holder.binder.root.context.getString(R.string.pick)
            holder.binder.pickDropIcon = R.string.icon_student_pick_fill
        } else if (student?.status == Status.InBus) {
            holder.binder.pickDropText = holder.binder.root.context.getString(R.string.drop)
            holder.binder.pickDropIcon = R.string.icon_student_drop_fill
        }
        holder.binder.statusText = getStatusText(holder.binder.root.context, student?.status)
        // Applies the bindings at once rather than on the next frame, so a recycled row does not
        // briefly show the previous student.
        holder.binder.executePendingBindings()
    }

    /**
     * Both setItems overloads and both addAll overloads send the list through markNfcDisable when
     * NFC attendance is off; the Student objects are changed in place and the same list is passed
     * on.
     */
    override fun setItems(data: ArrayList<Student>?) {
        if (!isNfcAttendanceEnabled) {
            super.setItems(markNfcDisable(data))
        } else {
            super.setItems(data)
        }
    }

    override fun setItems(data: List<Student>?) {
        if (!isNfcAttendanceEnabled) {
            super.setItems(markNfcDisable(data))
        } else {
            super.setItems(data)
        }
    }

    override fun addAll(data: ArrayList<Student>) {
        if (!isNfcAttendanceEnabled) {
            // markNfcDisable returns the very list it was given, so for this non-null argument the
            // !! cannot throw.
            super.addAll(markNfcDisable(data)!!)
        } else {
            super.addAll(data)
        }
    }

    override fun addAll(data: List<Student>) {
        if (!isNfcAttendanceEnabled) {
            super.addAll(markNfcDisable(data)!!)
        } else {
            super.addAll(data)
        }
    }

    /**
     * Applies the same locking rule as markNfcDisable to a single student: a student with status
     * InBus becomes selected and cannot be toggled, while an Absent student is left as it was.
     */
    override fun addItem(item: Student) {
        if (!isNfcAttendanceEnabled) {
            if (item.status != Status.Absent &&
                item.status != Status.Drop &&
                item.status != Status.EARLYLEAVING &&
                item.status != Status.STAYBACK
            ) {
                item.canSelect = false
                item.isSelected = true
            }
        }
        super.addItem(item)
    }

    // Without NFC attendance, students not yet finished are preselected and locked
    private fun markNfcDisable(data: ArrayList<Student>?): ArrayList<Student>? {
        data?.let {
            for (item in it) {
                if (item.status != Status.Absent &&
                    item.status != Status.Drop &&
                    item.status != Status.EARLYLEAVING &&
                    item.status != Status.STAYBACK
                ) {
                    item.canSelect = false
                    item.isSelected = true
                }
            }
        }
        return data
    }

    private fun markNfcDisable(data: List<Student>?): List<Student>? {
        data?.let {
            for (item in it) {
                if (item.status != Status.Absent &&
                    item.status != Status.Drop &&
                    item.status != Status.EARLYLEAVING &&
                    item.status != Status.STAYBACK
                ) {
                    item.canSelect = false
                    item.isSelected = true
                }
            }
        }
        return data
    }

    /**
     * None and a null status both give an empty string; each other listed status maps to its own
     * string resource.
     */
    private fun getStatusText(context: Context, status: Status?): String {
        var statusText = ""
        when (status) {
            Status.None -> {
            }
            Status.InBus -> {
                statusText = context.getString(R.string.picked)
            }
            Status.Drop -> {
                statusText = context.getString(R.string.drop)
            }
            Status.Absent -> {
                statusText = context.getString(R.string.absent)
            }
            Status.STAYBACK -> {
                statusText = context.getString(R.string.stay_back)
            }
            Status.EARLYLEAVING -> {
                statusText = context.getString(R.string.early_leaving)
            }
        }
        return statusText
    }


    class ViewHolder(val binder: StudentListItemLayoutBinding) : RecyclerView.ViewHolder(binder.root)
}
