package inapp2

import android.content.Context
import app.inapp.InAppInstanceCache
import app.session4.InAppType
import inapp3.CampaignJsonMapper
import inapp3.HtmlAssetsCache
import sdk.SdkInstance
import state.currentSeconds

/**
 * Handles the app open path for the in-app module.
 */
class AppOpenHandler internal constructor(
    internal val context: Context,
    internal val sdkInstance: SdkInstance
) {

    internal val repository = InAppInstanceCache.getRepositoryForInstance(context, sdkInstance)

    private val tag = "InApp_8.7.0_AppOpenHandler"

    /**
     * 1. Clears the html assets cache if the interval since the last clear has passed
     * 2. Handles the test in-app session
     * 3. Syncs meta
     * **/
    fun onAppOpen() {
        try {
            sdkInstance.logger.log { "$tag onAppOpen() : Processing app open" }
            // One timestamp is used both for the interval check and as the stored clear time.
            val cachedTime = currentSeconds()
            val lastClearTime = repository.getLastHtmlAssetsDeleteTime()
            // html assets are cleared at most once every 900 seconds
            if ((lastClearTime + 900L) < cachedTime) {
                clearHtmlAssetsCache()
                // Stored only after the clear returns, so a throwing clear leaves the old time and
                // is retried on the next open.
                repository.storeHtmlAssetsDeleteTime(cachedTime)
            }
            // Any exception above skips these steps for this app open, since everything shares one
            // catch.
            InAppInstanceCache.getControllerForInstance(sdkInstance).handleNortaVanSession(context)
            InAppInstanceCache.getControllerForInstance(sdkInstance).syncMeta(context)
        } catch (exception: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = exception) {
                "$tag onAppOpen() : "
            }
        }
    }

    /**
     * Clears the html assets cache.
     */
    internal fun clearHtmlAssetsCache() {
        sdkInstance.logger.log { "$tag clearHtmlAssetsCache() : clearing html assets" }
        val validCampaignList = CampaignJsonMapper().entityToCampaign(repository.getAllCampaigns())
            .filter { it.campaignMeta.inAppType == InAppType.HTML }
        // A set, so duplicate campaign ids are passed once.
        val validCampaignIds = validCampaignList.map { it.campaignMeta.campaignId }.toSet()

        HtmlAssetsCache(context, sdkInstance).deleteHtmlAssetsForCampaignIds(validCampaignIds)
    }
}
