/*
 * Sends vehicle-details analytics by two routes: logDoneTap hands the publisher a named event with
 * the fixed screen name for every vendor, while trackDoneClicked wraps the chosen vehicle id, as a
 * string, in a click event passed to the inherited recordEvent.
 */
package app.helper

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent
import app.event.AnalyticsEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class VehicleDetailsAnalytics(private val eventPublisher: AnalyticsEventPublisher, eventRecorder: EventRecorder) :
    BaseEventTracker(eventRecorder) {

    fun logDoneTap() {
        val screenName = screenParams
        eventPublisher.recordEvent(
            eventName = "b_done_tap",
            properties = screenName,
            vendors = listOf(AnalyticsVendor.ALL))
    }

    /**
     * Initialized at construction, so it is ready before any method call.
     */
    private val screenParams = mapOf("screen_name" to "s_vehicle_details_screen")

    fun trackDoneClicked(selectedVehicleId: Int) {
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = mapOf(VEHICLE_ID to selectedVehicleId.toString()),
                eventIdentifiers = AnalyticsEvent.DoneClicked
            )
        )
    }

    companion object {
        private const val VEHICLE_ID = "vehicle_id"
    }
}
