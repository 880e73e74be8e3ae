/*
 * Defines analytics events for a product flow; each has a fixed event name, and the product flow
 * defaults to booking.
 */
package app.analytics6

import app.analytics5.AnalyticsFlow
import analytics.event.ProductFlowType

sealed class ProductFlowEvent(
    sent: Boolean = true,
    shouldBeSent: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : analytics.event.ProductFlowEvent {

    /**
     * Sent when the add money action on the payment method screen is clicked.
     */
    data object AddMoneyClicked : ProductFlowEvent(eventName = "payment_method_add_money_clicked")
}
