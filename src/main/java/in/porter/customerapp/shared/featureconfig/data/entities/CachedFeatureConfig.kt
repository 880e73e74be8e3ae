/*
 * Pairs a feature config with the Unix-millisecond time it was saved and a nullable geo region id,
 * serialized under snake_case keys.
 */
package `in`.porter.customerapp.shared.featureconfig.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CachedFeatureConfig(
    @SerialName("saved_at") val savedAtInUnixMillis: Long,
    @SerialName("geo_region_id") val geoRegionId: Int?,
    @SerialName("feature_config") val featureConfig: FeatureConfig,
)
