/*
 * Turns each Unit tick from an upstream flow into the interactor's current trips state. Any signal
 * source can then drive re-emission of whatever state the interactor holds.
 */
package app.orders.screen

import app.trips.TripsState
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TripsMapFlow(
    private val upstream: Flow<Unit>,
    private val interactor: TripsInteractor
) : Flow<TripsState> {
    override suspend fun collect(collector: FlowCollector<TripsState>) {
        upstream.collect(TripsMapCollector(collector))
    }

    /**
     * This is an inner class so it can read the enclosing flow's interactor.
     */
    inner class TripsMapCollector(private val collector: FlowCollector<TripsState>) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // currState is read when each tick arrives, not when collection starts.
            collector.emit(interactor.currState)
        }
    }
}
