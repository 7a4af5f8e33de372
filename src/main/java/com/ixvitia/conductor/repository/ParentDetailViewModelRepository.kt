/*
 * Looks up the ParentTable rows for a student id, delivered as a Single list.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.dataprovider.db.tables.ParentTable

import io.reactivex.rxjava3.core.Single

interface ParentDetailViewModelRepository {
    fun getParentByStudentId(studentId: Long): Single<List<ParentTable>>
}
