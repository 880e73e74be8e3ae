/*
 * Holds one serializable order address: a required location, the place read from the "place" key,
 * and a nullable contact read from "contact".
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderAddressAM(
    val location: PorterLocation,
    @SerialName("place") val placeAM: OrderPlacesAM,
    @SerialName("contact") val contactAM: PorterOrderContactAM?
)
