/*
 * Defines the analytics events of the order details screen. Each event supplies its own event name
 * and falls back to the booking product flow unless it overrides it.
 */
package app.courier.orderdetails

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class OrderDetailsEvent(
    shouldSendToIxtelin: Boolean = true,
    shouldSendToFirebase: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    /**
     * Emitted through the user-action click path in the analytics tracker, together with the
     * order's id, category and status.
     */
    data object ContactUsClicked :
        OrderDetailsEvent(eventName = "orderdetailsscreen_contact_us_clicked")
}
