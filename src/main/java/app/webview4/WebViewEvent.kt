/*
 * Names the analytics events for the web view screen. Each object passes its event name and the
 * profile flow, which is also the constructor's default.
 */
package app.webview4

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class WebViewEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
) : ProductFlowEvent {
    data object BackClicked : WebViewEvent("b_webview_back", AnalyticsFlow.PROFILE)
    data object BackPressed: WebViewEvent("capp_webview_hw_back_pressed", AnalyticsFlow.PROFILE)
    data object URLLoaded: WebViewEvent("request_params_webview_url", AnalyticsFlow.PROFILE)
}
