package app.webview.bridge

class ValidateEWayBillUrl {
    /**
     * The whole URL must match, and the marker must appear in the host part.
     */
    operator fun invoke(url: String): Boolean = Regex("""(http|https)://[^/?#@\\\s]*mastersindia[^/?#@\\\s]*([/?#].*)?""", setOf(RegexOption.IGNORE_CASE)).matches(url)

    companion object
}
