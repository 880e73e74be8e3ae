// Stand-in for the Checkout 3DS SDK's ChallengeWebView (no registry serves the SDK): the WebView that shows a
// challenge page, with JavaScript on for the page's own scripts.
package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
class ChallengeWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
    }
}
