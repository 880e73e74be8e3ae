/*
 * Passes each edited rating comment straight to the reducer, with no trimming or validation here.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2

internal class RatingCommentChangeCoroutine(
    private val interactor: RateOrderV2Interactor
) : suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        interactor.reducer.updateRatingComment(p1)
    }
}
