/*
 * Defines analytics events for the booking flow as singleton subtypes of a sealed class, each
 * fixing only its event name.
 */
package app.analytics19

import app.analytics5.AnalyticsFlow
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType

/**
 * Subtypes pass only eventName, so productFlow falls back to AnalyticsFlow.BOOKING unless a
 * subtype overrides it.
 */
internal sealed class AnalyticsEvent(
  default1: Boolean = true,
  default2: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
  data object AddStopClicked : AnalyticsEvent(eventName = "add_stop_clicked")

  data object EditLocClickedEventIdentifier : AnalyticsEvent(
    eventName = "vehicleselectionscreen_editloc_clicked"
  )

  data object ReverseLocationClicked : AnalyticsEvent(eventName = "reverse_location_clicked")

  data object AddStopClickedEventIdentifier : AnalyticsEvent(eventName = "vehicleselectionscreen_addstop_clicked")
}
