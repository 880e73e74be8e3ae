/*
 * Wraps the fleet_data array of FleetInfo entries; a missing key yields an empty list, not an
 * error.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FleetInfos(
    @SerialName("fleet_data") val data: List<FleetInfo> = emptyList()
)
