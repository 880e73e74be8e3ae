/*
 * Shows a chat page in a WebView and updates it from the WebViewVM state given to render.
 * activityResultStream must be set before the view is attached, because onAttachedToWindow builds
 * the chrome client from it and from the enclosing Activity. On Success the view loads the URL,
 * enables JavaScript and injects a close script that calls the Android interface registered in the
 * same pass.
 */
package app.brarerix

import activity.ActivityResultSource
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding.ComposableBrarerixWebviewBinding
import app.flow.Renderer2
import app.insets.applyNavigationBarsPadding
import app.logger2.LoggerOwner
import app.brarerix.viewmodel.WebViewVM
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class BrarerixChatView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), Renderer2<WebViewVM>, CoroutineScope {

  /**
   * Read in onAttachedToWindow; if it is still unset at that point, the lateinit access throws.
   */
  lateinit var activityResultStream: ActivityResultSource

  init {
    inflate(context, R.layout.composable_brarerix_webview, this)
  }

  companion object : LoggerOwner

  override val coroutineContext: CoroutineContext
    get() = viewScope

  // Hooks the chat's close event so it calls back into the "Android" JavaScript interface.
  private val brarerixCloseScript: String
    get() = """(function () {
          window.sprChat('onClose', () => {
            Android.sprdismiss && Android.sprdismiss();
          });
       })();""".trimMargin()

  /**
   * Each read builds a new callback object; render registers one under the name Android, which the
   * close script calls through Android.sprdismiss.
   */
  private val porterWebViewCallbackInterface: PorterWebViewCallbackInterface
    get() {
      return PorterWebViewCallbackInterface(context)
    }

  override fun onFinishInflate() {
    super.onFinishInflate()
    with(binding) {
      inputContentToolbar.removeAllViews()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    applyNavigationBarsPadding()
    // Built on every attach, so the chrome client gets the activity and activityResultStream
    // current at that moment.
    val chromeClient = PorterWebChromeClient(
      activity = activity,
      contract = activityResultStream
    )
    with(binding.webviewBrarerix) {
      webChromeClient = chromeClient
    }
  }

  override fun render(vm: WebViewVM) {
    with(binding) {
      // Cleared on every render, as in onFinishInflate, so views added for an earlier state do not
      // carry over.
      inputContentToolbar.removeAllViews()
      webviewBrarerix.apply binding@{
        when (vm) {
          is WebViewVM.Error -> {
            hideKeyboard()
            isVisible = true
          }

          is WebViewVM.Initial -> Unit

          is WebViewVM.Loading -> Unit

          is WebViewVM.Success -> {
            // The auth headers are sent only when both the token and the type pass
            // isNotNullOrEmpty; for example, a token with an empty type loads the bare URL.
            if (vm.request.accessToken.token.isNotNullOrEmpty() && vm.request.accessToken.type.isNotNullOrEmpty()) {
              loadUrl(
                vm.request.url,
                mutableMapOf(
                  "ACCESS_TOKEN_TYPE" to vm.request.accessToken.type,
                  "ACCESS_TOKEN" to vm.request.accessToken.token
                )
              )
            } else {
              loadUrl(vm.request.url)
            }
            setBackgroundColor(Color.TRANSPARENT)
            with(settings) {
              javaScriptEnabled = true
              domStorageEnabled = true
              setUARosUserAgent()
              mediaPlaybackRequiresUserGesture = false
            }
            // Runs the close hook on whatever page is present now; onPageFinished repeats it so
            // that the newly loaded page gets the hook too.
            evaluateJavascript(brarerixCloseScript) { it ->
              porterLog("WebView", "JavaScript evaluated: $it")
            }
            addJavascriptInterface(porterWebViewCallbackInterface, "Android")
            isVisible = true
            webViewClient = object : WebViewClient() {
              override fun onPageFinished(view: WebView?, url: String?) {
                // Re-injected after each finished page, since a new page starts without the hook.
                view?.evaluateJavascript(brarerixCloseScript) {}
              }

              override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
              ): Boolean {
                with(this) {
                  super.shouldOverrideUrlLoading(view, request)
                }
                return true
              }

              override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
              ) {
                // HTTP errors are only logged as non-fatal and printed with their status and
                // reason; the page stays as it is.
                porterLog(
                  "Brarerix Receive HTTP Error",
                  marker = logTypeError(),
                  isNonFatal = true
                )
                println(
                  "WebView:Error:${errorResponse?.statusCode}: MESSAGE:${errorResponse?.reasonPhrase}"
                )
              }

              override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
              ) {
                // Load failures are logged as non-fatal without changing the view state.
                porterLog(
                  "Brarerix Received Web Page Error",
                  marker = logTypeError(),
                  isNonFatal = true
                )
              }
            }
            binding@isVisible = true
          }
        }
      }
      this@BrarerixChatView.tag = vm.tag
      hideKeyboard()
    }
  }

  /**
   * Uses the context directly when it is an Activity, otherwise unwraps one ContextWrapper level;
   * any other kind of context makes the cast throw.
   */
  private val activity: Activity
    get() = when (context) {
      is Activity -> context as Activity
      else -> (context as ContextWrapper).baseContext as Activity
    }

  private val binding: ComposableBrarerixWebviewBinding by viewDataBinding(ComposableBrarerixWebviewBinding::bind)
}
