/*
 * Sends a tapped trip's CRN to one of two rebooking paths on the handler, chosen by whether the
 * interactor's current state allows order history.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

internal class BookAgainRebookContinuation(
    private val interactor: TripsInteractor,
    private val handler: TripsInteractor.BookAgainTapHandler,
) : SuspendRequest<String> {
    override suspend fun await(crn: String) {
        val state = interactor.currState
        if (state.canUseOrderHistory) {
            handler.handleRebookingForOrderHistory(crn)
        } else {
            handler.handleRebookingForTripsOrder(crn)
        }
    }
}
