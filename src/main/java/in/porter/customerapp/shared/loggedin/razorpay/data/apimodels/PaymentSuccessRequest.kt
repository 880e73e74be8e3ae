/*
 * Carries a completed payment's order id, signature and payment id, each a required string mapped
 * to its snake_case JSON name.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentSuccessRequest(
    @SerialName("razorpay_order_id") val razorpayOrderId: String,
    @SerialName("razorpay_signature") val razorpaySignature: String,
    @SerialName("razorpay_payment_id") val razorpayPaymentId: String
)
