/*
 * Records one analytics event for a subscription badge click, with two null arguments and a log
 * tag built from the class name.
 */
package app.subscriptioncard

import analytics.AnalyticsTracker

class SubscriptionCardAnalytics(
        private val analyticsManager: AnalyticsTracker
) {

    companion object {
        private val logTag = "TheExampleLog.CustomerApp.${SubscriptionCardAnalytics::class.simpleName}"
    }

    fun trackSubscriptionCardClick() {
        analyticsManager.recordEvent(
                "b_hs_subscription_badge_click",
                null,
                null,
                logTag,
        )
    }
}
