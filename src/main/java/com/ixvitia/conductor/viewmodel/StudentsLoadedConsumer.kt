/*
 * Publishes the loaded student list to the view model, recounts students by status, and ends the
 * trip once every student is accounted for. Setting studentListLiveData.value must happen on the
 * main thread under LiveData rules. The counts are read from studentList's current value, and each
 * one falls back to 0 when that value is null. markBulkDropAvailability runs only after all the
 * counts are updated.
 */
package com.ixvitia.conductor.viewmodel

import com.ixvitia.conductor.R
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.utils.ImageUtils
import io.reactivex.rxjava3.functions.Consumer

internal class StudentsLoadedConsumer(val viewModel: StudentListViewModel): Consumer<List<Student>> {
    override fun accept(list: List<Student>) {
        viewModel.studentListLiveData.value = list
        viewModel.totalCount = viewModel.studentList.value?.size ?: 0
        viewModel.inBusCount = viewModel.studentList.value?.filter { it.status == Status.InBus }?.size ?: 0
        viewModel.dropCount = viewModel.studentList.value?.filter { it.status == Status.Drop }?.size ?: 0
        viewModel.absentCount = viewModel.studentList.value?.filter { it.status == Status.Absent }?.size ?: 0
        viewModel.earlyLeavingCount = viewModel.studentList.value?.filter { it.status == Status.EARLYLEAVING }?.size ?: 0
        viewModel.stayBackCount = viewModel.studentList.value?.filter { it.status == Status.STAYBACK }?.size ?: 0
        viewModel.markBulkDropAvailability()
        viewModel.studentList.value?.let {
            it.forEach { student ->
                if (!student.imageRemote.isNullOrEmpty()) {
                    ImageUtils.instance.getPath(student.imageRemote!!)
                }
            }
        }
        // The trip ends only when nobody is in the bus and the five counted statuses add up to the
        // total, so a student with any other status blocks it. For example, total 5, absent 2,
        // drop 3 and inBus 0 gives 5 == 5, so endTrip runs.
        if (viewModel.inBusCount == 0 &&
            (viewModel.totalCount == (viewModel.absentCount + viewModel.dropCount + viewModel.earlyLeavingCount + viewModel.stayBackCount))
        ) {
            viewModel.repository.endTrip()
            viewModel.showInfo(
                R.string.trip_completed_title,
                if (viewModel.totalCount == 0) {
                    R.string.trip_student_empty_msg
                } else if (viewModel.totalCount == (viewModel.earlyLeavingCount + viewModel.stayBackCount)) {
                    R.string.trip_no_student_msg
                } else {
                    R.string.trip_ready_to_complete_msg
                },
                R.string.ok,
                { viewModel.onNavigate(R.id.action_dashboard_to_tripDetails) },
                null,
                null, true
            )
        }
    }
}
