/*
 * Records the two answers on the subscription cancel confirmation screen, sending each as a named
 * event with a shared screen_name property, a null third argument and a tag built from this class.
 */
package app.subscriptioncancel

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SubscriptionCancelAnalytics(
    private val analyticsManager: AnalyticsTracker
) {
    private val screenParams = mapOf(
        "screen_name" to "s_subscription_cancel_confirmation"
    )

    fun logCancelConfirmationYesButtonClick() {
        analyticsManager.recordEvent(
            "b_subscription_cancel_confirmation_yes",
            screenParams,
            null,
            TAG
        )
    }

    fun logCancelConfirmationNoButtonClick() {
        analyticsManager.recordEvent(
            "b_subscription_cancel_confirmation_no",
            screenParams,
            null,
            TAG
        )
    }

    private companion object {
        /**
         * Created once for the class and passed with every event.
         */
        val TAG = LogTagFactory.createTag(SubscriptionCancelAnalytics::class)
    }
}
