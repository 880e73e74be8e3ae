/*
 * Pairs an order and vehicle with a cancellation reason id, serialized under order_id, vehicle_id
 * and cancel_reason_id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data class it gets value equality and copy(), which CancellationReasonRequest lacks.
 */
@Serializable
public data class ReallocateVehicleRequest(
    @SerialName("order_id")
    val orderId: String,
    @SerialName("vehicle_id")
    val vehicleId: Int,
    @SerialName("cancel_reason_id")
    val cancelReasonId: Int
)
