/*
 * Decodes a payment transaction response into a Razorpay order id, a Config and the checkout_form
 * object; checkout_form stays a raw JsonObject, so its keys are not checked when decoding.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PaymentTransactionResponseAM(
    @SerialName("razorpay_order_id")
    val razorpayOrderId: String,
    val config: Config,
    @SerialName("checkout_form")
    val checkoutForm: JsonObject,
)
