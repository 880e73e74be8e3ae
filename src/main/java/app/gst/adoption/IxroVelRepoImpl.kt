/*
 * Keeps a GST adoption campaign name and per-screen impression counts in the supplied prefs under
 * two cache keys. The name is a plain string. The counts are one IxroVelScreenImpressions object,
 * serialized as JSON with JsonHolder.json and keyed by each AppDestination's value. Incrementing
 * reads the whole object, changes one entry and writes it all back, and resetting stores an empty
 * map rather than removing the key.
 */
package app.gst.adoption

import app.json.JsonHolder
import app.navigation2.AppDestination
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import `in`.porter.customerapp.shared.network.model.ixrovel.IxroVelScreenImpressions

class IxroVelRepoImpl(private val prefs: ReadWritePrefs) : IxroVelRepository {

    override suspend fun getCampaignName(): String? {
        return prefs.readStringSuspend(AppCacheKey.GST_ADOPTION_CAMPAIGN_NAME)
    }

    override suspend fun updateCampaignName(campaignName: String) {
        prefs.writeStringSuspend(AppCacheKey.GST_ADOPTION_CAMPAIGN_NAME, campaignName)
    }

    override suspend fun resetCampaignName() {
        prefs.writeStringSuspend(AppCacheKey.GST_ADOPTION_CAMPAIGN_NAME, "")
    }

    override suspend fun incrementScreenImpressionCount(
        screenName: AppDestination
    ) {
        val data: IxroVelScreenImpressions? = prefs.readObjectSuspend(
            AppCacheKey.GST_ADOPTION_IMPRESSIONS_DATA,
            JsonHolder.json,
            IxroVelScreenImpressions.serializer()
        )
        // With nothing stored yet, the first impression starts a map that holds only this screen,
        // at 1.
        val updated = if (data == null) {
            IxroVelScreenImpressions(mapOf(screenName.value to 1))
        } else {
            val currSum = data.screenImpressions[screenName.value] ?: 0
            // Adding the map replaces this screen's entry and keeps the rest: {a=2, b=1}
            // incremented for a becomes {a=3, b=1}.
            data.copy(screenImpressions = data.screenImpressions + mapOf(screenName.value to (currSum + 1)))
        }

        prefs.writeObjectSuspend(
            key = AppCacheKey.GST_ADOPTION_IMPRESSIONS_DATA,
            value = updated,
            JsonHolder.json,
            IxroVelScreenImpressions.serializer()
        )
    }

    override suspend fun getIxroVelScreenImpressions(): IxroVelScreenImpressions? {
        return prefs.readObjectSuspend(
            key = AppCacheKey.GST_ADOPTION_IMPRESSIONS_DATA,
            JsonHolder.json,
            IxroVelScreenImpressions.serializer()
        )
    }

    override suspend fun resetScreenImpressionCount() {
        prefs.writeObjectSuspend(
            key = AppCacheKey.GST_ADOPTION_IMPRESSIONS_DATA,
            value = IxroVelScreenImpressions(emptyMap()),
            JsonHolder.json,
            IxroVelScreenImpressions.serializer()
        )
    }
}
