/*
 * Serializable response that reads its promotion list from the "promos" key; trackingPromotions
 * stays null when the JSON omits "tracking_promos".
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromotionsResponse(
    @SerialName("promos") val promotions: List<PromotionAM>,
    @SerialName("tracking_promos") val trackingPromotions: TrackingPromotionsAM? = null
)
