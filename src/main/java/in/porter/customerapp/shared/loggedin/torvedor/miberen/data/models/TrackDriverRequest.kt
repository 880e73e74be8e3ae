/*
 * Serializable body naming the order whose driver is to be tracked, sent as order_id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TrackDriverRequest(
    @SerialName("order_id")
    val orderId: String
)
