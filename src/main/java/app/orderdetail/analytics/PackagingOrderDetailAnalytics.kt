/*
 * Records analytics for the order detail screen of packaging orders through two channels. Most log
 * methods build a prefixed event name and send it through the injected publisher to all vendors,
 * with optional string parameters, and also print the name to standard output. The screen-loaded,
 * order-card and contact-us log methods, and every track method, instead hand a typed event to
 * recordEvent, which comes from a supertype. The track methods all go through ClickEventFactory
 * with the PNM category, so their events share the order_id, order_category and status attributes.
 * The class itself keeps no state besides the publisher, and its methods can be called in any
 * order.
 */
package app.orderdetail.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent
import analytics.event.ImpressionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.order5.OrderCategory

/**
 * The recorder is not stored here but is passed to BaseEventTracker; recordEvent is not defined in
 * this class and is inherited.
 */
class PackagingOrderDetailAnalytics(
    private val eventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder), OrderAnalyticsTracker {

    /**
     * The name is the prefix plus eventName, then an underscore and the suffix when one is given:
     * ("email_us", "tap") yields capp_pnm_ord_det_email_us_tap, while ("land") with no suffix
     * yields capp_pnm_ord_det_land.
     */
    private fun recordPackingEvent(
        eventName: String,
        suffix: String? = null,
        params: Map<String, String>? = null
    ) {
        var fullName = "capp_pnm_ord_det_$eventName"
        // An empty suffix is not null, so it still appends a trailing underscore.
        if (suffix != null) {
            fullName = "${fullName}_$suffix"
        }
        // Params are forwarded as given and stay null when the caller supplies none; the vendor
        // list holds only AnalyticsVendor.ALL.
        eventPublisher.recordEvent(fullName, params, null, listOf(AnalyticsVendor.ALL))
        // The print runs after publishing on every call and shows only the name, not the params.
        println("MILESTONE: Event: $fullName")
    }

    override fun logScreenViewed() {
        recordPackingEvent("land")
    }

    /**
     * The boolean is stored as the text "true" or "false" because the attributes map holds
     * strings.
     */
    override fun logOrderDetailScreenLoaded(designSystemPowered: Boolean) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                mapOf("design_system_powered" to designSystemPowered.toString()),
                OrderDetailsEvent.OrderDetailScreenViewedEventIdentifier
            )
        )
    }

    override fun logOrderCardTap() {
        // Sent with no attributes at all, unlike the factory-built clicks further down.
        recordEvent(UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = OrderDetailsEvent.OrderCardClickedEventIdentifier))
    }

    override fun logContactUsClicked(orderId: String) {
        // The order id is not part of the recorded event
        recordEvent(ImpressionEvent.ViewShownEvent(null, OrderDetailsEvent.ContactSupportClickedEventIdentifier))
    }

    override fun logEmailSupportTap() {
        recordPackingEvent("email_us", "tap")
    }

    override fun logCallSupportTap() {
        // The name part here is contact_supp, which gives capp_pnm_ord_det_contact_supp_tap.
        recordPackingEvent("contact_supp", "tap")
    }

    override fun logTncTap() {
        recordPackingEvent("tnc", "tap")
    }

    override fun logContactUsBottomSheetTap() {
        recordPackingEvent("contact_us", "tap")
    }

    override fun logViewItemTap() {
        recordPackingEvent("view_items", "tap")
    }

    override fun logCancelOrderTap() {
        recordPackingEvent("cancel", "tap")
    }

    override fun logEditOrderTap() {
        recordPackingEvent("edit_order", "tap")
    }

    /**
     * Declared without override, so no supertype requires it; the service title is sent under the
     * key type, e.g. capp_pnm_ord_det_add_packaging_service_tap with type set to the title.
     */
    fun logAddPackagingServiceTap(serviceTitle: String) {
        recordPackingEvent("add_packaging_service", "tap", mapOf("type" to serviceTitle))
    }

    fun logUndoPackagingServiceTap(serviceTitle: String) {
        recordPackingEvent("undo_packaging_service", "tap", mapOf("type" to serviceTitle))
    }

    /**
     * Same shape as the add and undo service taps; only the event name differs.
     */
    fun logRemovePackagingServiceCardTap(serviceTitle: String) {
        recordPackingEvent("remove_packaging_service_card", "tap", mapOf("type" to serviceTitle))
    }

    /**
     * The named argument skips the suffix, so the name ends in cancel_confirm; a null subReason is
     * sent as the text "null", because toString on a null reference returns that string.
     */
    override fun logOrderCancelled(reason: String, subReason: String?) {
        recordPackingEvent(
            "cancel_confirm",
            params = mapOf(
                "reason" to reason,
                "sub-reason" to subReason.toString()
            )
        )
    }

    /**
     * orderState is passed through unchanged under the key order_state.
     */
    override fun logCallPartnerTap(orderState: String) {
        recordPackingEvent(
            "call_partner",
            "tap",
            mapOf("order_state" to orderState)
        )
    }

    override fun logBackTap() {
        recordPackingEvent("back", "tap")
    }

    override fun logPayOnlineTap() {
        recordPackingEvent("pay_online", "tap")
    }

    // Track Methods

    override fun trackViewDetailsClicked(orderId: String, orderStatus: String) {
        // The track methods differ only in their identifier; the category is fixed to
        // OrderCategory.PNM.value, so each event carries order_id, order_category and status.
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.ViewDetailsClicked
        )
        recordEvent(event)
    }

    override fun trackViewItemsClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.ViewItemsClicked
        )
        recordEvent(event)
    }

    override fun trackTnCClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.TnCClicked
        )
        recordEvent(event)
    }

    override fun trackCallPartnerClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.CallPartnerClicked
        )
        recordEvent(event)
    }

    override fun trackContactUs(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.ContactUsClicked
        )
        recordEvent(event)
    }

    override fun trackCancelClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.CancelClicked
        )
        recordEvent(event)
    }

    override fun trackEditOrderClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.EditOrderClicked
        )
        recordEvent(event)
    }

    // Packaging specific tracks

    fun trackAddPackingClicked(orderId: String, orderStatus: String) {
        // These packaging track methods are declared without override but follow the same factory
        // pattern.
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.AddPackingClicked
        )
        recordEvent(event)
    }

    fun trackUndoPackingClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.UndoPackingClicked
        )
        recordEvent(event)
    }

    fun trackUndoPackingYesClicked(orderId: String, orderStatus: String) {
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.UndoPackingYesClicked
        )
        recordEvent(event)
    }

    fun trackPayOnlineClicked(orderId: String, orderStatus: String) {
        // Shares its name with logPayOnlineTap, which goes through the publisher; this method
        // sends a typed click instead.
        val event = ClickEventFactory.getClickEvent(
            orderId = orderId,
            orderStatus = orderStatus,
            orderCategory = OrderCategory.PNM.value,
            eventIdentifier = OrderDetailsEvent.PayOnlineClicked
        )
        recordEvent(event)
    }

    companion object
}
