/*
 * Serializable request body carrying a merchant reference; the property merchantId is written as
 * the JSON key merchant_ref_id.
 */
package `in`.porter.customerapp.shared.loggedin.payment.collect.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CollectPaymentRequest(
    @SerialName("merchant_ref_id")
    val merchantId: String
)
