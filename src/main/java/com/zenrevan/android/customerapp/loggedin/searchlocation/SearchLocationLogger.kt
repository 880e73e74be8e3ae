/*
 * Records analytics events for the location search screen in three flavours: pickup, drop-off and
 * waypoint. The constructor takes the location type from the request once and derives from it the
 * screen name and a source attribute that every method reuses. Most methods pick an event name for
 * that type and send it through the tracker's recordEvent, with the shared screen_name map merged
 * with event-specific values. The V2 and track methods instead build typed UserActionEvent or
 * ImpressionEvent objects for the inherited recordEvent of BaseEventTracker. A SavedAddress
 * request makes construction itself throw, because screenName is computed eagerly.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.AnalyticsTracker
import analytics.attributes.toCommonAttributes
import analytics.attributes.toSource
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState.GooglePlace
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState.QueryInfo
import app.customer.Place2 as Place
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.events.AnalyticsEvent
import app.searchlocation2.SearchLocationRequest
import com.zenrevan.android.customerapp.model.PorterLocation
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent

/**
 * Holds no mutable state: every field is fixed at construction, so the logger may be called in any
 * order and any number of times.
 */
class SearchLocationLogger(
  private val eventPublisher: AnalyticsEventPublisher,
  private val analyticsManager: AnalyticsTracker,
  private val request: SearchLocationRequest,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  private val locationType = request.locationType
  /**
   * Computed once and sent as the "source" attribute by the V2 and track methods, in place of the
   * screen_name map that the older methods use.
   */
  private val source = locationType.toMP().toSource()

  /**
   * Evaluated during construction, so a request whose type is SavedAddress throws here and no
   * logger is created. For example, a PickUp request yields "s_pickup_search_screen".
   */
  private val screenName = when (locationType) {
    is SearchLocationType.PickUp -> "s_pickup_search_screen"
    is SearchLocationType.DropOff -> "s_drop_search_screen"
    is SearchLocationType.Waypoint -> "s_waypoint_search_screen"
    is SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress for this screen is not a valid location type")
  }

  /**
   * Base attributes for the older events. Call sites append extras with `+`, where the right-hand
   * map wins on duplicate keys; no extra map below uses "screen_name", so the screen name is
   * always kept.
   */
  private val screenParams: Map<String, String> = mapOf("screen_name" to screenName)

  fun logClearIconClick() {
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "b_pss_clear_search"
      is SearchLocationType.DropOff -> "b_dss_clear_search"
      is SearchLocationType.Waypoint -> "b_wss_clear_search"
      SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress is not a valid location type to clear search")
    }
    // Call shape shared by the older methods: event name, attributes, a third argument that is
    // null everywhere except logSearchQueryInfo, and the class tag.
    analyticsManager.recordEvent(eventName, screenParams, null, LOG_TAG)
  }

  fun logCourierPromoTapped() {
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "P_courier_promo_tapped"
      is SearchLocationType.DropOff -> "D_courier_promo_tapped"
      is SearchLocationType.Waypoint -> "W_courier_promo_tapped"
      SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress is not a valid location type to tap courier promo")
    }
    analyticsManager.recordEvent(eventName, screenParams, null, LOG_TAG)
  }

  fun logFavouritePlaceSelect(uuid: String) {
    val additionalParams = mapOf("uuid" to uuid)
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "b_pss_pick_up_location_favourite_select"
      is SearchLocationType.DropOff -> "b_dss_drop_location_favourite_select"
      is SearchLocationType.Waypoint -> "b_wss_drop_location_favourite_select"
      SearchLocationType.SavedAddress -> throw IllegalStateException(
        "SavedAddress is not a valid location type to select " +
          "favourite place"
      )
    }
    // The favourite's uuid travels next to screen_name, for example
    // {screen_name=s_drop_search_screen, uuid=…} for a drop-off request.
    analyticsManager.recordEvent(eventName, screenParams + additionalParams, null, LOG_TAG)
  }

  fun logFavouritePlaceSelectV2(place: Place.FavouritePlace) {
    recordEvent(
      UserActionEvent.SelectedEvent(
        mapOf("source" to source).plus(place.toCommonAttributes()),
        AnalyticsEvent.FavoriteSelectedEvent
      )
    )
  }

  fun logGeoCodingFailure(error: SearchLocationState.SearchError.GeoCodingError) {
    // Sends the failure's status and message as code and failure_reason. The event name is the
    // same for all three location types, and only screen_name tells them apart.
    val items = mapOf("code" to error.status, "failure_reason" to error.errorMsg)
    analyticsManager.recordEvent("geocoding_api_failure", screenParams + items, null, LOG_TAG)
  }

  fun logGooglePlaceSelect() {
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "b_pss_pick_up_location_search_select"
      is SearchLocationType.DropOff -> "b_dss_drop_location_search_select"
      is SearchLocationType.Waypoint -> "b_wss_drop_location_search_select"
      SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress is not a valid location type to select google place")
    }
    analyticsManager.recordEvent(eventName, screenParams, null, LOG_TAG)
  }

  fun logLocateOnMapBtnTap() {
    analyticsManager.recordEvent("b_locate_on_map", screenParams, null, LOG_TAG)
  }

  fun logNoSearchResults(queryInfo: QueryInfo?) {
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "P_no_search_result"
      is SearchLocationType.DropOff -> "D_no_search_result"
      is SearchLocationType.Waypoint -> "W_no_search_result"
      SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress is not a valid location type to have no search results")
    }
    // A null queryInfo is still logged: both search_text and type are then sent as null values.
    val items = mapOf("search_text" to queryInfo?.query, "type" to queryInfo?.searchType)
    analyticsManager.recordEvent(eventName, screenParams + items, null, LOG_TAG)
  }

  fun logOutOfGeoRegionError(isSuccess: Boolean) {
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "P_out_of_geo_region"
      is SearchLocationType.DropOff -> "D_out_of_geo_region"
      is SearchLocationType.Waypoint -> "W_out_of_geo_region"
      SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress is not a valid location type to be out of geo region")
    }
    // The out-of-region event fires on both outcomes, and is_success tells them apart.
    val items = mapOf("is_success" to isSuccess)
    analyticsManager.recordEvent(eventName, screenParams + items, null, LOG_TAG)
  }

  fun logPickUpTap() {
    analyticsManager.recordEvent("b_pickup_tap", screenParams, null, LOG_TAG)
  }

  fun logPreviousPlaceSelect() {
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "b_pss_pick_up_location_previous_place_select"
      is SearchLocationType.DropOff -> "b_dss_drop_location_previous_place_select"
      is SearchLocationType.Waypoint -> "b_wss_drop_location_previous_place_select"
      SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress is not a valid location type to select previous place")
    }
    analyticsManager.recordEvent(eventName, screenParams, null, LOG_TAG)
  }

  fun logQueryCleared() {
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "P_query_cleared"
      is SearchLocationType.DropOff -> "D_query_cleared"
      is SearchLocationType.Waypoint -> "W_query_cleared"
      SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress is not a valid location type to clear query")
    }
    analyticsManager.recordEvent(eventName, screenParams, null, LOG_TAG)
  }

  fun logSaveIconClick() {
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "b_pss_save_icon"
      is SearchLocationType.DropOff -> "b_dss_save_icon"
      is SearchLocationType.Waypoint -> "b_wss_save_icon"
      SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress is not a valid location type to save favourite")
    }
    analyticsManager.recordEvent(eventName, screenParams, null, LOG_TAG)
  }

  fun logSaveIconClickV2(
    latitude: Double?,
    longitude: Double?
  ) {
    // Latitude and longitude are nullable and passed through unchanged, so a missing coordinate is
    // sent as a null value rather than omitted.
    recordEvent(
      UserActionEvent.ClickEvent(
        mapOf("source" to source, "latitude" to latitude, "longitude" to longitude),
        AnalyticsEvent.SaveLocationClickedEvent
      )
    )
  }

  fun logSavedPlacesTap() {
    analyticsManager.recordEvent("b_saved_places_tap", screenParams, null, LOG_TAG)
  }

  fun logSavedPlacesTapV2() {
    recordEvent(
      UserActionEvent.ClickEvent(
        mapOf("source" to source),
        AnalyticsEvent.SavedAddressAddClickedEvent
      )
    )
  }

  fun logSearchQueryInfo(
    queryInfo: QueryInfo,
    requestCode: Int
  ) {
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "P_letters_typed"
      is SearchLocationType.DropOff -> "D_letters_typed"
      is SearchLocationType.Waypoint -> "W_letters_typed"
      SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress is not a valid location type to log search query info")
    }
    // quantity is the character count of the typed query, so "bank" sends quantity 4 next to the
    // text itself.
    val items = mapOf("search_text" to queryInfo.query, "quantity" to queryInfo.query.length, "type" to queryInfo.searchType)
    // requestCode goes in the third argument, not among the attributes; it is the only call here
    // that fills that slot.
    analyticsManager.recordEvent(eventName, screenParams + items, mapOf("request_code" to requestCode), LOG_TAG)
  }

  fun logSearchScreenLoaded() {
    // selectedService may be null, and type is then sent as null.
    val items = mapOf("type" to request.selectedService?.name)
    // The name embeds the screen name; for a waypoint request it becomes
    // "capp.s_waypoint_search_screen.search_screen_loaded".
    val eventName = "capp.$screenName.search_screen_loaded"
    analyticsManager.recordEvent(eventName, screenParams + items, null, LOG_TAG)
  }

  fun logSearchedPlaceSelect(
    place: GooglePlace?,
    googlePlaces: List<GooglePlace>,
    queryInfo: QueryInfo?
  ) {
    // With no selected place nothing is logged at all, not even the event name.
    if (place == null) {
      return
    }
    val eventName = when (locationType) {
      is SearchLocationType.PickUp -> "P_listoption"
      is SearchLocationType.DropOff -> "D_listoption"
      is SearchLocationType.Waypoint -> "W_listoption"
      SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress is not a valid location type to select google place")
    }

    // indexOf compares with equals and returns -1 when the place is not in the list; the third
    // result gives 2.
    val placeIndex = googlePlaces.indexOf(place)
    val query = queryInfo?.query
    // The keys are reused with other meanings here: quantity carries the list position and
    // new_value the query length, so "cafe" with the first result sends quantity 0 and new_value
    // 4.
    val items = mapOf("quantity" to placeIndex, "search_text" to query, "new_value" to query?.length, "type" to queryInfo?.searchType)

    analyticsManager.recordEvent(eventName, screenParams + items, null, LOG_TAG)
  }

  fun sendCurrentLocationFetched(location: PorterLocation) {
    val items = mapOf("lat" to location.lat, "lng" to location.lng)
    analyticsManager.recordEvent("curr_location_fetched", screenParams + items, null, LOG_TAG)
  }

  fun logUseCurrLocationBtnTap() {
    analyticsManager.recordEvent("b_use_curr_location", screenParams, null, LOG_TAG)
  }

  /**
   * parent_screen is the fixed value "rental_screen" whatever the location type; only search_type
   * varies with it.
   */
  fun trackLocationInputTyped() {
    recordEvent(
      UserActionEvent.SelectedEvent(
        mapOf(
          "parent_screen" to "rental_screen",
          "search_type" to source
        ),
        AnalyticsEvent.LocationInputTyped
      )
    )
  }

  /**
   * parent_screen is always "drop_search_screen", even when this logger serves a pickup or
   * waypoint request.
   */
  fun trackPickupLocation() {
    recordEvent(
      UserActionEvent.ClickEvent(
        mapOf("parent_screen" to "drop_search_screen"),
        AnalyticsEvent.PickupLocationClicked
      )
    )
  }

  /**
   * One screen-open sends two events: a launch impression through the inherited recordEvent, then
   * the same name through eventPublisher for the Facebook vendor only.
   */
  fun trackSearchLoadEventV2() {
    val searchEvent = when (locationType) {
      is SearchLocationType.DropOff -> "dropsearchscreen_opened"
      is SearchLocationType.PickUp -> "pickupsearchscreen_opened"
      is SearchLocationType.Waypoint -> "waypointsearchscreen_opened"
      SearchLocationType.SavedAddress -> {
        throw IllegalStateException("SavedAddress is not a valid location type to track search load event v2")
      }
    }
    recordEvent(
      ImpressionEvent.LaunchEvent(
        null,
        "Search Screen",
        AnalyticsEvent.SearchLoadedEventIdentifier(searchEvent)
      )
    )
    // The same event name is also published to Facebook
    eventPublisher.recordEvent(
      searchEvent,
      null,
      null,
      listOf(AnalyticsVendor.FACEBOOK)
    )
  }

  private companion object {
    /**
     * Built from the class's simple name, giving "ExampleLog.CustomerApp.SearchLocationLogger".
     * Each older tracker call passes it.
     */
    private val LOG_TAG = "ExampleLog.CustomerApp.${SearchLocationLogger::class.java.simpleName}"
  }
}
