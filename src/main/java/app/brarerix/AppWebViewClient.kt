/*
 * Turns WebView callbacks into flows. Page start and finish become true and false on the loading
 * flow, resource, HTTP and SSL failures become ServiceError values on the error flow, and
 * unsupported link schemes go to the invalid-URL flow. Link taps are intercepted: tel and mailto
 * links open the dialer or a mail app, web links load in the same view, and every override returns
 * true so WebView never navigates on its own. Values are sent with tryEmit, so one is lost if a
 * flow's buffer is full.
 */
package app.brarerix

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.error.ServiceError
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

internal open class AppWebViewClient(
    private val activity: Activity
) : WebViewClient() {
    /**
     * Each mutable flow stays private and is exposed only as a read-only shared flow, so observers
     * cannot emit into it.
     */
    private val loadingState = newMutableSharedFlow<Boolean>()
    val loadingChannel: Flow<Boolean> = loadingState.asSharedFlow()
    private val webViewErrors = newMutableSharedFlow<ServiceError>()
    val webViewErrorStream: Flow<ServiceError> = webViewErrors.asSharedFlow()
    private val invalidUrlEvents = newMutableSharedFlow<String>()
    val invalidUrlStream: Flow<String> = invalidUrlEvents.asSharedFlow()

    @Deprecated("Deprecated in Java")
    open override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The legacy string overload blocks every navigation and does nothing else; subclasses may
        // override it since it is open.
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Both error overloads report the same GeneralError shape: the failing URL, the WebView
        // error code and its description.
        webViewErrors.tryEmit(ServiceError.GeneralError(failingUrl, errorCode, description))
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith("tel:")) {
            try {
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No app on the device can handle this link.
            }
        } else if (url.startsWith("mailto:")) {
            try {
                activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No app on the device can handle this link.
            }
        } else {
            if (url.startsWith("https") || url.startsWith("http")) {
                // loadUrl starts a new load in the same view, which in turn fires onPageStarted
                // and emits true again.
                view.loadUrl(url)
            } else {
                invalidUrlEvents.tryEmit(url)
            }
        }
        return true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        webViewErrors.tryEmit(
            ServiceError.GeneralError(
                request.url.toString(),
                error.errorCode,
                error.description.toString()
            )
        )
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // False marks the end of a load and pairs with the true emitted from onPageStarted.
        loadingState.tryEmit(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadingState.tryEmit(true)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        // WebView calls this for responses with a status of 400 or more, including subresources,
        // so a failing image also emits an HttpError.
        super.onReceivedHttpError(view, request, errorResponse)
        webViewErrors.tryEmit(
            ServiceError.HttpError(
                request.url.toString(),
                errorResponse.statusCode,
                errorResponse.reasonPhrase
            )
        )
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The super implementation's default cancels the load; the error is then reported with its
        // URL and primary error code.
        super.onReceivedSslError(view, handler, error)
        webViewErrors.tryEmit(
            ServiceError.SslError2(
                error.url,
                error.primaryError
            )
        )
    }
}
