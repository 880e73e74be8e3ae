/*
 * Records wallet-screen taps through AnalyticsTracker, and both events share the screen_name map
 * and a class-based log tag.
 */
package pridefen

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import app.ui.res.Money

class PorterWalletAnalytics(
    private val analyticsManager: AnalyticsTracker
) {
    fun trackAddMoneyClick() {
        analyticsManager.recordEvent("b_pws_add_money", screenParams, null, tag = TAG)
    }

    /**
     * Sends the amount in the third argument, where the add-money event passes null.
     */
    fun trackPayClick(amount: Money) {
        analyticsManager.recordEvent(
            "b_pws_pay_money",
            screenParams,
            mapOf("payable_amount" to amount.amountInDouble),
            tag = TAG
        )
    }

    companion object {
        private val screenParams = mapOf("screen_name" to "s_porter_wallet_screen")
        private val TAG = LogTagFactory.createTag(PorterWalletAnalytics::class)
    }
}
