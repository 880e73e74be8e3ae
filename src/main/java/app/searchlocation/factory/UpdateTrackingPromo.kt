/*
 * Refreshes the tracked promotion list from an incoming batch within a slot count set by remote
 * config. Stored promotions are loaded and filtered by BuildValidPromotions. When slots remain,
 * stored entries are evicted through the LRU cleaner and asset downloads start for as many unseen
 * promotions as fit. Every path ends in syncTrackingPromos, which pairs incoming promotions with
 * valid stored data for PromoItemsUpdater.
 */
package app.searchlocation.factory

import app.appupdate.RemoteConfigRepository
import app.logger2.logger
import promoasset.DownloadPromoAssetJob
import app.promo.PromoItemsUpdater
import app.promo.TrackingPromoMapper
import fenvator.BuildValidPromotions
import app.promotion.PromotionData
import app.promotions.model.TrackingPromotions

class UpdateTrackingPromo(
    private val trackingPromotionsRepo: PromoItemsUpdater,
    private val promotionDbRepo: PromotionDbRepo,
    private val downloadPromoAssetJob: DownloadPromoAssetJob,
    private val promotionsLruCleaner: PromotionsLruCleaner,
    private val buildValidPromotions: BuildValidPromotions,
    remoteConfigRepo: RemoteConfigRepository
) {

    /**
     * Read once at construction, so a later remote config change only applies to a new instance.
     */
    private val trackingPromoCacheSize: Int =
        remoteConfigRepo.remoteConfig.trackingPromoConfig.trackingPromoCacheSize

    suspend operator fun invoke(promotions: List<TrackingPromotions.Promotion>) {
        try {
            val existingPromos = promotionDbRepo.getAllPromotions()
            val validPromos = buildValidPromotions(promotions, existingPromos)
            // When the cache is already full, nothing is evicted and nothing new is downloaded.
            if (validPromos.size >= trackingPromoCacheSize) {
                logger().debug { "Using existing valid promotions from cache: $validPromos" }
                syncTrackingPromos(promotions, validPromos)
                return
            }

            val newPromos = promotions.filterOutExisting(existingPromos, validPromos)
            val validPromotionsUpdated =
                getValidPromotionsAfterCleanup(existingPromos, validPromos, newPromos)
            syncTrackingPromos(promotions, validPromotionsUpdated)
        } catch (cause: Exception) {
            logger().error(cause) { "Exception While Updating Tracking Promos" }
            // Rethrown after logging so the caller still sees the failure.
            throw cause
        }
    }

    private suspend fun getValidPromotionsAfterCleanup(
        existingPromos: List<PromotionData>,
        validPromos: List<PromotionData>,
        newPromos: List<TrackingPromotions.Promotion>
    ): List<PromotionData> {
        // Positive here because invoke only calls this when validPromos is smaller than the cache
        // size. Example: cache size 5 and 3 valid promotions leave 2 slots, so of 4 unseen
        // promotions only the first 2 in incoming order are downloaded and the cleaner is asked to
        // free 2.
        val availableSlots = trackingPromoCacheSize - validPromos.size
        val promoList = newPromos.take(availableSlots)
        val cleanedIds =
            promotionsLruCleaner.execute(promoList.size, existingPromos)
        downloadPromoAssetJob.execute(promoList) // only the promoList, not newPromos
        // The promotions just sent for download are not in validPromos, so this call does not
        // publish them.
        return validPromos.filter { it.id !in cleanedIds }
    }

    private suspend fun syncTrackingPromos(
        promotions: List<TrackingPromotions.Promotion>,
        validPromos: List<PromotionData>
    ) {
        val validPromoMap = validPromos.associateBy { it.id }
        // Keeps the incoming order and drops promotions with no valid stored match or whose
        // impressionCount has reached maxImpressionCount.
        val trackingPromoList = promotions.mapNotNull { promotion ->
            val validPromotion = validPromoMap[promotion.id]
            if (validPromotion != null && validPromotion.impressionCount < validPromotion.maxImpressionCount) {
                TrackingPromoMapper.mapToTrackingPromoItem(promotion, validPromotion)
            } else {
                null
            }
        }
        trackingPromotionsRepo.updatePromoItems(trackingPromoList)
    }

    companion object {
        /**
         * Keeps only promotions whose id is in neither list, scanning both lists for each
         * promotion.
         */
        private fun List<TrackingPromotions.Promotion>.filterOutExisting(
            existingPromos: List<PromotionData>,
            validPromos: List<PromotionData>
        ): List<TrackingPromotions.Promotion> = this.filter { promotion ->
            existingPromos.none { it.id == promotion.id } && validPromos.none { it.id == promotion.id }
        }
    }
}
