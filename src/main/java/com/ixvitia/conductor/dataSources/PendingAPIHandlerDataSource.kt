package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.dataprovider.db.tables.StudentTable
import com.ixvitia.conductor.kxt.Observable.applySchedulers
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.repository.PendingAPIHandlerRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * This class is used as data source for [PendingAPIHandler]
 */
class PendingAPIHandlerDataSource @Inject constructor(
    private val preferenceSource: PreferenceProvider,
    private val databaseSource: DatabaseSource,
    private val remoteSource: RemoteSource
) : PendingAPIHandlerRepository {

    /**
     * Database Source
     */
    interface DatabaseSource {

        /**
         * get a list of student status (checkInOut) that's failed to sent to the server
         * @return list of student DB table [StudentTable]
         */
        fun getCheckInOutFailedStudentList(): Single<List<StudentTable>>

        /**
         * update the APIStatus from db
         * @param student student object
         * @param apiStatus apiStatus type (fail or send) [APIStatus]
         *
         * @return Single<Boolean> -> success response
         */
        fun setStudentStatusApiSendStatus(student: Student, apiStatus: APIStatus): Single<Boolean>
    }
    /**
     * Remote Source
     */
    interface RemoteSource {

        /**
         * send request to server and update student status to database server
         * @param student student details/object
         */
        fun updateStudentStatus(student: Student, isManual: Boolean, location: Location, tripDetails: TripDetails?): Single<APIResult<String>>
    }

    /**
     * get a list of student status (checkInOut) that's failed to sent to the server
     * @return Single -> List of StudentTable
     */
    override fun getCheckInOutFailedStudentList() = databaseSource.getCheckInOutFailedStudentList()

    /**
     * update the APIStatus from db & re-send current status to api
     * @param student student object
     * @param isManual whether this update was made manually
     * @param location location details on where the api is triggered
     *
     * @return Single<APIResult<String>> -> success response
     */
    override fun updateStudentStatus(student: Student, isManual: Boolean, location: Location) =
        databaseSource.setStudentStatusApiSendStatus(student, APIStatus.FAIL) // set status as fail
            .observeOn(Schedulers.io()) // need to run on background thread
            .flatMap { // try to re-call API
                // Trip details are read from preferences when this step runs, not when the chain
                // is built, and may be null.
                remoteSource.updateStudentStatus(
                    student,
                    isManual,
                    location,
                    preferenceSource.getTripDetails()
                )
            }
            .flatMap({ // re-check result
                // re-set status based on api status
                databaseSource.setStudentStatusApiSendStatus(
                    student,
                    if (it.isSuccess) APIStatus.SEND else APIStatus.FAIL
                )
            }, { originalResult, _ ->
                // return original result
                originalResult
            })
            .applySchedulers()
}
