package auth.tokens

/**
 * Strips the multiplexing prefix from a token that starts with "|ID|".
 */
internal fun String.ripMultiplexingExtras(): String {
    // Blank or unmarked tokens are returned unchanged; otherwise the first seven characters are
    // dropped.
    if (!isBlank() && startsWith("|ID|"))
        return substring(7)
    return this
}
