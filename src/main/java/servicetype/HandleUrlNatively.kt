package servicetype

/**
 * Opens a URL outside the web view, in the app that handles it.
 */
fun interface HandleUrlNatively {
    operator fun invoke(url: String)
}
