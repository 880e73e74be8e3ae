/*
 * Holds process-wide in-app state: views of visible campaigns keyed by campaign id, the last shown
 * general campaign and the list of last shown nudges. Views are cached only on television devices.
 * getAllVisibleInAppForInstance merges the general campaign and the nudges that belong to one SDK
 * instance into a fresh map.
 */
package inapp3

import android.content.Context
import android.view.View
import app.config.InAppConfigMeta
import sdk.core.InstanceContext
import state.DensityUtils
import java.util.Collections
import java.util.LinkedHashMap

internal object GlobalCache {

    /**
     * Synchronized wrapper over a LinkedHashMap, so entries keep insertion order, and a repeated
     * campaign id replaces its view in place.
     */
    val visibleCampaignsView: MutableMap<String, View> =
        Collections.synchronizedMap(LinkedHashMap())

    var lastShownGeneralCampaign: InAppConfigMeta? = null

    val lastShownNudges: MutableList<InAppConfigMeta> =
        Collections.synchronizedList(mutableListOf<InAppConfigMeta>())

    fun cacheVisibleCampaignViewIfRequired(
        sdkInstance: InstanceContext,
        context: Context,
        campaignId: String,
        view: View
    ) {
        sdkInstance.logger.log {
            "$TAG cacheVisibleCampaignViewInRequired() : "
        }
        if (!DensityUtils.isTelevision(context)) {
            sdkInstance.logger.log {
                "$TAG cacheVisibleCampaignViewInRequired() : platform type is not tv"
            }
            return
        }
        visibleCampaignsView[campaignId] = view
    }

    fun getAllVisibleInAppForInstance(
        sdkInstance: InstanceContext
    ): Map<String, InAppConfigMeta> {
        sdkInstance.logger.log {
            "$TAG getAllVisibleInAppForInstance() : "
        }
        val campaignsMap = mutableMapOf<String, InAppConfigMeta>()
        lastShownGeneralCampaign?.let {
            if (it.instanceId == sdkInstance.instanceMeta.instanceId) {
                campaignsMap[it.campaignId] = it
            }
        }
        // Iterating a synchronizedList needs a lock on the list itself. Nudges go in after the
        // general campaign, so a nudge with the same id overwrites it.
        synchronized(lastShownNudges) {
            lastShownNudges.forEach {
                if (it.instanceId == sdkInstance.instanceMeta.instanceId) {
                    campaignsMap[it.campaignId] = it
                }
            }
        }
        sdkInstance.logger.log {
            "$TAG getAllVisibleInAppForInstance() : visible campaigns $campaignsMap"
        }
        return campaignsMap
    }

    private const val TAG = "InApp_8.7.0_InAppGlobalCache"
}
