package payment.webview

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted but not stored.
class WebEventData(
  flagOne: Boolean = true,
  flagTwo: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent
