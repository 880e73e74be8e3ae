package app.consent4

import webview.UrlChangeListener

interface ConsentWebViewController {

    /**
     * This is a suspending call: it returns once the web view is attached.
     */
    suspend fun attachWebView(url: String,
                         title: String,
                         listener: UrlChangeListener)

    suspend fun detachWebView()

}
