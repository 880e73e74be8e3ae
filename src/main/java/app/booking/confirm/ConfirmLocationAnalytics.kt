package app.booking.confirm

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.events2.AnalyticsEvent
import analytics2.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.navigation.VehicleCategory
import java.util.Locale

class ConfirmLocationAnalytics(
    private val eventPublisher: AnalyticsEventPublisher,
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {
    private val commonParams = mapOf(
        "screen_name" to "s_booking_confirmation_screen",
        "order_type" to "ON_DEMAND".lowercase(Locale.ROOT)
    )

    fun trackConfirmLocationClicked(payloadSize: Double) {
        analyticsManager.recordEventKt(
            event = "b_confirm_location_clicked",
            params = commonParams,
            properties = mapOf("payload_size" to payloadSize),
            logTag = TAG,
        )
    }

    fun trackAddressClick() {
        // Sends the bare event, with neither the common params nor any properties.
        analyticsManager.recordEventKt(
            event = "b_confirm_location_address",
            params = null,
            properties = null,
            logTag = TAG,
        )
    }

    fun logMapMovedOnce(type: String) {
        // Map plus keeps both key sets; on a shared key the payload's value would win.
        val payload = mapOf("type" to type)
        analyticsManager.recordEventKt(
            event = "confirm_location_map_moved_once",
            params = commonParams + payload,
            properties = null,
            logTag = TAG,
        )
    }

    fun trackConfirmButtonClickFailure(failureMessage: String) {
        val failure = mapOf("failure_reason" to failureMessage)
        analyticsManager.recordEventKt(
            event = "confirm_button_failure",
            params = commonParams + failure,
            properties = null,
            logTag = TAG,
        )
    }

    fun logConfirmScreenLoaded(selectedServiceCategory: VehicleCategory?) {
        // The type is null when no service is selected, and the common screen params are not
        // attached here.
        analyticsManager.recordEventKt(
            event = "capp.s_booking_confirmation_screen.confirmation_screen_loaded",
            params = mapOf("type" to selectedServiceCategory?.name),
            properties = null,
            logTag = TAG,
        )
    }

    fun logConfirmScreenLoadedV2() {
        val event = ImpressionEvent.LaunchEvent(null, "Confirmation Screen", AnalyticsEvent.LAUNCH_EVENT)
        // Records through the base tracker first, then republishes the same event name to the
        // Facebook vendor only.
        recordEvent(event)
        eventPublisher.recordEvent(event.eventIdentifiers.eventName, null, null, vendors = listOf(AnalyticsVendor.FACEBOOK))
    }

    fun logRalvoFenLoaded() {
        val payload = mapOf("type" to "confirmation")
        analyticsManager.recordEventKt(
            event = "unavailable_service_loaded",
            params = commonParams + payload,
            properties = null,
            logTag = TAG,
        )
    }

    companion object {
        private val TAG = "AcmeLog.CustomerApp.${ConfirmLocationAnalytics::class.java.simpleName}"
    }
}
