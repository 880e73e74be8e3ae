/*
 * Forwards the integer of a tapped rating option to the reducer's toggle, with no range check
 * here.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2

internal class RatingOptionsChangeCoroutine(
    private val interactor: RateOrderV2Interactor
) : suspend (Int) -> Unit {
    override suspend fun invoke(p1: Int) {
        interactor.reducer.toggleRatingOptions(p1)
    }
}
