/*
 * Builds a step chain that runs the logged-in setup and then opens a web link with a title, extra
 * params and a ServiceType view type. One factory reads title, url and view_type from a deep-link
 * Uri; the other takes the values directly. Each factory creates a new ConfigWorkflow, and each
 * returns null when the url is null.
 */
package loggedin

import android.net.Uri
import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.steps.ActionableItem
import app.steps.Steps
import app.steps.Steps.NoValue
import servicetype.ServiceType

class WebViewWorkflow(
  private val title: String,
  private val url: String,
  private val params: Map<String, String>,
  private val loggedInWorkflow: ConfigWorkflow,
  private val webViewType: ServiceType
) : BaseStateHolder() {

  /**
   * Same chain as the logged-in flow, but the last step opens this workflow's link.
   */
  override fun getSteps(rootActionableItem: SplashComponent): Steps<NoValue, out ActionableItem> {
    return loggedInWorkflow
      .getSteps(rootActionableItem)
      .onStep(WebViewMenuItemMapper)
      .onStep { _, loggedInActionable -> loggedInActionable.openWebLink(url, title, params, webViewType) }
  }

  companion object {
    fun create(
      uri: Uri,
      params: Map<String, String>
    ): WebViewWorkflow? {
      val title = uri.getQueryParameter("title")
      val url = uri.getQueryParameter("url")
      // When the view_type parameter is absent, this falls back to ServiceType.DEFAULT; for
      // example, a Uri carrying only title and url gets DEFAULT.
      val viewType = uri.getQueryParameter("view_type")
        ?.let(ServiceType.Companion::get)
        ?: ServiceType.DEFAULT

      return when {
        // a missing title makes the link invalid
        title == null -> null

        // a missing url makes the link invalid
        url == null -> null

        else -> {
          WebViewWorkflow(
              title = title,
              url = url,
              params = params,
              loggedInWorkflow = ConfigWorkflow.create(),
              webViewType = viewType
          )
        }
      }
    }

    /**
     * params defaults to empty, and any title is accepted; only a null url makes this return null.
     */
    fun create(
      title: String,
      url: String?,
      webViewType: ServiceType,
      params: Map<String, String> = emptyMap()
    ): WebViewWorkflow? {
      return url?.let {
        WebViewWorkflow(
            title = title,
            url = url,
            params = params,
            loggedInWorkflow = ConfigWorkflow.create(),
            webViewType = webViewType
        )
      }
    }
  }
}
