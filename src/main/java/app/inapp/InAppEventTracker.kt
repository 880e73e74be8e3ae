/*
 * Reports in-app campaign lifecycle events (clicked, dismissed, shown, auto-dismissed) to the
 * analytics helper. Each method builds a fresh property set from the campaign's id, name and
 * context. It then adds event-specific attributes and sends the event tagged with the SDK
 * instance's id. Shown and auto-dismiss events are marked non-interactive; clicked and dismissed
 * are not.
 */
package app.inapp

import android.content.Context
import app.analytics20.MoEAnalyticsHelper
import app.config.InAppConfigMeta
import com.moengage.core.Properties as EventProperties
import inappmodel.CampaignData
import sdk.core.InstanceContext

/**
 * Responsible for tracking different analytics events related to InApp functionalities
 */
object InAppEventTracker {

    /**
     * Tracks [MOE_IN_APP_CLICKED]
     */
    @JvmStatic
    fun trackInAppClicked(
        context: Context,
        sdkInstance: InstanceContext,
        data: CampaignData,
        widgetId: Any?
    ) {
        val properties = EventProperties()
        properties.addAttributesToProperties(
            data.campaignId,
            data.campaignName,
            data.campaignContext
        )
        // The widget id is kept only if it is a positive Int or a non-blank String. So 0, "  ",
        // null or a Long are left out.
        if ((widgetId is Int && widgetId > 0) ||
            (widgetId is String && !widgetId.isBlank())
        ) {
            properties.addAttribute("widget_id", widgetId)
        }
        MoEAnalyticsHelper.trackEvent(
            context = context, eventName = "MOE_IN_APP_CLICKED",
            properties = properties, sdkInstance.instanceMeta.instanceId
        )
    }

    /**
     * Tracks [MOE_IN_APP_DISMISSED]
     */
    @JvmStatic
    fun trackInAppDismissed(
        context: Context,
        sdkInstance: InstanceContext,
        data: CampaignData
    ) {
        val properties = EventProperties()
        properties.addAttributesToProperties(
            data.campaignId,
            data.campaignName,
            data.campaignContext,
        )
        MoEAnalyticsHelper.trackEvent(
            context = context, eventName = "MOE_IN_APP_DISMISSED",
            properties = properties, sdkInstance.instanceMeta.instanceId
        )
    }

    /**
     * Tracks [MOE_IN_APP_SHOWN]
     */
    @JvmStatic
    fun trackInAppShown(
        context: Context,
        sdkInstance: InstanceContext,
        data: CampaignData
    ) {
        val properties = EventProperties()
        properties.addAttributesToProperties(
            data.campaignId,
            data.campaignName,
            data.campaignContext
        )
        // Marked non-interactive because no user action is involved in showing.
        properties.setNonInteractive()
        MoEAnalyticsHelper.trackEvent(
            context = context, eventName = "MOE_IN_APP_SHOWN",
            properties = properties, sdkInstance.instanceMeta.instanceId
        )
    }

    /**
     * Reads campaign fields from the config meta instead of CampaignData, and records the dismiss
     * reason under "source".
     */
    @JvmStatic
    fun trackAutoDismiss(
        context: Context,
        sdkInstance: InstanceContext,
        inAppConfigMeta: InAppConfigMeta,
        dismissReason: String
    ) {
        val properties = EventProperties()
        properties.addAttributesToProperties(
            inAppConfigMeta.campaignId, inAppConfigMeta.campaignName,
            inAppConfigMeta.campaignContext
        )
        properties.addAttribute("source", dismissReason)
        properties.setNonInteractive()
        MoEAnalyticsHelper.trackEvent(
            context, "MOE_IN_APP_AUTO_DISMISS", properties,
            sdkInstance.instanceMeta.instanceId
        )
    }
}
