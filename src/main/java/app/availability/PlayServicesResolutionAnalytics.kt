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
        analytics.recordEventKt("play_services_resolution_dialog", TAG = TAG)
    }

    fun logPlayServicesResolutionError(t: Throwable) {
        // A throwable without a message gives null params, so the event is recorded with no
        // failure reason.
        analytics.recordEventKt(
            "play_services_resolution_error",
            TAG = TAG,
            params = t.message?.let { hashMapOf("failure_reason" to it) }
        )
    }

    /**
     * Success is logged as the is_success flag.
     */
    fun logPlayServicesResolutionResult(isSuccess: Boolean) {
        analytics.recordEventKt(
            "play_services_resolution_result",
            TAG = TAG,
            params = hashMapOf("is_success" to isSuccess)
        )
    }
}
