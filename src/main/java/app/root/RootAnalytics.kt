/*
 * Records app-launch analytics for the root screen along two paths. Display, font, launch-init and
 * load events go straight to AnalyticsTracker.recordEvent with the shared screen_name parameter
 * and this class's TAG. Referrer deeplinks, their errors, root detection and screen names are
 * built as typed event objects and passed to the recordEvent inherited from BaseEventTracker,
 * which holds the EventRecorder. setUserId sends the customer's mobile as the analytics user id.
 */
package app.root

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.NudgeEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics9.EventIdentifier
import app.environment3.Platform
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.kmputils.security.rootdetection.RootDetectionResult

class RootAnalytics(
    eventRecorder: EventRecorder,
    private val analyticsManager: AnalyticsTracker
) : BaseEventTracker(eventRecorder) {

    /**
     * Merged first into every direct event, so each one carries screen_name. If a later map ever
     * used the same key, its value would replace this one.
     */
    private val commonParams: Map<String, String> = mapOf(
        "screen_name" to "s_app_launch_screen"
    )

    fun recordAppDisplayResolution(type: Int, id: Int) {
        val eventName = "capp_app_screen_resolution"
        // Adding a map of Ints to the String map gives a map of Any. For example, type 2 and id 5
        // send screen_name, type=2 and id=5.
        val params = commonParams + mapOf(
            "type" to type,
            "id" to id
        )
        analyticsManager.recordEvent(eventName, params, null, TAG)
    }

    fun recordDeviceDisplaySizeFactor(displaySizeFactor: String) {
        val eventName = "capp_device_display_size_factor"
        val params = commonParams + mapOf(
            "type" to displaySizeFactor
        )
        analyticsManager.recordEvent(eventName, params, null, TAG)
    }

    fun recordDeviceFontSize(fontSize: String) {
        val eventName = "capp_device_font"
        val params = commonParams + mapOf(
            "type" to fontSize
        )
        analyticsManager.recordEvent(eventName, params, null, TAG)
    }

    fun recordDeviceResolution(type: Int, id: Int) {
        val eventName = "capp_device_screen_resolution"
        val params = commonParams + mapOf(
            "type" to type,
            "id" to id
        )
        analyticsManager.recordEvent(eventName, params, null, TAG)
    }

    /**
     * A null deeplink is still recorded, as a null value under the deeplink attribute.
     */
    fun recordReferrerDeeplink(deeplink: String?) {
        val event = ImpressionEvent.LaunchEvent(
            attributes = mapOf("deeplink" to deeplink),
            eventIdentifiers = EventIdentifier.ReferrerDeeplinkIdentifier.instance,
            itemLaunched = "DEEPLINK_FLOW"
        )
        recordEvent(event = event)
    }

    /**
     * A null message is stored as null in the attributes, while the event name falls back to Unknown error.
     */
    fun recordReferrerDeeplinkError(error: Throwable) {
        val event = Event2.ErrorEvent(
            attributes = mapOf("failure_reason" to error.message),
            eventName = error.message ?: "Unknown error",
            event = EventIdentifier.ReferrerDeeplinkErrorIdentifier.instance
        )
        recordEvent(event)
    }

    /**
     * Both the rooted flag and the detection metadata are sent, so the event fires for non-rooted
     * results too.
     */
    fun recordRootedDevice(rootDetectionResult: RootDetectionResult) {
        val event = Event2.StateEvent(
            attributes = mapOf(
                "is_rooted" to rootDetectionResult.isRooted,
                "result_metadata" to rootDetectionResult.rootDetectionResultMetadata
            ),
            eventName = "DEVICE_IS_ROOTED",
            event = EventIdentifier.RootedDeviceIdentifier.instance
        )
        recordEvent(event)
    }

    fun recordScreenName(name: String) {
        val event = NudgeEvent.TrackScreen(
            eventIdentifiers = EventIdentifier.ScreenName(name)
        )
        recordEvent(event)
    }

    fun setUserId(customer: CustomerAuth) {
        // A blank or whitespace-only mobile skips the call entirely, and the tracker's user id
        // stays as it was.
        val validatedCustomer: CustomerAuth? = customer.takeIf { it.mobile.isNotBlank() }
        validatedCustomer?.let { analyticsManager.setUserId(it.mobile, TAG) }
    }

    fun trackAppLaunchInitEvent(platform: Platform) {
        val eventName = "als_app_launch_init"
        val params = commonParams + mapOf("source" to platform)
        analyticsManager.recordEvent(eventName, params, null, TAG)
    }

    fun trackScreenLoaded(isSuccess: Boolean) {
        val eventName = "root_loaded"
        val params = commonParams + mapOf("is_success" to isSuccess)
        analyticsManager.recordEvent(eventName, params, null, TAG)
    }

    companion object {
        /**
         * One tag for the class, passed with every direct analyticsManager call.
         */
        private val TAG = LogTagFactory.createTag(RootAnalytics::class)
    }
}
