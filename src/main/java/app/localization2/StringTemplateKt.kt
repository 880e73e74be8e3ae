/*
 * Turns a StringRes into final text. getStringTemplate picks the locale's variant and falls back
 * to English when that variant is null. formatStringTemplate then substitutes positional
 * arguments; LocaleStringProvider calls the two in that order.
 */
package app.localization2

import `in`.porter.kmputils.commons.localization.Bangla
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Hindi
import `in`.porter.kmputils.commons.localization.Kannada
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.Malayalam
import `in`.porter.kmputils.commons.localization.Marathi
import `in`.porter.kmputils.commons.localization.StringRes
import `in`.porter.kmputils.commons.localization.Tamil
import `in`.porter.kmputils.commons.localization.Telugu
import `in`.porter.kmputils.commons.localization.Turkish
import `in`.porter.kmputils.commons.localization.Urdu

// Replaces the numbered placeholders #arg1, #arg2, ... with the given arguments in order.
fun formatStringTemplate(template: String, vararg formatArgs: String): String {
    // Arguments are walked from last to first, so the index starts one past the count and drops
    // before each use. With args [a, b], #arg2 becomes b first, then #arg1 becomes a. Going from
    // the highest number down stops #arg1 from matching inside #arg10 when ten or more arguments
    // are given.
    var argIndex = formatArgs.size + 1
    return formatArgs.foldRight(template) { arg, resultantStr ->
        argIndex--
        resultantStr.replace("#arg$argIndex", arg)
    }
}

/**
 * The locale arrives as a function and is read once per call.
 */
fun getStringTemplate(locale: () -> Locale, stringRes: StringRes): String {
    val locale = locale.invoke()

    // The when has no else, so every Locale case is listed; a null variant for the chosen locale
    // falls back to englishStr.
    return when (locale) {
        English -> stringRes.englishStr
        Hindi -> stringRes.hindiStr
        Kannada -> stringRes.kannadaStr
        Tamil -> stringRes.tamilStr
        Telugu -> stringRes.teluguStr
        Marathi -> stringRes.marathiStr
        Malayalam -> stringRes.malayalamStr
        Bangla -> stringRes.banglaStr
        Turkish -> stringRes.turkishStr
        Urdu -> stringRes.urduStr
    } ?: stringRes.englishStr
}
