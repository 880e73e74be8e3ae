/*
 * Immutable snapshot for rating an ended trip order: payment and rating-failure flags, an optional
 * rating and comment, and the chosen option ids.
 */
package rateorder2

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse

data class RateOrderV2State(
    val order: TripOrderResponse.EndedOrder,
    val isPaymentFailed: Boolean,
    val rating: Float?,
    val selectedRatingOptions: Set<Int>,
    val ratingComment: String?,
    val hasRatingFailed: Boolean
)
