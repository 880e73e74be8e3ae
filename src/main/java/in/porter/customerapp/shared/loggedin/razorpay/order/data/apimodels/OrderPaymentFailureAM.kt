/*
 * Decodes a payment failure body whose error_type names an OrderPaymentExceptionAM, falling back
 * to Default when the field is absent.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderPaymentFailureAM(
    @SerialName("error_type")
    val exception: OrderPaymentExceptionAM = OrderPaymentExceptionAM.Default
)
