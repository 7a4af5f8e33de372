/*
 * Sort key returning a student's boarding sequence, which may be null.
 */
package com.ixvitia.conductor.viewmodel

import com.ixvitia.conductor.models.Student

internal object StudentSortKeyBoardingSequence : (Student) -> Comparable<*>? {
    override fun invoke(student: Student): Comparable<*>? = student.boardingSequence
}
