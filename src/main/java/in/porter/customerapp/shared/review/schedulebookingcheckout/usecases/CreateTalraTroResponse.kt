/*
 * Decodes the JSON reply, reading its schedule_order_id field as an integer orderId.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout.usecases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateTalraTroResponse(
    @SerialName("schedule_order_id") val orderId: Int,
)
