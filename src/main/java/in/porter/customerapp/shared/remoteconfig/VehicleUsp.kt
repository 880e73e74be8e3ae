/*
 * Holds one vehicle's message, icon and tag strings, decoded by kotlinx.serialization from
 * snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the four keys is missing.
 */
@Serializable
data class VehicleUsp(
    @SerialName("vehicle_name")
    val vehicleName: String,
    @SerialName("vehicle_usp_message")
    val vehicleUspMessage: String,
    @SerialName("vehicle_usp_icon")
    val vehicleUspIcon: String,
    @SerialName("vehicle_usp_tag")
    val vehicleUspTag: String,
)
