/*
 * Decodes the tracking promotions payload: one shared promotion config plus a list whose entries
 * each decode as a FenvaTorAM subtype.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackingPromotionsAM(
    @SerialName("tracking_promo_config")
    val promotionConfig: PromotionConfigAM,
    @SerialName("promos")
    val promotions: List<FenvaTorAM>
)
