/*
 * Hosts a web view with a header and a splash animation, and implements WebPageEvents so its
 * caller can load pages and observe page events. render installs the lazily built LanteRix client,
 * JavaScript settings and script bridges, and load then navigates. Page scripts call the
 * JavascriptBridge, whose methods emit into replay-one shared flows exposed as callbacks.
 * URL-change and commit-visible streams come straight from the client.
 */
package com.zenrevan.android.customerapp.loggedin.porterWebView

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import app.animation2.AnimationEventForwarder
import app.animation2.EventType2 as EventType
import app.recycler.BaseFrameLayout
import app.ui.binding2.RewardsWebViewBinding
import app.ui.text.addNudgeJsInterface
import app.ui.text.setVisibility
import app.ui.res.newMutableSharedFlow
import app.insets.clicks
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject
import lanterix.LanteRixClient
import servicetype.ServiceType
import app.util.time.viewClicksThrottle
import webview2.PorterWebViewVM
import webview2.WebPageEvents
import java.lang.ref.WeakReference

class PorterWebViewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RewardsWebViewBinding>(
    context, attrs, defStyle,
    RewardsWebViewBinding::bind
),
    WebPageEvents {

  /**
   * The cast throws ClassCastException unless the view is inflated with an Activity context; the
   * weak reference lets the client outlive the activity without holding it.
   */
  private val activityRef = WeakReference(context as Activity)

  private val animationFlow = newMutableSharedFlow<EventType>()
  /**
   * With replay 1 and no extra buffer, a new collector receives the last emitted value, and
   * tryEmit returns false and drops the value while a collector has not yet taken the previous
   * one.
   */
  private val dismissFlow = MutableSharedFlow<Any>(
      replay = 1,
      extraBufferCapacity = 0,
      onBufferOverflow = BufferOverflow.SUSPEND
  )
  private val openUrlFlow = MutableSharedFlow<String>(
      replay = 1,
      extraBufferCapacity = 0,
      onBufferOverflow = BufferOverflow.SUSPEND
  )
  private val webEventFlow = MutableSharedFlow<String>(
      replay = 1,
      extraBufferCapacity = 0,
      onBufferOverflow = BufferOverflow.SUSPEND
  )

  private val canHandleBackPressFlow = MutableSharedFlow<Boolean>(
      replay = 1,
      extraBufferCapacity = 0,
      onBufferOverflow = BufferOverflow.SUSPEND
  )

  private val commonAttributesFlow = MutableSharedFlow<Unit>(
      replay = 1,
      extraBufferCapacity = 0,
      onBufferOverflow = BufferOverflow.SUSPEND
  )

  /**
   * Built on first access, from render, onUrlChanged or webPageCommitVisibleFlow, so the streams
   * come from the same instance installed as the web view client.
   */
  private val webClientLazy = lazy {
    LanteRixClient(activityRef)
  }
  private val porterSecureWebClient by webClientLazy

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Animator events go into animationFlow, which onAnimationFinished filters for END or CANCEL.
    binding.rewardsSplashLayout.ivRewardsSplash.addAnimatorListener(
        AnimationEventForwarder(animationFlow)
    )
  }

  override fun render(vm: PorterWebViewVM) {

    binding.webViewLayout.header.root.setVisibility(!vm.hideHeader)
    binding.webViewLayout.header.run {
      screenTitle.text = vm.title
    }

    binding.webViewLayout.webView.run {
      val client = porterSecureWebClient
      this.webViewClient = client
      this.tag = ServiceType.DEFAULT.value
      with(this.settings) {
        // JavaScript is required for the bridges, the javascript: URL in handleBackPress and
        // evaluateJavascript in passCommonAttributes.
        javaScriptEnabled = true
        domStorageEnabled = true
      }
      addNudgeJsInterface(vm.nudgeJsInterface)
      // Injected objects only appear to scripts after the next page load, so render must run
      // before load for the bridges to be reachable.
      addJavascriptInterface(JavascriptBridge(), "Android")
    }

  }

  override fun load(url: String, headers: Map<String, String>) {
    binding.webViewLayout.webView.loadUrl(url, headers)
  }

  // Emits true once the splash animation has ended or been cancelled.
  override fun onAnimationFinished(): Flow<Boolean> = animationFlow.asSharedFlow().map { it in listOf(EventType.END, EventType.CANCEL) }
    .filter { it }
    .distinctUntilChanged()

  /**
   * The throttle collapses rapid repeated taps on the dismiss button into fewer emissions.
   */
  override fun didTapClose(): Flow<Unit> = binding.webViewLayout.header.dismissBtn.clicks().viewClicksThrottle()

  override fun handleBackPress() {
    launch {
      // Back handling is delegated to the page by calling its global deviceBackPressed function.
      binding.webViewLayout.webView.loadUrl("javascript:deviceBackPressed()")
    }
  }

  override fun hideRewardsSplash() {
    binding.rewardsSplashLayout.run {
      root.setVisibility(false)
      // Removing the listeners stops the forwarder from emitting further animation events once the
      // splash is hidden.
      ivRewardsSplash.removeAllAnimatorListeners()
    }
  }

  override fun onDismissCallback(): Flow<Any> = dismissFlow.asSharedFlow()

  override fun onOpenUrlNativeCallback(): SharedFlow<String> = openUrlFlow.asSharedFlow()

  override fun onSendWebEvents(): Flow<String> = webEventFlow.asSharedFlow()

  override fun onUrlChanged(): Flow<String> = porterSecureWebClient.urlChangedStream

  override fun updateCanHandleBackPress(): Flow<Boolean> = canHandleBackPressFlow

  override fun onRequestCommonAttributes(): Flow<Unit> = commonAttributesFlow.asSharedFlow()

  override fun webPageCommitVisibleFlow(): Flow<Unit> = porterSecureWebClient.commitVisibleStream

  override fun passCommonAttributes(commonAttributes: Map<String, Any>) {
    val json = JSONObject(commonAttributes)
    // For example, {"a":1} becomes window.cbMixPanelAttributes({"a":1}); the script result is
    // ignored.
    binding.webViewLayout.webView.evaluateJavascript("window.cbMixPanelAttributes($json)", null)
  }

  // Exposed to page scripts as the "Android" object.
  @Suppress("unused")
  inner class JavascriptBridge {

    /**
     * WebView calls these methods on its own background thread, and the non-suspending tryEmit
     * lets them hand values to the flows without blocking.
     */
    @JavascriptInterface
    fun dismiss() {
      // A fresh object is emitted on each call, so every dismiss request is a new value.
      dismissFlow.tryEmit(Any())
    }

    @JavascriptInterface
    fun openUrlNative(url: String) {
      openUrlFlow.tryEmit(url)
    }

    @JavascriptInterface
    fun sendWebEvents(eventInfo: String) {
      webEventFlow.tryEmit(eventInfo)
    }

    @JavascriptInterface
    fun canWebHandleBackPress(canWebHandleBackPress: Boolean) {
      canHandleBackPressFlow.tryEmit(canWebHandleBackPress)
    }

    @JavascriptInterface
    fun requestMixPanelAttributes() {
      commonAttributesFlow.tryEmit(Unit)
    }
  }

}
