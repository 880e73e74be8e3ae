/*
 * Sends a version-two book-again click event with the trip's index, looked up by CRN, and the CMP
 * order-screen flag from params.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

internal class BookAgainTrackV2Continuation(
    private val interactor: TripsInteractor,
) : SuspendRequest<String> {
    override suspend fun await(crn: String) {
        interactor.analytics.trackBookAgainBtnClickedV2(
            interactor.findTripIndexByCrn(crn),
            interactor.params.canShowCMPOrderScreen,
        )
    }
}
