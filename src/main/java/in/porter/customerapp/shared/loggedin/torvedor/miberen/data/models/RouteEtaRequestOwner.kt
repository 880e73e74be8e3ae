/*
 * Serializes the owner of a route ETA request as a JSON object with string type and id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RouteEtaRequestOwner(
    @SerialName("type") val type: String,
    @SerialName("id") val id: String
)
