/*
 * Pairs a student with whether a pick or a drop dialogue applies.
 */
package com.ixvitia.conductor.models.helpers

import com.ixvitia.conductor.models.Student

class StudentStatusUpdateDialogueMessage(val dialogueTye: Type, val student: Student) {
    enum class Type {
        PICK, DROP
    }
}
