/*
 * Sends booking-confirmation-screen analytics events. Most methods call
 * analyticsManager.recordEvent with an event name, a first map (often commonParams merged with
 * per-event values), an optional second map, and TAG. logConfirmScreenLoadedV2 instead records an
 * ImpressionEvent through the inherited BaseEventTracker.recordEvent, then republishes its name
 * through eventPublisher for Facebook only. The only shared state is the fixed commonParams map
 * and TAG.
 */
package app.booking.confirm

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.events2.AnalyticsEvent
import analytics.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.navigation.VehicleCategory
import java.util.Locale

class ConfirmLocationAnalytics(
    private val eventPublisher: AnalyticsEventPublisher,
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {
    /**
     * Locale.ROOT keeps the lowercased order type "on_demand" the same whatever the device locale.
     */
    private val commonParams = mapOf(
        "screen_name" to "s_booking_confirmation_screen",
        "order_type" to "ON_DEMAND".lowercase(Locale.ROOT)
    )

    /**
     * payloadSize travels in the second map, apart from commonParams.
     */
    fun trackConfirmLocationClicked(payloadSize: Double) {
        analyticsManager.recordEvent(
            "b_confirm_location_clicked",
            commonParams,
            mapOf("payload_size" to payloadSize),
            TAG,
        )
    }

    /**
     * Sends no parameters, not even commonParams.
     */
    fun trackAddressClick() {
        analyticsManager.recordEvent(
            "b_confirm_location_address",
            null,
            null,
            TAG,
        )
    }

    fun logMapMovedOnce(type: String) {
        val payload = mapOf("type" to type)
        // Map plus builds a new map where right-side keys win; none overlap commonParams here.
        analyticsManager.recordEvent(
            "confirm_location_map_moved_once",
            commonParams + payload,
            null,
            TAG,
        )
    }

    fun trackConfirmButtonClickFailure(failureMessage: String) {
        val failure = mapOf("failure_reason" to failureMessage)
        analyticsManager.recordEvent(
            "confirm_button_failure",
            commonParams + failure,
            null,
            TAG,
        )
    }

    fun logConfirmScreenLoaded(selectedServiceCategory: VehicleCategory?) {
        // Omits commonParams; type is null when no category is selected.
        analyticsManager.recordEvent(
            "capp.s_booking_confirmation_screen.confirmation_screen_loaded",
            mapOf("type" to selectedServiceCategory?.name),
            null,
            TAG,
        )
    }

    fun logConfirmScreenLoadedV2() {
        val event = ImpressionEvent.LaunchEvent(null, "Confirmation Screen", AnalyticsEvent.DropConfirmationScreenOpened.Event)
        // Both calls use the same event, so its name matches across trackers.
        recordEvent(event)
        eventPublisher.recordEvent(event.eventIdentifiers.eventName, null, null, vendors = listOf(AnalyticsVendor.FACEBOOK))
    }

    fun logRalvoFenLoaded() {
        val payload = mapOf("type" to "confirmation")
        analyticsManager.recordEvent(
            "unavailable_service_loaded",
            commonParams + payload,
            null,
            TAG,
        )
    }

    companion object {
        /**
         * Built from the class's simple name, so renaming the class changes every tag.
         */
        private val TAG = "AcmeLog.CustomerApp.${ConfirmLocationAnalytics::class.java.simpleName}"
    }
}
