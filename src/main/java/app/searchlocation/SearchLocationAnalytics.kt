/*
 * Turns user actions and load states on the location search screen into analytics events. The
 * constructor reads the search parameters and a feature check once, and fixes the shared base
 * attributes, the location request kind and its source name; no method changes them afterwards.
 * Events leave by three routes: string-named events through analyticsManager with TAG, typed
 * events through the inherited recordEvent, and, in loadSearchScreenLoadedV2 only, a Facebook copy
 * through eventPublisher. Most methods pick an event name from the kind of location request, and
 * for drop-off requests several add pickup coordinates through withLocationDiffAttributes. Some
 * methods record both a named event and a typed event for the same action.
 */
package app.searchlocation

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import analytics.attributes.toCommonAttributes
import analytics.attributes.toSource
import analytics.attributes.toSourceV2
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.addstop.AddStopSource
import app.analytics.events.AnalyticsEvent
import app.analytics9.ReferrerSource
import app.customer.Place2 as Place
import app.location.geocode.ShowNewSearchLocationCheck
import app.navigation.VehicleCategory
import app.placeselection.LocationClickSource
import app.searchlocation.model.SearchLocationParams
import app.searchlocation.model.SearchLocationSource
import app.tripedit.EditType
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.entities.PorterLatLong
import search.location.SearchLocationStateV2.QueriedPlace
import search.location.SearchLocationStateV2.QueryInfo
import search.location.SearchLocationStateV2.SearchError
import search.location.SearchLocationStateV2.SearchType
import searchlocation2.SearchLocationRequest

/**
 * The base tracker receives eventRecorder and handles the typed events. analyticsManager records
 * the string-named events. canShowNewSearchLocation is not stored; it is invoked once below.
 */
