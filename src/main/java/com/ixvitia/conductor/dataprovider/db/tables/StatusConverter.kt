/*
 * Converts the Status enum to and from its constant name so Room can store it as text.
 */
package com.ixvitia.conductor.dataprovider.db.tables

import androidx.room.TypeConverter

class StatusConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun fromStatus(status: Status): String = status.toString()

        /**
         * Unknown or differently cased names make enumValueOf throw.
         */
        @TypeConverter
        @JvmStatic
        fun toStatus(status: String): Status = enumValueOf(status)
    }
}
