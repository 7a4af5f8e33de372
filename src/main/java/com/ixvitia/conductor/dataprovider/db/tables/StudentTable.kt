/*
 * Turns a stored student row of the running trip into the Student model. toStudent copies the
 * identity, class, pickup point, school, boarding order, status, guardian count and both times.
 * The trip type, manual flags, check-in and check-out coordinates and both API status columns stay
 * in the table only.
 */
package com.ixvitia.conductor.dataprovider.db.tables

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripType

/**
 * A student of the running trip with its attendance. Absent is kept in the check-in columns.
 * The two API status columns say whether the check-in and check-out were sent to the server.
 */
@Entity(tableName = "student")
@TypeConverters(StatusConverter::class, APIStatusConverter::class)
data class StudentTable(
    @PrimaryKey var id: Long = 0,
    var studentId: String? = null,
    var accessId: String? = null,
    var name: String? = null,
    var imageRemote: String? = null,
    var division: String? = null,
    var studentClass: String? = null,
    var locationName: String? = null,
    var latitude: Float? = null,
    var longitude: Float? = null,
    var school: String? = null,
    var boardingSequence: Int? = null,
    var status: Status = Status.None,
    var guardianCount: Int = 0,
    var tripType: TripType? = null,
    var checkInTime: Long = 0,
    var checkOutTime: Long = 0,
    var isCheckInManual: Boolean = false,
    var isCheckOutManual: Boolean = false,
    var checkInLat: Float? = null,
    var checkInLong: Float? = null,
    var checkOutLat: Float? = null,
    var checkOutLong: Float? = null,
    var isCheckInAPIStatus: APIStatus = APIStatus.NONE,
    var isCheckOutAPIStatus: APIStatus = APIStatus.NONE
) {

    /**
     * Builds a new Student on each call, with name going into firstName and division into
     * studentDivision, so the row and the result do not share one object.
     */
    fun toStudent(): Student = Student().also {
        it.id = id
        it.studentId = studentId
        it.accessId = accessId
        it.firstName = name
        it.imageRemote = imageRemote
        it.studentDivision = division
        it.studentClass = studentClass
        it.locationName = locationName
        // A Location is made when either coordinate is set, so it can hold one null coordinate;
        // with both null, location keeps whatever Student() gave it.
        if (latitude != null || longitude != null) {
            it.location = Location().apply {
                // The qualified this is needed because inside apply a bare latitude would name the
                // Location's own property.
                latitude = this@StudentTable.latitude
                longitude = this@StudentTable.longitude
            }
        }
        it.school = school
        it.boardingSequence = boardingSequence
        it.status = status
        it.guardianCount = guardianCount
        it.checkInTime = checkInTime
        it.checkOutTime = checkOutTime
    }
}
