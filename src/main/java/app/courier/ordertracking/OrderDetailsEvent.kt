/*
 * Defines the closed set of click identifiers that the courier tracking analytics send through
 * ClickEvent. Each object supplies only an event name and inherits BOOKING as its product flow.
 */
package app.courier.ordertracking

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * The productFlow default means no subclass states a flow, so all five report BOOKING unless one
 * passes its own value.
 */
sealed class OrderDetailsEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    internal data object CallPartnerClicked : OrderDetailsEvent(eventName = "orderdetailsscreen_call_partner_clicked")
    internal data object ViewDetailsClicked : OrderDetailsEvent(eventName = "orderdetailsscreen_viewdetails_clicked")
    internal data object CancelClicked : OrderDetailsEvent(eventName = "orderdetailsscreen_cancel_clicked")
    internal data object ContactUsClicked : OrderDetailsEvent(eventName = "orderdetailsscreen_contact_us_clicked")
    internal data object ShareClicked : OrderDetailsEvent(eventName = "orderdetailsscreen_share_clicked")
}
