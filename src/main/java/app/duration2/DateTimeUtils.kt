package app.duration2

import java.io.Serializable
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor

/**
 * A point in time, held as milliseconds since the Unix epoch (UTC).
 */
@JvmInline
value class DateTimeUtils(val unixMillis: Double) : Comparable<DateTimeUtils>, Serializable {

    constructor(unixMillis: Long) : this(unixMillis.toDouble())

    val unixMillisLong: Long get() = unixMillis.toLong()

    val unixMillisDouble: Double get() = unixMillis

    /** The same instant as wall-clock time in the device's time zone. */
    val local: DateTimeUtils
        get() = DateTimeUtils(unixMillis + TimeZone.getDefault().getOffset(unixMillisLong))

    /** Midnight at the start of this day. */
    val dateDayStart: DateTimeUtils
        get() = DateTimeUtils(floor(unixMillis / MILLIS_PER_DAY) * MILLIS_PER_DAY)

    /** The minute of the hour, 0 to 59, of these fields as UTC (read through [local] for wall-clock time). */
    val minutes: Int
        get() = Instant.ofEpochMilli(unixMillisLong).atOffset(ZoneOffset.UTC).minute

    /** These fields as UTC, written with a pattern such as "yyyy-MM-dd-HH". */
    fun format(pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(Instant.ofEpochMilli(unixMillisLong).atOffset(ZoneOffset.UTC))

    operator fun plus(duration: Duration2): DateTimeUtils = DateTimeUtils(unixMillis + duration.rawValue)

    operator fun minus(duration: Duration2): DateTimeUtils = DateTimeUtils(unixMillis - duration.rawValue)

    operator fun minus(other: DateTimeUtils): Duration2 = Duration2(unixMillis - other.unixMillis)

    override fun compareTo(other: DateTimeUtils): Int = unixMillis.compareTo(other.unixMillis)

    override fun toString(): String = Instant.ofEpochMilli(unixMillisLong).toString()

    companion object {

        private const val serialVersionUID = 1L

        private const val MILLIS_PER_DAY = 24.0 * 3600 * 1000

        fun now(): DateTimeUtils = DateTimeUtils(System.currentTimeMillis())

        fun nowUnixLong(): Long = System.currentTimeMillis()

        /** Now, to be read as local time through [local]. */
        fun nowLocal(): DateTimeUtils = now()

        fun fromUnix(unixMillis: Long): DateTimeUtils = DateTimeUtils(unixMillis)

        fun fromUnix(unixMillis: Double): DateTimeUtils = DateTimeUtils(unixMillis)

        /** The time that [format] wrote as [text] with [pattern]; fields the pattern lacks are zero. */
        fun parse(pattern: String, text: String): DateTimeUtils {
            val time = LocalDateTime.parse(text, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
            return DateTimeUtils(time.toInstant(ZoneOffset.UTC).toEpochMilli())
        }

        operator fun invoke(unixMillis: Long): DateTimeUtils = DateTimeUtils(unixMillis.toDouble())

        /** The UTC time of the given fields; values past their range roll over into the next field. */
        fun createAdjusted(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): DateTimeUtils {
            val time = LocalDateTime.of(year, 1, 1, 0, 0)
                .plusMonths(month - 1L)
                .plusDays(day - 1L)
                .plusHours(hour.toLong())
                .plusMinutes(minute.toLong())
            return DateTimeUtils(time.toInstant(ZoneOffset.UTC).toEpochMilli())
        }
    }
}
