/*
 * Turns a timestamp into display text in the app's current language. format uses a caller-given
 * prefix plus the time when the timestamp is today or yesterday, and otherwise a full
 * date-and-time pattern; formatV2 always uses a month-first pattern. Both look up a klock locale
 * from the language setting on every call, then pass through formatAmPm, which formats the local
 * time and upper-cases the am/pm marker.
 */
package app.datetime

import app.duration2.DateTimeUtils
import app.language4.LocaleSettings
import app.time.DateChecks
import com.soywiz.klock.DateFormat
import com.soywiz.klock.format

import `in`.porter.kmputils.commons.localization.Bangla
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Hindi
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.Turkish

class DateTimeFormatter(private val appLanguageRepo: LocaleSettings) {

    companion object {
        private val timeFormat = DateFormat.invoke("hh:mm a")
        private val dateTimeFormat = DateFormat.invoke("dd MMM yyyy, hh:mm a")
        /**
         * MMMM spells out the whole month name, where MMM in the other patterns gives the short
         * form.
         */
        private val longDateFormat = DateFormat.invoke("dd MMMM yyyy, hh:mm a")
        private val shortDateFormat = DateFormat.invoke("MMM dd yyyy, hh:mm a")

        // Formats the local time and upper-cases the am/pm marker
        private fun DateFormat.formatAmPm(timestamp: DateTimeUtils): String {
            // Formats the local-time millis, so the output follows the device's time zone offset
            // rather than UTC.
            return this.format(timestamp.local.unixMillisLong).let {
                when {
                    // Checked before pm, so only one kind of marker is ever rewritten, and only
                    // when the locale writes it in lower-case Latin letters.
                    it.contains("am") -> it.replace("am", "AM")

                    it.contains("pm") -> it.replace("pm", "PM")

                    else -> it
                }
            }
        }
    }

    /**
     * Any language not listed falls back to the same locale as English.
     */
    private fun getFormatterLocale() = when (appLanguageRepo.value) {
        English -> {
            TorveDorState
        }
        Hindi -> {
            Analytics2
        }
        Bangla -> {
            BanglaDates
        }
        Turkish -> {
            CustomButtonKt
        }
        else -> {
            TorveDorState
        }
    }

    fun format(
        timestamp: DateTimeUtils,
        todayStr: String?
    ): String {
        // Today is checked before yesterday; a null todayStr is printed as the text "null" by the
        // string template.
        return when {

            DateChecks.isToday(timestamp) -> {
                "$todayStr, ${

                    timeFormat
                        .withLocale(getFormatterLocale())
                        .formatAmPm(timestamp)
                }"
            }

            DateChecks.isYesterday(timestamp) -> {
                "$todayStr, ${
                    timeFormat
                        .withLocale(getFormatterLocale())
                        .formatAmPm(timestamp)
                }"
            }

            else -> {
                // Example: with Hindi the output reads like "05 January 2024, 03:10 PM", and with
                // other languages "05 Jan 2024, 03:10 PM".
                appLanguageRepo.value.let { lang ->
                    return@let if (lang is Hindi) {
                        longDateFormat
                    } else {
                        dateTimeFormat
                    }
                }.withLocale(getFormatterLocale())
                    .formatAmPm(timestamp)
            }
        }
    }

    fun formatV2(
        timestamp: DateTimeUtils,
    ) = shortDateFormat.withLocale(getFormatterLocale())
        .formatAmPm(timestamp)
}
