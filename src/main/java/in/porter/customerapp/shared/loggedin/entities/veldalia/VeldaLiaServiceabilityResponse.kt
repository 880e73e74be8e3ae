/*
 * Serializable reply with snake_case keys telling whether a route is serviceable, where route_id
 * may be JSON null.
 */
package `in`.porter.customerapp.shared.loggedin.entities.veldalia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VeldaLiaServiceabilityResponse(
    @SerialName("route_id") val routeId: Int?,
    @SerialName("is_serviceable") val isServiceable: Boolean,
)
