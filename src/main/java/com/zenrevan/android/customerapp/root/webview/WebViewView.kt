/*
 * Hosts a web page inside a frame layout and acts as the WebViewInteractor presenter, turning page
 * JavaScript calls into Rx relays and coroutine flows that the interactor observes. Native data
 * goes back to the page as evaluated javascript: URLs. initVM sets everything up: it records the
 * allowed host, installs a PageWebViewClient and a JsBridge exposed as "Android", and loads the
 * URL. Links to that host stay in the WebView and are reported through onUrlChanged, while tel,
 * mailto and other links go to external apps.
 */
package com.zenrevan.android.customerapp.root.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.animation2.AnimationEventForwarder
import app.animation2.EventType2
import app.recycler.BaseFrameLayout
import app.notification.context.ThrottledClicks
import app.ui.binding2.WebViewBinding2
import app.ui.text.addNudgeJsInterface
import app.ui.text.setVisibility
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import nudge6.NudgeWebConfig
import com.jakewharton.rxrelay2.PublishRelay
import app.rx.callable.ComputationObservable
import app.rx.callable.asComputationObservable
import servicetype.ServiceType
import app.webview3.WebViewVM

@SuppressLint("SetJavaScriptEnabled")
class WebViewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<WebViewBinding2>(context, attrs, defStyle, WebViewBinding2::bind),
  WebViewInteractor.WebViewPresenter {

  /**
   * recreateOnFinish selects retry mode; reCreateEvents carries (suspend flag, url) pairs that
   * initVM collects to rebuild the client and reload.
   */
  inner class PageWebViewClient(private val recreateOnFinish: Boolean) : WebViewClient() {
    /**
     * Never reset, so once any page has started on this client, later finishes strip the toolbar
     * instead of asking for a new client.
     */
    private var pageStarted = false
    private val reCreateEvents = newMutableSharedFlow<Pair<Boolean, String?>>()
    val reCreateClient: Flow<Pair<Boolean, String?>> = reCreateEvents.asSharedFlow()

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      pageStarted = true
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
      super.onPageCommitVisible(view, url)
      // pageCommitFlow has replay 1, so a collector that subscribes after the page became visible
      // still receives the signal.
      pageCommitFlow.tryEmit(Unit)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      binding.webViewBinding.progressBar.visibility = View.GONE
      // In retry mode: strip the page toolbar if loading started, otherwise request a new client
      if (recreateOnFinish) {
        if (pageStarted) {
          view?.loadUrl(
            "javascript:(function() {" +
              "document.querySelector('[role=\"toolbar\"]').remove();" +
              "})()"
          )
        } else {
          // The true value arrives in initVM as shouldSuspend, so the rebuilt client gets
          // shouldRetryUrl = false and cannot emit again. A finish without a start therefore
          // triggers at most one reload.
          reCreateEvents.tryEmit(true to url)
        }
      }
    }

    override fun shouldOverrideUrlLoading(
      view: WebView,
      request: WebResourceRequest
    ): Boolean {
      val url = request.url.toString()
      // Every branch returns true, so the WebView never navigates on its own; same-host links are
      // loaded explicitly below.
      if (url.startsWith(WebView.SCHEME_TEL)) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        try {
          context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          // No app on the device can handle this link.
        }
      } else if (url.startsWith("mailto:")) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
        try {
          context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          // No app on the device can handle this link.
        }
      } else if (request.url.host == allowedHost) {
        // Reported before loading so onUrlChanged collectors see the URL as navigation begins.
        urlChangedRelay.accept(url)
        view.loadUrl(url)
      } else {
        try {
          context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
          // No app on the device can handle this link.
        }
      }
      return true
    }
  }

  /**
   * Each method only forwards the page's call into a relay or flow; the interactor subscribes
   * through the presenter methods below.
   */
  inner class JsBridge {
    @JavascriptInterface
    fun dismiss() = dismissRelay.accept(Any())

    @JavascriptInterface
    fun requestBasicParams() = basicParamsRelay.accept(Unit)

    @JavascriptInterface
    fun requestCurrentLocation() = currentLocationRelay.accept(Unit)

    @JavascriptInterface
    fun requestUserLocationDetails() = userLocationRelay.accept(Unit)

    @JavascriptInterface
    fun openUrlNative(url: String) = openUrlRelay.accept(url)

    @JavascriptInterface
    fun sendWebEvents(eventInfo: String) = webEventRelay.accept(eventInfo)

    @JavascriptInterface
    fun canWebHandleBackPress(canHandle: Boolean) {
      // The page's answer to deviceBackPressed (see handleBackPress); replay 1 keeps the latest
      // answer for a late collector.
      canHandleBackFlow.tryEmit(canHandle)
    }

    @JavascriptInterface
    fun shareOnWhatsApp(content: String) {
      whatsAppShareFlow.tryEmit(content)
    }
  }

  private val dismissRelay = PublishRelay.create<Any>()
  private val openUrlRelay = PublishRelay.create<String>()
  private val urlChangedRelay = PublishRelay.create<String>()
  private val basicParamsRelay = PublishRelay.create<Unit>()
  private val webEventRelay = PublishRelay.create<String>()
  private val userLocationRelay = PublishRelay.create<Unit>()
  private val currentLocationRelay = PublishRelay.create<Unit>()

  /**
   * The three replay-1 flows are returned directly, so each new collector first receives the last
   * emitted value.
   */
  private val canHandleBackFlow = MutableSharedFlow<Boolean>(replay = 1)
  private val pageCommitFlow = MutableSharedFlow<Unit>(replay = 1)
  private val animationFlow = newMutableSharedFlow<EventType2>()
  private val whatsAppShareFlow = MutableSharedFlow<String>(replay = 1)
  /**
   * Replaced on every setupWebView call, so it always points at the most recently installed
   * client.
   */
  private var webClient: PageWebViewClient? = null
  /**
   * Stays null until initVM runs.
   */
  private var allowedHost: String? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Splash animator events flow into animationFlow, which onAnimationFinished reduces to a
    // completion signal.
    binding.splashBinding.ivRewardsSplash.addAnimatorListener(
      AnimationEventForwarder(animationFlow)
    )
  }

  override fun didTapClose(): ComputationObservable<Any> = ThrottledClicks.clicks(binding.webViewBinding.webViewHeader.dismissBtn)

  override fun onDismissCallback(): ComputationObservable<Any> = dismissRelay.asComputationObservable()

  override fun onUrlChanged(): Flow<String> = urlChangedRelay.asFlow()

  override fun initVM(vm: WebViewVM) {
    // The splash and the progress bar are shown in opposite states.
    binding.splashBinding.root.setVisibility(vm.showRewardsSplash)
    binding.webViewBinding.progressBar.setVisibility(vm.showRewardsSplash.not())
    binding.webViewBinding.webViewHeader.root.setVisibility(vm.showHeader)

    binding.webViewBinding.webViewHeader.screenTitle.text = vm.title

    allowedHost = Uri.parse(vm.url).host
    binding.webViewBinding.webView.setupWebView(vm.url, vm.shouldRetryUrl, vm.nudgeJsInterface)
    if (vm.shouldRetryUrl) {
      launch {
        webClient?.reCreateClient?.collectLatest { (shouldSuspend, url) ->
          binding.webViewBinding.progressBar.setVisibility(true)
          binding.webViewBinding.webView.setupWebView(
            url ?: vm.url,
            shouldRetryUrl = !shouldSuspend,
            vm.nudgeJsInterface
          )
        }
      }
    }
  }

  override fun passBasicParams(basicParams: String) {
    // basicParams is inserted verbatim as the JavaScript argument, so it must already be a valid
    // JS expression such as a JSON object.
    binding.webViewBinding.webView.loadUrl("javascript:sendBasicParams(" + basicParams + ")")
  }

  override fun passUserLocationDetails(userLocationDetailsJson: String) {
    binding.webViewBinding.webView.loadUrl("javascript:onRequestUserLocationDetails(" + userLocationDetailsJson + ")")
  }

  override fun passCurrentLocationDetails(currentLocationDetailsJson: String) {
    binding.webViewBinding.webView.loadUrl("javascript:onRequestCurrentLocationDetails(" + currentLocationDetailsJson + ")")
  }

  override fun handleBackPress() {
    launch {
      // The page reports whether it handled the press through JsBridge.canWebHandleBackPress.
      binding.webViewBinding.webView.loadUrl("javascript:deviceBackPressed()")
    }
  }

  override fun updateCanHandleBackPress(): Flow<Boolean> = canHandleBackFlow

  /**
   * END and CANCEL both map to true and everything else is filtered out, so distinctUntilChanged
   * lets only the first true through per collection. A later END after a CANCEL emits nothing.
   */
  override fun onAnimationFinished(): Flow<Boolean> = animationFlow
    .asSharedFlow()
    .map { it == EventType2.END || it == EventType2.CANCEL }
    .filter { it }
    .distinctUntilChanged()

  override fun webPageCommitVisibleFlow(): Flow<Unit> = pageCommitFlow

  override fun onSendWebEvents(): Flow<String> = webEventRelay.asFlow()

  override fun onRequestBasicParams(): Flow<Unit> = basicParamsRelay.asFlow()

  override fun onRequestUserLocationDetails(): Flow<Unit> = userLocationRelay.asFlow()

  override fun onRequestCurrentLocationDetails(): Flow<Unit> = currentLocationRelay.asFlow()

  override fun hideRewardsSplash() {
    binding.splashBinding.root.setVisibility(false)
    // Detaching the listeners stops further animator events from reaching animationFlow.
    binding.splashBinding.ivRewardsSplash.removeAllAnimatorListeners()
  }

  override fun onOpenUrlNativeCallback(): Flow<String> = openUrlRelay.asFlow()

  override fun onTapWhatsAppShare(): Flow<String> = whatsAppShareFlow

  @SuppressLint("JavascriptInterface")
  private fun WebView.setupWebView(
    url: String,
    shouldRetryUrl: Boolean,
    nudgeJsInterface: NudgeWebConfig
  ) {
    // A fresh client is built for each call, with pageStarted reset to false.
    webClient = PageWebViewClient(shouldRetryUrl).also {
      webViewClient = it
      tag = ServiceType.DEFAULT.value
    }
    // Both interfaces are registered before loadUrl, so the page being loaded can reach them.
    addNudgeJsInterface(nudgeJsInterface)
    addJavascriptInterface(JsBridge(), "Android")
    settings.apply {
      javaScriptEnabled = true
      // Caching is disabled only in retry mode, so a retry does not reuse a cached response.
      if (shouldRetryUrl) cacheMode = WebSettings.LOAD_NO_CACHE
      setSupportZoom(true)
      builtInZoomControls = true
      displayZoomControls = true
    }
    loadUrl(url)
  }

  companion object
}
