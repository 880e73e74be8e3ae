/*
 * Immutable snapshot of the promotions screen that PromotionsViewModel updates by copying.
 */
package app.promotions7

data class VelviFenState(
    val promoCardItems : List<PromoCardItem>,
    val unSeenPromoCount : Int,
    val visiblePromoIdx : Int,
    val uniqueVisiblePromoCount : Int,
    val isPromotionVisibleOnHomeScreen : Boolean
)
