/*
 * Defines analytics events for the bill details view; each event passes only its name, and
 * productFlow falls back to the tracking flow.
 */
package billdetails3

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class BillDetailsEvent(
  isEnabled: Boolean = true,
  isActive: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.TRACKING_FLOW
) : ProductFlowEvent {
  data object BillDetailsLoaded : BillDetailsEvent(
    eventName = "billdetailsview_loaded"
  )
}
