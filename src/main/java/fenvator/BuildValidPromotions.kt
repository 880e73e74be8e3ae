/*
 * Builds the tracking promotion list. Stored promotions that are still requested and below their
 * impression limit come first, trimmed to a cache size read once from remote config at
 * construction. Free slots are then filled with newly downloaded promotions, which are saved
 * before both lists are returned.
 */
package fenvator

import app.promotion.PromotionData
import app.promotions.model.TrackingPromotions
import app.appupdate.RemoteConfigRepository

class BuildValidPromotions(
    private val getExistingPromotions: GetExistingPromotions,
    private val getNewDownloadedPromotions: GetNewDownloadedPromotions,
    private val insertPromotions: InsertPromotions,

    remoteConfigRepo: RemoteConfigRepository
) {

    private val trackingPromoCacheSize =
        remoteConfigRepo.remoteConfig.trackingPromoConfig.trackingPromoCacheSize

    suspend operator fun invoke(
        promos: List<TrackingPromotions.Promotion>,
        existingPromotions: List<PromotionData>
    ): List<PromotionData> {

        val existing = getExistingPromotions(promos, existingPromotions)
            .take(trackingPromoCacheSize)

        // Fill the remaining cache slots with newly downloaded promotions
        val missing = trackingPromoCacheSize - existing.size
        // Because take caps existing, missing is never below zero. For example, a size of 5 with 3
        // kept leaves 2 slots to fetch, and 0 skips both download and insert.
        if (missing == 0) return existing

        val downloaded = getNewDownloadedPromotions(promos, existingPromotions, missing)
        if (downloaded.isNotEmpty()) {
            insertPromotions(downloaded)
        }

        return existing + downloaded
    }
}
