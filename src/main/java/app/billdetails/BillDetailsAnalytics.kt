/*
 * Records analytics for the bill details screen along two paths. The five interaction methods each
 * send a named event through the publisher via logEvent, carrying a fixed screen_name attribute
 * and addressed to all vendors. trackBillDetailsLoaded instead builds an impression launch event
 * from the order attributes and the parent service type, and records it through the recordEvent
 * inherited from the base tracker, which is backed by the recorder. Both paths read only
 * constructor state, so the methods can be called in any order.
 */
package app.billdetails

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.trip4.toAttributeName
import billdetails3.BillDetailsEvent

class BillDetailsAnalytics(
    eventRecorder: EventRecorder,
    private val eventPublisher: AnalyticsEventPublisher,
    private val params: BillDetailsParams
) : BaseEventTracker(eventRecorder) {

    companion object {
        private const val BILL_DETAILS_SCREEN = "bill_details"

        private const val ORDER_ID = "order_id"
        private const val VEHICLE_ID = "vehicle_id"
        private const val VEHICLE_NAME = "vehicle_name"
        private const val ORDER_STATE = "order_state"
        private const val PARENT_SCREEN = "parent_screen"

        private const val LOG_BILL_DETAILS_PROMO_SHOWN = "b_bill_details_porter_gold_promo_shown"
        private const val LOG_BILL_DETAILS_PROMO_CLICKED = "b_bill_details_porter_gold_promo_clicked"
        private const val LOG_BILL_DETAILS_ARROW_SHOWN = "b_bill_details_porter_gold_fees_arrow_shown"
        private const val LOG_BILL_DETAILS_ARROW_TAP = "b_bill_details_porter_gold_fees_arrow"
        private const val LOG_REMOVE_PORTER_GOLD_TAP = "b_bill_details_remove_porter_gold"
    }

    /**
     * One map is built per instance and reused by every logEvent call, so all interaction events
     * carry the same screen attribute.
     */
    private val screenParams: Map<String, String> = mapOf(
        "screen_name" to "s_bill_details_screen"
    )

    /**
     * The third argument is always null here, and the vendor list is always AnalyticsVendor.ALL.
     */
    private fun logEvent(eventName: String) {
        eventPublisher.recordEvent(eventName, screenParams, null, listOf(AnalyticsVendor.ALL))
    }

    fun logPorterGoldFeesArrowShown() {
        logEvent(LOG_BILL_DETAILS_ARROW_SHOWN)
    }

    fun logPorterGoldFeesArrowTap() {
        logEvent(LOG_BILL_DETAILS_ARROW_TAP)
    }

    fun logPorterGoldPromoClicked() {
        logEvent(LOG_BILL_DETAILS_PROMO_CLICKED)
    }

    fun logPorterGoldPromoShown() {
        logEvent(LOG_BILL_DETAILS_PROMO_SHOWN)
    }

    fun logRemovePorterGoldBtnTap() {
        logEvent(LOG_REMOVE_PORTER_GOLD_TAP)
    }

    /**
     * Order fields are read from params at call time, so each call reflects the current
     * OrderAttribute.
     */
    fun trackBillDetailsLoaded() {
        val orderAttribute = params.orderAttribute
        val parent = params.parent
        val orderParams = mapOf(
            ORDER_ID to orderAttribute.orderId,
            VEHICLE_ID to orderAttribute.vehicleId,
            VEHICLE_NAME to orderAttribute.vehicleName,
            ORDER_STATE to orderAttribute.orderStatus
        )
        // Map plus keeps the left side's keys first and lets the right side win on duplicate keys.
        // The five keys here are distinct, so for example the parent screen key and the four order
        // keys all survive.
        val tracker = mapOf(PARENT_SCREEN to parent.toAttributeName()) + orderParams

        recordEvent(
            ImpressionEvent.LaunchEvent(
                tracker,
                itemLaunched = BILL_DETAILS_SCREEN,
                eventIdentifiers = BillDetailsEvent.BillDetailsLoaded
            )
        )
    }
}
