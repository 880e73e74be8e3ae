/*
 * Carries the API key, order id and checkout form JSON used to start a Razorpay checkout.
 */
package app.payment.model

import kotlinx.serialization.json.JsonObject

public data class TransactionResponse(
    public val razorpayApiKey: String,
    public val razorpayOrderId: String,
    public val checkoutForm: JsonObject
) {

    init {
        checkoutForm.toString()
    }
}
