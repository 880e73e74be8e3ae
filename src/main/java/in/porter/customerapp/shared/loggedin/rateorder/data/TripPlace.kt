/*
 * Serializable trip place pairing a PorterLocation with address text fields.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripPlace(
    val location: PorterLocation,
    val address: String? = null,
    @SerialName("landmark_address") val landmarkAddress: String
)
