/*
 * Records the short trip warning pop-up's impression and its two button clicks through
 * BaseEventTracker. The constructor builds a feature context from the screen, vehicle, region,
 * location type and flow, and hands it to the base tracker. Each log method sends the trip
 * distance as its only attribute, along with the matching ShortTripEventIdentifier.
 */
package app.analytics.shorttrip

import analytics7.BaseEventTracker
import analytics7.EventRecorder
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent

/**
 * vehicleCategory and geoRegionId may be null, and the default map then holds null values under
 * their keys. Passing featureContext replaces the whole default map.
 */
class ShortTripWarningLogger(
  eventRecorder: EventRecorder,
  screenName: String,
  vehicleCategory: String?,
  geoRegionId: String?,
  locationType: String,
  flow: String,
  featureContext: Map<String, Any?> = mapOf(
    "screen_name" to screenName,
    "pop_up_name" to "short_trip_warning",
    "vehicle_category" to vehicleCategory,
    "geo_region_id" to geoRegionId,
    "location_type" to locationType,
    "flow" to flow,
  ),
) : BaseEventTracker(eventRecorder, featureContext) {

  companion object
  fun logShortTripWarningShown(tripDistance: Double) {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = mapOf("trip_distance" to tripDistance),
        eventIdentifiers = ShortTripEventIdentifier.ShortTripWarningShownEventIdentifier
      ),
    )
  }

  fun logShortTripGoBackClicked(tripDistance: Double) {
    recordEvent(
      UserActionEvent.ClickEvent(
        attributes = mapOf("trip_distance" to tripDistance),
        eventIdentifiers = ShortTripEventIdentifier.ShortTripGoBackClickedEventIdentifier
      ),
    )
  }

  /**
   * Records a click event, like the go-back method, but with the proceed identifier.
   */
  fun logShortTripProceedClicked(tripDistance: Double) {
    recordEvent(
      UserActionEvent.ClickEvent(
        attributes = mapOf("trip_distance" to tripDistance),
        eventIdentifiers = ShortTripEventIdentifier.ShortTripProceedClickedEventIdentifier
      )
    )
  }
}
