/*
 * Reports analytics for the location details screen through three channels: named events tagged
 * with TAG on the AnalyticsTracker, vendor-targeted events on the AnalyticsEventPublisher, and
 * typed ClickEvent or ViewShownEvent objects passed to the recordEvent inherited from
 * BaseEventTracker. Most tracker events merge the per-instance defaultParams, the screen name plus
 * the selected service name, with call-specific keys. buildLocationParams adds the previous screen
 * and the coordinates on top of those defaults. Each method sends its events at once and keeps no
 * state beyond the values fixed at construction, so calls can come in any order.
 */
package app.location.details

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.events8.AnalyticsEventIdentifier
import app.customer.Place2 as PorterPlace
import app.tripedit.EditType
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * params is kept for the previous screen and the selected service, while eventRecorder goes only
 * to the base class.
 */
internal class LocationDetailsAnalytics(
  private val analyticsManager: AnalyticsTracker,
  private val analyticsEventPublisher: AnalyticsEventPublisher,
  private val params: LocationDetailsParams,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  /**
   * Computed once at construction; pop_up_name is blank when no service is selected, and a later
   * key with the same name replaces it when maps are joined with plus.
   */
  private val defaultParams: Map<String, String> = mapOf(
    "screen_name" to "location_details_screen",
    "pop_up_name" to params.selectedService?.name.orEmpty()
  )

  fun logMapMovedOnce(type: String) {
    // The local params shadows the constructor property, and plus returns a new map, so
    // defaultParams stays as it was; type "pickup" yields screen_name, pop_up_name and
    // type=pickup.
    val params = defaultParams.plus(
      mapOf(
        "type" to type
      )
    )
    analyticsManager.recordEvent(
      "location_details_map_moved_once",
      params,
      null,
      TAG
    )
  }

  fun logExpandMapTap(
    type: String,
    orderId: String?,
    source: String?
  ) {
    val params = defaultParams.plus(
      mapOf(
        "type" to type
      )
    )
    analyticsManager.recordEvent(
      "location_details_expand_map_tap",
      params,
      null,
      TAG
    )
    // The tracker event is always sent, but the typed click event only when source is non-null;
    // order_id stays null if orderId is null, so orderId "A1" with source "home" gives
    // {order_id=A1, source=home}.
    if (source != null) {
      recordEvent(
        UserActionEvent.ClickEvent(
          eventIdentifiers = LocationDetailsEvent.ExpandLocationClickedEventIdentifier,
          attributes = mapOf("order_id" to orderId).plus(mapOf("source" to source))
        )
      )
    }
  }

  fun logCollapseMapTap(type: String) {
    val params = defaultParams.plus(
      mapOf(
        "type" to type
      )
    )
    analyticsManager.recordEvent(
      "location_details_collapse_map_tap",
      params,
      null,
      TAG
    )
  }

  fun logEditRadiusExited() {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = null,
        eventIdentifiers = LocationDetailsEvent.EditRadiusExited
      )
    )
  }

  /**
   * This overload fixes source to this screen; the Boolean overload below reports the same
   * identifier with a different source.
   */
  fun logLocationDetailsOpened(orderId: String) {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        eventIdentifiers = LocationDetailsEvent.LocationDetailsOpened,
        attributes = mapOf("order_id" to orderId).plus(mapOf("source" to "location_details_screen"))
      )
    )
  }

  /**
   * source carries a list rather than a string, so index 2 with editType "drop" gives
   * [location_details_screen, drop, 2].
   */
  fun logConfirmLocationDetailsOpened(index: Int, editType: String) {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        eventIdentifiers = LocationDetailsEvent.AddressStatusLoaded,
        attributes = mapOf("source" to listOf("location_details_screen", editType, index))
      )
    )
  }

  /**
   * latitude and longitude come from the map location, while new_value holds the initial location
   * written as "lat, lng", for example "12.9, 77.6".
   */
  fun logOutOfGeoRegionError(mapLocation: PorterLocation, initialLocation: PorterLocation) {
    val params = defaultParams.plus(
      mapOf(
        "latitude" to mapLocation.lat,
        "longitude" to mapLocation.lng,
        "new_value" to "${initialLocation.lat}, ${initialLocation.lng}"
      )
    )
    analyticsManager.recordEvent(
      "location_details_out_of_geo_region_with_location",
      params,
      null,
      TAG
    )
  }

  companion object {
    val TAG: String = LogTagFactory.createTag(LocationDetailsAnalytics::class)
  }

  /**
   * Here params is the constructor's LocationDetailsParams, not a local map; a caller that adds
   * pop_up_name afterwards replaces the service name.
   */
  private fun buildLocationParams(location: PorterLocation) = defaultParams.plus(
    mapOf(
      "last_screen" to params.previousScreen,
      "latitude" to location.lat,
      "longitude" to location.lng,
    )
  )

  /**
   * Sent to AWS, Firebase and Facebook with only defaultParams.
   */
  fun logLocationDetailScreenLoaded() {
    analyticsEventPublisher.recordEvent(
      "capp.location_details_screen.location_details_screen_loaded",
      defaultParams,
      null,
      listOf(
        AnalyticsVendor.AWS,
        AnalyticsVendor.FIREBASE,
        AnalyticsVendor.FACEBOOK
      )
    )
  }

  /**
   * attributes are null when location is null; only the identifier's event name is published, with
   * null params, and only to Facebook.
   */
  fun logLocationDetailScreenLoadedV2(location: PorterLocation?) {
    val event = ImpressionEvent.LaunchEvent(
      attributes = location?.let { buildLocationParams(it) },
      itemLaunched = "Location Details",
      eventIdentifiers = LocationDetailsEvent.LocationDetailsScreenOpened
    )

    analyticsEventPublisher.recordEvent(
      event.eventIdentifiers.eventName,
      null,
      null,
      listOf(AnalyticsVendor.FACEBOOK)
    )
  }

  /**
   * true maps to location_search_screen and false to saved_places_screen.
   */
  fun logLocationDetailsOpened(fromSearchLocation: Boolean) {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        eventIdentifiers = LocationDetailsEvent.LocationDetailsOpened,
        attributes = if (fromSearchLocation) mapOf("source" to "location_search_screen")
        else mapOf("source" to "saved_places_screen")
      )
    )
  }

  /**
   * The when has no else branch, so each new EditType subtype must get a label here before this
   * compiles.
   */
  fun logPinDragged(editType: EditType) {
    val locationType: String = when (editType) {
      is EditType.Pickup -> "Pickup"
      is EditType.DropOff -> "Drop"
      is EditType.Waypoint -> "Waypoint"
    }
    recordEvent(
      UserActionEvent.ClickEvent(
        eventIdentifiers = LocationDetailsEvent.PinDraggedEventIdentifier,
        attributes = mapOf("source" to "location_details_screen", "location_type" to locationType)
      )
    )
  }

  /**
   * Goes to the same three vendors as the screen-loaded event, with the previous screen and
   * coordinates added.
   */
  fun logStopLocationErrorLoaded(location: PorterLocation) {
    analyticsEventPublisher.recordEvent(
      "stop_location_error_loaded",
      buildLocationParams(location),
      null,
      listOf(
        AnalyticsVendor.AWS,
        AnalyticsVendor.FIREBASE,
        AnalyticsVendor.FACEBOOK
      )
    )
  }

  /**
   * The right-hand map wins in +, so pop_up_name becomes the place address instead of the service
   * name.
   */
  fun trackPickupIsNotServiceable(porterPlace: PorterPlace) {
    val eventParams = buildLocationParams(porterPlace.location) + mapOf(
      "pop_up_name" to porterPlace.address,
    )
    analyticsManager.recordEvent(
      "pickup_is_not_serviceable",
      eventParams,
      null,
      TAG
    )
  }

  /**
   * Uses the shared back-button identifier and sets screen_name directly instead of through
   * defaultParams.
   */
  fun logBackBtnTap() {
    recordEvent(
      UserActionEvent.ClickEvent(
        eventIdentifiers = AnalyticsEventIdentifier.BackButtonClickEventIdentifier,
        attributes = mapOf("screen_name" to "location_details_screen")
      )
    )
  }
}
