/*
 * Serializable request body naming the order to process, sent under the JSON key order_id.
 */
package `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProcessPaymentOrderRequest(
    @SerialName("order_id")
    val orderId: String
)
