/*
 * Serializable request body with the customer's mobile number and the pickup, ordered waypoint and
 * drop coordinates.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model

import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VeldaLiaServiceConfigsRequest(
    @SerialName("customer_mobile") val customerMobile: String,
    val pickup: LatLong,
    val waypoints: List<LatLong>,
    val drop: LatLong
)
