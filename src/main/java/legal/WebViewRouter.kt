package legal

import webview.UrlChangeListener

/**
 * Opens and closes the web view that shows a legal document.
 */
interface WebViewRouter {
    fun attachWebView(title: String, url: String, isDeepLinkEnabled: Boolean, listener: UrlChangeListener)

    fun detachWebView()
}
