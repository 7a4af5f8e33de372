/*
 * Lets Room store APIStatus as its constant name and read it back.
 */
package com.ixvitia.conductor.dataprovider.db.tables

import androidx.room.TypeConverter

class APIStatusConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun fromStatus(status: APIStatus): String = status.toString()

        /**
         * Throws IllegalArgumentException for any text that is not an exact constant name.
         */
        @TypeConverter
        @JvmStatic
        fun toStatus(status: String): APIStatus = enumValueOf(status)
    }
}
