/*
 * Converts a promotions API response into the Promotions domain model, passing each promotion to
 * its extension mapper and the tracking data to TrackingPromotionsMapper.
 */
package app.promotions.mapping

import app.promotions.model.Promotions
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.PromotionsResponse
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.toDM

object PromotionsResponseMapper {

    @JvmStatic
    fun toDM(am: PromotionsResponse): Promotions =
        Promotions(
            promotions = am.promotions.map { it.toDM() },
            trackingPromotions = am.trackingPromotions?.let { TrackingPromotionsMapper.toDM(it) }
        )
}
