/*
 * Sends order review screen analytics. Button tap and visibility events go only to the AWS vendor
 * through the publisher, tagged with a shared screen name. The details-loaded launch event is
 * recorded through the inherited base tracker and then republished by name to Facebook.
 */
package app.orderreview

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics13.AnalyticsEvent.OrderReviewScreenOpenedEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class OrderReviewAnalytics(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {
    /**
     * Reused unchanged as the properties of both button events, so each one carries the same
     * screen_name value.
     */
    private val screenParams =
        mapOf(
            "screen_name" to "s_order_review_screen",
        )

    fun logReviewBookBtnTapped() {
        analyticsEventsPublisher.recordEvent(
            eventName = "b_review_book_tapped",
            properties = screenParams,
            vendors = listOf(AnalyticsVendor.AWS),
        )
    }

    fun logReviewBookBtnVisible() {
        analyticsEventsPublisher.recordEvent(
            eventName = "b_review_book_visible",
            properties = screenParams,
            vendors = listOf(AnalyticsVendor.AWS),
        )
    }

    fun logReviewDetailsLoadedV2() {
        val event =
            ImpressionEvent.LaunchEvent(
                attributes = null,
                itemLaunched = "Order Review",
                eventIdentifiers = OrderReviewScreenOpenedEvent.orderReviewScreenOpened)
        recordEvent(event = event)
        // Reuses the launch event's identifier name, so Facebook receives the same event name but
        // with no properties.
        analyticsEventsPublisher.recordEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = null,
            vendors = listOf(AnalyticsVendor.FACEBOOK),
        )
    }
}
