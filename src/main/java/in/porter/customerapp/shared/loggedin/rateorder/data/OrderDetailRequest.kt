/*
 * Request body carrying the order id, serialized under the "order_id" key.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailRequest(
    @SerialName("order_id")
    val orderId: String
)
