/*
 * Turns an app entry action into analytics properties and sends them to vendors.
 * buildEntryPointParams always sets request_params and adds a uri for deeplinks, normal
 * notification taps and unknown actions. Both record methods start from the fixed screen_name map.
 * The first method publishes one app_entry_point event. The second records a launch impression
 * through the base tracker, then publishes an event with the same name to the Facebook vendor
 * using a different property set.
 */
package analytics.appentry

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.action3.AppAction
import app.action3.ScreenName
import app.action3.toAbsoluteType
import app.action3.toType

class AppEntryPointTracker(
    private val eventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {
    /**
     * This map is placed first in each property sum, so a later map with a screen_name key would
     * replace this value.
     */
    private val defaultParams = mapOf(
        "screen_name" to "s_app_launch_screen"
    )

    companion object

    /**
     * The when is an expression with no else branch, so every AppAction case must be matched here.
     */
    private fun buildEntryPointParams(entryPoints: AppAction): Map<String, Any?> = when (entryPoints) {
        is AppAction.ActionDeeplink -> mapOf(
            "request_params" to entryPoints.toType(),
            "uri" to entryPoints.actionView.uri
        )
        is AppAction.NotificationTap.NormalNotificationTap -> mapOf(
            "request_params" to entryPoints.toType(),
            "uri" to entryPoints.data
        )
        is AppAction.NotificationTap.MoEngageNotificationTap,
        AppAction.NotificationTap.SendbirdNotificationTap -> mapOf(
            "request_params" to entryPoints.toType()
        )
        is AppAction.Unknown -> mapOf(
            "request_params" to entryPoints.toType(),
            "uri" to entryPoints.uri
        )
        // These three cases, like the MoEngage and Sendbird taps above, carry no uri and give only
        // request_params.
        AppAction.AppIcon,
        AppAction.AppRestart,
        AppAction.AppRelaunch -> mapOf(
            "request_params" to entryPoints.toType()
        )
    }

    fun recordAppEntryPoint(
        appEntryPoints: AppAction
    ) {
        val eventData = buildEntryPointParams(appEntryPoints)

        eventPublisher.recordEvent(
            eventName = "app_entry_point",
            properties = defaultParams + eventData,
            portal = null,
            vendors = listOf(AnalyticsVendor.IXTELIN, AnalyticsVendor.ALL)
        )
    }

    fun recordAppEntryPointV2(
        appEntryPoints: AppAction,
        campaignId: String?,
        campaignName: String?,
        destination: ScreenName?,
        destinationUrl: String?
    ) {
        // entry_point holds the absolute type, while request_params from buildEntryPointParams
        // holds toType.
        val entryPointEventData = mapOf(
            "entry_point" to appEntryPoints.toAbsoluteType(),
            "destination" to destination?.value
        ).filterValuesNotNull()

        // Campaign values are not passed through filterValuesNotNull, unlike the two neighbouring
        // maps.
        val campaignEventData = mapOf(
            "campaign_id" to campaignId,
            "campaign_name" to campaignName
        )
        val destinationUrlData = mapOf(
            "destination_url" to destinationUrl
        ).filterValuesNotNull()

        // The attributes include destination_url, which the Facebook event below omits; that event
        // adds screen_name and the entry point params instead.
        val launchEvent = ImpressionEvent.LaunchEvent(
            attributes = entryPointEventData + campaignEventData + destinationUrlData,
            itemLaunched = "App Launch",
            eventIdentifiers = AnalyticsEvent.AppLaunchScreenEntered
        )

        recordEvent(launchEvent)

        // The event name reused here comes from AppLaunchScreenEntered, so it is
        // applaunchscreen_app_entered.
        eventPublisher.recordEvent(
            eventName = launchEvent.eventIdentifiers.eventName,
            properties = defaultParams + buildEntryPointParams(appEntryPoints) + entryPointEventData + campaignEventData,
            portal = null,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }
}
