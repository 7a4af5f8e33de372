/*
 * Holds a trip's students read from the student_list key; null when the key is absent.
 */
package com.ixvitia.conductor.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixvitia.conductor.models.Student

class GetStudentListResponse {
    @Expose
    @SerializedName("student_list")
    var studentList: List<Student>? = null
}
