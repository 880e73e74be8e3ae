/*
 * Sends one analytics event describing the current network, tagged with a fixed launch-screen
 * name.
 */
package app.network

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import app.network4.NetworkInfo2

class NetworkInfoAnalytics(
    private val analyticsManager: AnalyticsTracker,
) {
    private val screenParams: Map<String, String> = mapOf("screen_name" to "s_app_launch_screen")

    fun recordNetworkInfo(info: NetworkInfo2) {
        // The string map merges the screen name with the network type and connection type names,
        // while network speed goes in the second map under request_code.
        analyticsManager.recordEvent(
            "network_info",
            screenParams + mapOf("type" to info.networkType.name, "request_params" to info.connectionType.name),
            mapOf("request_code" to info.networkSpeed),
            TAG,
        )
    }


    companion object {
        private val TAG: String = LogTagFactory.createTag(NetworkInfoAnalytics::class)
    }
}
