/*
 * Serializable response holding merchant_ref_id as merchantRefId; decoding fails without that key,
 * since the property has no default.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderPaymentResponse(
    @SerialName("merchant_ref_id")
    val merchantRefId: String
)
