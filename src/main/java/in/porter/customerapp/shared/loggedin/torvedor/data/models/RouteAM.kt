/*
 * Serializable route point pairing a type, a status and a coordinate read from the "lat_lng" key.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RouteAM(
    val type: RouteTypeAM,
    @SerialName("lat_lng") val latLng: LatLngAM,
    val status: PointStatusAM
)
