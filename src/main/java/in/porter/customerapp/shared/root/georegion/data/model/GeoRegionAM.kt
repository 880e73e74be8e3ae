/*
 * Describes one geo region decoded from JSON, where the snake_case keys pickup_polygon and
 * drop_polygon fill the two polygon strings.
 */
package `in`.porter.customerapp.shared.root.georegion.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoRegionAM(
    val id: Int,
    val name: String,
    @SerialName("pickup_polygon")
    val pickupPolygon: String,
    @SerialName("drop_polygon")
    val dropPolygon: String
)
