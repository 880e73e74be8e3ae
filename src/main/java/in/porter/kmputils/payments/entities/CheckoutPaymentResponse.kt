/*
 * Pairs a Checkout vendor payload with an Amount as one serializable PaymentHolderBase subtype.
 */
package `in`.porter.kmputils.payments.entities

import `in`.porter.kmputils.payments.data.models.Amount
import `in`.porter.kmputils.payments.vendors.checkout.entities.CheckoutPaymentPayload
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both.
 */
@Serializable
data class CheckoutPaymentResponse(
    val payload: CheckoutPaymentPayload,
    val amount: Amount,
) : PaymentHolderBase()
