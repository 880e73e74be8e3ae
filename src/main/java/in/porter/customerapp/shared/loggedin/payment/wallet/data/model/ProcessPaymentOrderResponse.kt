/*
 * Decoded result of processing an order: a PaymentStatus and a message, both required since
 * neither has a default.
 */
package `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProcessPaymentOrderResponse(
    val status: PaymentStatus,
    val message: String
)
