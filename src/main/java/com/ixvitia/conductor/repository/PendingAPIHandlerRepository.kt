/*
 * Lists StudentTable records whose check-in or check-out send failed, and resends one Student's
 * status with its manual flag and Location.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.db.tables.StudentTable
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.Student

import io.reactivex.rxjava3.core.Single

interface PendingAPIHandlerRepository {

    fun getCheckInOutFailedStudentList(): Single<List<StudentTable>>

    fun updateStudentStatus(
        student: Student,
        isAttendanceManual: Boolean,
        location: Location
    ): Single<APIResult<String>>
}
