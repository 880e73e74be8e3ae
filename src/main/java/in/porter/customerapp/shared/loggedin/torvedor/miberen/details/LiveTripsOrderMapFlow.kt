/*
 * Maps a flow of Unit signals to active trip orders by collecting the upstream through a
 * LiveTripsOrderMapCollector. Each collect subscribes to the upstream again with a new collector
 * sharing the same interactor.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TripOrder.ActiveTripOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderMapFlow(
    private val flow: Flow<Unit>,
    private val interactor: MibeRenDetailsInteractor
) : Flow<ActiveTripOrder> {

    override suspend fun collect(collector: FlowCollector<ActiveTripOrder>) {
        flow.collect(LiveTripsOrderMapCollector(collector, interactor))
    }
}
