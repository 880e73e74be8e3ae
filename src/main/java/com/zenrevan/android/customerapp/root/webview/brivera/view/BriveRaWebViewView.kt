/*
 * Hosts a WebView whose page talks to the app through a JavaScript bridge, and hands the page's
 * events to the controller as flows. Bridge calls from the page only emit into replay-one shared
 * flows, and the WebViewController getters return those same flows for collection. Once inflated,
 * the view sets up the WebView client, the bridge and the zoom settings. It adds the chrome client
 * when attached to a window and applies the view model in render. Loading a URL and forwarding a
 * back press run as coroutines on the main dispatcher.
 */
package com.zenrevan.android.customerapp.root.webview.brivera.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import `in`.porter.customerapp.shared.root.webview.entities.FileInformation
import app.recycler.BaseFrameLayout
import app.ui.binding2.BriveRaWebViewBinding
import app.customer.utility.BriveRaWebViewVM
import app.customer.utility.WebViewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.ui.text.addNudgeJsInterface
import servicetype.ServiceType
import app.ui.text.visibility
import webchrome.PorterWebChromeClientV2Factory
import app.brarerix.AppWebViewClient as PorterWebViewClient

class BriveRaWebViewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<BriveRaWebViewBinding>(
  context,
  attrs,
  defStyle,
  BriveRaWebViewBinding::bind
),
    WebViewController,
    CoroutineScope by CoroutineScope(Dispatchers.Main) {
  /**
   * Cast on first use, which happens in onFinishInflate; the view must be inflated with an
   * Activity context or this throws ClassCastException.
   */
  private val activity: Activity by lazy { context as Activity }
  /**
   * Must be assigned before the view is attached to a window, since onAttachedToWindow reads it.
   */
  lateinit var porterWebChromeClientV2Factory: PorterWebChromeClientV2Factory

  /**
   * Each flow keeps its latest value, so a collector that starts after the page has called in
   * still receives it.
   */
  private val dismissFlow = MutableSharedFlow<Unit>(replay = 1)
  private val backToHomeFlow = MutableSharedFlow<Unit>(replay = 1)
  private val downloadEWayBillFlow = MutableSharedFlow<FileInformation>(replay = 1)
  private val sendWebEventsFlow = MutableSharedFlow<String>(replay = 1)
  private val shareEWayBillFlow = MutableSharedFlow<FileInformation>(replay = 1)
  private val canHandleBackPressFlow = MutableSharedFlow<Boolean>(replay = 1)

  /**
   * These methods run on the WebView's bridge thread, not the main thread; tryEmit never suspends,
   * so they only hand the value to the flows.
   */
  inner class WebJsInterface {
    @JavascriptInterface
    fun requestFileDownload(url: String, mimetype: String, fileName: String) {
      downloadEWayBillFlow.tryEmit(FileInformation(url, mimetype, fileName))
    }

    @JavascriptInterface
    fun sendWebEvents(eventInfo: String) {
      sendWebEventsFlow.tryEmit(eventInfo)
    }

    @JavascriptInterface
    fun requestFileShare(url: String, mimetype: String, fileName: String) {
      shareEWayBillFlow.tryEmit(FileInformation(url, mimetype, fileName))
    }

    @JavascriptInterface
    fun backToHome() {
      backToHomeFlow.tryEmit(Unit)
    }

    @JavascriptInterface
    fun dismiss() {
      dismissFlow.tryEmit(Unit)
    }

    @JavascriptInterface
    fun canWebHandleBackPress(canHandleBackPress: Boolean) {
      canHandleBackPressFlow.tryEmit(canHandleBackPress)
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    val porterWebViewClient = PorterWebViewClient(activity)
    binding.webView.apply {
      webViewClient = porterWebViewClient
      // The page reaches these methods through the global name Android.
      addJavascriptInterface(WebJsInterface(), "Android")
      // Enable Zoom
      val webSettings = this.settings
      webSettings.javaScriptEnabled = true
      webSettings.setSupportZoom(true)
      webSettings.builtInZoomControls = true
      webSettings.displayZoomControls = true
    }
    launch {
      porterWebViewClient.loadingChannel.collect { isLoading -> binding.webView.visibility(isLoading) }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.webView.webChromeClient = porterWebChromeClientV2Factory.create(this)
  }

  override fun render(vm: BriveRaWebViewVM) {
    binding.webView.tag = ServiceType.CUSTOMER_UTILITY.value
    with(vm) {
      binding.webView.addNudgeJsInterface(nudgeJsInterface)
      binding.toolbarBinding.root.visibility(false)
    }
  }

  override fun onDownloadEWayBillReq(): Flow<FileInformation> {
    return downloadEWayBillFlow
  }

  override fun onSendWebEvents(): Flow<String> {
    return sendWebEventsFlow
  }

  override fun onBackToHome(): Flow<Unit> {
    return backToHomeFlow
  }

  override fun onShareEWayBillReq(): Flow<FileInformation> {
    return shareEWayBillFlow
  }

  override fun updateCanHandleBackPress(): Flow<Boolean> {
    return canHandleBackPressFlow
  }

  override fun didDismiss(): Flow<Unit> {
    return dismissFlow
  }

  override fun load(url: String, headers: Map<String, String>) {
    // WebView calls must happen on the main thread, so the load is posted to the Main-dispatched
    // scope.
    launch {
      binding.webView.loadUrl(url, headers)
    }
  }

  override fun handleBackPress() {
    launch {
      // Hands the back press to the page by running its deviceBackPressed function in the current
      // document.
      binding.webView.loadUrl("javascript:deviceBackPressed()")
    }
  }
}
