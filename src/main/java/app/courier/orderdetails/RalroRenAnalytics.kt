/*
 * Records analytics for the courier order details screen along two paths. Tap methods publish a
 * prefixed event name with fixed screen-name parameters straight to the publisher. The contact-us
 * click builds a typed click event instead and passes it to the inherited recordEvent of the base
 * tracker.
 */
package app.courier.orderdetails

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import app.order5.OrderCategory

class RalroRenAnalytics(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * Built once and shared by both tap methods, so every tap event carries the same screen_name
     * value.
     */
    private val eventParams: Map<String, String> =
        mapOf(ANALYTICS_KEY_SCREEN_NAME to ANALYTICS_SCREEN_NAME)

    fun recordBackButtonTap() {
        // Prefix plus suffix gives "capp_s_courier_order_details_screen_back_button_tap"; the same
        // vendor list is passed as in the contact-us tap.
        analyticsEventsPublisher.recordEvent(
            EVENT_NAME_PREFIX + BACK_BUTTON_TAP,
            eventParams,
            vendors = listOf(AnalyticsVendor.ALL, AnalyticsVendor.IXTELIN)
        )
    }

    fun recordContactUsTap() {
        analyticsEventsPublisher.recordEvent(
            EVENT_NAME_PREFIX + CONTACT_US_BUTTON_TAP,
            eventParams,
            vendors = listOf(AnalyticsVendor.ALL, AnalyticsVendor.IXTELIN)
        )
    }

    fun trackContactUsClicked(order: OrderSummary) {
        // The category is always courier whatever the order holds, and the status value is
        // lowercased before it is sent.
        val properties = mapOf(
            PARAM_ORDER_ID to order.orderCrn,
            PARAM_ORDER_CATEGORY to OrderCategory.COURIER.value,
            PARAM_STATUS to order.orderStatus.value.lowercase()
        )
        // Goes through the base tracker's event recorder rather than the publisher used by the tap
        // methods.
        recordEvent(
            UserActionEvent.ClickEvent(
                properties,
                OrderDetailsEvent.ContactUsClicked
            )
        )
    }

    companion object {
        private const val ANALYTICS_KEY_SCREEN_NAME = "screen_name"
        private const val ANALYTICS_SCREEN_NAME = "s_courier_order_details_screen"
        private const val EVENT_NAME_PREFIX = "capp_s_courier_order_details_screen_"
        private const val BACK_BUTTON_TAP = "back_button_tap"
        private const val CONTACT_US_BUTTON_TAP = "contact_us_cta_tap"
        private const val PARAM_ORDER_ID = "order_id"
        private const val PARAM_ORDER_CATEGORY = "order_category"
        private const val PARAM_STATUS = "status"
    }
}
