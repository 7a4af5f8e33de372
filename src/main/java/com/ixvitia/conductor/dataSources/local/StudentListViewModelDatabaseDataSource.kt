/*
 * Exposes student-list database work as Singles scheduled through Observable.applySchedulers. It
 * covers loading students, marking check-in, check-out or absence with an optional location and
 * time, recording API send status, deciding whether the drop API may be called, and wiping all
 * data. Every write built with Single.create emits true once the handler returns. Exceptions from
 * DataBaseHandler arrive as onError.
 */
package com.ixvitia.conductor.dataSources.local

import com.ixvitia.conductor.dataSources.StudentListViewModelDataSource
import com.ixvitia.conductor.dataprovider.db.DataBaseHandler
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.Student

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class StudentListViewModelDatabaseDataSource @Inject constructor( private val dataBaseHandler: DataBaseHandler ) :
    StudentListViewModelDataSource.DatabaseSource {

    override fun getStudentList(): Single<List<Student>> {
        return Observable.applySchedulers( Single.fromCallable {
            dataBaseHandler.getStudents()
        } )
    }

    override fun markStudentCheckOut(
        studentId: Long,
        isManual: Boolean,
        location: Location?,
        time: Long
    ): Single<Boolean> {
        // Location may be null and time is passed through unchanged; the stored meaning of
        // isManual is left to DataBaseHandler.
        return Observable.applySchedulers( Single.create<Boolean> {
            dataBaseHandler.markStudentCheckOut( studentId, isManual, location, time )
            it.onSuccess( true )
        } )
    }

    override fun markStudentCheckIn(
        studentId: Long,
        isManual: Boolean,
        location: Location?,
        time: Long
    ): Single<Boolean> {
        return Observable.applySchedulers( Single.create<Boolean> {
            dataBaseHandler.markStudentCheckIn( studentId, isManual, location, time )
            it.onSuccess( true )
        } )
    }

    override fun markStudentAbsent(
        studentId: Long,
        location: Location?,
        time: Long
    ): Single<Boolean> {
        return Observable.applySchedulers( Single.create<Boolean> {
            dataBaseHandler.markStudentAbsent( studentId, location, time )
            it.onSuccess( true )
        } )
    }

    /**
     * Looks the student up by a String id, unlike the Long ids used by the mark methods. It emits
     * true only when that student's check-in API status is SEND; any other status, for example a
     * check-in not yet sent, gives false.
     */
    override fun canCallDropAPI( studentId: String ): Single<Boolean> {
        return Observable.applySchedulers( Single.create<Boolean> {
            val student = dataBaseHandler.getStudent( studentId )
            it.onSuccess( student.isCheckInAPIStatus == APIStatus.SEND )
        } )
    }

    override fun setStudentStatusApiSendStatus(
        student: Student,
        apiStatus: APIStatus
    ): Single<Boolean> {
        return Observable.applySchedulers( Single.create<Boolean> {
            dataBaseHandler.setStudentStatusApiSendStatus( student, apiStatus )
            it.onSuccess( true )
        } )
    }

    override fun deleteAllData(): Single<Boolean> {
        // Emits DataBaseHandler's own Boolean result, so this can emit false, unlike the
        // create-based writes above, which only ever emit true.
        return Observable.applySchedulers( Single.fromCallable {
            dataBaseHandler.deleteAllData()
        } )
    }
}
