/*
 * Serializable response with a single field, merchantRefId, read from the JSON key
 * merchant_ref_id.
 */
package `in`.porter.customerapp.shared.loggedin.posttrippayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitiatePaymentResponse(
    @SerialName("merchant_ref_id") val merchantRefId: String,
)
