/*
 * Defines the analytics event identifiers for the order-info screen. Each object sets its event
 * name through the internal parameter and belongs to the allocation product flow unless that is
 * overridden.
 */
package app.order.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class OrderInfoEvent(
  sendToInternal: Boolean = true,
  sendToExternal: Boolean = true,
  internal: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.ALLOCATION_FLOW
) : ProductFlowEvent {

  override val eventName: String = internal

  data object VehicleInfoLoaded : OrderInfoEvent(internal = "orderinfoview_loaded")

  data object OkayClicked : OrderInfoEvent(internal = "orderinfoview_okay_clicked")
}
