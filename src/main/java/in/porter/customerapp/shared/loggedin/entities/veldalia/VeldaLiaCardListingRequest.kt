/*
 * Module-internal serializable request body carrying an integer route_id and a rebooking_order_id
 * string that may be null.
 */
package `in`.porter.customerapp.shared.loggedin.entities.veldalia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VeldaLiaCardListingRequest(
    @SerialName("route_id") val routeId: Int,
    @SerialName("rebooking_order_id") val rebookingOrderId: String?
)
