/*
 * Records gold-screen analytics through the shared tracker. The page-loaded event carries a fixed
 * screen-name parameter and a log tag built from this class.
 */
package app.gold.container

import analytics.AnalyticsTracker
import analytics.LogTagFactory

class PorterGoldAnalytics(
    private val analyticsManager: AnalyticsTracker,
) {

    private val screenParams = mapOf(
        "screen_name" to "s_porter_gold"
    )

    fun trackPorterGoldPageLoaded() {
        analyticsManager.recordEvent(
            "porter_gold_page_loaded",
            screenParams,
            null,
            TAG,
        )
    }

    private companion object {
        val TAG = LogTagFactory.createTag(PorterGoldAnalytics::class)
    }
}
