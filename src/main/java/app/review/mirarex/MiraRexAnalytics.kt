/*
 * Sends the order review screen's coin events to the analytics publisher. Every event goes through
 * trackEvent, which adds a fixed screen_name parameter and targets the same three vendors.
 */
package app.review.mirarex

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor

class MiraRexAnalytics(private val analyticsEventsPublisher: AnalyticsEventPublisher) {
    /**
     * Caller params are added after defaultParams, so a caller's screen_name key would replace the
     * default one.
     */
    private fun trackEvent(eventName: String, params: Map<String, Any?> = emptyMap()) {
        val defaultParams = mapOf("screen_name" to "porter_coins")
        val eventVendors = listOf(AnalyticsVendor.AWS, AnalyticsVendor.FACEBOOK, AnalyticsVendor.FIREBASE)
        analyticsEventsPublisher.recordEvent(eventName, defaultParams + params, vendors = eventVendors)
    }

    fun recordMiraRexInfoDisplayed(totalCoins: Int, previousMiraRex: Int) {
        // new_value carries the current coin total and old_value the earlier count.
        trackEvent("capp.orderreview.displayedcoins", mapOf("new_value" to totalCoins, "old_value" to previousMiraRex))
    }

    fun recordRedeemButtonTap() {
        trackEvent("capp.orderreview.redeemclick")
    }

    companion object
}
