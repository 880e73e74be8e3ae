/*
 * Deserializes a JSON object whose "geo_region" field, which may be null, becomes a GeoRegionAM.
 */
package `in`.porter.customerapp.shared.root.georegion.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoRegionResponse(
    @SerialName("geo_region") val geoRegionAM: GeoRegionAM?
)
