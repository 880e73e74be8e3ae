/*
 * Exposes a state flow as a flow of distance meters; each collect call collects the upstream
 * again, mapping states through DistanceMetersCollector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState as LiveTripState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistanceMetersFlow(
    private val flow: Flow<LiveTripState>
) : Flow<Long?> {

    override suspend fun collect(
        collector: FlowCollector<Long?>
    ) {
        flow.collect(
            DistanceMetersCollector(collector)
        )
    }
}
