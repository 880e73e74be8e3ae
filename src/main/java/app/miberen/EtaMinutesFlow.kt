/*
 * Turns each upstream state into its ETA in minutes in traffic, emitting one value per state with
 * no filtering or deduplication.
 */
package app.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class EtaMinutesFlow(private val upstream: Flow<MibeRenState>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(Collector(downstream = collector))
    }

    public class Collector(private val downstream: FlowCollector<Long?>) :
        FlowCollector<MibeRenState> {
        override suspend fun emit(value: MibeRenState) {
            // Null is passed through when the state has no polyline ETA details.
            downstream.emit(value.polylineEtaDetails?.etaMinutesInTraffic)
        }
    }
}
