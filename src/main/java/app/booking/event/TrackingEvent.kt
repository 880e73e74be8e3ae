/*
 * Defines booking analytics events as a sealed hierarchy of ProductFlowEvent, where each subclass
 * supplies an event name and defaults to the booking product flow.
 */
package app.booking.event

import androidx.compose.runtime.internal.StabilityInferred
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// sendToBackend and sendToAppPulse are accepted but not kept.
@StabilityInferred(parameters = 0)
sealed class TrackingEvent(
  sendToBackend: Boolean = true,
  sendToAppPulse: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {

  /**
   * A singleton, so every report of this event uses the same instance and the default booking
   * flow.
   */
  object HomescreenViaWhatsappFlowOpened : TrackingEvent(
    eventName = "homescreen_viawhatsappflow_opened")
}
