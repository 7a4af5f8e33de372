package com.ixvitia.conductor.dataSources

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.dataprovider.db.tables.StudentTable
import com.ixvitia.conductor.errors.APIException
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.repository.PendingAPIHandlerRepository

import io.reactivex.rxjava3.core.Single

/**
 * This class is responsible for re-sending check-in-out api if they fail
 */
class PendingAPIHandler(private val repository: PendingAPIHandlerRepository) {

    /**
     * keep track how many times we've tried to auto-retry
     */
    var autoRetryCount = 3

    /**
     * isRunning is shared by every instance, but only this class can change it.
     */
    companion object {
        /**
         * keep track whether [PendingAPIHandler] is running or not
         */
        var isRunning = false
            private set
    }

    /**
     * Try to reload pending check in out api(if any)
     * @return true if all api was successful
     */
    fun handlePendingAPIs(): Single<Boolean> {
        isRunning = true // we've started processing request

        // check db for failed check-in's
        return repository.getCheckInOutFailedStudentList()
            .flattenAsObservable { it }
            .flatMap { callAPI(it).toObservable() } // convert single type back to Observable so that it can be flattened
            .toList()
            .map {
                // Retries while the counter is at 0 or above, so with the start value of 3 up to
                // four failing passes throw before a failure is returned.
                if (it.any { result -> !result.isSuccess } && autoRetryCount >= 0) {
                    autoRetryCount -= 1 // keep track that we've done auto retry
                    // The throw goes through the map; the retry below resubscribes, which reads the
                    // failed rows again. isRunning stays true until a pass gets past this check.
                    throw APIException(null) // throw for auto-retry
                }
                // Only reached when every result succeeded or the retry counter went below 0. On
                // an empty list, any() is false, so this runs and all() returns true.
                isRunning = false // completed processing request
                it.all { result -> result.isSuccess }
            }
            .retry { error -> error is APIException }
            .doOnError { isRunning = false } // a failed database or network call ends processing too
    }

    /**
     * Try to re-send check-in-out status update api
     * i.e.: try to re-send updateStudentStatus api
     * @param studentTable stored student row whose status update failed
     *
     * @return result of the last status update api call
     */
    private fun callAPI(studentTable: StudentTable): Single<APIResult<String>> {
        // student comes from the stored row, and its status is changed below before each send.
        return studentTable.toStudent().let { student ->
            if (studentTable.isCheckInAPIStatus == APIStatus.FAIL) {
                // In Bus
                if (student.status != Status.Absent) {
                    // An Absent status is sent unchanged. Any other status is re-sent as InBus.
                    student.status = Status.InBus
                }
                repository.updateStudentStatus(
                    student, studentTable.isCheckInManual,
                    Location().apply {
                        latitude = studentTable.checkInLat
                        longitude = studentTable.checkInLong
                    }
                ).flatMap {
                    // A pending drop is sent only after the check-in resend succeeds. This keeps
                    // the server from getting a drop before its check-in.
                    if (it.isSuccess && studentTable.isCheckOutAPIStatus == APIStatus.FAIL) {
                        // Drop
                        student.status = Status.Drop
                        repository.updateStudentStatus(
                            student, studentTable.isCheckOutManual,
                            // for drop, location will be check-in only
                            Location().apply {
                                // This uses the check-in coordinates, not the check-out ones, as
                                // the note above says.
                                latitude = studentTable.checkInLat
                                longitude = studentTable.checkInLong
                            }
                        )
                    } else {
                        // A failed check-in result, or a row with no failed check-out, is passed
                        // through as the final result.
                        Single.just(it)
                    }
                }
            } else {
                // Drop
                student.status = Status.Drop

                // Reached only when check-in did not fail, so only the drop is re-sent, with the
                // check-out coordinates.
                repository.updateStudentStatus(
                    student, studentTable.isCheckOutManual,
                    Location().apply {
                        latitude = studentTable.checkOutLat
                        longitude = studentTable.checkOutLong
                    }
                )
            }
        }
    }
}
