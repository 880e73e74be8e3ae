/*
 * Logs a book-again click to analytics with the CRN, the trip's list position found by that CRN,
 * and the interactor's status for it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

internal class BookAgainTrackingContinuation(
    private val interactor: TripsInteractor,
) : SuspendRequest<String> {
    override suspend fun await(crn: String) {
        interactor.analytics.trackBookAgainBtnClicked(
            crn = crn,
            pos = interactor.findTripIndexByCrn(crn = crn),
            orderState = interactor.maybeGetStatus(crn = crn),
        )
    }
}
