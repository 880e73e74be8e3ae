/*
 * Hands built promotions to the promotion repository in one insert-or-replace call.
 */
package fenvator

import app.promotion.PromotionData
import app.searchlocation.factory.PromotionDbRepo

class InsertPromotions(
    private val promotionDbRepo: PromotionDbRepo
) {
    operator fun invoke(promos: List<PromotionData>) {
        promotionDbRepo.insertOrReplacePromotions(promos)
    }
}
