/*
 * Keeps a RateOrderState in a StateViewModel running on the given dispatcher. It starts from the
 * passed order with no rating, comment or options, and with both failure flags false. Each suspend
 * method hands updateState a lambda that copies the current state with one field changed, and
 * returns a RateOrderState.
 */
package app.reducer

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class RateOrderViewModel(stateDispatcher: CoroutineDispatcher, order: TripOrderResponse.EndedOrder) : StateViewModel<RateOrderState>(stateDispatcher) {
  /**
   * Built once at construction, so every read of initState yields this same instance.
   */
  private val initialState = RateOrderState(
    order = order,
    isPaymentFailed = false,
    rating = null,
    selectedRatingOptions = setOf(),
    ratingComment = null,
    hasRatingFailed = false,
  )

  override val initState: RateOrderState
    get() = initialState

  public suspend fun updateRatingFailed(hasRatingFailed: Boolean): RateOrderState = updateState { it.copy(hasRatingFailed = hasRatingFailed) }

  public suspend fun toggleRatingOptions(optionId: Int): RateOrderState = updateState {
    // Toggles membership: with {2, 5}, id 5 yields {2} and id 3 yields {2, 3, 5}.
    it.copy(selectedRatingOptions = if (optionId in it.selectedRatingOptions) it.selectedRatingOptions - optionId else it.selectedRatingOptions + optionId)
  }

  public suspend fun updateOrder(order: TripOrderResponse.EndedOrder): RateOrderState = updateState { it.copy(order = order) }

  public suspend fun updatePaymentFailure(hasFailed: Boolean): RateOrderState = updateState { it.copy(isPaymentFailed = hasFailed) }

  public suspend fun updateRating(rating: Float): RateOrderState = updateState { it.copy(rating = rating) }

  public suspend fun updateRatingComment(comment: String): RateOrderState = updateState { it.copy(ratingComment = comment) }
}
