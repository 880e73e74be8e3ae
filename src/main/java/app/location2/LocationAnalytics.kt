/*
 * Sends analytics events about location permissions and location failures. Most methods go through
 * the private recordEvent, which merges a fixed screen_name into the attributes before handing
 * them to the tracker with this class's tag. The permission-requested event takes a different
 * path: it is recorded as a typed state event through the base tracker and also published to the
 * Facebook vendor with the same default parameters.
 */
package app.location2

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.Event2
import analytics2.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.event.AnalyticsEvent
import app.check.Helpers

internal class LocationAnalytics(
    private val analyticsManager: AnalyticsTracker,
    private val eventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    private val defaultParams = mapOf("screen_name" to "s_app_location_service_screen")

    fun logLocationException(e: Throwable?) {
        // A null throwable, or one without a message, records failure_reason as null.
        recordEvent("location_exception", mapOf("failure_reason" to e?.message))
    }

    fun logLocationPermissionGranted(isGranted: Boolean) {
        val attributes = Helpers.mapOfBoolean("is_granted", isGranted)
        recordEvent("location_permission_granted", defaultParams + attributes)
    }

    fun logLocationPermissionRequested(isGranted: Boolean) {
        val attributes = Helpers.mapOfBoolean("is_granted", isGranted)
        val event = Event2.StateEvent(
            attributes,
            "Location Permission Requested",
            AnalyticsEvent.LocationPermissionRequestedEvent
        )
        // This Event2 overload is the one inherited from the base tracker, not the private String
        // version below.
        recordEvent(event)
        eventPublisher.recordEvent(
            event.eventIdentifiers.eventName,
            defaultParams + (attributes ?: emptyMap()),
            null,
            listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    fun trackLocationPermissionsEndEvent(
        isGranted: Boolean,
        attributes: Map<String, Any?>
    ) {
        // Caller attributes are added after is_granted, so a caller key with that name replaces
        // it.
        recordEvent(
            "location_permissions_ended",
            mapOf("is_granted" to isGranted) + attributes
        )
    }

    fun trackLocationPermissionsStartEvent() {
        recordEvent(
            "location_permissions_started"
        )
    }

    private fun recordEvent(
        event: String,
        attributes: Map<String, Any?>? = null
    ) {
        // In Kotlin map addition the right-hand map wins, so a caller-supplied screen_name
        // overrides the default.
        val attributesWithDefault = defaultParams + attributes.orEmpty()
        analyticsManager.recordEventKt(event, attributesWithDefault, null, TAG)
    }

    private companion object Tags {
        val TAG = "AppLog.CustomerApp.${LocationAnalytics::class.java.simpleName}"
    }
}
