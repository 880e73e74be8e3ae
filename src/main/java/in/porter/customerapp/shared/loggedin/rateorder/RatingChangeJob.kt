/*
 * Applies a new rating: it logs the rating in a separate coroutine, stores it through the reducer,
 * then lets the handler decide whether to hide the keyboard.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

import kotlinx.coroutines.launch

class RatingChangeJob(private val interactor: RateOrderInteractor, private val handler: RateOrderInteractor.RatingChangeHandler) {
    suspend operator fun invoke(ratingValue: Float) {
        // Launched without waiting, so the reducer update below is not held up by analytics.
        interactor.launch {
            interactor.analytics.trackOrderRatingChange(
                    order = interactor.endedTripsOrder,
                    parentScreen = interactor.params.parentScreen,
                    ratingValue = ratingValue
            )
        }
        interactor.reducer.updateRating(ratingValue)
        handler.mayBeHideKeyboard(ratingValue)
    }
}
