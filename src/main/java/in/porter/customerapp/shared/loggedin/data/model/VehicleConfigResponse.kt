/*
 * Decodes a vehicle configuration payload whose "vehicles" object holds separate on-demand and
 * rental vehicle lists.
 */
package `in`.porter.customerapp.shared.loggedin.data.model

import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleConfigResponse(
    @SerialName("vehicles")
    val vehicleConfig: VehicleConfig,
) {

    /**
     * Neither list has a default, so decoding fails if either key is missing.
     */
    @Serializable
    data class VehicleConfig(
        @SerialName("on_demand")
        val onDemandVehicles: List<Vehicle>,
        @SerialName("rentals")
        val rentalVehicles: List<Vehicle>
    )
}
