/*
 * Reads and writes promotion rows through the database's generated queries. The queries object is
 * fetched on first use and reused after that. Rows are mapped to PromotionData, and a batch of
 * inserts runs inside a single transaction.
 */
package fenvator.cache

import app.database4.AppDatabase
import app.database4.PromotionQueries
import app.promotion.PromotionData

class PromotionStore(
    database: AppDatabase,
) {
    private val lazyQueries: Lazy<PromotionQueries> = lazy {
        database.promotionsQueries
    }

    private fun mapPromotion(
        id: String,
        localFilePath: String,
        lastAccessEpochMillis: Long,
        impressionCount: Long,
        maxImpressionCount: Long,
    ): PromotionData {
        // Arguments are passed by position, so their order must match the PromotionData
        // constructor.
        return PromotionData(id, localFilePath, lastAccessEpochMillis, impressionCount, maxImpressionCount)
    }

    internal fun deletePromotionById(id: String) {
        lazyQueries.value.deletePromotionById(id)
    }

    internal fun getAllPromotions(): List<PromotionData> {
        return lazyQueries.value.selectAllPromotions(
            mapper = ::mapPromotion,
        ).executeAsList()
    }

    internal fun insertOrReplacePromotion(promotion: PromotionData) {
        lazyQueries.value.insertOrReplacePromotion(
            id = promotion.id,
            localFilePath = promotion.localFilePath,
            lastAccessMillis = promotion.lastAccessEpochMillis,
            impressionCount = promotion.impressionCount,
            maxImpressionCount = promotion.maxImpressionCount,
        )
    }

    internal fun insertOrReplacePromotions(
        promotions: List<PromotionData>,
    ) {
        // Running the batch in one transaction means a failure partway through rolls back the
        // inserts already made in that batch.
        lazyQueries.value.transaction {
            promotions.forEach { currentPromotion ->
                insertOrReplacePromotion(currentPromotion)
            }
        }
    }

    internal fun updateImpressionCount(id: String, impressionCount: Long) {
        // The query takes the count first and the id second, the reverse of this method's
        // parameters.
        lazyQueries.value.updateImpressionCount(impressionCount, id)
    }
}
