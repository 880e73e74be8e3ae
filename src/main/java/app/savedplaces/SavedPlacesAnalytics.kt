/*
 * Records saved-places analytics in two styles. Plain named events go straight to the
 * AnalyticsTracker with a screen_name parameter and log tag. Typed impression and user-action
 * events go to recordEvent, with the EventRecorder handed to the BaseEventTracker parent. The
 * search location request given at construction decides both the screen name and the source
 * attribute, and stays fixed for the instance's life. Most taps have an older uuid-based method
 * and a V2 method that takes the whole favourite place and sends richer attributes.
 */
package app.savedplaces

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.attributes.toCommonAttributes
import analytics.attributes.toSource
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.customer.Place2.FavouritePlace as BFavouritePlace
import app.events.savedaddress.SavedAddressEvent
import app.location.geocode.ShowNewSearchLocationCheck
import searchlocation2.SearchLocationRequest

class SavedPlacesAnalytics(
    private val analyticsManager: AnalyticsTracker,
    private val searchLocationType: SearchLocationRequest,
    canShowNewSearchLocation: ShowNewSearchLocationCheck,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    companion object {
        private val logTag = LogTagFactory.createTag(SavedPlacesAnalytics::class)

        /**
         * SavedAddress is matched without is, as a single value. The when has no else and is used
         * as an expression, so it must cover every request kind; a new kind fails to compile here
         * until it is given a screen name.
         */
        private fun screenNameFor(searchLocationType: SearchLocationRequest): String = when (searchLocationType) {
            is SearchLocationRequest.PickUp -> "s_pickup_search_screen"
            is SearchLocationRequest.DropOff -> "s_drop_search_screen"
            is SearchLocationRequest.Waypoint -> "s_waypoint_search_screen"
            SearchLocationRequest.SavedAddress -> "s_saved_search_screen"
        }
    }

    /**
     * Computed once at construction; for example, a DropOff request gives screen_name =
     * s_drop_search_screen on every plain event.
     */
    private val screenParams = mapOf("screen_name" to screenNameFor(searchLocationType))
    /**
     * The check is invoked once here, so the flag sent on V2 selection events reflects its result
     * at construction, not at the time of the tap.
     */
    private val showNewSearchLocationScreen = canShowNewSearchLocation()

    /**
     * Sends only the source attribute, not the screen params, so this launch event carries no
     * screen_name.
     */
    fun screenLoaded() {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = mapOf("source" to searchLocationType.toSource()),
                itemLaunched = "Saved Places screen opened",
                eventIdentifiers = SavedAddressEvent.SavedAddressLoaded),
        )
    }

    fun logBackTap() {
        analyticsManager
            .recordEvent("saved_places_back_tap", screenParams, tag = logTag)
    }

    /**
     * The uuid map comes first and screenParams second, so on a key collision screenParams would
     * win; the keys differ here.
     */
    fun logSavedPlaceSelected(favouritePlaceUuid: String) {
        analyticsManager.recordEvent(
            "saved_places_address_selected",
            mapOf("uuid" to favouritePlaceUuid) + screenParams,
            tag = logTag
        )
    }

    /**
     * Adds the new-search-location flag on top of the shared place attributes; this is the only
     * method that sends it.
     */
    fun logSavedPlaceSelectedV2(place: BFavouritePlace) {
        recordEvent(
            UserActionEvent.SelectedEvent(
                attributes = buildSavedPlaceParams(place)
                    + mapOf("locationsearch_screen_v2" to showNewSearchLocationScreen),
                eventIdentifiers = SavedAddressEvent.SavedAddressFavoriteSelected)
        )
    }

    fun logSavedPlaceDeleteTap(favouritePlaceUuid: String) {
        analyticsManager.recordEvent(
            "saved_places_delete_tap",
            mapOf("uuid" to favouritePlaceUuid) + screenParams,
            tag = logTag
        )
    }

    fun logSavedPlaceDeleteTapV2(place: BFavouritePlace) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = buildSavedPlaceParams(place),
                eventIdentifiers = SavedAddressEvent.SavedAddressDeleteClicked)
        )
    }

    fun logSavedPlaceEditTap(favouritePlaceUuid: String) {
        analyticsManager.recordEvent(
            "saved_places_edit_tap",
            mapOf("uuid" to favouritePlaceUuid) + screenParams,
            tag = logTag
        )
    }

    fun logSavedPlaceEditTapV2(place: BFavouritePlace) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = buildSavedPlaceParams(place),
                eventIdentifiers = SavedAddressEvent.SavedAddressEditClicked)
        )
    }

    fun logAddNewSavedAddressTap() {
        analyticsManager.recordEvent(
            "add_new_saved_address_tap",
            screenParams,
            tag = logTag
        )
    }

    fun logAddNewSavedAddressTapV2() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("source" to searchLocationType.toSource()),
                eventIdentifiers = SavedAddressEvent.SavedAddressAddNewClicked)
        )
    }

    /**
     * Unlike the other V2 events, source here is the fixed string location_search_screen, not
     * derived from the request kind; logSavedPlaceScreenOpened does the same.
     */
    fun logSavedAddressTapped() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("source" to "location_search_screen"),
                eventIdentifiers = SavedAddressEvent.SavedAddressTappedEventIdentifier)
        )
    }

    fun logSavedPlaceScreenOpened() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf("source" to "location_search_screen"),
                eventIdentifiers = SavedAddressEvent.SavedPlacesScreenOpenedEventIdentifier)
        )
    }

    // Source, the place's common attributes and the screen the user came from
    private fun buildSavedPlaceParams(savedPlace: BFavouritePlace): Map<String, Any> {
        // Each later plus overwrites earlier keys, so a source key in the common attributes would
        // replace the request-derived one. LAST_SCREEN is added last and always wins; for a PickUp
        // request it is s_pickup_search_screen.
        return mapOf("source" to searchLocationType.toSource())
            .plus(savedPlace.toCommonAttributes())
            .plus(mapOf("LAST_SCREEN" to screenNameFor(searchLocationType)))
    }
}
