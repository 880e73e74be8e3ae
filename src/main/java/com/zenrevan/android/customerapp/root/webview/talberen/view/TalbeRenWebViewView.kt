/*
 * Hosts a WebView and passes calls both ways between a web page and the native presenter. Page
 * scripts call methods on a registered JsInterface object, and each call is pushed into an Rx
 * PublishSubject or a MutableSharedFlow that the presenter reads as a Flow. Native replies go back
 * by loading "javascript:" URLs that call named page functions, with a JSON text or a number as
 * the argument. WebView setup runs once, through ensureWebViewConfigured, which every load path
 * calls first. After inflation, the loading state and invalid URLs reported by the web view client
 * are relayed to the presenter.
 */
package com.zenrevan.android.customerapp.root.webview.talberen.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import app.insets.visibility
import app.talberen.TalbeRenWebViewVM
import app.talberen.Presenter
import app.prirovio.LoadingWebViewClient
import app.payment.initiative.TalbeRenPaymentParams
import app.recycler.BaseFrameLayout
import app.resources.AppResources
import app.ui.text.addNudgeJsInterface
import app.ui.binding2.TalbeRenWebViewBinding
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import servicetype.ServiceType

/**
 * These lint checks are suppressed because ensureWebViewConfigured enables JavaScript and adds a
 * script interface.
 */
