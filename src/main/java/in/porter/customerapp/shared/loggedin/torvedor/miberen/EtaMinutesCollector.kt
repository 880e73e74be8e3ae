/*
 * Maps each state to its ETA minutes in traffic, emitting null when polyline ETA details are
 * absent; every input yields exactly one output.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState as LiveTripState
import kotlinx.coroutines.flow.FlowCollector

internal class EtaMinutesCollector(
    private val collector: FlowCollector<Long?>
) : FlowCollector<LiveTripState> {

    override suspend fun emit(value: LiveTripState) {
        val etaMinutes =
            value.polylineEtaDetails?.etaMinutesInTraffic

        collector.emit(
            etaMinutes
        )
    }
}
