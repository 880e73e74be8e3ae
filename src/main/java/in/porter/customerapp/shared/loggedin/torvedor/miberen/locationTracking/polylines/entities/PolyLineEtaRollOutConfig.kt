/*
 * Holds the polyline ETA rollout settings, decoded by kotlinx.serialization from snake_case keys.
 * Any absent key takes its default, so an empty JSON object yields a disabled config with no
 * numbers or regions and a minimum version code of 370.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.polylines.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys of the geo_region_percentages JSON object are decoded as Int values.
 */
@Serializable
data class PolyLineEtaRollOutConfig(
    @SerialName("should_enable_polyline_eta") val shouldEnablePolyLineEta: Boolean = false,
    @SerialName("enabled_numbers") val enabledNumbers: List<String> = listOf(),
    @SerialName("minimum_app_version_code") val minAppVersionCode: Int = 370,
    @SerialName("geo_region_ids") val geoRegionIds: List<Int> = emptyList(),
    @SerialName("geo_region_percentages") val geoRegionPercentages: Map<Int, Int> = emptyMap()
)
