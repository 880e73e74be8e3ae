/*
 * Serializable request body pairing pickup and drop coordinates with optional waypoints and a
 * mobile number.
 */
package `in`.porter.customerapp.shared.loggedin.entities.veldalia

import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only customerMobile is renamed in JSON, to customer_mobile.
 */
@Serializable
data class VeldaLiaServiceabilityRequest(
    val pickup: LatLong,
    val waypoints: List<LatLong> = emptyList(),
    val drop: LatLong,
    @SerialName("customer_mobile") val customerMobile: String = "",
)
