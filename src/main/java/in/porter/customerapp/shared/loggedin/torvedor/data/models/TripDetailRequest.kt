/*
 * Serializable request holding just the order id, encoded under the order_id key.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TripDetailRequest(
    @SerialName("order_id")
    val orderId: String,
)
