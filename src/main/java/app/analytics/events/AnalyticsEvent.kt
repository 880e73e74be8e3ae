/*
 * Defines a closed set of analytics events, each carrying an event name and a product flow that
 * defaults to the booking flow, which no case here overrides. Most cases are singletons with a
 * hard-coded name string. Five data classes instead take the name from the caller, so one type can
 * stand for many event names. Because the hierarchy is sealed, a `when` over AnalyticsEvent can be
 * checked for exhaustiveness by the compiler.
 */
package app.analytics.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// Neither of the two flags is stored; only the event name and product flow are kept.
sealed class AnalyticsEvent(
    isTracked: Boolean = true,
    isLogged: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    /**
     * As a data object, its toString returns the bare object name, and equality holds for any
     * deserialized copy as well as the singleton.
     */
    data object AddStopClicked :
        AnalyticsEvent(eventName = "add_stop_clicked")

    data object BackButtonClickEventIdentifier :
        AnalyticsEvent(eventName = "backbutton_clicked")

    /**
     * The caller's string becomes eventName unchanged, with no check for blank or duplicate
     * values; two instances built with the same string compare equal and share a hash code.
     */
    data class DropAndPickupEventIdentifier(val name: String) :
        AnalyticsEvent(eventName = name)

    data object DropScreenAddStopEventIdentifier :
        AnalyticsEvent(eventName = "dropsearchscreen_addstop_clicked")

    data object DropSearchPickupClickedEventIdentifier :
        AnalyticsEvent(eventName = "dropsearchscreen_pickupfield_clicked")

    data object InvalidSearchEventIdentifier :
        AnalyticsEvent(eventName = "invalidaddresssearch_loaded")

    /**
     * Same pass-through as the other name-taking cases, so the reported name depends entirely on
     * the caller.
     */
    data class LocateCrnLocEventIdentifier(val name: String) :
        AnalyticsEvent(eventName = name)

    data object LocateMeClickedEventIdentifier :
        AnalyticsEvent(eventName = "locationsearchscreen_locate_me_clicked")

    data class LocateOnMapEventIdentifier(val name: String) :
        AnalyticsEvent(eventName = name)

    data object LocationClickedEventIdentifier :
        AnalyticsEvent(eventName = "locationsearch_screen_location_clicked")

    data object LocationInputTyped :
        AnalyticsEvent(eventName = "location_input_typed")

    data object LocationSearchLoadedEventIdentifier :
        AnalyticsEvent(eventName = "locationsearchscreen_loaded")

    data object LocationSelectedEventIdentifier :
        AnalyticsEvent(eventName = "location_selected")

    data object PickupLocationClicked :
        AnalyticsEvent(eventName = "pickup_clicked")

    data object PreviousPlaceSelectedEventIdentifier :
        AnalyticsEvent(eventName = "locationsearchscreen_recent_selected")

    data class RecentLocationEventIdentifier(val name: String) :
        AnalyticsEvent(eventName = name)

    data object RecentToSavedAddressEventIdentifier :
        AnalyticsEvent(eventName = "locationsearch_screen_recent_to_saved")

    data object RecommendationsShownEventIdentifier :
        AnalyticsEvent(eventName = "locationsearch_screen_reccos_shown")

    /**
     * A plain object rather than a data object, so toString gives the default class-name-and-hash
     * form; equality is still by identity.
     */
    object SaveLocationClickedEvent :
        AnalyticsEvent(eventName = "locationsearchscreen_save_loc_clicked")

    object SavedAddressAddClickedEvent :
        AnalyticsEvent(eventName = "locationsearchscreen_saved_add_clicked")

    object FavoriteSelectedEvent :
        AnalyticsEvent(eventName = "locationsearchscreen_favorite_selected")

    data object SavedAddressTapEventIdentifier :
        AnalyticsEvent(eventName = "saved_places_clicked")

    data object ScreenMapSelectedEventIdentifier :
        AnalyticsEvent(eventName = "locationsearch_screen_map_selected")

    /**
     * The name goes straight to eventName, so one type can report several different loaded events.
     */
    data class SearchLoadedEventIdentifier(val name: String) :
        AnalyticsEvent(eventName = name)

    data object SearchScreenOpenedEventIdentifier :
        AnalyticsEvent(eventName = "location_search_screen_opened")

    data object SearchedPlaceSelectedEventIdentifier :
        AnalyticsEvent(eventName = "locationsearchscreen_new_selected")

    data object UseCurrentLocationClickedEventIdentifier :
        AnalyticsEvent(eventName = "locationsearchscreen_use_loc_clicked")

    data object VoiceIconClicked :
        AnalyticsEvent(eventName = "dropsearchscreen_voice_icon_clicked")

    /**
     * What the tracker receives is this name string, not the type name.
     */
    data object WaitingForQueryChangeEventIdentifier :
        AnalyticsEvent(eventName = "noresultaddresssearch_loaded")
}
