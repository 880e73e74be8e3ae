/*
 * Records analytics for the delete-account confirmation screen: one tap event goes through the
 * injected tracker with a fixed screen-name parameter and a tag built from this class.
 */
package app.deleteaccount4

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(0)
class DeleteAccountAnalytics constructor(val analyticsManager: AnalyticsTracker) {

    private val commonParams = mapOf(
        "screen_name" to "s_delete_account_confirmation"
    )

    fun logDeleteMyAccountTap() {
        analyticsManager.recordEvent(
            "b_dac_delete_my_account",
            commonParams,
            tag = TAG
        )
    }

    companion object {
        private val TAG = LogTagFactory.createTag(DeleteAccountAnalytics::class)
    }
}
