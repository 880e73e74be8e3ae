/*
 * Sends order-review-screen analytics events through the given tracker, tagging each with a log
 * tag built from the class name and the shared screen_name parameter.
 */
package app.labour

import analytics.AnalyticsTracker

class LabourAnalytics(private val analyticsManager: AnalyticsTracker) {
    companion object {
        private val logTag = "TheCargoLog.CustomerApp.${LabourAnalytics::class.simpleName}"
    }

    private val screenParams = mapOf("screen_name" to "s_order_review_screen")

    fun trackAddPorterAssistRequest() {
        analyticsManager.recordEvent(
            "capp_s_order_review_screen_load_unload_service_tap",
            screenParams,
            tag = logTag
        )
    }

    /**
     * The granted flag is added on top of the screen params; the keys differ, so neither value is
     * overwritten.
     */
    fun trackIncludeLabourRequest(isGranted: Boolean) {
        analyticsManager.recordEvent(
            "b_review_include_labour_request",
            screenParams + mapOf("is_granted" to isGranted),
            tag = logTag
        )
    }
}
