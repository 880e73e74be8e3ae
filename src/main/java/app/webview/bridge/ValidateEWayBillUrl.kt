package app.webview.bridge

class ValidateEWayBillUrl {
    /**
     * The whole URL must match, use https, and the host must be the marker domain or one of its subdomains.
     */
    operator fun invoke(url: String): Boolean = Regex("""https://([a-z0-9-]+\.)*mastersindia\.[a-z]+(:\d+)?([/?#].*)?""", setOf(RegexOption.IGNORE_CASE)).matches(url)

    companion object
}
