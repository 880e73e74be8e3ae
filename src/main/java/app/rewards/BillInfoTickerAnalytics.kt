/*
 * Each method records one named event through the tracker, tagged with this class's log tag and
 * passing null as the third argument.
 */
package app.rewards

import analytics.AnalyticsTracker
import analytics.LogTagFactory

class BillInfoTickerAnalytics(private val analyticsManager: AnalyticsTracker) {

    /**
     * Sent with every event, so all four events carry the same screen_name.
     */
    private val analyticsParams: Map<String, String> = mapOf("screen_name" to "s_bill_info_ticker")

    fun logTickerTap() {
        analyticsManager.recordEvent(
            "bill_info_ticker_tap",
            analyticsParams,
            null,
            TAG
        )
    }

    fun logTickerTypeShown(tickerType: String) {
        analyticsManager.recordEvent(
            "bill_info_ticker_shown",
            analyticsParams + mapOf("type" to tickerType),
            null,
            TAG
        )
    }

    fun logViewDetailsTap() {
        analyticsManager.recordEvent(
            "bill_info_ticker_view_details_tap",
            analyticsParams,
            null,
            TAG
        )
    }

    fun recordMiraRexTickerShown() {
        analyticsManager.recordEvent(
            "capp.billInfoScreen.miraRexShown",
            analyticsParams,
            null,
            TAG
        )
    }

    companion object {
        private val TAG = LogTagFactory.createTag(BillInfoTickerAnalytics::class)
    }
}
