/*
 * Carries an order id, a numeric cancel reason and an optional comment, serialized as order_id,
 * cancel_reason and cancel_reason_comment.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CancelTripRequest(
    @SerialName("order_id")
    val orderId: String,

    @SerialName("cancel_reason")
    val reasonId: Int,

    @SerialName("cancel_reason_comment")
    val commentText: String?,
)
