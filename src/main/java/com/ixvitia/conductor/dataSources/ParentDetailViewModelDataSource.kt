/*
 * Loads the parents linked to a student from the local database; Single.fromCallable defers the
 * query until subscription, and Observable.applySchedulers wraps the result.
 */
package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.dataprovider.db.DataBaseHandler
import com.ixvitia.conductor.dataprovider.db.tables.ParentTable
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.repository.ParentDetailViewModelRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ParentDetailViewModelDataSource @Inject constructor(
    private val dataBaseHandler: DataBaseHandler
) : ParentDetailViewModelRepository {

    override fun getParentByStudentId(studentId: Long): Single<List<ParentTable>> {
        return Observable.applySchedulers(Single.fromCallable { dataBaseHandler.getParentByStudentId(studentId) })
    }

}
