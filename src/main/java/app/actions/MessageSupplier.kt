/*
 * Builds a message or a value lazily from two string arguments fixed at construction, with kind
 * choosing which. Most kinds return a log text with both arguments embedded. Kind 3 parses them
 * into epoch milliseconds and kind 4 formats them into a display string, which is why the result
 * type is Any?.
 */
package app.actions

import app.check.Helpers
import com.soywiz.klock.DateFormat
import com.soywiz.klock.parse
import app.duration2.DateTimeUtils
import `in`.porter.kmputils.commons.country.domain.entities.UtcOffset
import `in`.porter.kmputils.instrumentation.eldalio.workers.TrackAppsWorker
import talratro.ScheduledBookingTimeFormatter
import kotlin.text.Regex

class MessageSupplier(val firstArg: String, val secondArg: String, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val first = firstArg
        // Declared as a var because kind 4 rewrites the time text before joining it to the date.
        var second = secondArg
        return when (kind) {
            0 -> {
                "No destination details found in Firestore for orderId = $first and channelID: $second"
            }

            1 -> {
                "No location found in FireStore for orderId = $first and channelID: $second"
            }

            2 -> {
                // The companion reference is evaluated and discarded; only the string after it is
                // returned.
                TrackAppsWorker.Companion
                "TrackAppsWorker: Missing inputData — sharedPrefsName=$first, httpPath=$second"
            }

            3 -> {
                val date = DateFormat("yyyy-MM-dd").parse(first)
                val timeRegex = Regex("(\\d{1,2}):(\\d{2})\\s*(AM|am|PM|pm)")
                // find matches anywhere in the text, so extra words around a time such as "7:05
                // pm" are tolerated. No match makes the whole call return null.
                val match = timeRegex.find(second)
                val hourMinute =
                    match?.destructured?.let { (hourText, minuteText, amPm) ->
                        var hour = hourText.toInt()
                        val minute = minuteText.toInt()
                        // Converts to 24-hour time: "7:05 pm" gives 19:05, "12:30 AM" gives 0:30
                        // and "12:10 PM" stays 12:10.
                        when (amPm.uppercase()) {
                            "PM" -> if (hour != 12) hour += 12
                            "AM" -> if (hour == 12) hour = 0
                        }
                        Pair(
                            hour,
                            minute
                        )
                    } ?: return null
                // The IndiaOffset duration in milliseconds is subtracted from the value that
                // createAdjusted builds from the parsed date and time.
                return (
                        DateTimeUtils.createAdjusted(
                            date.yearInt,
                            date.month1,
                            date.dayOfMonth,
                            hourMinute.first,
                            hourMinute.second,
                        ).unixMillisLong - UtcOffset.IndiaOffset.offset.duration.millisecondsLong
                        )
            }

            4 -> {
                val dateText = ScheduledBookingTimeFormatter.formatMonthDay(first)
                val amPm = ScheduledBookingTimeFormatter.AmPm.fromTimeString(second)
                if (amPm != null) {
                    val timeWithoutAmPm = ScheduledBookingTimeFormatter.stripAmPm(second)
                    // The AM/PM marker is stripped and appended again after a single space. If
                    // concatThree returns null, the original time text is kept.
                    second = Helpers.concatThree(timeWithoutAmPm, " ", amPm.value) ?: second
                }
                return Helpers.concatThree(dateText, ", ", second)
            }

            5 -> {
                "Firestore_TrackingV2 Failed to upload location config for orderId = $first, channelID = $second"
            }

            else -> {
                "Fetching trips between ordersAfter: $first, ordersUpTo: $second"
            }
        }
    }
}
