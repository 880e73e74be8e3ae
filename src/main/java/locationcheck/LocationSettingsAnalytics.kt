/*
 * Records analytics for location-settings resolution. The shown dialog, the result and the error
 * go through the tracker's recordEventKt under one shared class log tag. The result event carries
 * an is_success flag merged with the caller's attributes, and the error event carries the
 * exception message. The settings-dialog impression goes instead through the inherited base-class
 * recordEvent.
 */
package locationcheck

import analytics.LogTagFactory
import analytics.event.ImpressionEvent
import analytics.events.AnalyticsEvent
import analytics2.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class LocationSettingsAnalytics(
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    companion object {
        private val logTag = LogTagFactory.createTag(LocationSettingsAnalytics::class)
    }

    fun logShowingResolutionDialog() {
        analyticsManager.recordEventKt("location_settings_resolution_dialog", null, null, logTag)
    }

    fun logLocationSettingsResolutionResult(isSuccess: Boolean, attrs: Map<String, Any>) {
        // The attrs map is added last, so its entries win on a key clash; for example, attrs
        // holding "is_success" to false overrides a true isSuccess.
        val map = hashMapOf("is_success" to isSuccess) + attrs
        analyticsManager.recordEventKt("location_settings_resolution_result", map, null, logTag)
    }

    /**
     * A throwable with a null message produces null attributes, not an empty map.
     */
    fun logLocationSettingsResolutionError(t: Throwable) {
        analyticsManager.recordEventKt(
            "location_settings_resolution_error",
            t.message?.let { hashMapOf<String, Any>("failure_reason" to it) },
            null,
            logTag
        )
    }

    fun logLocationSettingOpened() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(null, AnalyticsEvent.LocationSettingDialogOpenedEvent)
        )
    }
}
