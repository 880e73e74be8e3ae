/*
 * Carries the mutable promotions repository into the promotions-detail flow.
 */
package app.promo2

import app.promotions4.PromotionsRepo as MutablePromotionsRepo

public data class PromotionsDetailParams(
    val mutablePromotionsRepo: MutablePromotionsRepo
)
