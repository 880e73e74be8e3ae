package analytics14

import analytics.event.AnalyticsEvent

/**
 * Decides per analytics client which events reach it: the event to send, or null to drop it.
 */
fun interface FilterStrategy {
    fun filterEvent(event: AnalyticsEvent): AnalyticsEvent?
}
