/*
 * Records taps on the courier order-tracking screen in two ways. The record*Tap methods send a
 * fixed event name with the shared screen_name property straight through the publisher. The track*
 * methods build a click event from an order summary and pass it to the recordEvent inherited from
 * BaseEventTracker. The two paths share only the immutable screen property map, and no call order
 * is required.
 */
package app.courier.ordertracking

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.order5.OrderCategory
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary

class BelreRixAnalytics(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * A single fixed entry reused by every record*Tap call, so those events carry the screen name
     * and nothing about the order.
     */
    private val screenProperties = mapOf(
        "screen_name" to "s_courier_order_tracking_screen"
    )

    /**
     * Every event sent here goes to both AnalyticsVendor.ALL and IXTELIN. Callers cannot choose
     * vendors, and properties are forwarded unchanged.
     */
    fun sendEvent(eventName: String, properties: Map<String, Any>) {
        analyticsEventsPublisher.recordEvent(
            eventName = eventName,
            properties,
            vendors = listOf(AnalyticsVendor.ALL, AnalyticsVendor.IXTELIN)
        )
    }

    /**
     * Each record*Tap method differs only in the EVENT_NAME constant it passes; none takes
     * arguments or adds per-call properties.
     */
    fun recordViewOrderDetailsTap() {
        sendEvent(
            eventName = ViewOrderDetailsTap.EVENT_NAME,
            properties = screenProperties
        )
    }

    fun recordContactUsTap() {
        sendEvent(
            eventName = ContactUsTap.EVENT_NAME,
            properties = screenProperties
        )
    }

    fun recordViewLordaNoTap() {
        sendEvent(
            eventName = ViewLordaNoTap.EVENT_NAME,
            properties = screenProperties
        )
    }

    fun recordShareTrackingOrderTap() {
        sendEvent(
            eventName = ShareTrackingOrderTap.EVENT_NAME,
            properties = screenProperties
        )
    }

    fun recordRestrictedItemsTap() {
        sendEvent(
            eventName = RestrictedItemsTap.EVENT_NAME,
            properties = screenProperties
        )
    }

    fun recordCancelOrderTap() {
        sendEvent(
            eventName = CancelOrderTap.EVENT_NAME,
            properties = screenProperties
        )
    }

    fun recordBackButtonTap() {
        sendEvent(
            eventName = BackButtonTap.EVENT_NAME,
            properties = screenProperties
        )
    }

    /**
     * Every track* method follows this shape: order attributes plus one OrderDetailsEvent
     * identifier, wrapped in a ClickEvent and handed to the base tracker's recordEvent through a
     * method reference.
     */
    fun trackShareClick(order: OrderSummary) {
        UserActionEvent.ClickEvent(
            attributes = orderProperties(order),
            eventIdentifiers = OrderDetailsEvent.ShareClicked
        ).let(this::recordEvent)
    }

    fun trackCancelClicked(order: OrderSummary) {
        UserActionEvent.ClickEvent(
            attributes = orderProperties(order),
            eventIdentifiers = OrderDetailsEvent.CancelClicked
        ).let(this::recordEvent)
    }

    fun trackContactUs(order: OrderSummary) {
        UserActionEvent.ClickEvent(
            attributes = orderProperties(order),
            eventIdentifiers = OrderDetailsEvent.ContactUsClicked
        ).let(this::recordEvent)
    }

    fun trackViewDetails(order: OrderSummary) {
        UserActionEvent.ClickEvent(
            attributes = orderProperties(order),
            eventIdentifiers = OrderDetailsEvent.ViewDetailsClicked
        ).let(this::recordEvent)
    }

    fun trackCallPartnerClicked(order: OrderSummary) {
        UserActionEvent.ClickEvent(
            attributes = orderProperties(order),
            eventIdentifiers = OrderDetailsEvent.CallPartnerClicked
        ).let(this::recordEvent)
    }

    companion object {
        /**
         * order_category is always the courier value whatever the order holds, and status is
         * lowercased with Kotlin's invariant-locale lowercase, so a status value "ONGOING" is sent
         * as "ongoing".
         */
        private fun orderProperties(orderSummary: OrderSummary): Map<String, Any> = mapOf(
            "order_id" to orderSummary.orderCrn,
            "order_category" to OrderCategory.COURIER.value,
            "status" to orderSummary.orderStatus.value.lowercase()
        )
    }

    /**
     * Compile-time constants, each read by exactly one record*Tap method above.
     */
    object ViewOrderDetailsTap {
        const val EVENT_NAME = "capp_s_courier_order_tracking_screen_view_order_details_tap"
    }

    object ContactUsTap {
        const val EVENT_NAME = "capp_s_courier_order_tracking_screen_contact_us_cta_tap"
    }

    object ViewLordaNoTap {
        const val EVENT_NAME = "capp_s_courier_order_tracking_screen_see_all_updates_tap"
    }

    object ShareTrackingOrderTap {
        const val EVENT_NAME = "capp_s_courier_order_tracking_screen_share_tracking_order_tap"
    }

    object RestrictedItemsTap {
        const val EVENT_NAME = "capp_s_courier_order_tracking_screen_restricted_items_tap"
    }

    object CancelOrderTap {
        const val EVENT_NAME = "capp_s_courier_order_tracking_screen_cancel_cta_tap"
    }

    object BackButtonTap {
        const val EVENT_NAME = "capp_s_courier_order_tracking_screen_back_button_tap"
    }
}
