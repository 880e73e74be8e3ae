/*
 * Signals the end of a page load: when a page's content is committed to be drawn, false goes into
 * a shared flow that replays its latest value to new collectors.
 */
package app.prirovio

import android.app.Activity
import android.webkit.WebView
import app.brarerix.AppWebViewClient as PorterWebViewClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LoadingWebViewClient(activity: Activity) : PorterWebViewClient(activity) {

  val loadingEvents = MutableSharedFlow<Boolean>(replay = 1)

  override fun onPageCommitVisible(view: WebView?, url: String?) {
    super.onPageCommitVisible(view, url)
    loadingEvents.tryEmit(false)
  }

  val nILoadingFlow: Flow<Boolean> = loadingEvents
}
