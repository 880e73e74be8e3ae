/*
 * Records analytics events for the enable-notification prompt through AnalyticsTracker. All five
 * methods send the same screen_name and request_params map, built once from the params' source
 * name, under one log tag shared by the class. Only the permission result adds an extra key.
 */
package app.enablenotification2

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class EnableNotificationAnalytics constructor(
    params: EnableNotificationParams,
    private val analyticsManager: AnalyticsTracker,
) {
    companion object {
        /**
         * Created once for the class, so every instance logs under the same tag.
         */
        private val tag = LogTagFactory.createTag(EnableNotificationAnalytics::class)
    }

    private val eventParams = mapOf(
        "screen_name" to "s_enable_notification",
        "request_params" to params.source.name
    )

    fun trackCrossButtonTapped() {
        analyticsManager.recordEvent(
            eventName = "permission_cross_btn_tapped",
            params = eventParams,
            tag = tag
        )
    }

    fun trackActionButtonTapped() {
        analyticsManager.recordEvent(
            eventName = "permission_action_btn_tapped",
            params = eventParams,
            tag = tag
        )
    }

    fun trackEnableNotificationLoaded() {
        analyticsManager.recordEvent(
            eventName = "enable_notification_loaded",
            params = eventParams,
            tag = tag
        )
    }

    fun trackEnableNotificationDismissed() {
        analyticsManager.recordEvent(
            eventName = "enable_notification_dismissed",
            params = eventParams,
            tag = tag
        )
    }

    /**
     * Adds is_granted to the base map, giving three keys: screen_name, request_params and, for
     * example, is_granted=false.
     */
    fun trackPermissionGranted(isGranted: Boolean) {
        val eventData = mapOf(
            "is_granted" to isGranted
        )
        analyticsManager.recordEvent(
            eventName = "notification_permission_request_ended",
            params = eventParams + eventData,
            tag = tag
        )
    }
}
