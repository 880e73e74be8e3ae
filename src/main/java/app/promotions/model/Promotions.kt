/*
 * Holds a promotion list plus tracking promotions, which may be absent.
 */
package app.promotions.model

data class Promotions(
    val promotions: List<Promotion>,
    val trackingPromotions: TrackingPromotions?,
)
