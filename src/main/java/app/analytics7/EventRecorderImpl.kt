package app.analytics7

import analytics.event.AnalyticsEvent
import analytics7.AnalyticsTracker
import analytics7.EventRecorder
import javax.inject.Inject

/**
 * Hands each event to the central analytics manager, which passes it on to every client.
 */
class EventRecorderImpl @Inject constructor(
    private val centralAnalyticsManager: AnalyticsTracker,
) : EventRecorder {
    override fun recordEvent(analyticsEvent: AnalyticsEvent) {
        centralAnalyticsManager.recordEvent(analyticsEvent)
    }
}
