package analytics.adjust

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.AdjustEvent
import analytics.event.AnalyticsEvent
import analytics7.AnalyticsTracker
import app.logger2.logger

class AdjustEventTracker(
    private val centralAnalyticsManager: AnalyticsTracker,
    private val eventPublisher: AnalyticsEventPublisher,
    private val adjustEventTokenMapper: AdjustEventTokenMapper
) {

    fun track(analyticsEvent: AnalyticsEvent) {
        val eventName = analyticsEvent.eventIdentifiers.eventName
        /**
         * no impact of adding adjust on this flow we should always be able to perform this flow.
         * */
        centralAnalyticsManager.recordEvent(analyticsEvent)
        val eventToken = adjustEventTokenMapper(eventName)
        if (eventToken == null) {
            logger().warn(
                message = { "trying to track invalid event on Adjust. Event name: $eventName" },
                tag = TAG
            )
            // Unmapped names stop here, so neither the token event nor the prefixed copy is sent.
            return
        }
        // Keeps the original attributes; only the identifier changes to the token.
        val adjustEvent =
            AdjustEvent(
                attributes = analyticsEvent.attributes,
                eventIdentifiers = EventIdentifierBase.AdjustIdentifier(eventToken)
            )
        centralAnalyticsManager.recordEvent(adjustEvent)
        // The token event goes to the central tracker and to the publisher, for FACEBOOK only.
        eventPublisher.recordEvent(
            eventName = adjustEvent.eventIdentifiers.eventName,
            properties = adjustEvent.attributes,
            platformList = listOf(AnalyticsVendor.FACEBOOK)
        )

        //track event again with "adjust_event_"  as prefix
        val newEventName = "adjust_event_$eventToken"
        // Example: token "abc1" also produces "adjust_event_abc1", so each mapped event makes
        // three central records and two publisher calls.
        val newAdjustEvent =
            AdjustEvent(
                attributes = analyticsEvent.attributes,
                eventIdentifiers = EventIdentifierBase.AdjustIdentifier(newEventName)
            )
        centralAnalyticsManager.recordEvent(newAdjustEvent)
        eventPublisher.recordEvent(
            eventName = newAdjustEvent.eventIdentifiers.eventName,
            properties = newAdjustEvent.attributes,
            platformList = listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    companion object {
        private const val TAG = "AdjustEventTracker"
    }
}
