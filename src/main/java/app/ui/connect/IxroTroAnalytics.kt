/*
 * Records the connect button click with the injected tracker, sending a fixed screen-name map,
 * null as the third argument and a single class-wide log tag.
 */
package app.ui.connect

import analytics.AnalyticsTracker
import analytics.LogTagFactory

class IxroTroAnalytics(private val analyticsManager: AnalyticsTracker) {

    fun trackConnectClick() = analyticsManager.recordEvent(
        "b_paytmcs_connect",
        screenParams,
        null,
        tag
    )

    private val screenParams = mapOf("screen_name" to "s_payTM_connect_screen")

    companion object {
        private val tag = LogTagFactory.createTag(IxroTroAnalytics::class)
    }
}
