/*
 * An exception for missing strings, whose message text is fixed.
 */
package `in`.porter.kmputils.commons.vernac.exception

class NoStringsFoundException : Exception() {
    override val message: String
        get() = "Strings not found for ${null}"
}
