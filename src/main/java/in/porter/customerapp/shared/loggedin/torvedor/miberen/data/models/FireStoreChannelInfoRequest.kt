/*
 * Wraps a single order ID, serialized under the JSON key order_id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FireStoreChannelInfoRequest(
    @SerialName("order_id")
    val orderId: String
)
