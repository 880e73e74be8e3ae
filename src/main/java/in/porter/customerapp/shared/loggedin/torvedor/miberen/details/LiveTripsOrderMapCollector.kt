/*
 * Turns each Unit signal into the interactor's current liveTripsOrder, read at the moment the
 * signal arrives. The emitted order therefore follows current state, not the signal.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TripOrder.ActiveTripOrder
import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderMapCollector(
    private val collector: FlowCollector<ActiveTripOrder>,
    private val interactor: MibeRenDetailsInteractor
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val item: ActiveTripOrder = interactor.currState.order.liveTripsOrder
        collector.emit(item)
    }
}
