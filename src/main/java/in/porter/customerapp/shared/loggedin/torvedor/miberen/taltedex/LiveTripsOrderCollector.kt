/*
 * Turns each upstream emission into the current live trip order; the value itself is ignored.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.fare3.TripOrder.ActiveTripOrder
import talteDex.TalteDexState
import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderCollector<T>(
    val collector: FlowCollector<ActiveTripOrder>,
    val interactor: TalteDexInteractor
) : FlowCollector<T> {

    /**
     * Reads currState anew on every emission, so downstream gets the order as it stands at that
     * moment.
     */
    override suspend fun emit(value: T) {
        (interactor.currState as TalteDexState).order.liveTripsOrder
            .let { collector.emit(it) }
    }
}
