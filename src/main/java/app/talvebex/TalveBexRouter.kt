/*
 * Attaches a web view child inside the consent screen's own view and detaches it through the
 * ConsentWebViewController calls.
 */
package app.talvebex

import app.consent4.ConsentWebViewController
import com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexInteractor
import com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexView
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import com.zenrevan.android.customerapp.root.webview.WebViewRouter
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import webview.UrlChangeListener

class TalveBexRouter(
  view: TalveBexView,
  interactor: TalveBexInteractor,
  component: TalveBexBuilder.BuilderComponent,
  val webViewBuilder: WebViewBuilder,
) : BaseRouter<TalveBexView, TalveBexInteractor, TalveBexBuilder.BuilderComponent>(
  view = view,
  interactor = interactor,
  component = component
),
  ConsentWebViewController {

  /**
   * Readable from outside but set only by attach and detach here.
   */
  var webViewRouter: WebViewRouter? = null
    private set

  override suspend fun attachWebView(
    url: String,
    title: String,
    listener: UrlChangeListener,
  ) {
    // ignoreElement drops the attach result so only completion is awaited; the rewards splash is
    // always off.
    attachChild(view) {
      webViewBuilder.build(
        parentViewGroup = view,
        url = url,
        title = title,
        listener = listener,
        canShowRewardsSplash = false
      ).also { webViewRouter = it }
    }.ignoreElement().await()
  }

  override suspend fun detachWebView() {
    // No-op when nothing is attached.
    val router = webViewRouter ?: return
    // also runs as soon as detachChild returns, so the field is cleared before the detach
    // completes, and also when the detach fails.
    detachChild(view, router).also {
      webViewRouter = null
    }.await()
  }
}
