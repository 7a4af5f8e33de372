/*
 * Shows students in sections headed by their locationName, with header and item rows built from
 * one shared data-binding layout. The view type decides whether a row gets click and action
 * callbacks. Lists given to setItems are locked through markNfcDisable when NFC attendance is off,
 * then grouped by location and passed to the base section adapter. bindHeader fills in the
 * headline and bindItem fills in the student row.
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
import com.lorsaza.base.ui.adapters.BaseSectionsRecyclerViewAdapter
import com.lorsaza.base.ui.adapters.ItemClickCallBack

class StudentListSectionAdapter(
    private val isManualAttendanceEnabled: Boolean,
    private val isNfcAttendanceEnabled: Boolean
) : BaseSectionsRecyclerViewAdapter<String, Student, StudentListSectionAdapter.ViewHolder>(), ItemClickCallBack<Student> {

    /**
     * Copied into item bindings only during onCreateViewHolder, so it has to be assigned before
     * the list first lays out its rows.
     */
    var studentActionListener : StudentActionListener? = null


    /**
     * Toggling is skipped for students whose canSelect is false. notifyDataSetChanged redraws
     * every header and item, because the base adapter's position mapping is not used here.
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
        // Only item rows get the click, action and manual-attendance bindings; header rows made
        // from the same layout are left without them.
        if (viewType == ViewType.ITEM) {
            binder.callback = this
            binder.studentActionCallBacks = studentActionListener
            binder.isManualEnabled = isManualAttendanceEnabled
        }
        binder.pickDropText = binder.root.context.getString(R.string.pick)
        binder.pickDropIcon = R.string.icon_student_pick_fill
        // The view type is stored on the binding for header and item rows alike, because they
        // share one layout.
        binder.viewType = viewType
        return ViewHolder(binder)
    }

    /**
     * Students are grouped by locationName before reaching the base adapter. groupBy keeps keys in
     * first-appearance order and each group in input order, so A(X), B(Y), C(X) becomes X:[A, C],
     * Y:[B].
     */
    fun setItems(data: ArrayList<Student>?) {
        if (!isNfcAttendanceEnabled) {
            super.setItems(markNfcDisable(data)?.groupBy { it.locationName })
        } else {
            super.setItems(data?.groupBy { it.locationName })
        }
    }

    fun setItems(data: List<Student>?) {
        if (!isNfcAttendanceEnabled) {
            super.setItems(markNfcDisable(data)?.groupBy { it.locationName })
        } else {
            super.setItems(data?.groupBy { it.locationName })
        }
    }

    // Without NFC attendance, students not yet finished are preselected and locked
    fun markNfcDisable(data: ArrayList<Student>?) : ArrayList<Student>? {
        data?.let {
            for (item in it) {
                if (item.status != Status.Absent &&
                    item.status != Status.Drop &&
                    item.status != Status.EARLYLEAVING &&
                    item.status != Status.STAYBACK) {
                    item.canSelect = false
                    item.isSelected = true
                }
            }
        }
        return data
    }

    /**
     * Unlike the flat adapter's version, this one is public; it mutates the given students and
     * returns the same list, so callers see the locked flags on their own objects.
     */
    fun markNfcDisable(data: List<Student>?) : List<Student>? {
        data?.let {
            for (item in it) {
                if (item.status != Status.Absent &&
                    item.status != Status.Drop &&
                    item.status != Status.EARLYLEAVING &&
                    item.status != Status.STAYBACK) {
                    item.canSelect = false
                    item.isSelected = true
                }
            }
        }
        return data
    }

    override fun bindHeader(key: String?, holder: ViewHolder) {
        // A null key becomes the text "null" through Kotlin's toString on a nullable receiver.
        holder.binder.headline =key.toString()
    }

    /**
     * The item may be null. The pick or drop text and the status label follow the same status
     * rules as the flat student list.
     */
    override fun bindItem(item: Student?, holder: ViewHolder) {

        Log.v("image", item?.imageRemote.toString())
        holder.binder.student = item
        if (item?.status == Status.None) {
            holder.binder.pickDropText = holder.binder.root.context.getString(R.string.pick)
            holder.binder.pickDropIcon =  R.string.icon_student_pick_fill
        } else if (item?.status == Status.InBus) {
            holder.binder.pickDropText = holder.binder.root.context.getString(R.string.drop)
            holder.binder.pickDropIcon =  R.string.icon_student_drop_fill
        }
        holder.binder.statusText = getStatusText(holder.binder.root.context, item?.status)
        // Flushes the bindings now, so a recycled row shows the new student as soon as it is laid
        // out.
        holder.binder.executePendingBindings()
    }

    private fun getStatusText(context: Context, status: Status?):String {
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
