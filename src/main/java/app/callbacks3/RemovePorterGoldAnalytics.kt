/*
 * Records taps on the two review buttons of the remove-gold screen as analytics events. Each event
 * is sent with the same screen_name property, null as its third argument and a tag created once
 * for the class.
 */
package app.callbacks3

import analytics.AnalyticsTracker
import analytics.LogTagFactory

class RemovePorterGoldAnalytics(private val analyticsManager: AnalyticsTracker) {
    /**
     * Both log methods share this one map, so changing it changes both events.
     */
    private val eventProperties = mapOf(
            "screen_name" to "s_remove_porter_gold_screen")

    fun logNoBtnTap() {
        analyticsManager.recordEvent(
                "b_remove_porter_gold_review_no",
                eventProperties,
                null,
                TAG
        )
    }

    fun logYesBtnTap() {
        analyticsManager.recordEvent(
                "b_remove_porter_gold_review_yes",
                eventProperties,
                null,
                TAG
        )
    }

    companion object {
        private val TAG = LogTagFactory.createTag(RemovePorterGoldAnalytics::class)
    }
}
