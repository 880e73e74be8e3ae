package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.tracking5.OrderEvent

internal class MarkArrivedRefresher(
    private val interactor: MibeRenInteractor
) {
    /**
     * Marks the tracking screen closed, then refreshes trips for the current crn.
     */
    suspend operator fun invoke(orderEvent: OrderEvent) {
        interactor.recordTrackingScreenClosed()
        val currState = interactor.getCurrState()
        interactor.customerSession.tripsRepo.refresh(currState.crn)
    }
}
