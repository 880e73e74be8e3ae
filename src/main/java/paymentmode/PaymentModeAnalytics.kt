/*
 * Records review payment-mode screen events through the analytics manager, each with the same
 * screen-name parameter, a null third argument and the review log tag. Each method sends one fixed
 * event name, except that the business-account visibility call picks between two names and the
 * toggle call adds a state entry to the parameters.
 */
package paymentmode

import androidx.compose.runtime.internal.StabilityInferred
import analytics2.AnalyticsTracker as AnalyticsManager
import app.review.analytics.ReviewAnalytics

@StabilityInferred(parameters = 0)
class PaymentModeAnalytics(
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Built once per instance and shared by every event, so changing this value changes the screen
     * name on all of them.
     */
    private val screenParams = mapOf(
        "screen_name" to "s_review_payment_mode_Screen"
    )

    fun trackBusinessAccountClicked() {
        analyticsManager.recordEventKt("cc_review_business_account_clicked", screenParams, null, ReviewAnalytics.LOG_TAG)
    }

    fun trackBusinessAccountVisibility(visible: Boolean) {
        // Visible true sends the shown event and false sends the not-shown event. Both use the
        // same screen parameters.
        val event = if (visible) "cc_review_business_account_shown" else "cc_review_business_account_not_shown"
        analyticsManager.recordEventKt(event, screenParams, null, ReviewAnalytics.LOG_TAG)
    }

    fun trackPrideFenToggleClicked(state: Boolean) {
        // The plus operator builds a new map, so screenParams stays unchanged. For example, state
        // true sends screen_name plus state set to true.
        analyticsManager.recordEventKt(
            "cc_review_porter_credits_toggle_clicked",
            screenParams + mapOf(
                "state" to state
            ),
            null,
            ReviewAnalytics.LOG_TAG
        )
    }

    fun trackAddPrideFenClicked() {
        analyticsManager.recordEventKt("cc_review_add_porter_credits_clicked", screenParams, null, ReviewAnalytics.LOG_TAG)
    }
    fun trackCashButtonClicked() {
        analyticsManager.recordEventKt("cc_review_cash_clicked", screenParams, null, ReviewAnalytics.LOG_TAG)
    }
    fun trackConfirmButtonClicked() {
        analyticsManager.recordEventKt("cc_review_confirm_button_clicked", screenParams, null, ReviewAnalytics.LOG_TAG)
    }
    fun trackConnectPaytmClicked() {
        analyticsManager.recordEventKt("cc_review_connect_paytm_clicked", screenParams, null, ReviewAnalytics.LOG_TAG)
    }
    fun trackPaytmAddMoneyClicked() {
        analyticsManager.recordEventKt("cc_review_paytm_add_money_clicked", screenParams, null, ReviewAnalytics.LOG_TAG)
    }
    fun trackPaytmRadioButtonClicked() {
        analyticsManager.recordEventKt("cc_review_paytm_radio_button_clicked", screenParams, null, ReviewAnalytics.LOG_TAG)
    }
}
