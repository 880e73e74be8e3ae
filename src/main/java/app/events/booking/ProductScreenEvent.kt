/*
 * Defines booking screen analytics events; each subclass fixes an event name and defaults its
 * product flow to booking.
 */
package app.events.booking

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class ProductScreenEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    object OrderReviewScreenEvent : ProductScreenEvent(eventName = "orderreviewscreen_source")
}
