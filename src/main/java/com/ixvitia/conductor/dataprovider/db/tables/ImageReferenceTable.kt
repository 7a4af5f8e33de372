/*
 * Links an image URL to a local file path and an expiry time in epoch milliseconds.
 */
package com.ixvitia.conductor.dataprovider.db.tables

import androidx.room.PrimaryKey
import com.ixvitia.conductor.kxt.CalendarHelper
import java.util.Calendar

/**
 * expireOn defaults to CalendarHelper's addDays(30) applied to the current time, worked out anew
 * for each instance.
 */
data class ImageReferenceTable(@PrimaryKey(autoGenerate = true) var id: Long? = null,
                               var url: String? = null,
                               var localPath: String? = null,
                               var expireOn: Long = with(CalendarHelper) { Calendar.getInstance().addDays(30) }.timeInMillis) {

}
