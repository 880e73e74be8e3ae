/*
 * A serializable request carrying an email and an order id, written under the keys email and
 * order_id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SendInvoiceRequest(
    @SerialName("email") val email: String,
    @SerialName("order_id") val orderId: String
)
