/*
 * Event identifiers for web-view events, holding the page-supplied name and the profile product
 * flow by default.
 */
package app.webview.bridge

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

internal class WebViewEvent(
    trackEvent: Boolean = true,
    publishEvent: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE
) : ProductFlowEvent
