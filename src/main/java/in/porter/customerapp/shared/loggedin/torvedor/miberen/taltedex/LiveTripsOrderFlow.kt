/*
 * Maps a Unit trigger flow to live trip orders.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.fare3.TripOrder.ActiveTripOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderFlow(
    val flow: Flow<Unit>,
    val interactor: TalteDexInteractor
) : Flow<ActiveTripOrder> {

    /**
     * Each collect wraps the downstream collector in a LiveTripsOrderCollector and collects the
     * trigger flow through it, so every trigger yields one order.
     */
    override suspend fun collect(collector: FlowCollector<ActiveTripOrder>) {
        LiveTripsOrderCollector<Unit>(collector, interactor)
            .also { flow.collect(it) }
    }
}
