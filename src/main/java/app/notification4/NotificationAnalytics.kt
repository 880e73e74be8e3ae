package app.notification4

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics7.EventRecorder
import app.analytics18.AnalyticEvent
import app.analytics18.Analytics

/**
 * Events of the notification permission prompt and of the notification settings the device has.
 */
class NotificationAnalytics(
    private val analyticsEventPublisher: AnalyticsEventPublisher,
    private val analytics: Analytics,
    private val eventRecorder: EventRecorder,
) {
    fun recordNotificationPromptShown() {
        analytics.recordEvent(AnalyticEvent("notification_prompt_shown"), TAG)
    }

    /** The same prompt, sent through the publisher to every vendor. */
    fun recordNotificationPromptShownV2() {
        analyticsEventPublisher.recordEvent(
            eventName = "notification_prompt_shown_v2",
            properties = null,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    fun recordNotificationPromptDismissed(isAllowed: Boolean, attributes: Map<String, Any?>) {
        analyticsEventPublisher.recordEvent(
            eventName = "notification_prompt_dismissed",
            properties = attributes + ("is_allowed" to isAllowed),
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    fun recordNotificationPromptException(error: Throwable) {
        analytics.recordEvent(
            AnalyticEvent("notification_prompt_exception", mapOf("error" to error.toString())),
            TAG,
        )
    }

    fun logNotificationPermissionEnabled(enabled: Boolean) {
        analytics.recordEvent(
            AnalyticEvent("notification_permission_enabled", mapOf("enabled" to enabled.toString())),
            TAG,
        )
    }

    fun logNotificationChannelEnabled(enabled: Boolean, channelName: String) {
        analytics.recordEvent(
            AnalyticEvent(
                "notification_channel_enabled",
                mapOf("enabled" to enabled.toString(), "channel_name" to channelName),
            ),
            TAG,
        )
    }

    private companion object {
        const val TAG = "NotificationAnalytics"
    }
}
