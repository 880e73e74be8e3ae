/*
 * Records truck-service screen events. Each tap has two forms: the plain one publishes a fixed
 * event name with the screen_name property to all vendors, while the V2 one builds a typed click
 * event, records it through the base tracker, and republishes it to Facebook. The load event has
 * only the plain form.
 */
package service.selection

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import teldanex.TrucksScreenEvent

class TruckServiceAnalytics(
  private val eventPublisher: AnalyticsEventPublisher,
  eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {
  /**
   * Built once per tracker and attached to every event sent through the publisher, including the
   * Facebook copies.
   */
  private val screenProperties: Map<String, String> = mapOf("screen_name" to "s_truck_service")

  // V2 events are additionally published to Facebook under their event name
  private fun recordFacebookEvent(eventName: String, properties: Map<String, String>) =
    eventPublisher.recordEvent(eventName, properties, null, listOf(AnalyticsVendor.FACEBOOK))

  fun logLocalClick() =
    eventPublisher.recordEvent("ts_local_tap", screenProperties, null, listOf(AnalyticsVendor.ALL))
  fun logLocalClickV2() {
    val event = UserActionEvent.ClickEvent(null, TrucksScreenEvent.LocalClicked)
    recordEvent(event)
    // Taking the name from the typed event means the Facebook copy always carries the same name
    // that recordEvent logged.
    recordFacebookEvent(event.eventIdentifiers.eventName, screenProperties)
  }

  fun logOutstationClick() =
    eventPublisher.recordEvent("ts_outstation_tap", screenProperties, null, listOf(AnalyticsVendor.ALL))
  fun logOutstationClickV2() {
    val event = UserActionEvent.ClickEvent(null, TrucksScreenEvent.OutstationClicked)
    recordEvent(event)
    recordFacebookEvent(event.eventIdentifiers.eventName, screenProperties)
  }

  fun logRentalClick() =
    eventPublisher.recordEvent("ts_rental_tap", screenProperties, null, listOf(AnalyticsVendor.ALL))
  fun logRentalClickV2() {
    val event = UserActionEvent.ClickEvent(null, TrucksScreenEvent.RentalClicked)
    recordEvent(event)
    recordFacebookEvent(event.eventIdentifiers.eventName, screenProperties)
  }
  fun logTruckServiceLoaded() =
    eventPublisher.recordEvent("truck_service_loaded", screenProperties, null, listOf(AnalyticsVendor.ALL))
}
