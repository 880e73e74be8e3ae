/*
 * Records analytics events for the checkout payment-mode screen. Calls go out by two routes.
 * trackAddMoneyClicked hands a click event with the vehicle id to the inherited recordEvent of
 * BaseEventTracker. Every other method calls analyticsManager.recordEvent with a fixed event name,
 * the screen properties map, a null third argument and the class tag. Each method records one
 * event on its own, so callers need no call order. The only shared values are the tag and the
 * properties map, and neither changes after construction.
 */
package app.payment.paytm

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics6.ProductFlowEvent.AddMoneyClicked as AddMoneyClickedEvent

class PaymentModeAnalyticsTracker(
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

    companion object {
        /**
         * Built once from the class and passed as the tag on every analyticsManager call here, so
         * all these events carry the same log tag.
         */
        val tag = LogTagFactory.createTag(PaymentModeAnalyticsTracker::class)
    }

    /**
     * Read-only map shared by the analyticsManager events; each of them sends screen_name with the
     * same fixed value.
     */
    private val screenProperties = mapOf("screen_name" to "checkout_payment_mode_screen")

    /**
     * Takes the inherited recordEvent route, not analyticsManager, so this event carries
     * vehicle_id and the AddMoneyClicked identifiers instead of the screen properties.
     */
    fun trackAddMoneyClicked(vehicleId: Int) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("vehicle_id" to vehicleId),
                eventIdentifiers = AddMoneyClickedEvent
            )
        )
    }

    fun trackAddPrideFenClicked() {
        analyticsManager.recordEvent(
            eventName = "cc_review_add_porter_credits_clicked",
            params = screenProperties,
            null,
            tag = tag
        )
    }

    fun trackAddPrideFenAlertShown() {
        analyticsManager.recordEvent(
            eventName = "cc_review_add_porter_credits_alert_shown",
            params = screenProperties,
            null,
            tag = tag
        )
    }

    fun trackBusinessAccountClicked() {
        analyticsManager.recordEvent(
            eventName = "cc_review_business_account_clicked",
            params = screenProperties,
            null,
            tag = tag
        )
    }

    fun trackCashButtonClicked() {
        analyticsManager.recordEvent(
            eventName = "cc_review_cash_clicked",
            params = screenProperties,
            null,
            tag = tag
        )
    }

    fun trackConfirmButtonClicked() {
        analyticsManager.recordEvent(
            eventName = "cc_review_confirm_button_clicked",
            params = screenProperties,
            null,
            tag = tag
        )
    }

    fun trackConnectPaytmClicked() {
        analyticsManager.recordEvent(
            eventName = "cc_review_connect_paytm_clicked",
            params = screenProperties,
            null,
            tag = tag
        )
    }

    fun trackPaytmAddMoneyClicked() {
        analyticsManager.recordEvent(
            eventName = "cc_review_paytm_add_money_clicked",
            params = screenProperties,
            null,
            tag = tag
        )
    }

    fun trackPaytmRadioButtonClicked() {
        analyticsManager.recordEvent(
            eventName = "cc_review_paytm_radio_button_clicked",
            params = screenProperties,
            null,
            tag = tag
        )
    }

    fun trackPrideFenToggleClicked(isSuccess: Boolean) {
        // The plus operator returns a new map, so screenProperties itself stays unchanged. The
        // result holds two entries, for example screen_name plus is_success = false.
        val properties = screenProperties + mapOf("is_success" to isSuccess)
        analyticsManager.recordEvent(
            eventName = "cc_review_porter_credits_toggle_clicked",
            params = properties,
            null,
            tag = tag
        )
    }
}
