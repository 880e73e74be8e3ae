/*
 * Wraps promotion store queries for insert, delete and listing. When recording an impression, it
 * also passes the current time from TimeSource in Unix milliseconds.
 */
package app.searchlocation.factory

import app.time.TimeSource
import fenvator.cache.PromotionStore
import app.promotion.PromotionData

class PromotionDbRepo(
    private val dbQueries: PromotionStore,
    private val dateTimeUtility: TimeSource
) {

    fun insertOrReplacePromotions(promotions: List<PromotionData>) {
        dbQueries.insertOrReplacePromotions(promotions)
    }

    fun deletePromotion(id: String) {
        dbQueries.deletePromotionById(id)
    }

    fun getAllPromotions(): List<PromotionData> {
        return dbQueries.getAllPromotions()
    }

    suspend fun updateImpressionCount(promotionId: String) {
        dbQueries.updateImpressionCount(promotionId, dateTimeUtility.now().unixMillisLong)
    }
}
