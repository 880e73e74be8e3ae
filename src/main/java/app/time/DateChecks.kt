@file:JvmName("DateChecks")

package app.time

import app.duration2.DateTimeUtils
import app.duration2.Duration2
import app.duration2.until

/**
 * True when this falls in the range from today's start of day to its end of day.
 */
fun DateTimeUtils.isToday(): Boolean {
    val todayStart = DateTimeUtils.now().dateDayStart
    return (todayStart until todayStart + Duration2.fromDays(1.0)).contains(this)
}

fun DateTimeUtils.isYesterday(): Boolean {
    // The range runs from one day before the start of today up to it.
    val todayStart = DateTimeUtils.now().dateDayStart
    return ((todayStart - Duration2.fromDays(1.0)) until todayStart).contains(this)
}
