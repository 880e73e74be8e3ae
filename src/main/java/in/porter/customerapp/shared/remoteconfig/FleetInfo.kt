/*
 * Decodes one fleet entry from snake_case JSON keys; with no defaults, a missing key fails
 * decoding.
 */
package `in`.porter.customerapp.shared.remoteconfig

import app.fleet.FleetType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FleetInfo(
    @SerialName("vehicle_name") val vehicleName: String,
    @SerialName("message") val message: String,
    @SerialName("fleet_icon") val fleetIcon: FleetType
)
