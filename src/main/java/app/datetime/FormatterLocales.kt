package app.datetime

import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.KlockLocale
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * A date-format locale whose day and month names and am/pm markers are the platform's for [language].
 */
internal open class PlatformKlockLocale(private val language: String) : KlockLocale() {
    private val symbols = DateFormatSymbols(Locale(language))
    override val ISO639_1: String get() = language
    override val firstDayOfWeek: DayOfWeek get() = DayOfWeek.Sunday
    override val daysOfWeek: List<String> get() = symbols.weekdays.drop(1)
    override val months: List<String> get() = symbols.months.take(12)
    override val monthsShort: List<String> get() = symbols.shortMonths.take(12)
    override val h12Marker: List<String> get() = symbols.amPmStrings.toList()
}

/** Hindi dates. */
internal object Analytics2 : PlatformKlockLocale("hi")

/** Bangla dates. */
internal object BanglaDates : PlatformKlockLocale("bn")

/** Turkish dates. */
internal object CustomButtonKt : PlatformKlockLocale("tr")
