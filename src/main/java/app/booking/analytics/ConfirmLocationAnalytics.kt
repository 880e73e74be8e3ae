/*
 * Reports confirmation-screen events: load and tap go to AWS through the publisher with a shared
 * parameter map, while the V2 load is recorded by the inherited tracker and then republished by
 * name, with no parameters, to Facebook.
 */
package app.booking.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics17.AnalyticsEvent

class ConfirmLocationAnalytics(
    analyticsEventsPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {
    private val publisher = analyticsEventsPublisher

    /**
     * Used by both AWS events; the V2 load passes null instead.
     */
    private val eventParams = mapOf(
        "screen_name" to "s_booking_confirmation_screen",
        "type" to "ON_DEMAND"
    )

    fun logConfirmLocationLoaded() {
        val vendors = listOf(AnalyticsVendor.AWS)
        publisher.recordEvent("cs_loaded", eventParams, vendors = vendors)
    }

    fun logConfirmLocationLoadedV2() {
        val launchEvent = ImpressionEvent.LaunchEvent(null, "Confirmation Screen", AnalyticsEvent.ReviewLocationScreenOpened)
        recordEvent(launchEvent)
        val vendors = listOf(AnalyticsVendor.FACEBOOK)
        // Reuses the tracked event's own name, so the Facebook event carries the same name as the
        // tracked one.
        publisher.recordEvent(launchEvent.eventIdentifiers.eventName, null, vendors = vendors)
    }

    fun logConfirmLocationTap() {
        val vendors = listOf(AnalyticsVendor.AWS)
        publisher.recordEvent("b_confirm_location", eventParams, vendors = vendors)
    }

    companion object
}
