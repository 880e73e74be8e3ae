/*
 * Records Play Services check outcomes as analytics events through the injected tracker. Each
 * event carries an is_success flag and this class's tag, and the third argument is always null.
 */
package app.availability

import analytics2.AnalyticsTracker

class AvailabilityAnalytics(
    analyticsManager: AnalyticsTracker
) {
    companion object {
        private val TAG: String = "AppLog.CustomerApp." + AvailabilityAnalytics::class.java.simpleName
    }

    private val analytics = analyticsManager
    /**
     * PlayServicesProbeImpl calls this after every availability check.
     */
    fun logAvailability(isSuccess: Boolean) {
        analytics.recordEventKt(
            "play_services_availability",
            hashMapOf<String, Any>("is_success" to isSuccess),
            null,
            TAG
        )
    }

    fun logResolvability(isSuccess: Boolean) {
        analytics.recordEventKt(
            "play_services_resolvability",
            hashMapOf<String, Any>("is_success" to isSuccess),
            null,
            TAG
        )
    }
}
