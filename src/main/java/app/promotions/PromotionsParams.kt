/*
 * Holds promotion inputs: the repo, a load-time tracking flag, and optional streams for
 * scroll-to-top, seen-promo refresh and new-tag visibility.
 */
package app.promotions

import app.promotions4.PromotionsRepo
import kotlinx.coroutines.flow.Flow

data class PromotionsParams(
    val mutablePromotionsRepo: PromotionsRepo,
    val trackPromotionsOnScreenLoad: Boolean,
    val scrollToTopStream: Flow<Unit>?,
    val refreshSeenPromos: Flow<Unit>?,
    val newTagVisibilityStream: Flow<Boolean>?,
)
