/*
 * Serializes a coordinate under the keys lat and long, and either value may be null.
 */
package `in`.porter.customerapp.shared.root.georegion.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoRegionRequest(
    @SerialName("lat")
    val latitude: Double?,
    @SerialName("long")
    val longitude: Double?
)
