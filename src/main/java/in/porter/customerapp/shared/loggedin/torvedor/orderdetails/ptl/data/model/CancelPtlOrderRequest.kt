/*
 * Serializable request holding an order identifier, a reason and an optional customer id; crn is
 * written under the JSON key order_id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelPtlOrderRequest(
    @SerialName("order_id")
    val crn: String,
    @SerialName("reason")
    val reason: String,
    @SerialName("customer_uuid")
    val customerUuid: String?,
)
