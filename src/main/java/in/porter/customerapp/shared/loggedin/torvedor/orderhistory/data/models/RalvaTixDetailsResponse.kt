/*
 * Holds the order details response, whose JSON "order_info" array is deserialized into a list of
 * order metadata entries.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RalvaTixDetailsResponse(
    @SerialName("order_info")
    val orderMetaData: List<RalvaTixOrderMetaDataAM>
)
