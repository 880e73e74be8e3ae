package app.duration2

/**
 * A fixed offset from UTC, held as its span in milliseconds.
 */
@JvmInline
value class TimeOffset(val totalMilliseconds: Double)

/**
 * This span as an offset from UTC.
 */
fun Duration2.getOffset(): TimeOffset = TimeOffset(rawValue)
