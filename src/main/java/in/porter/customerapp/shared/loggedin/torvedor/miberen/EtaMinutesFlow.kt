/*
 * Wraps a state flow as ETA minutes; each collect call collects the upstream once more, mapping
 * states through EtaMinutesCollector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState as LiveTripState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EtaMinutesFlow(
    private val flow: Flow<LiveTripState>
) : Flow<Long?> {

    override suspend fun collect(
        collector: FlowCollector<Long?>
    ) {
        flow.collect(
            EtaMinutesCollector(collector)
        )
    }
}
