/*
 * Student record filled from JSON by Gson, carrying parents, location and boarding data, and
 * implementing ItemSelectable so that its status decides whether it may be selected.
 */
package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixvitia.conductor.dataprovider.db.tables.Status

open class Student(
    override var isSelected: Boolean = false,
    override var canSelect: Boolean = true
) : ItemSelectable {

    @Expose
    @SerializedName("id")
    var id = 0L

    @Expose
    @SerializedName("name")
    var firstName: String? = null

    @Expose
    @SerializedName("photo")
    var imageRemote: String? = null

    /**
     * Reads as an empty string when no division was given.
     */
    @Expose
    @SerializedName("division")
    var studentDivision: String? = null
        get() = field ?: ""

    @Expose
    @SerializedName("location")
    var location: Location? = null

    @Expose
    @SerializedName("class")
    var studentClass: String? = null

    @Expose
    @SerializedName("student_id")
    var studentId: String? = null

    @Expose
    @SerializedName("location_name")
    var locationName: String? = null

    @Expose
    @SerializedName("parent_1")
    var parent1: Parent? = null

    @Expose
    @SerializedName("parent_2")
    var parent2: Parent? = null

    @Expose
    @SerializedName("parent_3")
    var parent3: Parent? = null

    @Expose
    @SerializedName("status")
    var status: Status = Status.None
        set(value) {
            // Absent, Drop, STAYBACK and EARLYLEAVING make the student unselectable, and any other
            // status makes it selectable again; Gson writes the field directly, so this runs only
            // on assignments from code.
            field = value
            canSelect = !(
                value == Status.Absent
                ||  value == Status.Drop
                ||  value == Status.STAYBACK
                ||  value == Status.EARLYLEAVING
                )
        }

    @Expose
    @SerializedName("boarding_sequence")
    var boardingSequence: Int? = null

    @Expose
    @SerializedName("access_id")
    var accessId: String? = null

    @Transient
    var checkInTime: Long = 0

    @Transient
    var checkOutTime: Long = 0

    @Expose
    @SerializedName("school")
    var school: String? = null

    /**
     * Gives the text "null" when firstName is null.
     */
    val name:String
        get() = firstName.toString()

    var guardianCount: Int = 0

    val superScript: String
        get() {
            var text = ""
            try {
                // A missing class counts as 0 and gets "th"; a non-numeric one throws and leaves
                // the suffix empty.
                val studentClass = studentClass?.let { Integer.parseInt(it) } ?: 0
                text = when (studentClass % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
                // Teens take "th": class 12 first gets "nd" from 12 % 10 = 2, then 12 % 100 = 12
                // overrides it.
                if (studentClass % 100 in 11..13) {
                    text = "th"
                }
            } catch (e: Exception) {
                // A non-numeric class gets no suffix.
            }
            return text
        }
}
