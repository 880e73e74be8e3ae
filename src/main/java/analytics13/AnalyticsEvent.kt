/*
 * Defines analytics events as a sealed hierarchy implementing ProductFlowEvent. Each event carries
 * a name and a product flow, which defaults to AnalyticsFlow.BOOKING. The one nested event type
 * keeps a shared preset instance in its companion object.
 */
package analytics13

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class AnalyticsEvent(
    private val hasCommonProperties: Boolean = true,
    private val sendToConversionAnalytics: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    class OrderReviewScreenOpenedEvent(
        hasCommonProperties: Boolean = true,
        sendToConversionAnalytics: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
    ) : AnalyticsEvent(
        hasCommonProperties = hasCommonProperties,
        sendToConversionAnalytics = sendToConversionAnalytics,
        eventName = eventName,
        productFlow = productFlow
    ) {
        companion object {
            /**
             * Only the name is set here, so both flags stay true and the flow stays BOOKING.
             */
            val orderReviewScreenOpened = OrderReviewScreenOpenedEvent(
                eventName = "orderreviewscreen_opened"
            )

        }
    }
}
