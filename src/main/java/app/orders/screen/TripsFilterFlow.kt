/*
 * Passes on a trips state from the wrapped flow only when it has more to load and its status is
 * LIVE, and drops every other value without signalling.
 */
package app.orders.screen

import app.status.ConnectionState
import app.trips.TripsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TripsFilterFlow(private val upstream: Flow<TripsState>) : Flow<TripsState> {
    override suspend fun collect(collector: FlowCollector<TripsState>) {
        upstream.collect(
            TripsFilterCollector(collector)
        )
    }

    class TripsFilterCollector(private val collector: FlowCollector<TripsState>) : FlowCollector<TripsState> {
        override suspend fun emit(value: TripsState) {
            // Both conditions must hold. A LIVE state with hasMore false is dropped as well, so
            // collectors may receive nothing at all.
            if (value.hasMore && value.status == ConnectionState.LIVE) {
                collector.emit(value)
            }
        }

    }
}
