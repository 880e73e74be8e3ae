/*
 * Razorpay checkout data as a PaymentRequest subtype: API key, order ID and a free-form JSON
 * checkout form.
 */
package `in`.porter.kmputils.payments.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import payments.PaymentRequest

/**
 * This serial name is the type discriminator value when the object is serialized polymorphically
 * as a PaymentRequest.
 */
@Serializable
@SerialName(value = "RazorpayPaymentRequest")
data class RazorpayPaymentRequest(
    val apiKey: String,
    val orderId: String,
    val checkoutForm: JsonObject
) : PaymentRequest()
