/*
 * Serializable reference from a rebooking to its parent order, under the parent_order_id key.
 */
package `in`.porter.customerapp.shared.loggedin.booking.review.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RebookingInfo(
    @SerialName("parent_order_id")
    val parentOrderId: String
)
