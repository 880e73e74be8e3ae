package `in`.porter.kmputils.commons.vernac.exception

import localization2.toShortString

/**
 * Takes no arguments; its message is built each time it is read.
 */
class StringsApiFailedException : Exception() {
    override val message: String
        get() = "Strings fetch api failed with locale: ${null.toShortString()}"
}
