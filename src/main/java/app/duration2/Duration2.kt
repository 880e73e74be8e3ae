/*
 * Wraps a millisecond count, held as a Double, in an inline value class. Factories scale days,
 * hours, minutes and seconds up into milliseconds, and getters scale back down. Ordering, addition
 * and negation act on the raw double alone. The companion's toTimeString splits a millisecond
 * count into colon-joined parts, with unitSteps as the divisor between neighbouring parts.
 */
package app.duration2

import app.annotations.TypeAnnotation
import app.util.math.NiceNumberKt.getNiceStr
import app.util.math.padded
import java.io.Serializable
import kotlin.math.floor

@JvmInline
@TypeAnnotation
value class Duration2
constructor(val rawValue: Double) :
    Comparable<Duration2>, Serializable {

    override fun compareTo(other: Duration2): Int {
        // Double.compareTo gives a total order, so NaN sorts above every value and -0.0 sorts
        // below 0.0.
        return rawValue.compareTo(other.rawValue)
    }

    operator fun plus(other: Duration2) = Duration2(rawValue + other.rawValue)

    override fun toString(): String {
        return "${getNiceStr(rawValue)}ms"
    }

    val millisecondsLong: Long get() = rawValue.toLong()
    val millisecondsInt: Int get() = rawValue.toInt()
    val seconds: Double get() = rawValue / 1000
    val minutes: Double get() = rawValue / (60 * 1000)

    operator fun unaryMinus(): Duration2 {
        return Duration2(-rawValue)
    }

    operator fun unaryPlus(): Duration2 {
        return Duration2(rawValue)
    }

    companion object {

        private const val serialVersionUID = 1L

        val ZERO: Duration2 = Duration2(0.0)

        fun fromDays(d: Double) = fromMilliseconds(d * (24 * 3600 * 1000))
        fun fromHours(d: Double) = fromMilliseconds(d * (3600 * 1000))
        fun fromMilliseconds(d: Double) = if (d == 0.0) ZERO else Duration2(d)
        fun fromMinutes(d: Double) = fromMilliseconds(d * (60 * 1000))
        fun fromSeconds(d: Double) = fromMilliseconds(d * 1000)

        // Whole-number amounts, as most callers give them.
        fun fromHours(d: Number) = fromHours(d.toDouble())
        fun fromMinutes(d: Number) = fromMinutes(d.toDouble())
        fun fromSeconds(d: Number) = fromSeconds(d.toDouble())
        fun fromMilliseconds(d: Number) = fromMilliseconds(d.toDouble())

        fun toTimeString(duration: Double, steps: Int, shouldShowMilliSeconds: Boolean): String {
            // For 3723500 ms, millisec is 500 and sec starts at 3723; the loop then yields parts
            // 3, 2 and 1, which read reversed as hours:minutes:seconds.
            val millisec = (duration % 1000).toInt()
            var sec = floor(duration / 1000).toInt()

            val list = mutableListOf<String>()

            for (step: Int in 0 until steps) {
                // The last part takes whatever is left with no modulus, so it can exceed its unit:
                // 30 hours with three steps stays 30.
                if (step == steps - 1) {
                    list.add(padded(sec, 2))
                    break
                }

                // At most four steps work, because a fifth part would need a fourth divisor and
                // unitSteps has only three.
                val s = unitSteps.getOrNull(step)
                    ?: throw RuntimeException("Just supported ${unitSteps.size} steps")

                val el = sec % s
                sec = sec / s
                list.add(padded(el, 2))
            }

            val left = list.reversed().joinToString(":")
            val right = "$left.${padded(millisec, 3)}"
            return if (shouldShowMilliSeconds) right
            else left
        }

        // seconds per minute, minutes per hour, hours per day
        val unitSteps: List<Int> = listOf(60, 60, 24)
    }
}
