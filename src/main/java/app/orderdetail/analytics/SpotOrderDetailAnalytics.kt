/*
 * Records analytics for the order detail screen of spot orders, using the same two channels as the
 * packaging tracker. Named events get the capp_spot_vnl_order_detail_ prefix and go through the
 * injected publisher to all vendors, with the name printed to standard output. Typed events go to
 * the inherited recordEvent, and the track methods build their click events through
 * ClickEventFactory with the LOAD_ASSIST category. Besides the prefix and category, it differs in
 * the screen-view and call-support event names and adds a modify-order tap that is logged as a
 * typed click. It has no packaging-service methods.
 */
package app.orderdetail.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent
import analytics.event.ImpressionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.order5.OrderCategory

class SpotOrderDetailAnalytics(
    private val eventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder), OrderAnalyticsTracker {

    private fun recordSpotEvent(
        eventName: String,
        suffix: String? = null,
        params: Map<String, String>? = null
    ) {
        // For example, ("screen_viewed") gives capp_spot_vnl_order_detail_screen_viewed, and
        // ("back", "tap") gives capp_spot_vnl_order_detail_back_tap.
        var fullName = "capp_spot_vnl_order_detail_$eventName"
        // A non-null empty suffix still adds a trailing underscore.
        if (suffix != null) {
            fullName = "${fullName}_$suffix"
        }
        // Null params are forwarded as null; the vendor list holds only AnalyticsVendor.ALL.
        eventPublisher.recordEvent(fullName, params, null, listOf(AnalyticsVendor.ALL))
        println("MILESTONE: Event: $fullName")
    }

    override fun logScreenViewed() {
        // The screen view is named screen_viewed here, not land as in the packaging tracker.
        recordSpotEvent("screen_viewed")
    }

    override fun logOrderDetailScreenLoaded(designSystemPowered: Boolean) {
        // Uses the same impression type and identifier as the packaging tracker, with the flag
        // sent as "true" or "false".
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                mapOf("design_system_powered" to designSystemPowered.toString()),
                OrderDetailsEvent.OrderDetailScreenViewedEventIdentifier
            )
        )
    }

    override fun logOrderCardTap() {
        recordEvent(UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = OrderDetailsEvent.OrderCardClickedEventIdentifier))
    }

    override fun logContactUsClicked(orderId: String) {
        // The order id is not part of the recorded event
        recordEvent(ImpressionEvent.ViewShownEvent(null, OrderDetailsEvent.ContactSupportClickedEventIdentifier))
    }

    override fun logEmailSupportTap() {
        recordSpotEvent("email_us", "tap")
    }

    override fun logCallSupportTap() {
        // Call support is named call_us here, which gives capp_spot_vnl_order_detail_call_us_tap.
        recordSpotEvent("call_us", "tap")
    }

    override fun logTncTap() {
        recordSpotEvent("tnc", "tap")
    }

    override fun logContactUsBottomSheetTap() {
        recordSpotEvent("contact_us", "tap")
    }

    override fun logViewItemTap() {
        recordSpotEvent("view_items", "tap")
    }

    override fun logCancelOrderTap() {
        recordSpotEvent("cancel", "tap")
    }

    /**
     * Not an override; unlike the other taps it skips the publisher and sends a typed click with a
     * fixed screen_name attribute and no order data.
     */
    fun logModifyOrderTap() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("screen_name" to "spot_vnl_order_detail"),
                eventIdentifiers = OrderDetailsEvent.ModifyClicked
            )
        )
    }

    override fun logEditOrderTap() {
        recordSpotEvent("edit_order", "tap")
    }

    override fun logOrderCancelled(reason: String, subReason: String?) {
        // With no suffix the name ends in cancel_confirm, and the reason is passed through
        // unchanged.
        recordSpotEvent(
            "cancel_confirm",
            params = mapOf(
                "reason" to reason,
                "sub-reason" to subReason.toString() // "null" if null
            )
        )
    }

    override fun logCallPartnerTap(orderState: String) {
        // Produces capp_spot_vnl_order_detail_call_partner_tap with order_state attached.
        recordSpotEvent(
            "call_partner",
            "tap",
            mapOf("order_state" to orderState)
        )
    }

    override fun logBackTap() {
        recordSpotEvent("back", "tap")
    }

    override fun logPayOnlineTap() {
        recordSpotEvent("pay_online", "tap")
    }

    // Track Methods

    override fun trackViewDetailsClicked(orderId: String, orderStatus: String) {
        // Every track method here passes OrderCategory.LOAD_ASSIST.value as the category, so spot
        // clicks carry that value under order_category; only the identifier changes from method to
        // method.
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.LOAD_ASSIST.value,
            eventIdentifier = OrderDetailsEvent.ViewDetailsClicked
        )
        recordEvent(event)
    }

    override fun trackViewItemsClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.LOAD_ASSIST.value,
            eventIdentifier = OrderDetailsEvent.ViewItemsClicked
        )
        recordEvent(event)
    }

    override fun trackTnCClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.LOAD_ASSIST.value,
            eventIdentifier = OrderDetailsEvent.TnCClicked
        )
        recordEvent(event)
    }

    override fun trackCallPartnerClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.LOAD_ASSIST.value,
            eventIdentifier = OrderDetailsEvent.CallPartnerClicked
        )
        recordEvent(event)
    }

    override fun trackContactUs(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.LOAD_ASSIST.value,
            eventIdentifier = OrderDetailsEvent.ContactUsClicked
        )
        recordEvent(event)
    }

    override fun trackCancelClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.LOAD_ASSIST.value,
            eventIdentifier = OrderDetailsEvent.CancelClicked
        )
        recordEvent(event)
    }

    override fun trackEditOrderClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.LOAD_ASSIST.value,
            eventIdentifier = OrderDetailsEvent.EditOrderClicked
        )
        // This is the last track method; the spot tracker has none beyond those its supertype
        // declares.
        recordEvent(event)
    }
}
