/*
 * Records the app update alert's three analytics events: screen shown, skip tapped and update now
 * tapped. Each uses the same tracker call with one shared screen-name parameter map, null as the
 * third argument and a tag built from the class name.
 */
package appupdate.alert

import analytics2.AnalyticsTracker

internal class AppUpdateAlertAnalytics(private val analyticsManager: AnalyticsTracker) {
    private val eventParams = mapOf(
        "screen_name" to "s_app_update_alert_screen"
    )

    fun logScreenLoaded() {
        analyticsManager.recordEventKt(
            "app_update_screen_loaded",
            eventParams,
            null,
            TAG
        )
    }

    fun logSkipClick() {
        analyticsManager.recordEventKt(
            "b_aus_skip_update",
            eventParams,
            null,
            TAG
        )
    }

    fun logUpdateNowClick() {
        analyticsManager.recordEventKt(
            "b_aus_update_now",
            eventParams,
            null,
            TAG
        )
    }

    companion object {
        private val TAG = "ExampleCoLog.CustomerApp.${AppUpdateAlertAnalytics::class.java.simpleName}"
    }
}
