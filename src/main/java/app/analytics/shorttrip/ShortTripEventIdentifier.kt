/*
 * Defines the analytics event identifiers for the short trip warning bottom sheet: shown, back
 * clicked and proceed clicked. Each is a singleton holding its reported event name, and the
 * product flow defaults to booking. ShortTripWarningLogger passes these objects when it records
 * events.
 */
package app.analytics.shorttrip

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class ShortTripEventIdentifier(
  isCoreEvent: Boolean = true,
  requiresRealTimeDelivery: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {

  internal data object ShortTripWarningShownEventIdentifier :
    ShortTripEventIdentifier(eventName = "short_trip_bottomsheet_loaded") {
    /**
     * Returns the object's Kotlin name rather than its eventName, so logs show the identifier
     * name.
     */
    override fun toString(): String =
      "ShortTripWarningShownEventIdentifier"
  }

  internal data object ShortTripGoBackClickedEventIdentifier :
    ShortTripEventIdentifier(eventName = "short_trip_bottomsheet_back_clicked") {
    override fun toString(): String =
      "ShortTripGoBackClickedEventIdentifier"
  }

  internal data object ShortTripProceedClickedEventIdentifier :
    ShortTripEventIdentifier(eventName = "short_trip_bottomsheet_proceed_clicked") {
    override fun toString(): String =
      "ShortTripProceedClickedEventIdentifier"
  }
}
