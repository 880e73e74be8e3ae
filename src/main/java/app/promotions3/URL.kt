package app.promotions3

/**
 * Path segments of the promotions calls made by HttpPromotionsService and PromotionsRequestConfigurator;
 * the impression path is the one UrlPathBuilder writes for the same call.
 */
internal object URL {
    val AVAILABLE_PROMOTIONS = listOf("promotions", "customer", "available_promotions")
    val V2_AVAILABLE_PROMOTIONS = listOf("v2", "promotions", "customer", "available_promotions")
    val PROMO_SHARED = listOf("promotions", "customer", "shared_promotions")
    val PROMO_IMPRESSION = listOf("promotions", "customer", "impressions")
    val PROMO_TAP = listOf("promotions", "customer", "clicks")
}