class SearchLocationAnalytics(
    private val eventPublisher: AnalyticsEventPublisher,
    private val analyticsManager: AnalyticsTracker,
    private val searchParams: SearchLocationParams,
    eventRecorder: EventRecorder,
    canShowNewSearchLocation: ShowNewSearchLocationCheck,
) : BaseEventTracker(eventRecorder) {
    /**
     * Shared prefix for most named events. pop_up_name falls back to an empty string when no
     * service is selected. Maps merged onto it with + override it on equal keys. For example,
     * buildLocationErrorAttributes replaces this pop_up_name with the place address.
     */
    private val baseAttributes = mapOf(
        "screen_name" to "s_search_location_v2_screen",
        "pop_up_name" to (searchParams.selectedService?.name ?: ""),
    )

    /**
     * This is a stable private val, so the `is` branches below can smart-cast it and read subtype
     * fields such as showPickupAddress and pickUpLocation.
     */
    private val locationType = searchParams.locationType

    /**
     * Computed once from the request kind. It is reused as the "source" attribute by most typed
     * events.
     */
    private val sourceName = locationType.toSource()

    /**
     * The check runs only at construction, so a later change in its answer is not seen by this
     * instance.
     */
    private val isNewSearchLocationEnabled = canShowNewSearchLocation()

    fun recordSpeechToTextClosedEvent() {
        recordBaseEvent("speech_to_text_closed")
    }

    /**
     * The Throwable object itself, not its message, goes under new_value, on top of the base
     * attributes.
     */
    fun recordSpeechToTextExceptionEvent(e: Throwable) {
        val additionData = mapOf(
            "new_value" to e,
        )
        val attributes = baseAttributes + additionData
        analyticsManager.recordEvent(
            "speech_to_text_exception",
            attributes,
            tag = TAG
        )
    }

    fun recordSpeechToTextOpenedEvent() {
        recordBaseEvent("speech_to_text_opened")
    }

    fun recordSpeechToTextWithNoOutputEvent() {
        recordBaseEvent("speech_to_text_with_no_output")
    }

    /**
     * Uses the named-event route with base attributes. trackVoiceIconClicked sends a separate
     * typed click with no attributes.
     */
    fun recordVoiceSearchIconTappedEvent() {
        analyticsManager.recordEvent(
            "b_voice_search_icon_tapped",
            baseAttributes,
            tag = TAG
        )
    }

    /**
     * parent_screen is always the DROP add-stop source, whatever the current location request
     * kind.
     */
    fun trackAddStopClicked() {
        val customAttributes: Map<String, String> = mapOf(
            "parent_screen" to AddStopSource.DROP.sourceName
        )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = customAttributes,
                eventIdentifiers = AnalyticsEvent.AddStopClicked
            )
        )
    }

    /**
     * The location's common attributes are merged after "source", so on a shared key the
     * location's value wins.
     */
    fun trackLocateMeBtnTapToCAM(currLocation: PorterLocation) {
        val customAttributes: Map<String, Any> = mapOf(
            "source" to sourceName
        ) + currLocation.toCommonAttributes()

        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = customAttributes,
                eventIdentifiers = AnalyticsEvent.LocateMeClickedEventIdentifier
            )
        )
    }

    /**
     * index is sent as given. When logSearchedPlaceSelect calls this, it passes an indexOf result,
     * which is -1 if the place was not in the list.
     */
    fun trackLocationClicked(index: Int, type: LocationClickSource) {
        val attributes = mapOf<String, Any?>(
            "index_reco" to index,
            "reco_type" to type.value,
            "source" to locationType.toSourceV2(),
            "locationsearch_screen_v2" to isNewSearchLocationEnabled
        )
        recordEvent(
            UserActionEvent.SelectedEvent(
                attributes = attributes,
                eventIdentifiers = AnalyticsEvent.LocationClickedEventIdentifier
            )
        )
    }

    fun trackLocationInputTyped() {
        // The when has no else, so a new SearchLocationSource value stops compilation until a
        // screen name is mapped here.
        val searchType = when (searchParams.searchLocationSource) {
            SearchLocationSource.HOME -> "home_screen"
            SearchLocationSource.EDIT_LOCATION -> "edit_location_screen"
            SearchLocationSource.SEARCH -> "search_screen"
            SearchLocationSource.SAVED_ADDRESS -> "saved_address_screen"
        }
        val customAttributes: Map<String, String> = mapOf(
            "parent_screen" to searchType,
            "search_type" to sourceName
        )
        recordEvent(
            UserActionEvent.SelectedEvent(
                attributes = customAttributes,
                eventIdentifiers = AnalyticsEvent.LocationInputTyped
            )
        )
    }

    /**
     * Uses only the place's coordinates plus its address under pop_up_name; the base attributes
     * are not added.
     */
    fun trackPickupIsNotServiceable(porterPlace: Place) {
        val attributes = latLongAttributes(porterPlace.location) + mapOf(
            "pop_up_name" to porterPlace.address
        )
        analyticsManager.recordEvent("pickup_is_not_serviceable", attributes, tag = TAG)
    }

    /**
     * parent_screen is fixed to the drop search screen regardless of locationType.
     */
    fun trackPickupLocation() {
        val customAttributes: Map<String, String> = mapOf(
            "parent_screen" to "drop_search_screen",
        )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = customAttributes,
                eventIdentifiers = AnalyticsEvent.PickupLocationClicked
            )
        )
    }

    fun trackPreviousPlaceSelectToCAM(place: Place) {
        val customAttributes: Map<String, Any> = mapOf(
            "source" to sourceName
        ) + place.location.toCommonAttributes()
        recordEvent(
            UserActionEvent.SelectedEvent(
                attributes = customAttributes,
                eventIdentifiers = AnalyticsEvent.PreviousPlaceSelectedEventIdentifier
            )
        )
    }

    /**
     * Launch impression carrying only the source, with the fixed item name "Search Screen".
     */
    fun trackSearchLoadEventToCAM() {
        val customAttributes: Map<String, Any> = mapOf(
            "source" to sourceName
        )
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = customAttributes,
                itemLaunched = "Search Screen",
                eventIdentifiers = AnalyticsEvent.LocationSearchLoadedEventIdentifier
            )
        )
    }

    /**
     * The location's common attributes come first and the query attributes second, so shared keys
     * such as source or address take the query map's values. A null queryInfo yields null
     * character fields.
     */
    fun trackSearchedPlaceSelectToCAM(place: Place, queryInfo: QueryInfo?) {
        val customAttributes: Map<String, Any?> =
            place.location.toCommonAttributes() + buildSearchQueryAttributes(
                place,
                queryInfo
            )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = customAttributes,
                eventIdentifiers = AnalyticsEvent.SearchedPlaceSelectedEventIdentifier
            )
        )
    }

    fun trackUseCurrLocationBtnTapToCAM(currLocation: PorterLocation) {
        val customAttributes: Map<String, Any> = mapOf(
            "source" to sourceName
        ) + currLocation.toCommonAttributes()
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = customAttributes,
                eventIdentifiers = AnalyticsEvent.UseCurrentLocationClickedEventIdentifier
            )
        )
    }

    /**
     * Typed click with null attributes, unlike the named voice-icon events, which carry the base
     * attributes.
     */
    fun trackVoiceIconClicked() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = AnalyticsEvent.VoiceIconClicked
            )
        )
    }

    /**
     * Recorded when the voice search nudge is shown, with only the base attributes.
     */
    fun triggerVoiceSearchIconNudge() {
        analyticsManager.recordEvent(
            "b_voice_search_icon_shown",
            baseAttributes,
            tag = TAG
        )
    }

    /**
     * Used by trackSearchedPlaceSelectToCAM, logInvalidSearch and logWaitingForQuerySearch. place
     * may be null, which leaves address null. For the query "abc" it yields
     * number_of_character_typed 3 and character_typed "abc".
     */
    private fun buildSearchQueryAttributes(
        place: Place?,
        queryInfo: QueryInfo?,
    ): Map<String, Any?> {
        // SavedAddress is not listed, so the else branch maps it to "NA".
        val flowType = when (locationType) {
            is SearchLocationRequest.DropOff -> "drop"
            is SearchLocationRequest.PickUp -> "pickup"
            is SearchLocationRequest.Waypoint -> "waypoint"
            else -> "NA"
        }

        return mapOf(
            "flow_type" to flowType,
            "number_of_character_typed" to queryInfo?.query?.length,
            "character_typed" to queryInfo?.query,
            "source" to sourceName,
            "address" to place?.address
        )
    }

    // For drop searches, adds the pickup latitude and longitude as old and new values.
    private fun withLocationDiffAttributes(attr: Map<String, Any?>): Map<String, Any?> {
        // The pickup keys are added after attr, so they replace any old_value or new_value already
        // present in attr. Other request kinds return attr unchanged.
        return when (val type = locationType) {
            is SearchLocationRequest.DropOff -> {
                // This return exits the whole function from inside the branch, with the same
                // result as yielding the value.
                return attr + mapOf(
                    "old_value" to type.pickUpLocation.lat,
                    "new_value" to type.pickUpLocation.lng
                )
            }
            else -> attr
        }
    }

    /**
     * Sends one named event prefixed with the screen path, for example
     * "capp.s_search_location_v2_screen.pickup_search_loaded". A drop-off sends only the pickup
     * coordinates; the other kinds send the base attributes.
     */
    fun loadSearchScreenLoaded() {
        val (event, attributes) = when (locationType) {
            is SearchLocationRequest.DropOff -> {
                // The event name depends on whether the drop request shows the pickup address.
                val event = if (locationType.showPickupAddress) {
                    "drop_search_loaded_with_pickup_visibility"
                } else {
                    "drop_search_loaded_without_pickup_visibility"
                }
                val locationRequest =
                    latLongAttributes(locationType.pickUpLocation)
                event to locationRequest
            }

            // SavedAddress is matched by equality, without `is`, since it is a single object
            // rather than a class.
            SearchLocationRequest.SavedAddress -> {
                val locationRequest = baseAttributes
                "saved_address_search_loaded" to locationRequest
            }

            is SearchLocationRequest.PickUp -> {
                val locationRequest = baseAttributes
                "pickup_search_loaded" to locationRequest
            }

            is SearchLocationRequest.Waypoint -> {
                val locationRequest = baseAttributes
                "waypoint_search_loaded" to locationRequest
            }
        }
        analyticsManager.recordEvent(
            "capp.s_search_location_v2_screen." + event,
            attributes,
            tag = TAG
        )
    }

    /**
     * Typed launch event named per request kind. Only DropOff and PickUp carry attributes;
     * Waypoint and SavedAddress send null. A null latLong gives null latitude and longitude
     * values.
     */
    fun loadSearchScreenLoadedV2(
        lastSource: VehicleCategory?,
        latLong: PorterLatLong?,
        bookingSource: ReferrerSource
    ) {
        // Exhaustive when: every request kind has its own screen-opened name, and there is no "NA"
        // fallback here.
        val eventName = when (locationType) {
            is SearchLocationRequest.DropOff -> {
                "dropsearchscreen_opened"
            }

            is SearchLocationRequest.PickUp -> {
                "pickupsearchscreen_opened"
            }

            is SearchLocationRequest.Waypoint -> {
                "waypointsearchscreen_opened"
            }

            SearchLocationRequest.SavedAddress -> {
                "savedaddresssearchscreen_opened"
            }
        }

        // Separate if-chain: only these two kinds get attribute maps, and last_source may be null.
        val attributes = if (locationType is SearchLocationRequest.DropOff) {
            mapOf<String, Any?>(
                "last_source" to lastSource,
                "locationsearch_screen_v2" to isNewSearchLocationEnabled,
                "booking_source" to bookingSource.source,
            )
        } else if (locationType is SearchLocationRequest.PickUp) {
            mapOf<String, Any?>(
                "latitude" to latLong?.lat,
                "longitude" to latLong?.lng,
                "locationsearch_screen_v2" to isNewSearchLocationEnabled,
            )
        } else {
            null
        }

        // Built as a value so that the Facebook call below can read the event name back from the
        // same identifier.
        val launchEvent = ImpressionEvent.LaunchEvent(
            attributes = attributes,
            itemLaunched = "Search Screen",
            eventIdentifiers = AnalyticsEvent.SearchLoadedEventIdentifier(
                name = eventName
            )
        )
        recordEvent(launchEvent)

        // The same name is also published to Facebook only, with no properties and no portal.
        eventPublisher.recordEvent(
            eventName = launchEvent.eventIdentifiers.eventName,
            properties = null,
            portal = null,
            vendors = listOf(
                AnalyticsVendor.FACEBOOK,
            )
        )
    }

    /**
     * Two records for one tap: the named "b_add_stop" with base attributes, then a typed click
     * with none.
     */
    fun logAddStopTap() {
        recordBaseEvent("b_add_stop")

        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = AnalyticsEvent.DropScreenAddStopEventIdentifier
            )
        )
    }

    /**
     * The named event varies per request kind and carries base attributes. The typed back click
     * follows.
     */
    fun logBackTap() {
        val tag = when (locationType) {
            is SearchLocationRequest.DropOff -> "b_dss_back_tap"
            is SearchLocationRequest.PickUp -> "b_pss_back_tap"
            is SearchLocationRequest.Waypoint -> "b_wss_back_tap"
            SearchLocationRequest.SavedAddress -> "b_sss_back_tap"
        }
        analyticsManager.recordEvent(tag, baseAttributes, tag = TAG)

        // PickUp and DropOff get a screen_name. The other kinds send an empty map rather than
        // null.
        val custom = when (locationType) {
            is SearchLocationRequest.PickUp -> {
                mapOf(
                    "screen_name" to "pickup_search_screen"
                )
            }

            is SearchLocationRequest.DropOff -> {
                mapOf(
                    "screen_name" to "drop_search_screen"
                )
            }

            else -> {
                emptyMap()
            }
        }
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = custom,
                eventIdentifiers = AnalyticsEvent.BackButtonClickEventIdentifier
            )
        )
    }

    /**
     * Named clear-search event per request kind, with base attributes only.
     */
    fun logClearIconClick() {
        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "b_dss_clear_search"
            is SearchLocationRequest.PickUp -> "b_pss_clear_search"
            is SearchLocationRequest.Waypoint -> "b_wss_clear_search"
            SearchLocationRequest.SavedAddress -> "b_sss_clear_search"
        }
        analyticsManager.recordEvent(event, baseAttributes, tag = TAG)
    }

    /**
     * Records the place and the given location through the shared error-attribute builder.
     */
    fun logDropLocationErrorLoaded(porterPlace: Place, location: PorterLocation?) {
        analyticsManager.recordEvent(
            "drop_location_error_loaded",
            buildLocationErrorAttributes(porterPlace, location),
            tag = TAG
        )
    }

    /**
     * The place coordinates go under latitude and longitude, and the second location goes under
     * old_value (lat) and new_value (lng); both are null when location is null. Its pop_up_name
     * replaces the base one with the address.
     */
    private fun buildLocationErrorAttributes(
        porterPlace: Place,
        location: PorterLocation?
    ): Map<String, Any?> {
        val errorAttr = mapOf(
            "latitude" to porterPlace.location.lat,
            "longitude" to porterPlace.location.lng,
            "old_value" to location?.lat,
            "new_value" to location?.lng,
            "pop_up_name" to porterPlace.address
        )
        return baseAttributes + errorAttr
    }

    /**
     * The locationType parameter shadows the class property, so the caller's string is sent and
     * not the request kind.
     */
    fun logEditOrderPlaceSelected(locationType: String) {
        val attribute = mapOf<String, Any>(
            "source" to "location_search_screen",
            "location_type" to locationType,
        )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = attribute,
                eventIdentifiers = AnalyticsEvent.LocationSelectedEventIdentifier
            )
        )
    }

    /**
     * uuid is always present. latitude and longitude are null when place is null. Drop-off
     * requests then gain the pickup coordinates.
     */
    fun logFavouritePlaceSelect(uuid: String, place: Place?) {
        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "b_dss_drop_location_favourite_select"
            is SearchLocationRequest.PickUp -> "b_pss_pick_up_location_favourite_select"
            is SearchLocationRequest.Waypoint -> "b_wss_drop_location_favourite_select"
            SearchLocationRequest.SavedAddress -> "b_sss_saved_address_favourite_select"
        }
        val locationRequest = baseAttributes + mapOf(
            "uuid" to uuid,
            "latitude" to place?.location?.lat,
            "longitude" to place?.location?.lng
        )

        val locationRequestDiff = withLocationDiffAttributes(locationRequest)
        analyticsManager.recordEvent(event, locationRequestDiff, tag = TAG)
    }

    /**
     * Typed counterpart: the source first, then the favourite's common attributes, which win on
     * shared keys.
     */
    fun logFavouritePlaceSelectV2(place: Place.FavouritePlace) {
        val attributes: Map<String, Any?> = mapOf(
            "source" to sourceName
        ) + place.toCommonAttributes()
        recordEvent(
            UserActionEvent.SelectedEvent(
                attributes = attributes,
                eventIdentifiers = AnalyticsEvent.FavoriteSelectedEvent
            )
        )
    }

    /**
     * The string template turns errorMsg into text, so a null message would be sent as the text
     * "null".
     */
    fun logGeoCodingFailure(error: SearchError.GeoCodingError) {
        val attributes = mapOf(
            "code" to error.status,
            "failure_reason" to "${error.errorMsg}"
        )
        val locationRequest = baseAttributes + attributes
        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "b_dss_geocoding_api_failure"
            is SearchLocationRequest.PickUp -> "b_pss_geocoding_api_failure"
            is SearchLocationRequest.Waypoint -> "b_wss_geocoding_api_failure"
            SearchLocationRequest.SavedAddress -> "b_sss_geocoding_api_failure"
        }
        analyticsManager.recordEvent(event, locationRequest, tag = TAG)
    }

    /**
     * The caller chooses the event name; only the base attributes are attached.
     */
    fun logGooglePlaceSelect(eventName: String) {
        analyticsManager.recordEvent(eventName, baseAttributes, tag = TAG)
    }

    /**
     * No place is passed, so address is always null here.
     */
    fun logInvalidSearch(queryInfo: QueryInfo?) {
        val attr = buildSearchQueryAttributes(null, queryInfo)
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = attr,
                eventIdentifiers = AnalyticsEvent.InvalidSearchEventIdentifier
            )
        )
    }

    /**
     * Sends the current location coordinates, without the base attributes. Drop-off requests also
     * add the pickup coordinates.
     */
    fun logLocateOnMapBtnTap(currLocation: PorterLocation) {
        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "b_dss_locate_on_map"
            is SearchLocationRequest.PickUp -> "b_pss_locate_on_map"
            is SearchLocationRequest.Waypoint -> "b_wss_locate_on_map"
            SearchLocationRequest.SavedAddress -> "b_sss_locate_on_map"
        }
        val locationRequest = latLongAttributes(currLocation)
        val locationRequestDiff = withLocationDiffAttributes(locationRequest)
        analyticsManager.recordEvent(event, locationRequestDiff, tag = TAG)
    }

    /**
     * Waypoint and SavedAddress fall back to "NA". A null location sends null attributes rather
     * than an empty map.
     */
    fun logLocateOnMapClicked(location: PorterLocation?) {
        val eventSource = when (locationType) {
            is SearchLocationRequest.DropOff -> "dropsearchscreen_locateonmap_clicked"
            is SearchLocationRequest.PickUp -> "pickupsearchscreen_locateonmap_clicked"
            else -> "NA"
        }

        val customAttributes = location?.let { latLongAttributes(it) }

        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = customAttributes,
                eventIdentifiers = AnalyticsEvent.LocateOnMapEventIdentifier(
                    name = eventSource
                )
            )
        )
    }

    /**
     * Carries only the feature-check result taken at construction.
     */
    fun logLocateOnMapClickedV2() {
        val attr = mapOf<String, Any?>(
            "locationsearch_screen_v2" to isNewSearchLocationEnabled
        )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = attr,
                eventIdentifiers = AnalyticsEvent.ScreenMapSelectedEventIdentifier
            )
        )
    }

    /**
     * Only DropOff and PickUp get a named identifier; other kinds use "NA", and attributes are
     * null.
     */
    fun logLocationSearchTap() {
        val eventSource = when (locationType) {
            is SearchLocationRequest.DropOff -> "dropsearchscreen_dropfield_clicked"
            is SearchLocationRequest.PickUp -> "pickupsearchscreen_pickupfield_clicked"
            else -> "NA"
        }
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = AnalyticsEvent.DropAndPickupEventIdentifier(
                    name = eventSource
                )
            )
        )
    }

    /**
     * Two records: the named "b_pickup_tap" with base attributes, then a typed click with none.
     */
    fun logPickUpTap() {
        recordBaseEvent("b_pickup_tap")

        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = AnalyticsEvent.DropSearchPickupClickedEventIdentifier
            )
        )
    }

    /**
     * Sends the place coordinates when both the place and its location are present; otherwise it
     * sends the base attributes. The two cases never merge.
     */
    fun logPreviousPlaceSelect(porterPlace: Place?) {
        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "b_dss_drop_location_previous_place_select"
            is SearchLocationRequest.PickUp -> "b_pss_pick_up_location_previous_place_select"
            is SearchLocationRequest.Waypoint -> "b_wss_drop_location_previous_place_select"
            SearchLocationRequest.SavedAddress -> "b_sss_saved_address_previous_place_select"
        }
        // The ?: fallback applies when porterPlace is null or its location is null.
        val locationRequest = porterPlace?.location?.let { latLongAttributes(it) } ?: baseAttributes
        val locationRequestDiff = withLocationDiffAttributes(locationRequest)
        analyticsManager.recordEvent(event, locationRequestDiff, tag = TAG)
    }

    /**
     * Named query-cleared event per request kind, prefixed by the kind's initial.
     */
    fun logQueryCleared() {
        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "D_query_cleared"
            is SearchLocationRequest.PickUp -> "P_query_cleared"
            is SearchLocationRequest.Waypoint -> "W_query_cleared"
            SearchLocationRequest.SavedAddress -> "S_query_cleared"
        }
        analyticsManager.recordEvent(event, baseAttributes, tag = TAG)
    }

    /**
     * The place coordinates are sent even when eventSource is "NA", as it is for Waypoint and
     * SavedAddress.
     */
    fun logRecentDropSelected(porterPlace: Place) {
        val locationRequest = latLongAttributes(porterPlace.location)
        val eventSource = when (locationType) {
            is SearchLocationRequest.DropOff -> "dropsearchscreen_recentdrops_selected"
            is SearchLocationRequest.PickUp -> "pickupsearchscreen_recentpickups_selected"
            else -> "NA"
        }
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = locationRequest,
                eventIdentifiers = AnalyticsEvent.RecentLocationEventIdentifier(
                    name = eventSource
                )
            )
        )
    }

    /**
     * State event with an explicit display name, carrying the position and the save outcome.
     */
    fun logRecentToSavedAddress(index: Int, successFlag: Boolean) {
        val attributes = mapOf<String, Any?>(
            "index_reco" to index,
            "success_flag" to successFlag
        )
        recordEvent(
            Event2.StateEvent(
                attributes = attributes,
                eventName = "Recent to Saved Address",
                event = AnalyticsEvent.RecentToSavedAddressEventIdentifier
            )
        )
    }

    /**
     * The counts are sent as given; no relationship between them is checked here.
     */
    fun logRecommendationsShown(
        numRecos: Int,
        numUnsavedRecos: Int,
        numRecosDoorstepDetails: Int,
        numSavedRecos: Int
    ) {
        val attributes = mapOf<String, Any?>(
            "num_recos" to numRecos,
            "num_unsaved_recos" to numUnsavedRecos,
            "num_recos_doorstep_details" to numRecosDoorstepDetails,
            "num_saved_recos" to numSavedRecos,
        )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = attributes,
                eventIdentifiers = AnalyticsEvent.RecommendationsShownEventIdentifier
            )
        )
    }

    /**
     * Named save-icon event per request kind, with base attributes.
     */
    fun logSaveIconClick() {
        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "b_dss_save_icon"
            is SearchLocationRequest.PickUp -> "b_pss_save_icon"
            is SearchLocationRequest.Waypoint -> "b_wss_save_icon"
            SearchLocationRequest.SavedAddress -> "b_sss_save_icon"
        }
        analyticsManager.recordEvent(event, baseAttributes, tag = TAG)
    }

    /**
     * Latitude and longitude may be null; the source always comes from the request kind.
     */
    fun logSaveIconClickV2(lat: Double?, lng: Double?) {
        val attr: Map<String, Any?> = mapOf(
            "source" to sourceName,
            "latitude" to lat,
            "longitude" to lng
        )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = attr,
                eventIdentifiers = AnalyticsEvent.SaveLocationClickedEvent
            )
        )
    }

    /**
     * The source is fixed to the location search screen, as in logEditOrderPlaceSelected.
     */
    fun logSavedPlacesClickedForEditOrder() {
        val attr = mapOf<String, Any?>(
            "source" to "location_search_screen",
        )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = attr,
                eventIdentifiers = AnalyticsEvent.SavedAddressTapEventIdentifier
            )
        )
    }

    /**
     * Named saved-places tap per request kind, with base attributes.
     */
    fun logSavedPlacesTap() {
        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "b_dss_saved_places_tap"
            is SearchLocationRequest.PickUp -> "b_pss_saved_places_tap"
            is SearchLocationRequest.Waypoint -> "b_wss_saved_places_tap"
            SearchLocationRequest.SavedAddress -> "b_sss_saved_places_tap"
        }
        analyticsManager.recordEvent(event, baseAttributes, tag = TAG)
    }

    /**
     * Carries the source and the feature-check result taken at construction.
     */
    fun logSavedPlacesTapV2() {
        val attr = mapOf<String, Any?>(
            "source" to sourceName,
            "locationsearch_screen_v2" to isNewSearchLocationEnabled
        )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = attr,
                eventIdentifiers = AnalyticsEvent.SavedAddressAddClickedEvent
            )
        )
    }

    /**
     * quantity is the query length, so "abc" gives 3. requestCode goes as a separate map argument,
     * not inside the attributes.
     */
    fun logSearchQueryInfo(queryInfo: QueryInfo, requestCode: Int) {
        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "D_letters_typed"
            is SearchLocationRequest.PickUp -> "P_letters_typed"
            is SearchLocationRequest.Waypoint -> "W_letters_typed"
            SearchLocationRequest.SavedAddress -> "S_letters_typed"
        }
        val attributes = baseAttributes + mapOf(
            "search_text" to queryInfo.query,
            "quantity" to queryInfo.query.length,
            "type" to queryInfo.searchType
        )
        val requestCodeMap = mapOf("request_code" to requestCode)
        analyticsManager.recordEvent(event, attributes, requestCodeMap, tag = TAG)
    }

    /**
     * The local locationType shadows the property. The when over EditType has no else, so a new
     * EditType value stops compilation until a label is mapped here.
     */
    fun logSearchScreenOpenedV3(editType: EditType) {
        val locationType = when (editType) {
            EditType.DropOff -> "Drop"
            EditType.Pickup -> "Pickup"
            EditType.Waypoint -> "Waypoint"
        }

        val attr = mapOf<String, Any>(
            "source" to "add_stop_screen",
            "location_type" to locationType
        )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = attr,
                eventIdentifiers = AnalyticsEvent.SearchScreenOpenedEventIdentifier
            )
        )
    }

    /**
     * Records nothing unless both queriedPlace and queryInfo are present. Otherwise it sends a
     * typed click first, then the named list-option event.
     */
    fun logSearchedPlaceSelect(
        queriedPlace: QueriedPlace?,
        queriedPlaces: List<QueriedPlace>,
        queryInfo: QueryInfo?,
        place: Place?,
    ) {
        queriedPlace ?: return
        queryInfo ?: return
        // Position by equality in the shown list. For a list [A, B, C] and selection C, this gives
        // 2, sent as both index_reco and quantity.
        val newValue = queriedPlaces.indexOf(queriedPlace)
        val searchText = queryInfo.query
        trackLocationClicked(newValue, LocationClickSource.SEARCHED)

        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "D_listoption"
            is SearchLocationRequest.PickUp -> "P_listoption"
            is SearchLocationRequest.Waypoint -> "W_listoption"
            SearchLocationRequest.SavedAddress -> "S_listoption"
        }

        // quantity holds the list position and new_value the query length. For drop-off requests,
        // withLocationDiffAttributes then sets new_value to the pickup longitude.
        val locationRequest = baseAttributes + mapOf(
            "quantity" to newValue,
            "search_text" to searchText,
            "new_value" to queryInfo.query.length,
            "type" to queryInfo.searchType,
            "latitude" to place?.location?.lat,
            "longitude" to place?.location?.lng
        )
        val locationRequestDiff = withLocationDiffAttributes(locationRequest)
        analyticsManager.recordEvent(event, locationRequestDiff, tag = TAG)
    }

    /**
     * Current location coordinates without base attributes. Drop-off requests add the pickup
     * coordinates.
     */
    fun logUseCurrLocationBtnTap(currLocation: PorterLocation) {
        val event = when (locationType) {
            is SearchLocationRequest.DropOff -> "b_dss_use_curr_location"
            is SearchLocationRequest.PickUp -> "b_pss_use_curr_location"
            is SearchLocationRequest.Waypoint -> "b_wss_use_curr_location"
            SearchLocationRequest.SavedAddress -> "b_sss_use_curr_location"
        }
        val locationRequest = latLongAttributes(currLocation)
        val locationRequestDiff = withLocationDiffAttributes(locationRequest)
        analyticsManager.recordEvent(event, locationRequestDiff, tag = TAG)
    }

    /**
     * Reads first as latitude and second as longitude.
     */
    fun logUsrCrnLocationClicked(location: Pair<Double, Double>) {
        val eventSource = when (locationType) {
            is SearchLocationRequest.DropOff -> "dropsearchscreen_usecurrentloc_clicked"
            is SearchLocationRequest.PickUp -> "pickupsearchscreen_usecurrentloc_clicked"
            else -> "NA"
        }

        val attr = mapOf(
            "latitude" to location.first,
            "longitude" to location.second
        )

        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = attr,
                eventIdentifiers = AnalyticsEvent.LocateCrnLocEventIdentifier(
                    name = eventSource
                )
            )
        )
    }

    /**
     * Wraps the raw text in a QueryInfo with SearchType.OTHER, so it can go through the shared
     * query-attribute builder.
     */
    fun logWaitingForQuerySearch(query: String) {
        val queryInfo = QueryInfo(
            query = query,
            searchType = SearchType.OTHER
        )
        val attr = buildSearchQueryAttributes(null, queryInfo)
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = attr,
                eventIdentifiers = AnalyticsEvent.WaitingForQueryChangeEventIdentifier
            )
        )
    }

    /**
     * Same attributes as logDropLocationErrorLoaded, under a different event name.
     */
    fun logWayPointErrorLoaded(porterPlace: Place, location: PorterLocation?) {
        analyticsManager.recordEvent(
            "stop_location_error_loaded",
            buildLocationErrorAttributes(porterPlace, location),
            tag = TAG
        )
    }

    /**
     * Shorthand for the named route with only the base attributes.
     */
    private fun recordBaseEvent(event: String) {
        analyticsManager.recordEvent(event, baseAttributes, tag = TAG)
    }

    companion object {
        /**
         * One log tag shared by every named event from this class.
         */
        private val TAG = LogTagFactory.createTag(SearchLocationAnalytics::class)

        /**
         * Latitude and longitude only, with no base attributes. Callers add other keys by merging
         * maps.
         */
        private fun latLongAttributes(location: PorterLocation) = mapOf(
            "latitude" to location.lat,
            "longitude" to location.lng
        )
    }
}
