/*
 * Forwards a MibeRenState only when its driverLocationState is present.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.FlowCollector

internal class DriverLocationFilteringCollector(
    private val collector: FlowCollector<MibeRenState>
) : FlowCollector<MibeRenState> {
    override suspend fun emit(value: MibeRenState) {
        // States with a null driverLocationState are dropped silently, so downstream sees nothing
        // for them rather than a null.
        if (value.driverLocationState != null) collector.emit(value)
    }
}
