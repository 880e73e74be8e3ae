/*
 * One JSON route point: a type and status string plus latitude and longitude held as doubles.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RouteAM(
    @SerialName("type")
    val type: String,

    @SerialName("lat")
    val lat: Double,

    @SerialName("lng")
    val lng: Double,

    @SerialName("status")
    val status: String
)
