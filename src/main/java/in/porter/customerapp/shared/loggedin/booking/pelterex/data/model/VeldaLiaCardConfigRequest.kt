/*
 * Serializable payload holding one integer route identifier, encoded under the JSON key route_id.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VeldaLiaCardConfigRequest(
    @SerialName(value = "route_id") val routeId: Int
)
