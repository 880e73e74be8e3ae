/*
 * Serializable response body carrying one driver location as a PorterLocation, decoded through
 * kotlinx.serialization.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.Serializable

@Serializable
class TrackDriverResponse(
    val location: PorterLocation
)
