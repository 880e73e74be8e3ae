/*
 * Serializable payment request that carries a PnmPaymentPayload under the amount key for the order
 * named by sr_external_id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmPaymentPayload
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Source defaults to "Customer"; kotlinx.serialization leaves such default values out of the JSON
 * unless the Json instance enables encodeDefaults.
 */
@Serializable
data class OrderPaymentRequest(
    @SerialName("sr_external_id")
    val srExternalId: String,
    @SerialName("amount")
    val amount: PnmPaymentPayload,
    @SerialName("source")
    val source: String = "Customer"
)
