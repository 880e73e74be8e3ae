/*
 * Serializable response holding one required vendor payment id, decoded from the JSON key
 * vendor_payment_id.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPaymentResponse(
    @SerialName("vendor_payment_id")
    val vendorPaymentId: String
)
