/*
 * Wraps two DataBaseHandler calls for the pending-API handler in Singles scheduled by
 * Observable.applySchedulers. One records a student's API send status; the other loads the student
 * rows returned by getCheckInOutStudentList.
 */
package com.ixvitia.conductor.dataSources.local

import com.ixvitia.conductor.dataSources.PendingAPIHandlerDataSource
import com.ixvitia.conductor.dataprovider.db.DataBaseHandler
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.dataprovider.db.tables.StudentTable
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.Student

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PendingAPIHandlerDataBaseSource @Inject constructor( private val dataBaseHandler: DataBaseHandler ) :
    PendingAPIHandlerDataSource.DatabaseSource {

    override fun setStudentStatusApiSendStatus( student: Student, apiStatus: APIStatus ): Single<Boolean> {
        // Emits true once the write returns; an exception thrown by the handler inside
        // Single.create reaches the subscriber as onError instead.
        return Observable.applySchedulers( Single.create<Boolean> {
            dataBaseHandler.setStudentStatusApiSendStatus( student, apiStatus )
            it.onSuccess( true )
        } )
    }

    override fun getCheckInOutFailedStudentList(): Single<List<StudentTable>> {
        return Observable.applySchedulers( Single.fromCallable {
            // Copies the handler's array into a List so the Single type matches the interface.
            return@fromCallable dataBaseHandler.getCheckInOutStudentList().toList()
        } )
    }
}
