/*
 * Passes the current live trips order to the cancel handler as an active order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TripOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class UnallocatedOrderCancelAction(
    private val interactor: MibeRenDetailsInteractor,
    private val handler: MibeRenDetailsInteractor.CancelTapHandler
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits for the first emitted order; any order that is not an ActiveTripOrder makes the
        // cast throw ClassCastException.
        val order = interactor.liveTripsOrderFlow.first() as TripOrder.ActiveTripOrder
        handler.handleCancelTapOnOrderRefresh(order = order)
    }
}
