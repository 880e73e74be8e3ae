// Stand-in for the Checkout 3DS SDK's ChallengeWebViewClient (no registry serves the SDK): hands each address the
// challenge page moves to to the given handler, which says whether it ended the challenge.
package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ChallengeWebViewClient(private val onUrl: (String) -> Boolean) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        onUrl(request.url.toString())
}
