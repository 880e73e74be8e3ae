/*
 * Defines the typed analytics event for a reschedule click on the draft trip screen. Its product
 * flow defaults to the tracking flow.
 */
package app.britetro

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class CyteFenEvent(
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.TRACKING_FLOW
) : ProductFlowEvent {

  data object RescheduleClicked : CyteFenEvent(
    eventName = "drafttripscreen_reschedule_clicked"
  )
}
