/*
 * Keeps only LiveOrderState values from a stream of order states and forwards them unchanged.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStateInstanceFilteringCollector(
    private val collector: FlowCollector<MibeRenState.OrderState.LiveOrderState>
) : FlowCollector<MibeRenState.OrderState> {
    override suspend fun emit(value: MibeRenState.OrderState) {
        // Order states of other subtypes are dropped here without error, so downstream may receive
        // nothing at all.
        if (value is MibeRenState.OrderState.LiveOrderState) collector.emit(value)
    }
}
