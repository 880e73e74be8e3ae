/*
 * A WebViewClient that turns page callbacks into shared flows: loading start and finish, first
 * visible commit, URL changes, external links, and load, HTTP and SSL errors wrapped as
 * ServiceError. It intercepts every navigation: tel: and mailto: links open other apps through the
 * activity, other non-http schemes are handed to the caller, and http(s) links load in the same
 * view. Each event is sent with tryEmit, so whether it survives without collectors depends on
 * newMutableSharedFlow's buffer.
 */
package lanterix

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import app.error.ServiceError
import app.ui.res.newMutableSharedFlow
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The activity is held weakly, so if it is gone, tel: and mailto: links are dropped silently.
 */
@RequiresApi(Build.VERSION_CODES.M)
internal class LanteRixClient(private val activity: WeakReference<Activity>) : WebViewClient() {

  private val loadingEvents = newMutableSharedFlow<Boolean>()
  val loadingStream = loadingEvents.asSharedFlow()
  private val externalUrlEvents = newMutableSharedFlow<String>()
  val externalUrlStream = externalUrlEvents.asSharedFlow()
  private val commitVisibleEvents = newMutableSharedFlow<Unit>()
  val commitVisibleStream = commitVisibleEvents.asSharedFlow()
  private val urlChangedEvents = newMutableSharedFlow<String>()
  val urlChangedStream = urlChangedEvents.asSharedFlow()
  private val errorEvents = newMutableSharedFlow<ServiceError>()
  val errorStream = errorEvents.asSharedFlow()

  override fun onPageCommitVisible(view: WebView?, url: String?) {
    super.onPageCommitVisible(view, url)
    commitVisibleEvents.tryEmit(value = Unit)
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    loadingEvents.tryEmit(value = false)
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    // Paired with onPageFinished, loadingStream emits true and then false for each page load.
    loadingEvents.tryEmit(value = true)
  }

  override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
    super.onReceivedError(view, request, error)
    errorEvents.tryEmit(
      value = ServiceError.GeneralError(
        url = request.url.toString(),
        errorCode = error.errorCode,
        reason = error.description.toString()
      )
    )
  }

  override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
    super.onReceivedHttpError(view, request, errorResponse)
    errorEvents.tryEmit(
      value = ServiceError.HttpError(
        url = request.url.toString(),
        errorCode = errorResponse.statusCode,
        reason = errorResponse.reasonPhrase ?: "Unknown HTTP error"
      )
    )
  }

  override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
    // The super call leaves the handler to WebViewClient's default, which cancels the load; the
    // error is then only reported.
    super.onReceivedSslError(view, handler, error)
    errorEvents.tryEmit(
      value = ServiceError.SslError2(
        url = error.url,
        errorCode = error.primaryError,
      )
    )
  }

  override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
    val url = request.url.toString()
    when {
      url.startsWith("tel:") -> {
        val numberUri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_DIAL, numberUri)
        try {
          activity.get()?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          // No app on the device can handle this link.
        }
      }

      url.startsWith("mailto:") -> {
        val mailUri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_SENDTO, mailUri)
        try {
          activity.get()?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          // No app on the device can handle this link.
        }
      }

      // Any other scheme, for example intent: or a custom app scheme, goes to externalUrlStream
      // for the caller to handle.
      !url.startsWith("https") && !url.startsWith("http") -> {
        externalUrlEvents.tryEmit(value = url)
      }

      else -> {
        // The new URL is emitted before loadUrl is called, so listeners learn of it before that
        // load begins.
        urlChangedEvents.tryEmit(value = url)
        view.loadUrl(url)
      }
    }

    // Returning true for every URL stops WebView from loading it itself; the http(s) branch loads
    // it explicitly instead.
    return true
  }
}
