/*
 * Stores each new rating in the reducer and hides the keyboard once the rating reaches the order's
 * low-rating threshold.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2

internal class RatingChangeCoroutine(
    private val interactor: RateOrderV2Interactor
) : suspend (Float) -> Unit {
    override suspend fun invoke(p1: Float) = with(interactor) {
        reducer.updateRating(p1)
        // With threshold 3, a rating of 3.0 hides the keyboard while 2.5 leaves it as it is.
        if (p1 >= params.order.lowRatingThreshold) uiUtility.hideKeyboard()
    }
}
