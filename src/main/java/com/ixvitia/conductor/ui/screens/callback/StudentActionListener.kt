package com.ixvitia.conductor.ui.screens.callback

import com.ixvitia.conductor.models.Student

/**
 * Row actions of a student list item: call a parent, pick up or drop, mark absent.
 */
interface StudentActionListener {
    fun onClickCall(student: Student)

    /**
     * One callback serves both pick up and drop.
     */
    fun onClickPikDrop(student: Student)

    fun onClickAbsent(student: Student)
}
