/*
 * Builds the TrackingPromotions domain model from its API model, mapping the nested config with
 * the overload below and each promotion with the imported extension.
 */
package app.promotions.mapping

import app.promotions.model.TrackingPromotions
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.PromotionConfigAM
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.TrackingPromotionsAM
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.toDM

object TrackingPromotionsMapper {

    @JvmStatic
    fun toDM(am: TrackingPromotionsAM): TrackingPromotions =
        TrackingPromotions(
            promotionConfig = toDM(am.promotionConfig),
            promotions = am.promotions.map { it.toDM() }
        )

    /**
     * Copies transitionDelaySeconds unchanged, with no unit conversion and no bounds check.
     */
    @JvmStatic
    fun toDM(am: PromotionConfigAM): TrackingPromotions.PromotionConfig =
        TrackingPromotions.PromotionConfig(
            transitionDelaySeconds = am.transitionDelaySeconds
        )
}
