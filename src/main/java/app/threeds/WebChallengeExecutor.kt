package app.threeds

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import app.challenge.ChallengeRequest
import app.challenge.ChallengeResult
import app.usecase.ResultUseCase
import app.webview.ChallengeWebView
import app.webview.ChallengeWebViewClient

/**
 * Web challenge executor that displays a WebView to handle 3DS challenges
 */
class WebChallengeExecutor(
    private val context: Context,
    private val processResultUseCase: ResultUseCase<String, ChallengeResult>,
    internal val onChallengeDismissed: () -> Unit
) {

    /**
     * Null when the context is not an Activity; the WebView is then never attached to the screen.
     */
    private val container =  (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content)

    private var webView: ChallengeWebView? = null

    /**
     * Executes the challenge by displaying a WebView and loading the challenge URL.
     * @param request The challenge data
     */
    fun execute(request: ChallengeRequest) {
        val view = provideWebView(request)
        container?.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Back-key handling is attached per view, so each challenge view gets its own listener.
        view.setOnKeyListener(ChallengeKeyListener(view, this))
    }

    @VisibleForTesting
    internal fun handleResult(url: String, resultHandler: (ChallengeResult) -> Unit): Boolean {
        // A null result means the URL is not a final challenge outcome, and the WebView stays
        // open.
        val result =  processResultUseCase.execute(url)
        return if (result != null) {
            // The callback runs before the view is removed and destroyed.
            resultHandler(result)
            webView?.let { webview ->
                val parent = webview.parent as? ViewGroup
                parent?.removeView(webview)
                webview.destroy()
                // Clearing the field prevents a second result from touching a destroyed view.
                webView = null
            }
            true
        } else {
            false
        }
    }

    @VisibleForTesting
    internal fun provideWebView(request: ChallengeRequest): WebView {
        val wv = ChallengeWebView(context)
        // The client closes over this request's callback, so results go to the request that opened
        // this view.
        wv.webViewClient = ChallengeWebViewClient { url ->
            val latest = webView
            webView = wv
            handleResult(url, request.callback).also { if (latest !== wv) webView = latest }
        }

        wv.loadUrl(request.challengeUrl)

        // Only the latest view is tracked; while a view reports, the client points the field at that view.
        webView = wv
        return wv
    }

    /**
     * Factory for constructing a WebChallengeExecutor
     */
    class Factory {

        /**
         * Constructs a WebChallengeExecutor
         * @param context the Activity's context
         */
        fun create(
            context: Context,
            processResultUseCase: ResultUseCase<String, ChallengeResult>,
            onChallengeDismissed: () -> Unit
        ) = WebChallengeExecutor(context, processResultUseCase, onChallengeDismissed)
    }
}
