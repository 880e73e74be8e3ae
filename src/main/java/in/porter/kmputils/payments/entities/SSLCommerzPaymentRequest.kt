/*
 * Serializable SSLCommerz payment request that bundles the vendor payload with the customer and
 * amount, as a subtype of PaymentHolderBase.
 */
package `in`.porter.kmputils.payments.entities

import `in`.porter.kmputils.payments.data.models.Amount
import `in`.porter.kmputils.payments.data.models.Customer
import `in`.porter.kmputils.payments.vendors.sslcommerz.entities.SSLCommerzPaymentPayload
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SSLCommerzPaymentRequest(
    @SerialName("vendor_ref_id")
    val vendorRefId: String,
    val payload: SSLCommerzPaymentPayload,
    val customer: Customer,
    val amount: Amount
): PaymentHolderBase()
