package app.time

import app.duration2.DateTimeUtils
import app.duration2.Duration2

object DateChecks {
    /**
     * True when d falls in the range from today's start of day to its end of day.
     */
    fun isToday(d: DateTimeUtils): Boolean {
        val startOfDay = DateTimeUtils.now().dateDayStart
        return d >= startOfDay && d < startOfDay + Duration2.fromDays(1.0)
    }

    fun isYesterday(d: DateTimeUtils): Boolean {
        // This holds the start of today; the range runs from one day earlier up to it.
        val startOfToday = DateTimeUtils.now().dateDayStart
        return d >= startOfToday - Duration2.fromDays(1.0) && d < startOfToday
    }
}

fun DateTimeUtils.isToday(): Boolean = DateChecks.isToday(this)

fun DateTimeUtils.isYesterday(): Boolean = DateChecks.isYesterday(this)
