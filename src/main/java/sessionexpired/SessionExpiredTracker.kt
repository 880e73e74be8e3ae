/*
 * Logs session expired screen events down two paths. Each log method builds an event, records it
 * through the base tracker, then publishes the same event name with fixed screen parameters to the
 * analytics publisher. The parameters are built once at construction, so every publish from one
 * tracker carries the same auth mode. Opened and closed both use a launch event for the same
 * screen item.
 */
package sessionexpired

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.auth2.AuthMode

class SessionExpiredTracker(
    private val eventsPublisher: AnalyticsEventPublisher,
    source: AuthMode,
    eventRecorder: EventRecorder
): BaseEventTracker(eventRecorder) {

    /**
     * new_value holds the auth mode's enum constant name.
     */
    private val screenParams: Map<String, String> = mapOf(
        "screen_name" to "s_session_expired_screen",
        "new_value" to source.name
    )

    fun logSessionExpiredClosed() {
        val event = ImpressionEvent.LaunchEvent(
            null,
            itemLaunched = "s_session_expired_screen",
            eventIdentifiers = SessionExpiredEvent.SessionExpiredClosed
        )
        recordEvent(event)
        publishEvent(event.eventIdentifiers.eventName,screenParams)
    }

    fun logSessionExpiredOpened() {
        val event = ImpressionEvent.LaunchEvent(
            null,
            itemLaunched = "s_session_expired_screen",
            eventIdentifiers = SessionExpiredEvent.SessionExpiredOpened
        )
        recordEvent(event)
        publishEvent(event.eventIdentifiers.eventName,screenParams)
    }

    fun logTryAgainClickedEvent() {
        val event = UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = SessionExpiredEvent.TryAgainClicked)
        recordEvent(event)
        publishEvent(event.eventIdentifiers.eventName,screenParams)
    }

    /**
     * Sends to every vendor through AnalyticsVendor.ALL, with no portal.
     */
    private fun publishEvent(eventName: String, params: Map<String, String>) {
        eventsPublisher.recordEvent(
            eventName = eventName,
            properties = params,
            portal = null,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

}
