/*
 * A flow that subscribes to upstream anew on every collect call and passes each item through
 * DriverLocationFilteringCollector, so collectors receive only states carrying a driver location.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DriverLocationStateFlow(
    private val upstream: Flow<MibeRenState>
) : Flow<MibeRenState> {
    override suspend fun collect(collector: FlowCollector<MibeRenState>) {
        upstream.collect(collector = DriverLocationFilteringCollector(collector))
    }
}
