package com.aa.swipe.ui

import java.util.Calendar

/** Calendar helpers; each changes and returns the calendar it is given. */
object TimeUtils {
    /** Sets the calendar to [millis]. */
    fun withTimeInMillis(calendar: Calendar, millis: Long): Calendar = calendar.apply { timeInMillis = millis }

    /** Moves the calendar to 00:00:00.000 of its day. */
    fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
