package com.ixvitia.conductor.kxt

import java.util.Calendar

object CalendarHelper {

    /**
     * Mutates and returns the same Calendar, so calls can chain; negative days move backwards.
     */
    fun Calendar.addDays(days: Int): Calendar {
        this.add(Calendar.DAY_OF_MONTH, days)
        return this
    }

    /**
     * Plain form of the above, for callers that write CalendarHelper.addDays(calendar, days).
     */
    @JvmName("addDaysTo")
    fun addDays(calendar: Calendar, days: Int) = calendar.addDays(days)

}
