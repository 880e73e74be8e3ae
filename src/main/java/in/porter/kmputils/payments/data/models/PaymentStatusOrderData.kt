/*
 * Serializable single-field model whose status string maps to a "status" key.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusOrderData(
    val status: String
)
