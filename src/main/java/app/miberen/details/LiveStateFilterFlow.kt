/*
 * Passes on only those (details state, connection state) pairs whose connection state is LIVE.
 * collect wraps the downstream collector in Collector and collects upstream with it.
 */
package app.miberen.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.alnezo.MibeRenDetailsState
import app.status.ConnectionState

class LiveStateFilterFlow(
    private val upstream: Flow<Pair<MibeRenDetailsState, ConnectionState>>,
) : Flow<Pair<MibeRenDetailsState, ConnectionState>> {
    override suspend fun collect(collector: FlowCollector<Pair<MibeRenDetailsState, ConnectionState>>) =
        upstream.collect(Collector(collector))

    class Collector(
        private val downstream: FlowCollector<Pair<MibeRenDetailsState, ConnectionState>>
    ) : FlowCollector<Pair<MibeRenDetailsState, ConnectionState>> {
        override suspend fun emit(value: Pair<MibeRenDetailsState, ConnectionState>) {
            // Pairs in any other connection state are dropped silently, so downstream receives
            // nothing while the connection is not LIVE.
            if (value.second == ConnectionState.LIVE) {
                downstream.emit(value)
            }
        }
    }
}
