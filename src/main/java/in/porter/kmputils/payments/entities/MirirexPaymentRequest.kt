/*
 * Carries a typed Mirirex payload as a serializable PaymentHolderBase subtype, with no separate
 * amount field.
 */
package `in`.porter.kmputils.payments.entities

import `in`.porter.kmputils.payments.vendors.mirirex.entities.MirirexPaymentPayload
import kotlinx.serialization.Serializable

@Serializable
data class MirirexPaymentRequest(
    val payload: MirirexPaymentPayload
) :
    PaymentHolderBase()
