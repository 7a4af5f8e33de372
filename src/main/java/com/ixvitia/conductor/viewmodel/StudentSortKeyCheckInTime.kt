/*
 * Sort key that orders students by their check-in time.
 */
package com.ixvitia.conductor.viewmodel

import com.ixvitia.conductor.models.Student

internal object StudentSortKeyCheckInTime : (Student) -> Comparable<*> {
    override fun invoke(student: Student): Comparable<*> = student.checkInTime
}
