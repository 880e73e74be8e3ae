/*
 * Defines a closed set of analytics events, each carrying an event name and a product flow that
 * defaults to the booking flow.
 */
package analytics.events2

import app.analytics5.AnalyticsFlow

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType

sealed class AnalyticsEvent(
  isOnlyAnalytics: Boolean = true,
  isSpectaclesEvent: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {


  class DropConfirmationScreenOpened(
    isOnlyAnalytics: Boolean = true,
    isSpectaclesEvent: Boolean = true,
    name: String,
    ProductFlow : ProductFlowType = AnalyticsFlow.BOOKING
  ) : AnalyticsEvent(isOnlyAnalytics, isSpectaclesEvent, name, ProductFlow) {
    companion object {
      /**
       * Shared instance built with every default, so only the name is set and the flow stays
       * booking.
       */
      val Event = DropConfirmationScreenOpened(
        name = "dropconfirmationscreen_opened",
      )
    }
  }

}