@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class TalbeRenWebViewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<TalbeRenWebViewBinding>(
  context,
  attrs,
  defStyle,
  TalbeRenWebViewBinding::bind
),
  Presenter,
  CoroutineScope by CoroutineScope(Dispatchers.Main) {

  /**
   * Resolved on first use, which is when talbeRenWebViewClient is created; the cast requires the
   * view's context to be an Activity.
   */
  private val activity: Activity by lazy { context as Activity }

  /**
   * PublishSubjects deliver only to subscribers present at the time of emission, so a page call
   * made before the presenter starts collecting is lost.
   */
  private val dismissRelay = PublishSubject.create<Unit>()
  private val openUrlNativeRelay = PublishSubject.create<String>()
  private val requestBasicParamsRelay = PublishSubject.create<Unit>()
  private val sendWebEventsRelay = PublishSubject.create<String>()
  private val requestUserLocationRelay = PublishSubject.create<Unit>()
  private val makePaymentRelay = PublishSubject.create<TalbeRenPaymentParams>()
  private val backToHomeRelay = PublishSubject.create<Unit>()
  private val requestDimensionCoachMarkRelay = PublishSubject.create<Unit>()
  private val assignDimensionCoachMarkRelay = PublishSubject.create<Int>()
  private val requestGuidelineCoachMarkRelay = PublishSubject.create<Unit>()
  private val assignGuidelineCoachMarkRelay = PublishSubject.create<Int>()
  private val requestCurrentLocationRelay = PublishSubject.create<Unit>()

  /**
   * replay = 1 keeps the latest value, so a collector that subscribes late still gets the current
   * back-press and loader state at once.
   */
  private val canWebHandleBackPressFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
  private val canRemoveLoaderFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
  /**
   * These event flows have no replay. One extra buffer slot lets tryEmit succeed while a collector
   * is busy, and values emitted with no subscriber are discarded.
   */
  private val deeplinkFlow: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
  private val selectContactFlow: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
  private val requestPaymentAvailabilityFlow: MutableSharedFlow<Unit> = MutableSharedFlow(
    extraBufferCapacity = 1
  )
  private val invalidUrlFlow: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
  private val requestAddressDetailsFlow: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

  /**
   * Configures the WebView before any load can happen, then starts two collectors on the
   * main-dispatcher scope.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    ensureWebViewConfigured()
    launch {
      talbeRenWebViewClient.nILoadingFlow.collect {
        // The value is inverted: while the client reports loading (true), the loader cannot be
        // removed (false), and it can be removed once loading ends.
        canRemoveLoaderFlow.tryEmit(!it)
      }
    }
    launch {
      talbeRenWebViewClient.invalidUrlStream.collect {
        invalidUrlFlow.tryEmit(it)
      }
    }
  }

  override fun onInvalidUrl(): MutableSharedFlow<String> = invalidUrlFlow

  /**
   * Tags the WebView with the service type's value, hides the toolbar, and shows the loader
   * animation only when the view model says so.
   */
  override fun render(vm: TalbeRenWebViewVM) {
    binding.run {
      webView.tag = vm.webViewType.value
      webView.addNudgeJsInterface(vm.nudgeJsInterface)
      webViewToolbar.root.visibility(false)
      setLoadingAnimation(vm.webViewType)
      animationView.visibility(vm.loaderVisible)
    }
  }

  override fun canRemoveLoader(): Flow<Boolean> = canRemoveLoaderFlow

  override fun didDismiss(): Flow<Unit> = dismissRelay.asFlow()

  /**
   * Forwards the back press to the page's deviceBackPressed(). The page reports whether it can
   * handle back presses through canWebHandleBackPress, which feeds updateCanHandleBackPress.
   */
  override fun handleBackPress() {
    launch {
      loadJavascript(javascript = "javascript:deviceBackPressed()")
    }
  }

  /**
   * Runs in the Main-dispatcher scope, so the WebView is touched on the main thread.
   */
  override fun load(url: String, headers: Map<String, String>) {
    launch {
      ensureWebViewConfigAndLoadUrl(url, headers)
    }
  }

  private fun ensureWebViewConfigAndLoadUrl(url: String, headers: Map<String, String>?) {
    ensureWebViewConfigured()
    // load always passes a non-null map, so headers are always sent on that path; the header-less
    // branch serves only callers that pass null.
    if (headers != null) binding.webView.loadUrl(url, headers)
    else binding.webView.loadUrl(url)
  }

  override fun onAssignDimensionCoachMarkCount(): Flow<Int> = assignDimensionCoachMarkRelay.asFlow()

  override fun onAssignGuidelineCoachMarkCount(): Flow<Int> = assignGuidelineCoachMarkRelay.asFlow()

  override fun onBackToHome(): Flow<Unit> = backToHomeRelay.asFlow()

  override fun onHandleDeeplink(): Flow<String> = deeplinkFlow

  override fun onMakePayment(): Flow<TalbeRenPaymentParams> = makePaymentRelay.asFlow()

  override fun onOpenUrlNative(): Flow<String> = openUrlNativeRelay.asFlow()

  override fun onRequestBasicParams(): Flow<Unit> = requestBasicParamsRelay.asFlow()

  override fun onRequestCurrentLocationDetails(): Flow<Unit> = requestCurrentLocationRelay.asFlow()

  override fun onRequestAddressDetails(): Flow<Unit> = requestAddressDetailsFlow

  override fun onRequestDimensionCoachMarkCount(): Flow<Unit> = requestDimensionCoachMarkRelay.asFlow()

  override fun onRequestGuidelineCoachMarkCount(): Flow<Unit> = requestGuidelineCoachMarkRelay.asFlow()

  override fun onRequestPaymentAvailability(): Flow<Unit> = requestPaymentAvailabilityFlow

  override fun onRequestUserLocationDetails(): Flow<Unit> = requestUserLocationRelay.asFlow()

  override fun onSelectContactRequest(): Flow<String> = selectContactFlow

  override fun onSendWebEvents(): Flow<String> = sendWebEventsRelay.asFlow()

  // Object exposed to the page's scripts as "Android"
  inner class JsInterface {

    // The bridge can run these methods on a background thread, so they only push values into
    // relays and never touch views.
    @JavascriptInterface
    fun dismiss() = dismissRelay.onNext(Unit)

    @JavascriptInterface
    fun openUrlNative(url: String) = openUrlNativeRelay.onNext(url)

    @JavascriptInterface
    fun sendWebEvents(eventInfo: String) = sendWebEventsRelay.onNext(eventInfo)

    @JavascriptInterface
    fun requestBasicParams() = requestBasicParamsRelay.onNext(Unit)

    @JavascriptInterface
    fun requestUserLocationDetails() = requestUserLocationRelay.onNext(Unit)

    // Bundles the page's three strings into TalbeRenPaymentParams in the order received: order id,
    // success URL, failure URL.
    @JavascriptInterface
    fun makePayment(
      paymentOrderId: String,
      successUrl: String,
      failureUrl: String
    ) {
      makePaymentRelay.onNext(
        TalbeRenPaymentParams(
          paymentOrderId,
          successUrl,
          failureUrl
        )
      )
    }

    @JavascriptInterface
    fun backToHome() = backToHomeRelay.onNext(Unit)

    @JavascriptInterface
    fun requestDimensionCoachMarkCount() = requestDimensionCoachMarkRelay.onNext(Unit)

    @JavascriptInterface
    fun assignDimensionCoachMarkCount(count: Int) = assignDimensionCoachMarkRelay.onNext(count)

    @JavascriptInterface
    fun requestGuidelineCoachMarkCount() = requestGuidelineCoachMarkRelay.onNext(Unit)

    @JavascriptInterface
    fun assignGuidelineCoachMarkCount(count: Int) = assignGuidelineCoachMarkRelay.onNext(count)

    @JavascriptInterface
    fun requestCurrentLocation() = requestCurrentLocationRelay.onNext(Unit)

    // Goes into the replaying flow, so the last value the page reported stays available to
    // updateCanHandleBackPress.
    @JavascriptInterface
    fun canWebHandleBackPress(canHandle: Boolean) {
      canWebHandleBackPressFlow.tryEmit(canHandle)
    }

    @JavascriptInterface
    fun handleDeeplink(deeplink: String) {
      // Uses tryEmit because bridge methods cannot suspend; a value that does not fit in the
      // buffer is dropped.
      deeplinkFlow.tryEmit(deeplink)
    }

    @JavascriptInterface
    fun selectContact(contactType: String) {
      selectContactFlow.tryEmit(contactType)
    }

    @JavascriptInterface
    fun requestPaymentAvailability() {
      requestPaymentAvailabilityFlow.tryEmit(Unit)
    }

    @JavascriptInterface
    fun requestAddressDetails() {
      requestAddressDetailsFlow.tryEmit(Unit)
    }
  }

  /**
   * The argument is inserted into the script text unquoted, so it must already be a valid
   * JavaScript expression, such as a JSON object.
   */
  override fun passAddressDetails(addressDetailsJson: String) {
    loadJavascript(javascript = "javascript:onRequestAddressDetails($addressDetailsJson)")
  }

  override fun passBasicParams(basicParams: String) {
    loadJavascript(javascript = "javascript:sendBasicParams($basicParams)")
  }

  override fun passContact(contactJson: String) {
    loadJavascript(javascript = "javascript:onRequestContact($contactJson)")
  }

  override fun passCurrentLocationDetails(currentLocationDetailsJson: String) {
    loadJavascript(javascript = "javascript:onRequestCurrentLocationDetails($currentLocationDetailsJson)")
  }

  /**
   * For example, a count of 3 loads "javascript:onRequestDimensionCoachMarkCount(3)", so the page
   * receives the number 3.
   */
  override fun passDimensionCoachMarkCount(count: Int) {
    loadJavascript(javascript = "javascript:onRequestDimensionCoachMarkCount($count)")
  }

  override fun passGuidelineCoachMarkCount(count: Int) {
    loadJavascript(javascript = "javascript:onRequestGuidelineCoachMarkCount($count)")
  }

  /**
   * PNM, COURIER, LOAD_ASSIST and PART_LOAD each have their own animation; any other service type
   * uses the generic web-view loading animation.
   */
  private fun setLoadingAnimation(webViewType: ServiceType) {
    when (webViewType) {
      ServiceType.PNM -> binding.animationView.setAnimation(
        AppResources.AnimationResourceIds.pnm_loading_animation_new
      )
      ServiceType.COURIER -> binding.animationView.setAnimation(
        AppResources.AnimationResourceIds.courier_loading_animation
      )
      ServiceType.LOAD_ASSIST -> binding.animationView.setAnimation(
        AppResources.AnimationResourceIds.load_assist_loading_animation
      )
      ServiceType.PART_LOAD -> binding.animationView.setAnimation(
        AppResources.AnimationResourceIds.part_load
      )
      else -> binding.animationView.setAnimation(
        AppResources.AnimationResourceIds.ni_webview_loading_animation
      )
    }
  }

  override fun updateCanHandleBackPress(): Flow<Boolean> = canWebHandleBackPressFlow

  /**
   * The page receives whatever the JSON text evaluates to, for example an object literal.
   */
  override fun passPaymentAvailability(paymentAvailableJson: String) {
    loadJavascript("javascript:onRequestPaymentAvailability($paymentAvailableJson)")
  }

  override fun passUserLocationDetails(userLocationDetailsJson: String) {
    loadJavascript("javascript:onRequestUserLocationDetails($userLocationDetailsJson)")
  }

  /**
   * Makes setup idempotent, so the client is set and the "Android" interface is added only once,
   * whichever of onFinishInflate, load or loadJavascript runs first.
   */
  private var webViewConfigured = false
  private fun ensureWebViewConfigured() {
    if (!webViewConfigured) {
      binding.webView.let { webView ->
        webView.webViewClient = talbeRenWebViewClient
        webView.addJavascriptInterface(JsInterface(), "Android")
        // Must be enabled for both the javascript: URLs and the JsInterface bridge to work.
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = true
        // DOM storage lets the page use web storage across its own navigations.
        webView.settings.domStorageEnabled = true
        webViewConfigured = true
      }
    }
  }

  /**
   * Calls setup first, so a reply sent before any load still reaches a configured WebView; unlike
   * load, this runs on the calling thread.
   */
  private fun loadJavascript(javascript: String) {
    ensureWebViewConfigured()
    binding.webView.loadUrl(javascript)
  }

  /**
   * Created on the first ensureWebViewConfigured call, which also resolves the activity cast.
   */
  private val talbeRenWebViewClient: LoadingWebViewClient by lazy {
    LoadingWebViewClient(activity)
  }
}
