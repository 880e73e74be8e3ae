/*
 * A flow that maps every upstream MibeRenState to its orderState through
 * OrderStateMappingCollector. It emits one order state per upstream state, repeats included.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStateFlow(private val upstream: Flow<MibeRenState>) : Flow<MibeRenState.OrderState> {
    override suspend fun collect(collector: FlowCollector<MibeRenState.OrderState>) {
        upstream.collect(collector = OrderStateMappingCollector(collector))
    }
}
