/*
 * Serializable request body combining a vehicle id, order details, a list of route points and an
 * edit count.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless every key is present.
 */
@Serializable
data class QuotationRequestAM(
    @SerialName("vehicle_id")
    val vehicleId: Int,

    @SerialName("order_detail")
    val orderDetail: OrderDetailAM,

    @SerialName("route")
    val route: List<RouteAM>,

    @SerialName("edit_count")
    val editCount: EditCountAM
)
