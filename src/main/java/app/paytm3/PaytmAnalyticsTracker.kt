/*
 * Records Paytm add-money analytics events, merging each event's parameters with a fixed
 * screen_name entry and logging them under this class's tag.
 */
package app.paytm3

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import app.check.Helpers

class PaytmAnalyticsTracker(private val analyticsManager: AnalyticsTracker) {

    private val defaultParams = mapOf(Pair("screen_name", "payTM_web_view_screen"))

    fun trackAddMoneyStatus(status: Boolean) {
        val params = Helpers.mapOfBoolean("add_money_status", status)
        // With Map plus, keys in params override defaultParams when they collide.
        analyticsManager.recordEvent("paytm_add_money_status", defaultParams + params, null, TAG)
    }

    /**
     * The url may be null and is recorded as given.
     */
    fun trackInvalidCallbackUrl(url: String?) =
        analyticsManager.recordEvent("invalid_callback_url", defaultParams + mapOf(Pair("url", url)), null, TAG)

    companion object {
        private val TAG = LogTagFactory.createTag(PaytmAnalyticsTracker::class)
    }

}
