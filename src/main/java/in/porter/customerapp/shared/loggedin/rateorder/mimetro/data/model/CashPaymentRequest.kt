/*
 * Serializable body that sends an order id under the JSON key order_id.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.mimetro.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CashPaymentRequest(
    @SerialName("order_id")
    val orderId: String
)
