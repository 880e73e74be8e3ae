/*
 * Immutable promotions-list snapshot, replaced one field at a time by PromotionsViewModel's
 * copy-based updates.
 */
package app.promotions5

import app.promotions.model.Promotion

data class PromotionsState(
    val promotions: List<Promotion>,
    val unSeenPromoIds: List<String>,
    val isPromoListIdle: Boolean,
    val hiddenPromoCount: Int,
    val canShowNewTag: Boolean
)
