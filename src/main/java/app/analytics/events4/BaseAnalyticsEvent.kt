/*
 * Sealed base for analytics events that default to the booking product flow; ApplyClicked is its
 * only subtype and reports the coupon-offer apply click.
 */
package app.analytics.events4

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class BaseAnalyticsEvent(
    enabled: Boolean = true,
    visibleToUser: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    data object ApplyClicked : BaseAnalyticsEvent(
        eventName = "coupon_offers_apply_clicked"
    )
}
