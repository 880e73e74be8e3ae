/*
 * Cancel request body that CancelTripLoaderLambda fills from the order's crn, the chosen reason id
 * and the current comment, which may be null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TorraNiaRequest(
    @SerialName("schedule_order_id")
    val orderId: String,
    @SerialName("cancellation_reason_id")
    val reasonId: Int,
    @SerialName("comment")
    val commentText: String?
)
