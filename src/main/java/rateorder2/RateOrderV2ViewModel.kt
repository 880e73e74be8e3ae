/*
 * Keeps a RateOrderV2State for one ended order and offers suspend setters that each change one
 * field through StateViewModel's updateState. Each setter returns whatever updateState yields, a
 * nullable state. Every change is a copy of the current state, so fields set earlier persist
 * whatever order the setters are called in.
 */
package rateorder2

import app.flow.StateViewModel
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import kotlinx.coroutines.CoroutineDispatcher

class RateOrderV2ViewModel(
    stateDispatcher: CoroutineDispatcher,
    order: TripOrderResponse.EndedOrder
) :
    StateViewModel<RateOrderV2State>(stateDispatcher) {
  /**
   * Starts with no rating, comment or selected options and both failure flags false; only the
   * order comes from the constructor.
   */
  override val initState: RateOrderV2State =
      RateOrderV2State(
          order = order,
          isPaymentFailed = false,
          rating = null,
          selectedRatingOptions = emptySet(),
          ratingComment = null,
          hasRatingFailed = false
      )

  suspend fun updateOrder(order: TripOrderResponse.EndedOrder): RateOrderV2State? =
      updateState { it.copy(order = order) }

  suspend fun updatePaymentFailure(isPaymentFailed: Boolean): RateOrderV2State? =
      updateState { it.copy(isPaymentFailed = isPaymentFailed) }

  suspend fun updateRatingFailed(hasRatingFailed: Boolean): RateOrderV2State? =
      updateState { it.copy(hasRatingFailed = hasRatingFailed) }

  /**
   * Within this class rating only becomes non-null here, and no setter clears it back to null.
   */
  suspend fun updateRating(rating: Float): RateOrderV2State? = updateState {
      it.copy(rating = rating) }

  // Selects the option if it is not selected yet, otherwise deselects it
  suspend fun toggleRatingOptions(optionId: Int): RateOrderV2State? = updateState {
      // Example: with {2, 5}, optionId 5 gives {2} and optionId 7 gives {2, 5, 7}; being a set
      // keeps the ids unique.
      it.copy(
          selectedRatingOptions =
              if (optionId in it.selectedRatingOptions) it.selectedRatingOptions - optionId
              else it.selectedRatingOptions + optionId) }

  suspend fun updateRatingComment(comment: String): RateOrderV2State? =
      updateState { it.copy(ratingComment = comment) }
}
