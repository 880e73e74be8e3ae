/*
 * Decodes a successful order payment response, reading the JSON field order into an
 * EndedOrderDetailsAM held as orderDetails.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels

import `in`.porter.customerapp.shared.loggedin.entities.EndedOrderDetailsAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderPaymentResponseAM(
    @SerialName("order")
    val orderDetails: EndedOrderDetailsAM
)
