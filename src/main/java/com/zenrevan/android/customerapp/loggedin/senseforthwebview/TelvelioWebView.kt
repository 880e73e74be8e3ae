/*
 * Shows a chat page in a WebView and implements WebViewController over it. After inflation the
 * page gets a bridge named "Android". Each time the client reports that loading has stopped, a
 * script ties the chat's close event to Android.dismiss. Calls from the page reach didDismiss and
 * waitTillLoadFinished through two flows.
 */
package com.zenrevan.android.customerapp.loggedin.senseforthwebview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import app.recycler.BaseFrameLayout
import errors.ErrorReporter
import app.ui.binding2.TelvelioWebViewBinding
import app.error.ServiceError
import app.ui.res.newMutableReplaySharedFlow
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.logger2.logger
import app.fentefen.TelvelioWebViewCallback
import app.brarerix.AppWebViewClient as PorterWebViewClient
import app.insets.clicks
import app.ui.text.visibility
import app.webview2.WebViewController
import app.webview2.WebViewState

class TelvelioWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<TelvelioWebViewBinding>(context, attrs, defStyle, TelvelioWebViewBinding::bind), WebViewController {

  /**
   * The cast is unchecked, so creating this view with a context that is not an Activity throws
   * ClassCastException during construction.
   */
  val activity = context as Activity

  private val dismissEvents = newMutableSharedFlow<Unit>()
  /**
   * This flow replays, so waitTillLoadFinished still returns if the page signalled completion
   * before anyone started waiting.
   */
  private val chatbotLoadedEvents = newMutableReplaySharedFlow<Unit>()

  // Exposed to the page's JavaScript under the name "Android".
  inner class JavascriptBridge {

    @JavascriptInterface
    fun dismiss() {
      logger(this).info { "Dismiss" }
      // JavascriptInterface methods run on a WebView background thread rather than in a coroutine,
      // which is why the non-suspending tryEmit is used here.
      dismissEvents.tryEmit(Unit)
    }

    @JavascriptInterface
    fun chatbotLoadFinished() {
      chatbotLoadedEvents.tryEmit(Unit)
    }
  }

  private val webViewClient = PorterWebViewClient(activity)

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.webView.apply {
      webViewClient = this@TelvelioWebView.webViewClient
      // The bridge is registered before any page is loaded, because an added interface only
      // becomes visible to pages that load afterwards.
      addJavascriptInterface(JavascriptBridge(), "Android")
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      settings.allowFileAccess = true
    }

    // Each time the page stops loading, hook the chat's close event so it dismisses this view.
    webViewClient.loadingChannel.onEach {
      // Only a false value, meaning loading just ended, triggers injection, so the hook is added
      // again after every load that the client reports.
      if (!it) {
        runCatching {
          binding.webView.evaluateJavascript(
            getBrarerixCloseScript(),
            TelvelioWebViewCallback(),
          )
        }.onFailure {
          ErrorReporter.onError(it)
          logger(this@TelvelioWebView).error(throwable = it) { "Error in evaluating script" }
        }
      }
    }.launchIn(this)
  }

  /**
   * The && guard skips the call when the bridge is absent. The page must define window.sprChat, or
   * the script fails inside the page.
   */
  private fun getBrarerixCloseScript(): String {
    return """(function () {
          window.sprChat('onClose', () => {
            Android.dismiss && Android.dismiss();
          });
       })();
    """.trimIndent()
  }

  override fun render(vm: WebViewState) {
    binding.toolbarBinding.title.text = vm.title
    binding.toolbarBinding.root.visibility(vm.title != null)
    binding.progressBar.visibility(vm.showLoader)
  }

  override fun didDismiss(): Flow<Unit> = dismissEvents

  override fun didTapBack(): Flow<Unit> = binding.toolbarBinding.backIcon.clicks()

  override fun handleBackPress(): Boolean {
    if (binding.webView.canGoBack()) {
      binding.webView.goBack()
      return true
    }

    return false
  }

  override fun isPageLoading(): Flow<Boolean> = webViewClient.loadingChannel

  override fun load(url: String, headers: Map<String, String>) {
    binding.webView.loadUrl(url, headers)
  }

  override fun onWebViewError(): Flow<ServiceError?> = webViewClient.webViewErrorStream

  override fun passParamsToTelvelioWebView(contextParam: String) {
    // contextParam is spliced into the call unquoted, so it must already be a valid JavaScript
    // expression, such as an object literal.
    binding.webView.loadUrl("javascript:sfFetchDetails($contextParam)")
  }

  /**
   * This suspends until the first chatbotLoadFinished and returns at once if one was already
   * replayed.
   */
  override suspend fun waitTillLoadFinished() = chatbotLoadedEvents.first()

  companion object
}
