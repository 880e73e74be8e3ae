/*
 * Logs the steps of a Play Services resolution attempt: showing the dialog, then either the result
 * or an error. Each event is tagged with this class's name, and PlayServicesResolver calls these
 * methods in that order.
 */
package app.availability

import analytics2.AnalyticsTracker

class PlayServicesResolutionAnalytics(
    analyticsManager: AnalyticsTracker
) {
    companion object {
        private val TAG: String = "AppLog.CustomerApp." + PlayServicesResolutionAnalytics::class.java.simpleName
    }

    private val analytics = analyticsManager
    fun logShowingResolutionDialog() {
        analytics.recordEventKt("play_services_resolution_dialog", null, null, TAG)
    }

    /**
     * A throwable with no message sends the event with a null properties map rather than a
     * failure_reason entry.
     */
    fun logPlayServicesResolutionError(t: Throwable) {
        analytics.recordEventKt(
            "play_services_resolution_error",
            t.message?.let { hashMapOf<String, Any>("failure_reason" to it) },
            null,
            TAG
        )
    }

    fun logPlayServicesResolutionResult(isSuccess: Boolean) {
        analytics.recordEventKt(
            "play_services_resolution_result",
            hashMapOf<String, Any>("is_success" to isSuccess),
            null,
            TAG
        )
    }
}
