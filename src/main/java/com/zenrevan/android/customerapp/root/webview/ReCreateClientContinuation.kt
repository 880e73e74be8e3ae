/*
 * Re-runs web view setup whenever the web client's recreate flow emits a true flag with a non-null
 * URL, using the view model's retry and nudge settings.
 */
package com.zenrevan.android.customerapp.root.webview

import app.webview3.WebViewVM
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun WebViewView.collectReCreateClient(webViewVM : WebViewVM) {
  // Does nothing when webClient or reCreateClient is null.
  webClient?.reCreateClient?.collect(
    ReCreateClientCollector(
      this,
      webViewVM
    )
  )
}

private class ReCreateClientCollector(
  private val view: WebViewView,
  private val webViewVM: WebViewVM,
) :
  FlowCollector<Pair<Boolean, String?>> {
  override suspend fun emit(value: Pair<Boolean, String?>) {
    if (value.first) {
      val webViewLayout = view.binding.webViewLayout
      value.second?.let {
        view.setupWebView(webViewLayout.webView, it, webViewVM.shouldRetryUrl, webViewVM.nudgeJsInterface)
      }
    }
  }
}
