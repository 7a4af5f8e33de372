package com.ixvitia.conductor.dataprovider.db.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A parent of a student of the running trip; studentId is the student row's id.
 */
@Entity(tableName = "parent")
data class ParentTable(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var studentId: Long = 0,
    var name: String? = null,
    var phone: String? = null
)
