/*
 * Records analytics events for the trip-edit and updated-fare screens through the recordEvent
 * inherited from BaseEventTracker, which is built with the order id under "order_id". Each public
 * method builds an UpdateFareBottomViewEvent or UpdateFareBottomActionEvent whose name becomes the
 * event name. It wraps that event with an attribute map in a ViewShownEvent or ClickEvent and
 * records it at once. The log methods take fare strings plus the active order and its locations.
 * The record methods take an EditType turned into a source label, and some take a route flattened
 * into coordinate strings. The class declares no fields of its own, so the methods can be called
 * in any order.
 */
package app.fare.events

import analytics7.BaseEventTracker
import analytics7.EventRecorder
import analytics.event.ImpressionEvent.ViewShownEvent
import analytics.event.UserActionEvent.ClickEvent
import app.fare.events.UpdateFareBottomEvent.UpdateFareBottomActionEvent
import app.fare.events.UpdateFareBottomEvent.UpdateFareBottomViewEvent
import app.fare3.RouteDM
import app.fare3.StopType
import app.fare3.TripOrder.ActiveTripOrder
import app.stops.Location2 as OrderLocation
import app.tripedit.EditType

/**
 * The orderId given here reaches the base tracker as "order_id", and orderProperties also sends
 * the order's crn under that same key.
 */
