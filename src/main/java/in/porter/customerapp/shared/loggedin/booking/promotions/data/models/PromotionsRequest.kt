/*
 * Serializable request body with a nullable geo region id and a display density string, written
 * under snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PromotionsRequest(
    @SerialName("geo_region_id") val geoRegionId: Int?,
    @SerialName("display_density") val displayDensity: String
)
