package app.promo2

import promotions.MutablePromotionsRepo

/**
 * As a data class, equality and copy follow the single repo field.
 */
public data class PromotionsDetailParams(
    val mutablePromotionsRepo: MutablePromotionsRepo
)
