package webview

/**
 * Callbacks where onDismiss must be implemented, while onUrlChanged defaults to doing nothing.
 */
interface UrlChangeListener {
    fun onUrlChanged(url: String) {
    }

    fun onDismiss()
}
