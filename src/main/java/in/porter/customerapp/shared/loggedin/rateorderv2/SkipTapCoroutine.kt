/*
 * Handles the skip tap. It hides the keyboard, logs the click, then tells the listener which CRN
 * was skipped.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2

internal class SkipTapCoroutine(
    private val interactor: RateOrderV2Interactor
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) = with(interactor) {
        uiUtility.hideKeyboard()
        analytics.trackSkipButtonClick()
        listener.handleRatingSkipped(currState.order.crnNumber)
    }
}
