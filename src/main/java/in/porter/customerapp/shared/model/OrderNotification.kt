/*
 * Decodes an order update sent as JSON with short keys, such as "c" for status and "oid" for order
 * id.
 */
package `in`.porter.customerapp.shared.model

import `in`.porter.customerapp.shared.entities.ReallocationSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OrderNotification constructor(
    @SerialName("message_id")
    val messageId: Int,
    @SerialName("c")
    val status: OrderStatus2,
    @SerialName("oid")
    val orderId: String,
    @SerialName("dn")
    val driverName: String?,
    @SerialName("cancelled_order_id")
    val cancelledOrderId: String? = null,
    @SerialName("reallocation_source")
    val reallocationSource: ReallocationSource? = null
) {
    enum class OrderStatus2 {
        unallocated,
        allocated,
        live,
        completed,
        cancelled,
        fare_update
    }
}
