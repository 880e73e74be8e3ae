/*
 * Evicts promotions so that existing plus incoming items fit a cache size taken from remote
 * config. execute sorts promotions by last access time, oldest first, and computes how many must
 * go. maybeCleanPromos then deletes that many from the front of the list, removing each one's
 * local file and database row, and returns their ids.
 */
package app.searchlocation.factory

import app.appupdate.RemoteConfigRepository
import app.promotion.PromotionData
import storage.file.FileStorage

class PromotionsLruCleaner(
    private val promotionDbRepo: PromotionDbRepo,
    private val fileAccessHelper: FileStorage,
    private val remoteConfigRepo: RemoteConfigRepository
) {
    /**
     * compareValues orders ascending, so the least recently accessed promotion sorts first.
     */
    private class LastAccessComparator : Comparator<PromotionData> {
        override fun compare(a: PromotionData, b: PromotionData): Int =
            compareValues(a.lastAccessEpochMillis, b.lastAccessEpochMillis)
    }

    /**
     * Read once when the cleaner is constructed; later remote config changes do not alter this
     * limit.
     */
    private val cacheSize = remoteConfigRepo.remoteConfig.trackingPromoConfig.trackingPromoCacheSize

    /**
     * Deletes from the list in the order given, so callers must pass it oldest first. A count of
     * zero or less returns an empty list, and a count above the list size deletes every item.
     */
    suspend fun maybeCleanPromos(
        countToBeDeleted: Int,
        existingPromos: List<PromotionData>
    ): List<String> {
        val deletedFileIds = mutableListOf<String>()
        if (countToBeDeleted > 0) {
            val promotionsToDelete = existingPromos.take(countToBeDeleted)
            for (promo in promotionsToDelete) {
                fileAccessHelper.deleteFile(promo.localFilePath)
                promotionDbRepo.deletePromotion(promo.id)
                deletedFileIds.add(promo.id)
            }
        }
        return deletedFileIds
    }

    suspend fun execute(incomingFilesSize: Int, existingPromotions: List<PromotionData>): List<String> {
        val sorted = existingPromotions.sortedWith(LastAccessComparator())  // oldest first
        // For example, a cache size of 10, 8 existing and 5 incoming gives 5 + 8 − 10 = 3, so the
        // three oldest are deleted. With 2 incoming the result is 0, so nothing is deleted.
        val countToBeDeleted = incomingFilesSize + existingPromotions.size - cacheSize
        return maybeCleanPromos(countToBeDeleted, sorted)
    }
}
