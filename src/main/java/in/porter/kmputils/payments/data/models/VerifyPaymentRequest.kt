/*
 * Serializable request holding one required merchant reference id, encoded under the JSON key
 * merchant_ref_id.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPaymentRequest(
    @SerialName("merchant_ref_id")
    val merchantRefId: String
)
