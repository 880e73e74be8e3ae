/*
 * Hosts a WebView that opens a payment page and reports progress and result as flows. render
 * enables JavaScript and DOM storage, and load installs a WebViewClient bound to the payload and
 * opens its payment URL. The client then feeds pageLoadEvents with loading flags, gated by the
 * shared pageCommitted flag, and paymentResults with the event parsed from the callback redirect,
 * which callers read through onPageLoadStarted and onCompletion.
 */
package `in`.porter.kmputils.payments.mirirex

import paparabinding.MirirexWebViewBinding
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.logger2.LoggerOwner
import app.payments.mirirex.MirirexPaymentContract
import app.payments.mirirex.MirirexStabilityMarker
import app.ui.res.newMutableSharedFlow
import `in`.porter.kmputils.payments.vendors.mirirex.entities.MirirexPaymentPayload
import paparaentities.PaymentCompletionEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MirirexWebViewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): FrameLayout(context, attrs, defStyle), CoroutineScope, MirirexPaymentContract {

    companion object : LoggerOwner

    /**
     * Coroutines launched through this view run on the main dispatcher, which the WebView work in
     * load needs because WebView must be used on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val paymentResults: MutableSharedFlow<PaymentCompletionEvent> = newMutableSharedFlow()
    private val pageLoadEvents: MutableSharedFlow<Boolean> = newMutableSharedFlow()
    /**
     * Set once the first page becomes visible; nothing here sets it back, so later loads in this
     * view emit no further loading flags.
     */
    private var pageCommitted = false

    private val binding by lazy {
        MirirexWebViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The view model is not read; this only switches on JavaScript and DOM storage for the
     * WebView.
     */
    override fun render(vm: MirirexStabilityMarker) {
        binding.webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
        }
    }

    private fun setupWebViewClient(payload: MirirexPaymentPayload) {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                logger.debug(message = { "onPageCommitVisible: $url" }, tag = "MirirexWebViewView")
                // Only the first visible commit reports the page as loaded
                if (!pageCommitted) {
                    pageLoadEvents.tryEmit(true)
                    pageCommitted = true
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (!pageCommitted) {
                    // Before the first visible commit, each page start emits false; tryEmit is
                    // used because these client callbacks cannot suspend.
                    pageLoadEvents.tryEmit(false)
                }
                logger.debug(message = { "Page started for loading $url" }, tag = "MirirexWebViewView")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    logger.debug(message = { "On redirect url: $url" }, tag = "MirirexWebViewView")

                    // Returning true for a URL beginning with payload.callbackUrl stops the
                    // WebView from loading it and emits its query as the result, e.g.
                    // "<callbackUrl>?paymentId=42&status=ok" gives PaymentCompletionEvent("42",
                    // "ok"), while a missing parameter becomes null.
                    return url.startsWith(payload.callbackUrl).apply {
                        if (this) {
                            val queryParams = Uri.parse(url).queryParameterNames.associateWith { name ->
                                Uri.parse(url).getQueryParameter(name)
                            }
                            paymentResults.tryEmit(
                                PaymentCompletionEvent(
                                    paymentId = queryParams["paymentId"],
                                    status = queryParams["status"]
                                )
                            )
                        }
                    }
                }
                // A null URL or any URL outside the callback prefix returns false, so the WebView
                // loads it itself.
                return false
            }
        }
        binding.webView.loadUrl(payload.paymentUrl)
    }

    override fun load(mirirexPaymentPayload: MirirexPaymentPayload) {
        launch {
            setupWebViewClient(mirirexPaymentPayload)
        }
    }

    override fun onCompletion(): Flow<PaymentCompletionEvent> {
        return paymentResults.asSharedFlow()
    }

    override fun onPageLoadStarted(): Flow<Boolean> {
        return pageLoadEvents.asSharedFlow()
    }
}
