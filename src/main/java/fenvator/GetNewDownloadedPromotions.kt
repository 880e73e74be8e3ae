/*
 * Turns promotions from the current list into new PromotionData records when they are not stored
 * yet and their asset file exists under promo_assets. It returns at most count of them, in list
 * order.
 */
package fenvator

import app.promotion.PromotionData
import app.promotions.model.TrackingPromotions
import storage.file.FileStorage
import app.time.TimeSource

class GetNewDownloadedPromotions(
    private val fileAccessHelper: FileStorage,
    private val dateTimeUtility: TimeSource
) {

    /**
     * Each new record starts at zero impressions, with its last access time set to the moment it
     * is built.
     */
    private suspend fun TrackingPromotions.Promotion.toPromotionData(): PromotionData {
        val localPath = fileAccessHelper.getFilePath(
            "promo_assets",
            id
        )

        val timestamp = dateTimeUtility.now().unixMillisLong

        return PromotionData(
            id = id,
            localFilePath = localPath,
            lastAccessEpochMillis = timestamp,
            impressionCount = 0,
            maxImpressionCount = maxImpressionCount.toLong()
        )
    }

    suspend operator fun invoke(
        promos: List<TrackingPromotions.Promotion>,
        existingPromotions: List<PromotionData>,
        count: Int
    ): List<PromotionData> {

        // Every stored id is excluded, including promotions whose impressions are used up, so
        // those never come back as new.
        val existingIds = existingPromotions.map { it.id }.toSet()

        return promos
            .filter { promo ->
                promo.id !in existingIds &&
                        fileAccessHelper.isFileExists(
                            "promo_assets",
                            promo.id
                        )
            }
            .map { promo ->
                promo.toPromotionData()
            }
            .take(count)
    }
}
