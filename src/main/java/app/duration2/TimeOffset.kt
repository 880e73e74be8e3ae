package app.duration2

/**
 * An offset from UTC, such as +05:30.
 */
data class TimeOffset(val duration: Duration2)

fun Duration2.getOffset(): TimeOffset = TimeOffset(this)
