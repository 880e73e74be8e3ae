/*
 * Projects each MibeRenState to its orderState and forwards it one-for-one. Because emit suspends,
 * a slow downstream also slows the upstream.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStateMappingCollector(
    private val collector: FlowCollector<MibeRenState.OrderState>
) : FlowCollector<MibeRenState> {
    override suspend fun emit(value: MibeRenState) {
        collector.emit(value = value.orderState)
    }
}
