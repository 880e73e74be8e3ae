/*
 * Lists the fixed set of typed event identifiers that OrderDetailsAnalyticsTracker passes to
 * recordEvent. Each constant is a data object that carries one constant event name string and the
 * HELP_SUPPORT product flow by default.
 */
package app.orderdetail.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Because the class is sealed, every identifier is declared in this file. No constant below
 * overrides productFlow, so every one reports AnalyticsFlow.HELP_SUPPORT.
 */
sealed class OrderDetailsEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.HELP_SUPPORT
) : ProductFlowEvent {

    /**
     * This name uses a spot_vnl_ prefix, unlike the orderdetailsscreen_ prefix used by most other
     * constants.
     */
    data object ModifyClicked : OrderDetailsEvent("spot_vnl_order_detail_modify_tap")
    data object ContactSupportClickedEventIdentifier : OrderDetailsEvent("orderdetailsscreen_contactus_clicked")
    data object OrderDetailScreenViewedEventIdentifier : OrderDetailsEvent("orderdetailsscreen_viewed")
    data object OrderCardClickedEventIdentifier : OrderDetailsEvent("orderdetailsscreen_ordercard_clicked")
    data object ViewItemsClicked : OrderDetailsEvent("orderdetailsscreen_viewitems_clicked")
    data object ViewDetailsClicked : OrderDetailsEvent("orderdetailsscreen_viewdetails_clicked")
    data object TnCClicked : OrderDetailsEvent("orderdetailsscreen_tnc_clicked")
    data object EditOrderClicked : OrderDetailsEvent("orderdetailsscreen_edit_order_clicked")
    data object AddPackingClicked : OrderDetailsEvent("orderdetailsscreen_add_packing_clicked")
    data object UndoPackingClicked : OrderDetailsEvent("orderdetailsscreen_undo_packing_clicked")
    /**
     * This name starts with remove_packing_confirmscreen_ rather than orderdetailsscreen_, so it
     * is not grouped with the others by prefix.
     */
    data object UndoPackingYesClicked : OrderDetailsEvent("remove_packing_confirmscreen_yes_clicked")
    data object PayOnlineClicked : OrderDetailsEvent("orderdetailsscreen_pay_online_clicked")
    data object CallPartnerClicked : OrderDetailsEvent("orderdetailsscreen_call_partner_clicked")
    data object ContactUsClicked : OrderDetailsEvent("orderdetailsscreen_contact_us_clicked")
    data object CancelClicked : OrderDetailsEvent("orderdetailsscreen_cancel_clicked")

}
