/*
 * Logs waypoint taps on the live tracking screen in two ways. The log* methods send a named event
 * with the screen name and trip id directly through the AnalyticsTracker, tagged with this class's
 * tag. The track* methods build a SelectedEvent from an active trip order and pass it to the
 * inherited recordEvent. The screen map and TAG are the only shared values.
 */
package app.miberen.locations

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import analytics12.MibeRenEvent
import app.datetime.toOrderStatus
import app.fare3.TripOrder.ActiveTripOrder

class MibeRenLocationsAnalytics(
    eventRecorder: EventRecorder,

    private val analyticsManager: AnalyticsTracker

) : BaseEventTracker(eventRecorder) {

    /**
     * internal, so code elsewhere in the module can read or merge this map.
     */
    internal val screenProperties = mapOf("screen_name" to "s_track_live_screen")

    fun logAddButtonClicked(orderId: String) {
        // Map plus keeps right-hand values on key clashes, but the keys differ here, so an order
        // id "T1" yields {screen_name=s_track_live_screen, trip_id=T1}.
        val properties = mapOf("trip_id" to orderId)
        analyticsManager.recordEvent(
            eventName = "b_tls_location_add_waypoint",
            params = screenProperties + properties,
            null,
            tag = TAG
        )
    }

    fun logCollapseClicked(orderId: String) {
        val properties = mapOf("trip_id" to orderId)
        analyticsManager.recordEvent(
            eventName = "b_tls_location_collapse_waypoint",
            params = screenProperties + properties,
            null,
            tag = TAG
        )
    }

    fun logExpandButtonClicked(orderId: String) {
        val properties = mapOf("trip_id" to orderId)
        analyticsManager.recordEvent(
            eventName = "b_tls_location_expand_waypoint",
            params = screenProperties + properties,
            null,
            tag = TAG
        )
    }

    fun logHasWaypointCheckboxClicked(orderId: String) {
        val properties = mapOf("trip_id" to orderId)
        analyticsManager.recordEvent(
            eventName = "b_tls_location_has_waypoint_checkbox",
            params = screenProperties + properties,
            null,
            tag = TAG
        )
    }

    /**
     * Both track* methods use SelectedEvent rather than ClickEvent; the add button maps to
     * AddStopClicked and the checkbox to AddStopSelected.
     */
    fun trackAddButtonClicked(order: ActiveTripOrder) {
        UserActionEvent.SelectedEvent(
            attributes = orderProperties(order = order),
            eventIdentifiers = MibeRenEvent.AddStopClicked
        ).let(this::recordEvent)
    }

    fun trackHasWaypointCheckboxClicked(order: ActiveTripOrder) {
        UserActionEvent.SelectedEvent(
            attributes = orderProperties(order = order),
            eventIdentifiers = MibeRenEvent.AddStopSelected
        ).let(this::recordEvent)
    }

    companion object {
        /**
         * order_state comes from the toOrderStatus extension on the order, not from a stored
         * field.
         */
        private fun orderProperties(order: ActiveTripOrder): Map<String, Any> = mapOf(
            "order_id" to order.crn,
            "vehicle_id" to order.vehicle.id,
            "vehicle_name" to order.vehicle.displayName,
            "order_state" to order.toOrderStatus()
        )

        /**
         * Created once for the class and shared by every log* call.
         */
        private val TAG: String = LogTagFactory.createTag(MibeRenLocationsAnalytics::class)
    }
}
