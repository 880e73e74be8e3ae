/*
 * Records subscription help-info screen events through the analytics tracker. Each event carries
 * the same screen parameters and a class tag built once.
 */
package app.subscription.helpinfo

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import app.check.mapOfPair

class SubscriptionHelpInfoAnalytics(
    private val analyticsManager: AnalyticsTracker
) {
    /**
     * All three events share this map, so every event reports the same screen_name.
     */
    private val screenParams = mapOf(
        "screen_name" to "s_subscription_help_info"
    )

    companion object {
        private val TAG = LogTagFactory.createTag(SubscriptionHelpInfoAnalytics::class)
    }

    fun logCancelButtonClick() {
        analyticsManager.recordEvent(
            eventName = "b_subscription_help_info_cancel",
            params = screenParams,
            extraParams = null,
            tag = TAG
        )
    }

    fun logNeedHelpQuestionOpened(requestCode: Int) {
        // Only this event sends extra parameters, built from the request code with the key
        // request_code. The other two events pass null.
        val secretEventParams = requestCode.mapOfPair("request_code")
        analyticsManager.recordEvent(
            eventName = "need_help_question_opened",
            params = screenParams,
            extraParams = secretEventParams,
            tag = TAG
        )
    }

    fun logPolicyCancelBtnTap() {
        analyticsManager.recordEvent(
            eventName = "b_policy_cancel_membership",
            params = screenParams,
            extraParams = null,
            tag = TAG
        )
    }
}
