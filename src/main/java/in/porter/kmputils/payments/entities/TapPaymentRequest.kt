/*
 * Serializable Tap payment request that carries the Tap payload, customer, amount and account id,
 * as a subtype of PaymentHolderBase.
 */
package `in`.porter.kmputils.payments.entities

import `in`.porter.kmputils.payments.data.models.Amount
import `in`.porter.kmputils.payments.data.models.Customer
import `in`.porter.kmputils.payments.vendors.tap.entities.TapPaymentPayload
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TapPaymentRequest")
data class TapPaymentRequest(
    @SerialName("merchant_ref_id")
    val merchantRefid: String,
    val payload: TapPaymentPayload,
    val customer: Customer,
    val amount: Amount,
    val accountId: String
): PaymentHolderBase()
