/*
 * Records click events from a payment-error prompt. Every event carries the same screen name,
 * order-type params and log tag.
 */
package app.paymentconfirm

import analytics.AnalyticsTracker
import app.booking2.BookingMode

class PaymentErrorAnalytics(
    private val analyticsManager: AnalyticsTracker,
    orderType: BookingMode
) {
    /**
     * Built once at construction and shared by both track methods; the order type's enum name is
     * lowercased.
     */
    private val eventParams = mapOf(
        "screen_name" to "s_order_review_screen",
        "order_type" to orderType.name.lowercase()
    )

    fun trackContinueWithCashClick() {
        analyticsManager.recordEvent(
            "cc_payment_error_continue_with_cash",
            eventParams,
            null,
            TAG
        )
    }

    fun trackPaytmAddMoneyClick() {
        analyticsManager.recordEvent(
            "cc_payment_error_paytm_add_money",
            eventParams,
            null,
            TAG
        )
    }

    companion object {
        /**
         * The tag is the class's simple name appended to a fixed prefix.
         */
        private val TAG =
            "ExampleLog.CustomerApp." + PaymentErrorAnalytics::class.simpleName
    }
}
