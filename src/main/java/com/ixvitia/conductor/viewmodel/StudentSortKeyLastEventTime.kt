/*
 * Sort key for a student's latest event: the check-out time, or the check-in time when check-out
 * is 0L.
 */
package com.ixvitia.conductor.viewmodel

import com.ixvitia.conductor.models.Student

internal object StudentSortKeyLastEventTime : (Student) -> Comparable<*> {
    /**
     * For example, checkOutTime 0L with checkInTime 900 gives 900, while checkOutTime 1200 gives
     * 1200.
     */
    override fun invoke(student: Student): Comparable<*> =
        if (student.checkOutTime == 0L) student.checkInTime else student.checkOutTime
}
