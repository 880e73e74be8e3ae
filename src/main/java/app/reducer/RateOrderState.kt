/*
 * Holds rating data for one ended order: two failure flags, an optional score and comment, and the
 * selected option ids.
 */
package app.reducer

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse

data class RateOrderState(
  val order: TripOrderResponse.EndedOrder,
  val isPaymentFailed: Boolean,
  val rating: Float?,
  val selectedRatingOptions: Set<Int>,
  val ratingComment: String?,
  val hasRatingFailed: Boolean,
)
