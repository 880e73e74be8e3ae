/*
 * Request body for collecting a payment, keyed by merchant reference.
 */
package `in`.porter.kmputils.payments.data.models

import `in`.porter.kmputils.payments.utils.PaymentUseCase
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The orderId value travels as merchant_ref_id, while paymentUseCase keeps its property name.
 */
@Serializable
data class PaymentCollectRequest(
    @SerialName(value = "merchant_ref_id") val orderId: String,
    val paymentUseCase: PaymentUseCase,
)