class EditFlowEventLogger(orderId: String, eventRecorder: EventRecorder) :
    BaseEventTracker(eventRecorder, mapOf("order_id" to orderId)) {

    companion object;

    fun logWaypointAcceptClicked(
        initialFare: String,
        finalFare: String,
        stopCount: String,
        order: ActiveTripOrder,
        briveTor: List<OrderLocation>
    ) {
        // recordAcceptClick uses the same button name, so the two kinds of record differ only in
        // their attributes.
        val event = UpdateFareBottomActionEvent(buttonName = "accept_clicked")
        // With Map plus, keys from the right map win on a clash; the two maps here share no key,
        // so all seven attributes are kept.
        recordEvent(
            ClickEvent(
                attributes = mapOf(
                    "source" to "updated_fare_screen",
                    "initial_trip_fare" to initialFare,
                    "final_trip_fare" to finalFare,
                    "stop_count" to stopCount,
                ) + orderProperties(order = order, briveTor = briveTor),
                eventIdentifiers = event
            )
        )
    }

    fun logWaypointRejectClicked(
        initialFare: String,
        finalFare: String,
        stopCount: String,
        order: ActiveTripOrder,
        briveTor: List<OrderLocation>
    ) {
        // Matches logWaypointAcceptClicked except for the button name, which recordRejectClick
        // also uses.
        val event = UpdateFareBottomActionEvent(buttonName = "reject_clicked")
        recordEvent(
            ClickEvent(
                attributes = mapOf(
                    "source" to "updated_fare_screen",
                    "initial_trip_fare" to initialFare,
                    "final_trip_fare" to finalFare,
                    "stop_count" to stopCount,
                ) + orderProperties(order, briveTor),
                eventIdentifiers = event)
        )
    }

    fun logDrareDexScreenOpened(
        initialFare: String,
        stopCount: String,
        order: ActiveTripOrder,
        briveTor: List<OrderLocation>
    ) {
        // recordUpdateFareScreenOpen uses the same view name but sends a route instead of fare and
        // order attributes.
        val event = UpdateFareBottomViewEvent(viewName = "updated_fare_screen_opened")
        val properties = mapOf(
            "initial_trip_fare" to initialFare,
            "stop_count" to stopCount
        ) + orderProperties(order, briveTor)
        recordEvent(ViewShownEvent(properties, event))
    }

    // More than one stop location marks a waypoint order, otherwise point-to-point
    private fun orderProperties(
        order: ActiveTripOrder,
        briveTor: List<OrderLocation>
    ): Map<String, String?> {
        // Only StopLocation entries are counted, so other location types never affect the result;
        // a list of a pickup and two StopLocations gives size 2, hence "waypoint", and an empty
        // list gives "p2p".
        val stopCount = briveTor.filterIsInstance<OrderLocation.StopLocation>()
        val orderType = if (stopCount.size > 1) "waypoint" else "p2p"
        return mapOf(
            "order_id" to order.crn,
            "order_type" to orderType,
            "vehicle_name" to order.vehicle.displayName
        )
    }

    /**
     * The when has no else branch, so a new EditType constant will not compile until it is given a
     * label here.
     */
    private fun editTypeSource(editType: EditType): String = when (editType) {
        EditType.Pickup -> "pickup_edit"
        EditType.DropOff -> "drop_edit"
        EditType.Waypoint -> "waypoint_edit"
    }

    fun recordEditAPIFailure(editType: EditType) {
        val event = UpdateFareBottomViewEvent(viewName = "edit_api_failure_screen_opened")
        recordEvent(
            ViewShownEvent(
                attributes = mapOf(
                    "source" to editTypeSource(editType)
                ),
                eventIdentifiers = event
            )
        )
    }

    fun recordSessionExpiryScreenOpen(editType: EditType) {
        val event = UpdateFareBottomViewEvent(viewName = "session_expiry_screen_opened")
        recordEvent(
            ViewShownEvent(
                attributes = mapOf(
                    "source" to editTypeSource(editType)
                ),
                eventIdentifiers = event
            )
        )
    }

    fun recordRetryClick(
        source: String,
        editType: EditType
    ) {
        // Unlike the other record methods, the caller supplies "source", and the edit type goes
        // under "edit_flow".
        val event = UpdateFareBottomActionEvent(buttonName = "retry_clicked")
        recordEvent(
            ClickEvent(
                attributes = mapOf(
                    "source" to source,
                    "edit_flow" to editTypeSource(editType),
                ),
                eventIdentifiers = event
            )
        )
    }

    fun recordUpdateFareScreenOpen(
        editType: EditType,
        route: List<RouteDM>
    ) {
        val event = UpdateFareBottomViewEvent(viewName = "updated_fare_screen_opened")
        recordEvent(
            ViewShownEvent(
                mapOf(
                    "source" to editTypeSource(editType),
                    "array_of_locations" to route.map {
                        // Each RouteDM becomes one string, in route order; a PICKUP at 12.9, 77.6
                        // gives "pickup_lat: 12.9, pickup_long: 77.6", DRIVER_LOCATION is labelled
                        // as a waypoint, and an empty route gives an empty list.
                        when (it.type) {
                            StopType.PICKUP -> "pickup_lat: ${it.latLng.lat}, pickup_long: ${it.latLng.lng}"
                            StopType.DROP -> "drop_lat: ${it.latLng.lat}, drop_long: ${it.latLng.lng}"
                            StopType.WAYPOINT, StopType.DRIVER_LOCATION -> "waypoint_lat: ${it.latLng.lat}, waypoint_long: ${it.latLng.lng}"
                        }
                    }
                ),
                event
            )
        )
    }

    fun recordRejectClick(
        editType: EditType,
        route: List<RouteDM>
    ) {
        val event = UpdateFareBottomActionEvent(buttonName = "reject_clicked")
        recordEvent(
            ClickEvent(
                mapOf(
                    "source" to editTypeSource(editType),
                    "array_of_locations" to route.map {
                        // The same type-to-label mapping appears in all three route methods, so a
                        // label change must be made in each to keep the events consistent.
                        when (it.type) {
                            StopType.PICKUP -> "pickup_lat: ${it.latLng.lat}, pickup_long: ${it.latLng.lng}"
                            StopType.DROP -> "drop_lat: ${it.latLng.lat}, drop_long: ${it.latLng.lng}"
                            StopType.WAYPOINT, StopType.DRIVER_LOCATION -> "waypoint_lat: ${it.latLng.lat}, waypoint_long: ${it.latLng.lng}"
                        }
                    }),
                event
            )
        )
    }

    fun recordAcceptClick(
        editType: EditType,
        route: List<RouteDM>
    ) {
        val event = UpdateFareBottomActionEvent(buttonName = "accept_clicked")
        recordEvent(
            ClickEvent(
                mapOf(
                    "source" to editTypeSource(editType),
                    "array_of_locations" to route.map {
                        when (it.type) {
                            StopType.PICKUP -> "pickup_lat: ${it.latLng.lat}, pickup_long: ${it.latLng.lng}"
                            StopType.DROP -> "drop_lat: ${it.latLng.lat}, drop_long: ${it.latLng.lng}"
                            StopType.WAYPOINT, StopType.DRIVER_LOCATION -> "waypoint_lat: ${it.latLng.lat}, waypoint_long: ${it.latLng.lng}"
                        }
                    }
                ),
                event
            )
        )
    }

}
