/*
 * Formats scheduled booking dates and slot times into display strings, and converts a date and
 * time to epoch milliseconds. invoke, getPickupTime and getUnixMilliSecFromDateString run inside
 * runSafelyNonSuspendingWithLogger, which returns an empty string on failure, or null for the
 * millisecond conversion. The booking overload only unpacks the booking's date and slot and calls
 * the string overload.
 */
package talratro

import customerapp.base.runSafelyNonSuspendingWithLogger
import com.soywiz.klock.DateFormat
import com.soywiz.klock.parse
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking

object ScheduledBookingTimeFormatter {

    /**
     * Each regex matches only an all-lower or all-upper marker. fromTimeString returns AM when
     * both markers appear, since AM is checked first, and null when neither does.
     */
    enum class AmPm(val value: String, val regex: Regex) {
        AM("AM", "(am|AM)".toRegex()),
        PM("PM", "(pm|PM)".toRegex());

        companion object {
            fun fromTimeString(timeString: String): AmPm? =
                values().find {
                    it.regex.containsMatchIn(timeString)
                }
        }
    }

    private val amPmRegex: Regex = "(am|AM|pm|PM)".toRegex()

    /**
     * Date or slot times that fail to parse are logged by the wrapper, which then gives an empty
     * string.
     */
    operator fun invoke(bookingData: CheckoutBooking.ScheduleBooking): String =
        runSafelyNonSuspendingWithLogger(
            tag = "ScheduledBookingTimeFormatter",
            message = "Date/time parsing failed for bookingData or input params: bookingData= $bookingData",
            block = {
                invoke(
                    scheduledDate = bookingData.scheduleDate.date,
                    startTime = bookingData.selectedSlot.startTime,
                    endTime = bookingData.selectedSlot.endTime
                )
            },
            onError = { "" }
        )

    /**
     * Gives the month short name and day, a comma, then start and end joined by a dash, with their
     * markers removed; for example, 10:30 PM and 11:30 PM become 10:30 - 11:30.
     */
    operator fun invoke(
        scheduledDate: String,
        startTime: String,
        endTime: String
    ): String =
        runSafelyNonSuspendingWithLogger(
            tag = "ScheduledBookingTimeFormatter",
            message = "Failed to format: scheduledDate=$scheduledDate, startTime=$startTime, endTime=$endTime",
            block = {
                formatMonthDay(scheduledDate) +", "+stripAmPm(startTime) +" - "+stripAmPm(endTime)
            },
            onError = { "" }
        )


    /**
     * Expects yyyy-MM-dd. The day is printed as a number without a leading zero, so 05 shows as 5.
     * A parse failure throws here and is caught only by a caller's wrapper.
     */
    fun formatMonthDay(scheduledDate: String): String {
        val scheduledDate = DateFormat("yyyy-MM-dd").parse(scheduledDate)
        return scheduledDate.month.localShortName+" "+scheduledDate.dayOfMonth
    }
    /**
     * Removes each marker together with at most one whitespace character before it; for example,
     * 9:15 am gives 9:15.
     */
    fun stripAmPm(timeString: String): String =
        timeString.replace(
            regex = "\\s?$amPmRegex".toRegex(),
            replacement = ""
        )

    /**
     * Uses the same parts as the range form, joined as month-day "at" start time.
     */
    fun getPickupTime(scheduledDate: String, startTime: String): String {
        return runSafelyNonSuspendingWithLogger(
            tag = "ScheduledBookingTimeFormatter",
            message = "Failed to format: scheduledDate=$scheduledDate, startTime=$startTime",
            block = { "${formatMonthDay(scheduledDate)} at ${stripAmPm(startTime)}" },
            onError = { "" }
        )
    }

    /**
     * Needs a two-digit 12-hour time with a marker, as in 09:15 AM, so 9:15 AM fails and gives
     * null. The time is read as UTC, not the device zone, and the millis are returned as a Double.
     */
    fun getUnixMilliSecFromDateString(scheduledDate: String, timeString: String): Double? {
        return runSafelyNonSuspendingWithLogger(
            tag = "ScheduledBookingTimeFormatter",
            message = "Failed to convert to unix millis: scheduledDate=$scheduledDate, timeString=$timeString",
            onError = { null },
            block = {
            val localDateTime = java.time.LocalDateTime.parse(
                "${scheduledDate}T${timeString}",
                java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'hh:mm a")
            )
            localDateTime.toInstant(java.time.ZoneOffset.UTC).toEpochMilli().toDouble()
        })
    }
}
