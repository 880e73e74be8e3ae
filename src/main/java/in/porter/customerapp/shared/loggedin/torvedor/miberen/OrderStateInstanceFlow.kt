/*
 * A flow that narrows order states to live ones by wrapping each collector in
 * OrderStateInstanceFilteringCollector. Stacked on OrderStateFlow, it turns a MibeRenState stream
 * into live order states.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStateInstanceFlow(
    private val upstream: Flow<MibeRenState.OrderState>
) : Flow<MibeRenState.OrderState.LiveOrderState> {
    override suspend fun collect(collector: FlowCollector<MibeRenState.OrderState.LiveOrderState>) {
        upstream.collect(collector = OrderStateInstanceFilteringCollector(collector))
    }
}
