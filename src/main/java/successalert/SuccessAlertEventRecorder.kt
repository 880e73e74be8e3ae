/*
 * Sends analytics for the success alert screen through the inherited recordEvent. A launch event
 * is sent when the screen loads and a removal event when it is dismissed, both with null
 * attributes.
 */
package successalert

import analytics.event.ImpressionEvent
import analytics5.AnalyticsEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class SuccessAlertEventRecorder(
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    fun recordAlertDismissed() {
        recordEvent(
            ImpressionEvent.ViewRemovedEvent(
                attributes = null,
                eventIdentifiers = AnalyticsEvent.SuccessAlertScreenDismissed
            )
        )
    }

    /**
     * The launch event names the item as success_alert, alongside the loaded identifier.
     */
    fun recordScreenLoaded() {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = null,
                itemLaunched = "success_alert",
                eventIdentifiers = AnalyticsEvent.SuccessAlertScreenLoaded
            )
        )
    }
}
