/*
 * Serializes a latitude and longitude pair as lat and lng, with private fields read only by the
 * serializer.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterLocationAM(
    @SerialName("lat") private val lat: Double,
    @SerialName("lng") private val lng: Double
)
