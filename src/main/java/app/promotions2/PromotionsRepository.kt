package app.promotions2

import app.promotions.model.Promotions

interface PromotionsRepository {
    /**
     * The cursor may be null while the filter must be non-null; results arrive as Promotions.
     */
    suspend fun getPromotions(cursor: Int?, filter: String): Promotions

    suspend fun recordImpression(impressions: List<String>)
}
