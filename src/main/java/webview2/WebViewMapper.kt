/*
 * Maps web view params to a PorterWebViewVM by copying title, url and hideHeader, and attaches the
 * nudge config given at construction.
 */
package webview2

import app.flow.StringAwareBase
import app.webview.security.PorterWebViewParams as WebViewParams
import app.webview5.PorterWebViewState as WebViewState
import nudge6.NudgeWebConfig

class WebViewMapper(
  private val nudgeJsInterface: NudgeWebConfig
) : StringAwareBase<WebViewParams, WebViewState, PorterWebViewVM>() {
  /**
   * state is never read, so the result depends only on params and the injected config.
   */
  override fun map(
    params: WebViewParams,
    state: WebViewState
  ): PorterWebViewVM {
    return PorterWebViewVM(
      title = params.title,
      url = params.url,
      hideHeader = params.hideHeader,
      nudgeJsInterface = nudgeJsInterface)
  }
}
