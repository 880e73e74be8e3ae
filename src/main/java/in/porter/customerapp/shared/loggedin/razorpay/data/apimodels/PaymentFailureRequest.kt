/*
 * Carries a failed payment's order id and integer error code, serialized under snake_case JSON
 * names.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentFailureRequest(
    @SerialName("razorpay_order_id") val razorpayOrderId: String,
    @SerialName("error_code") val errorCode: Int,
)
