package app.location2

import analytics2.AnalyticsTracker

/**
 * Records failures of the location updates stream.
 */
class LocationErrorLogger(
    private val analyticsManager: AnalyticsTracker
) {

    companion object {
        private val logTag = "AppLog.CustomerApp.${LocationErrorLogger::class.java.simpleName}"
    }

    fun logLocationStreamError(t: Throwable) {
        analyticsManager.recordEventKt(
            "location_stream_error",
            t.message?.let { hashMapOf<String, Any>("failure_reason" to it) },
            null,
            logTag
        )
    }
}
