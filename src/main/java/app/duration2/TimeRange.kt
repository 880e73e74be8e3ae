package app.duration2

/**
 * The times from `from` (included) up to `to` (excluded), such as the hours a restriction applies.
 */
data class TimeRange(val from: DateTimeUtils, val to: DateTimeUtils) {
    operator fun contains(time: DateTimeUtils): Boolean = time >= from && time < to
}

infix fun DateTimeUtils.until(other: DateTimeUtils): TimeRange = TimeRange(this, other)
