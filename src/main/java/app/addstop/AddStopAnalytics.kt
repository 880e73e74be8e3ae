/*
 * Records analytics for the add-stop and edit-order screens through two channels: named string
 * events sent to analyticsManager with screenParams and TAG, and typed ClickEvent or
 * ViewShownEvent objects passed to the inherited recordEvent of BaseEventTracker.
 * logAddStopScreenLoaded, logAddStopTap and logBackBtnTap send to both channels, and the others
 * send to one. Location values are turned into labels by exhaustive when expressions, and the
 * edit-order events derive stop_count from a list index or size and location_type from
 * locationTypeOf. The class keeps no mutable state of its own, so its methods can be called in any
 * order.
 */
package app.addstop

import app.analytics.events8.AnalyticsEventIdentifier.AddStopButtonClickedEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.AddStopClicked as AddStopClickedEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.AddStopScreenLoadedEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.AddStopScreenViewedEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.BackButtonClickEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.BackButtonClickedEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.ConfirmChangesCTAClickedEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.LocationFieldClickedEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.LocationFieldDraggedEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.LocationFieldRemovedEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.PickUpClicked as PickUpClickedEventIdentifier
import app.analytics.events8.AnalyticsEventIdentifier.TrackingScreenV2OpenedEventIdentifier
import analytics.AnalyticsTracker
import analytics.LogTagFactory
import app.customer.Place2 as Place
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import app.navigation.ScreenName
import app.navigation.VehicleCategory
import app.stops.Location2 as Location
import app.stops.Location2.EmptyStopLocation
import app.stops.Location2.PickUpLocation
import app.stops.Location2.StopLocation
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class AddStopAnalytics(
    eventRecorder: EventRecorder,
    private val analyticsManager: AnalyticsTracker
) : BaseEventTracker(eventRecorder) {

    /**
     * Shared base for most string events; the map + operator builds a new map, and a right-hand
     * key equal to "screen_name" would replace this value.
     */
    private val screenParams = mapOf("screen_name" to "add_stop_screen")

    fun trackAddStopClicked() {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf("parent_screen" to AddStopSource.ADD_STOP.sourceName),
                AddStopClickedEventIdentifier
            )
        )
    }

    /**
     * The "type" value is null when vehicleCategory is null, and last_screen carries the
     * ScreenName object itself rather than a string.
     */
    fun logAddStopScreenLoaded(vehicleCategory: VehicleCategory?, lastScreen: ScreenName) {
        analyticsManager.recordEvent(
            eventName = "capp.add_stop_screen.add_stop_screen_loaded",
            params = screenParams + mapOf("type" to vehicleCategory?.name),
            tag = TAG
        )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                screenParams + mapOf("last_screen" to lastScreen),
                AddStopScreenViewedEventIdentifier
            )
        )
    }

    /**
     * The when has no else branch, so it compiles only while these three subtypes cover every
     * Location; adding a subtype breaks compilation here and in logLocationItemTap.
     */
    fun logDragHandleTap(location: Location) = analyticsManager.recordEvent(
        eventName = "add_stop_drag_handle_tap",
        params = screenParams + mapOf("new_value" to when(location) {
            is EmptyStopLocation -> "empty_stop"
            is PickUpLocation -> "pickup"
            is StopLocation -> "filled_stop"
        }),
        tag = TAG
    )

    /**
     * Uses the same label mapping as logDragHandleTap, so a change to the labels must be made in
     * both places.
     */
    fun logLocationItemTap(location: Location) = analyticsManager.recordEvent(
        eventName = "add_stop_location_item_tap",
        params = screenParams + mapOf("new_value" to when(location) {
            is EmptyStopLocation -> "empty_stop"
            is PickUpLocation -> "pickup"
            is StopLocation -> "filled_stop"
        }),
        tag = TAG
    )

    fun logDeleteStopTap(uuid: String) = analyticsManager.recordEvent(
        eventName = "add_stop_delete_stop_tap",
        params = screenParams + mapOf("new_value" to uuid),
        tag = TAG
    )

    /**
     * The payload depends on each Location's toString output, and an empty list sends an empty
     * string.
     */
    fun logLocationsChanged(locations: List<Location>) = analyticsManager.recordEvent(
        eventName = "add_stop_locations_reordered",
        params = screenParams + mapOf("new_value" to locations.joinToString(",") { it.toString() }),
        tag = TAG
    )

    /**
     * Shares its event identifier with logFareRejected; only the source value, "accept" here and
     * "reject" there, tells the two apart, and stopCount is sent exactly as given.
     */
    fun logonFareAcknowledgement(stopCount: String) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf("source" to "accept", "stop_count" to stopCount),
                TrackingScreenV2OpenedEventIdentifier
            )
        )
    }

    fun logFareRejected(stopCount: String) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf("source" to "reject", "stop_count" to stopCount),
                TrackingScreenV2OpenedEventIdentifier
            )
        )
    }

    fun trackPickUpClicked(location: Location) {
        // Only pickup locations are recorded; any other type returns without sending an event.
        if (location !is PickUpLocation) { return }
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf("parent_screen" to "edit_location_screen"),
                PickUpClickedEventIdentifier
            )
        )
    }

    /**
     * The function returns whatever analyticsManager.recordEvent returns; also sends the typed
     * click afterwards without changing that result.
     */
    fun logAddStopTap() = analyticsManager.recordEvent(
        eventName = "add_stop_add_stop_cta_tap",
        params = screenParams,
        tag = TAG
    ).also {
        recordEvent(
            UserActionEvent.ClickEvent(null, AddStopButtonClickedEventIdentifier)
        )
    }

    fun logPickUpBeingReplacedWithEmptyStop() = analyticsManager.recordEvent(
        eventName = "add_stop_pickup_being_replaced_with_empty_stop",
        params = screenParams,
        tag = TAG
    )

    fun logBackBtnTap() = analyticsManager.recordEvent(
        eventName = "add_stop_back_btn_tap",
        params = screenParams,
        tag = TAG
    ).also {
        // Uses its own literal screen_name map instead of screenParams, so the two must be kept in
        // step by hand.
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf("screen_name" to "add_stop_screen"),
                BackButtonClickEventIdentifier
            )
        )
    }

    fun logSelectVehicleTap() = analyticsManager.recordEvent(
        eventName = "add_stop_select_vehicle_tap",
        params = screenParams,
        tag = TAG
    )

    fun logRentalCardTap() = analyticsManager.recordEvent(
        eventName = "add_stop_rental_card_tap",
        params = screenParams,
        tag = TAG
    )

    fun logRentalCardShown() = analyticsManager.recordEvent(
        eventName = "add_stop_rental_card_shown",
        params = screenParams,
        tag = TAG
    )

    /**
     * Latitude, longitude and address are copied from the place as they are, merged over
     * screenParams.
     */
    fun trackPickupIsNotServiceable(porterPlace: Place) = analyticsManager.recordEvent(
        eventName = "pickup_is_not_serviceable",
        params = screenParams + mapOf(
            "latitude" to porterPlace.location.lat,
            "longitude" to porterPlace.location.lng,
            "pop_up_name" to porterPlace.address,
        ),
        tag = TAG
    )

    fun logEditOrderBackButtonClicked() {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "source" to "add_stop_screen",
                ),
                BackButtonClickedEventIdentifier
            )
        )
    }

    /**
     * stop_count is the index in the full list, empty stops included, while location_type ignores
     * empty stops. If the list no longer holds removedItem, the event sends "-1" and "Unknown".
     * With duplicates, indexOf reports the first equal element.
     */
    fun logEditOrderLocationItemRemoved(removedItem: Location, locations: List<Location>) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "source" to "add_stop_screen",
                    "stop_count" to locations.indexOf(removedItem).toString(),
                    "location_type" to locationTypeOf(locations, removedItem)
                ),
                LocationFieldRemovedEventIdentifier
            )
        )
    }

    fun logEditOrderLocationItemTap(clickedItem: Location, orderLocation: List<Location>) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "source" to "add_stop_screen",
                    "stop_count" to orderLocation.indexOf(clickedItem).toString(),
                    "location_type" to locationTypeOf(orderLocation, clickedItem)
                ),
                LocationFieldClickedEventIdentifier
            )
        )
    }

    /**
     * Takes the list first and the item second, the reverse of the other edit-order methods, but
     * builds the same attributes.
     */
    fun logEditOrderFieldDragged(locations: List<Location>, draggedItem: Location) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "source" to "add_stop_screen",
                    "stop_count" to locations.indexOf(draggedItem).toString(),
                    "location_type" to locationTypeOf(locations, draggedItem)
                ),
                LocationFieldDraggedEventIdentifier
            )
        )
    }

    /**
     * stop_count is the full list size including empty stops, and the source here differs from the
     * "add_stop_screen" used by the other edit-order events.
     */
    fun logEditOrderAddStopScreenViewed(locations: List<Location>) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf("source" to "tracking_screen_v2", "stop_count" to locations.size.toString()),
                eventIdentifiers = AddStopScreenLoadedEventIdentifier
            )
        )
    }

    /**
     * Counts every location, empty stops included, so three filled stops and one empty stop send
     * "4".
     */
    fun logEditOrderConfirmChangesCTAClicked(orderLocation: List<Location>) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "source" to "add_stop_screen",
                    "stop_count" to orderLocation.size.toString()
                ),
                ConfirmChangesCTAClickedEventIdentifier
            )
        )
    }

    companion object {
        /**
         * One tag shared by every string event from this class.
         */
        private val TAG = LogTagFactory.createTag(AddStopAnalytics::class)

        // Classifies an item as pickup, drop or waypoint, ignoring empty stops.
        private fun locationTypeOf(orderLocation: List<Location>, item: Location): String {
            // The labels are positional, not by type. For [P, E, S1, S2], where E is an
            // EmptyStopLocation, P gets "Pickup", S2 gets "Drop", S1 gets "Waypoint", and E gets
            // "Unknown" because it was filtered out.
            val locationsWithoutEmptyStops = orderLocation.filterNot { it is EmptyStopLocation }
            return when {
                // Pickup is tested first, so a one-element list labels its only item "Pickup" and
                // never "Drop". An empty filtered list makes every item "Unknown", and all
                // comparisons use equals.
                item == locationsWithoutEmptyStops.firstOrNull() -> "Pickup"
                item == locationsWithoutEmptyStops.lastOrNull() -> "Drop"
                locationsWithoutEmptyStops.contains(item) -> "Waypoint"
                else -> "Unknown"
            }
        }
    }
}
