/*
 * Exposes methods that JavaScript in the WebView can call. Each call either logs its message at
 * the chosen level or forwards the event to a flow or to the binding. Bridge calls arrive on a
 * WebView background thread, so sprdismiss switches to the main dispatcher before touching the
 * binding. The other forwarders use tryEmit, which does not suspend and returns false, losing the
 * value, when the flow has no room.
 */
package app.brarerix

import android.webkit.JavascriptInterface
import app.coroutines.DispatcherProvider
import app.logger2.LoggerOwner
import com.google.gson.Gson
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import webview.WebViewBinding

internal class AppWebViewCallbackInterface(
    private val binding: WebViewBinding,
    private val coroutineScope: CoroutineScope,
    private val dismissEvents: MutableSharedFlow<Unit>,
    private val webEvents: MutableSharedFlow<String>,
    private val diagnoseResponses: MutableSharedFlow<DiagnoseRequest>
) : CoroutineScope {
    /**
     * Coroutines launched here run in the injected scope, so they stop when that scope is
     * cancelled.
     */
    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    @JavascriptInterface
    fun sprdismiss() {
        logger.info { "BRARERIX_DISMISS" }
        launch(DispatcherProvider.mainDispatcher) {
            binding.dismiss()
        }
    }

    @JavascriptInterface
    fun dismiss() {
        logger.info { "DISMISS" }
        // Unlike sprdismiss, this does not close the binding; it only signals whoever collects the
        // dismiss flow.
        dismissEvents.tryEmit(Unit)
    }

    @JavascriptInterface
    fun logDebug(message: String) {
        logger.debug { message }
    }

    @JavascriptInterface
    fun logTrace(message: String) {
        logger.trace { message }
    }

    @JavascriptInterface
    fun logError(message: String) {
        logger.error { message }
    }

    @JavascriptInterface
    fun logInfo(message: String) {
        logger.info { message }
    }

    @JavascriptInterface
    fun logWarn(message: String) {
        logger.warn { message }
    }

    @JavascriptInterface
    fun sendWebEvents(request: String) {
        logger.info { request }
        webEvents.tryEmit(request)
    }

    @JavascriptInterface
    fun deviceDiagnoseResponse(request: String) {
        logger.info { request }
        val gson = Gson()
        // Gson returns null for an empty or JSON-null string, so the !! throws there; malformed
        // JSON throws inside fromJson.
        val masterDiagnoseData = gson.fromJson(request, DiagnoseRequest::class.java)!!
        diagnoseResponses.tryEmit(masterDiagnoseData)
    }

    private companion object : LoggerOwner
}
