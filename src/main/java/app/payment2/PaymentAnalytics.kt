/*
 * Reports payment-screen analytics through two channels. Row and button clicks go straight to the
 * AnalyticsTracker with a string event name and the shared screen-name parameter. Add-money clicks
 * and credit loads instead build typed events and pass them to the recordEvent method inherited
 * from BaseEventTracker, which is backed by the given EventRecorder.
 */
package app.payment2

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import payment.events.PaymentEvent

class PaymentAnalytics(
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    private val screenParams = mapOf("screen_name" to "s_payment_screen")

    /**
     * Each of the string-named methods sends the same screenParams map and TAG; only the event
     * name differs.
     */
    fun trackIxroTroRowClick() {
        analyticsManager.recordEvent("payment_paytm_connect_row", screenParams, tag = TAG)
    }

    fun trackPaytmConnectedRowClick() {
        analyticsManager.recordEvent("payment_paytm_connected_row", screenParams, tag = TAG)
    }

    fun trackCreditsRowClick() {
        analyticsManager.recordEvent("payment_porter_credits_row", screenParams, tag = TAG)
    }

    fun trackIxroTroClick() {
        analyticsManager.recordEvent("b_payment_paytm_connect", screenParams, tag = TAG)
    }

    fun trackPaytmAddMoneyClick() {
        analyticsManager.recordEvent("b_payment_paytm_add_money", screenParams, tag = TAG)
    }

    fun trackCreditsAddMoneyClick() {
        analyticsManager.recordEvent("b_payment_porter_credits", screenParams, tag = TAG)
    }

    /**
     * Uses the typed channel with no attributes; the event's identity comes from
     * PaymentEvent.AddMoneyClicked.
     */
    fun trackPaymentAddMoneyClicked() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = emptyMap(),
                eventIdentifiers = PaymentEvent.AddMoneyClicked
            )
        )
    }

    fun trackPaymentPorterCreditLoaded(amount: Double) {
        // The amount is sent as an attribute, so 250.0 gives {amount=250.0}, alongside a fixed
        // launched-item label.
        val params = mapOf("amount" to amount)
        recordEvent(
            event = ImpressionEvent.LaunchEvent(
                attributes = params,
                itemLaunched = "Payment Screen",
                eventIdentifiers = PaymentEvent.PorterCreditLoaded
            )
        )
    }

    companion object {
        val TAG: String = LogTagFactory.createTag(PaymentAnalytics::class)
    }
}
