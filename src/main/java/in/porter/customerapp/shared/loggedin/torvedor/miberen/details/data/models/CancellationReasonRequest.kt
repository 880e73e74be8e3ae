/*
 * Holds an order id and vehicle id that kotlinx.serialization writes under the keys order_id and
 * vehicle_id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class CancellationReasonRequest(
    @SerialName("order_id")
    val orderId: String,
    @SerialName("vehicle_id")
    val vehicleId: Int
)
