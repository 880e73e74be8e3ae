/*
 * Wraps a downstream collector and forwards a state only when its order has TaltaTec data and
 * TaltaTec is attached; every other state is silently dropped.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import talteDex.TalteDexState
import kotlinx.coroutines.flow.FlowCollector

class TaltaTecDataFilterCollector constructor(
    private val collector: FlowCollector<TalteDexState>,
) : FlowCollector<TalteDexState> {
    override suspend fun emit(value: TalteDexState) {
        if (value.order.taltaTec != null && value.isTaltaTecAttached)
            collector.emit(value)
    }
}
