/*
 * Holds an order's rating, the chosen reason ids and an optional comment.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * orderId and reasonIds are sent under snake_case JSON keys, and comment may be null.
 */
@Serializable
internal data class RateOrderRequest(
    @SerialName("order_id")
    val orderId: String,
    val rating: Float,
    @SerialName("reason_ids")
    val reasonIds: List<Int>,
    val comment: String?
)
