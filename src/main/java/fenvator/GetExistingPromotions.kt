/*
 * Keeps stored promotions whose id is in the current promo list and whose impression count is
 * still under the maximum, in their stored order.
 */
package fenvator

import app.promotion.PromotionData
import app.promotions.model.TrackingPromotions

class GetExistingPromotions {
    operator fun invoke(
        promos: List<TrackingPromotions.Promotion>,
        existingPromotions: List<PromotionData>
    ): List<PromotionData> {
        val promoIds = promos.map { it.id }.toSet()
        return existingPromotions.filter {
            it.id in promoIds &&
                    it.impressionCount < it.maxImpressionCount
        }
    }
}
