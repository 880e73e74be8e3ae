/*
 * Sends payment selector screen events through the tracker, each with the shared screen_name
 * parameter and one tag for the class. Pay success and pay failure use the same event name and
 * differ only by the added failure_reason parameter. Both put the payable amount, as a double, in
 * the extra params, while the pop-up and connect events send none.
 */
package app.payment4

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import app.ui.res.Money

class PaymentAnalytics(
    private val analyticsManager: AnalyticsTracker
) {

    /**
     * Every event adds its own map after this one with plus, so an added key with the same name
     * would replace the screen name.
     */
    private val commonParams = mapOf("screen_name" to "s_payment_selector_screen")

    fun trackPayClickSuccess(paymentMode: String, amount: Money) {
        analyticsManager.recordEvent(
            eventName = "b_pmss_pay",
            params = commonParams + mapOf("payment_mode" to paymentMode),
            extraParams = mapOf("payable_amount" to amount.amountInDouble),
            tag = tag
        )
    }

    fun trackPayClickFailure(paymentMode: String, amount: Money, failureReason: String) {
        analyticsManager.recordEvent(
            eventName = "b_pmss_pay",
            params = commonParams + mapOf(
                "payment_mode" to paymentMode,
                "failure_reason" to failureReason
            ),
            extraParams = mapOf("payable_amount" to amount.amountInDouble),
            tag = tag
        )
    }

    fun trackLowBalance() {
        analyticsManager.recordEvent(
            eventName = "pop_up_shown",
            params = commonParams + mapOf("pop_up_name" to "paytm_low_balance"),
            extraParams = null,
            tag = tag
        )
    }

    fun trackIxroTroEvent() {
        analyticsManager.recordEvent(
            eventName = "b_pmss_connect",
            params = commonParams,
            extraParams = null,
            tag = tag
        )
    }

    companion object {
        /**
         * Created once in the companion object and shared by every instance.
         */
        private val tag = LogTagFactory.createTag(PaymentAnalytics::class)
    }
}
