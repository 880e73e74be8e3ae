package `in`.porter.kmputils.commons.vernac.exception

import `in`.porter.kmputils.commons.localization.Locale
import localization2.toShortString

/**
 * Takes the locale whose strings failed to load; its message is built each time it is read.
 */
class StringsApiFailedException(private val locale: Locale) : Exception() {
    override val message: String
        get() = "Strings fetch api failed with locale: ${locale.toShortString()}"
}
