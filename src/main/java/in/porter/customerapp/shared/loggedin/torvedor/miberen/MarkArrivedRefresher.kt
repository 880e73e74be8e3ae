/*
 * Handles an order event by recording the tracking screen as closed and then refreshing the trips
 * repository for the current crn.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.model.OrderNotification as OrderEvent

internal class MarkArrivedRefresher(
    private val interactor: MibeRenInteractor
) {
    suspend operator fun invoke(orderEvent: OrderEvent) {
        interactor.recordTrackingScreenClosed()
        // The state is read after the screen-closed record, so the refresh uses whatever crn the
        // state holds at that moment.
        val currState = interactor.currState
        interactor.customerSession.tripsRepo.refresh(currState.crn)
    }
}
