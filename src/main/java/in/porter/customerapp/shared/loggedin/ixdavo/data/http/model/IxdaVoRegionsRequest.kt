/*
 * Request body naming a pick-up location and the services to look up regions for, serialized with
 * snake_case keys.
 */
package `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IxdaVoRegionsRequest(
    @SerialName("pickup_location")
    val pickupLocation: LatLong,
    @SerialName("service_names")
    val serviceNames: List<PorterServiceName>
)
