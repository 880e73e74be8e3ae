/*
 * Sends analytics for the order detail screen along two separate paths. The track… methods and a
 * few log… methods build typed event objects keyed by OrderDetailsEvent constants and pass them to
 * recordEvent, inherited from BaseEventTracker, which receives the EventRecorder at construction.
 * The other log… methods hand a short name to the private logEvent, which builds a full string
 * name and publishes it through AnalyticsEventPublisher. The class holds no state between calls,
 * so its methods can be called in any order.
 */
package app.orderdetail.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.order5.OrderCategory

/**
 * The eventPublisher is kept as a field for the string-named path, while eventRecorder goes only
 * to the BaseEventTracker constructor for the typed path.
 */
class OrderDetailsAnalyticsTracker(
    private val eventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder), OrderAnalyticsTracker {



    /**
     * Each track… method follows this shape and differs only in eventIdentifier. The category is
     * always VEHICLE_PLUS_LABOUR.value, so the caller cannot vary it, and the caller's orderId and
     * orderStatus are forwarded unchanged to ClickEventFactory.
     */
    override fun trackEditOrderClicked(orderId: String, orderStatus: String) {
        recordEvent(
            ClickEventFactory.getClickEvent(
                orderId = orderId,
                orderStatus = orderStatus,
                orderCategory = OrderCategory.VEHICLE_PLUS_LABOUR.value,
                eventIdentifier = OrderDetailsEvent.EditOrderClicked
            )
        )
    }

    override fun trackViewItemsClicked(orderId: String, orderStatus: String) {
        recordEvent(
            ClickEventFactory.getClickEvent(
                orderId = orderId,
                orderStatus = orderStatus,
                orderCategory = OrderCategory.VEHICLE_PLUS_LABOUR.value,
                eventIdentifier = OrderDetailsEvent.ViewItemsClicked
            )
        )
    }

    override fun trackViewDetailsClicked(orderId: String, orderStatus: String) {
        recordEvent(
            ClickEventFactory.getClickEvent(
                orderId = orderId,
                orderStatus = orderStatus,
                orderCategory = OrderCategory.VEHICLE_PLUS_LABOUR.value,
                eventIdentifier = OrderDetailsEvent.ViewDetailsClicked
            )
        )
    }

    override fun trackTnCClicked(orderId: String, orderStatus: String) {
        recordEvent(
            ClickEventFactory.getClickEvent(
                orderId = orderId,
                orderStatus = orderStatus,
                orderCategory = OrderCategory.VEHICLE_PLUS_LABOUR.value,
                eventIdentifier = OrderDetailsEvent.TnCClicked
            )
        )
    }

    override fun trackCallPartnerClicked(orderId: String, orderStatus: String) {
        recordEvent(
            ClickEventFactory.getClickEvent(
                orderId = orderId,
                orderStatus = orderStatus,
                orderCategory = OrderCategory.VEHICLE_PLUS_LABOUR.value,
                eventIdentifier = OrderDetailsEvent.CallPartnerClicked
            )
        )
    }

    override fun trackContactUs(orderId: String, orderStatus: String) {
        recordEvent(
            ClickEventFactory.getClickEvent(
                orderId = orderId,
                orderStatus = orderStatus,
                orderCategory = OrderCategory.VEHICLE_PLUS_LABOUR.value,
                eventIdentifier = OrderDetailsEvent.ContactUsClicked
            )
        )
    }

    override fun trackCancelClicked(orderId: String, orderStatus: String) {
        recordEvent(
            ClickEventFactory.getClickEvent(
                orderId = orderId,
                orderStatus = orderStatus,
                orderCategory = OrderCategory.VEHICLE_PLUS_LABOUR.value,
                eventIdentifier = OrderDetailsEvent.CancelClicked
            )
        )
    }

    override fun logScreenViewed() {
        logEvent("screen_viewed")
    }

    override fun logBackTap() {
        logEvent("back", "tap")
    }

    override fun logEmailSupportTap() {
        logEvent("email_us", "tap")
    }

    override fun logCallSupportTap() {
        logEvent("call_us", "tap")
    }

    override fun logPayOnlineTap() {
        logEvent("pay_online", "tap")
    }

    override fun logContactUsBottomSheetTap() {
        logEvent("contact_us", "tap")
    }


    override fun logCancelOrderTap() {
        logEvent("cancel", "tap")
    }

    /**
     * With subreason = null, Kotlin's toString on a nullable value gives the four-character text
     * "null", so the sub-reason key is always present in the map. For example, reason "late" and
     * subreason null give {"reason" to "late", "sub-reason" to "null"}.
     */
    override fun logOrderCancelled(reason: String, subreason: String?) {
        logEvent(
            "cancel_confirm", params = mapOf(
                "reason" to reason,
                "sub-reason" to subreason.toString()
            )
        )
    }

    override fun logViewItemTap() {
        logEvent("view_items", "tap")
    }

    override fun logTncTap() {
        logEvent("tnc", "tap")
    }

    override fun logEditOrderTap() {
        logEvent("edit_order", "tap")
    }

    /**
     * This is the only string-named event here that sends a property besides the cancel
     * confirmation. The caller's orderState is passed under the key order_state.
     */
    override fun logCallPartnerTap(orderState: String) {
        logEvent("call_partner", "tap", mapOf("order_state" to orderState))
    }

    /**
     * Unlike the other methods, this one is not an interface override, so it is reachable only
     * through this concrete type. It tags the click with a fixed screen_name attribute.
     */
    fun logModifyOrderTap() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("screen_name" to "pnm_vnl_order_detail"),
                eventIdentifiers = OrderDetailsEvent.ModifyClicked
            )
        )
    }

    /**
     * This passes null attributes, so the click carries only the OrderCardClickedEventIdentifier
     * with no extra properties.
     */
    override fun logOrderCardTap() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = OrderDetailsEvent.OrderCardClickedEventIdentifier
            )
        )
    }


    /**
     * Despite the method name, this records an ImpressionEvent.ViewShownEvent rather than a click
     * event. It attaches the order id under order_id.
     */
    override fun logContactUsClicked(orderId: String) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "order_id" to orderId
                ),
                eventIdentifiers = OrderDetailsEvent.ContactSupportClickedEventIdentifier
            )
        )
    }

    /**
     * The flag is sent as a Boolean value, not as text, under design_system_powered, so the
     * attribute map carries a mixed value type.
     */
    override fun logOrderDetailScreenLoaded(designSystemPoweredOrderDetailEnabled: Boolean) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "design_system_powered" to designSystemPoweredOrderDetailEnabled
                ),
                eventIdentifiers = OrderDetailsEvent.OrderDetailScreenViewedEventIdentifier
            )
        )
    }

    /**
     * This is shared by every string-named log… method. Only eventName is required, and a missing
     * suffix or params map is simply left out.
     */
    private fun logEvent(
        eventName: String,
        suffix: String? = null,
        params: Map<String, Any>? = null
    ) {
        val base = "capp_pnm_vnl_order_detail_$eventName"
        // The suffix is joined with an underscore only when it is non-null. "back" with "tap"
        // gives capp_pnm_vnl_order_detail_back_tap, while "screen_viewed" with no suffix stays
        // capp_pnm_vnl_order_detail_screen_viewed.
        val fullEventName = suffix?.let { base.plus("_$it") } ?: base
        // The destination list is always the single AnalyticsVendor.ALL entry, and portal is
        // always null, so callers cannot target a vendor.
        val eventDestinations = listOf(AnalyticsVendor.ALL)
        eventPublisher.recordEvent(
            eventName = fullEventName,
            properties = params,
            portal = null,
            vendors = eventDestinations
        )
        println("MILESTONE: Event: $fullEventName")
    }

    companion object
}
