package app.miberen

import app.oblato.MibeRenState
import app.oblato.MibeRenState.OrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each MibeRenState to its orderState, emitting once per source value, duplicates included.
 */
class OrderStateMapFlow(private val source: Flow<MibeRenState>) :
    Flow<OrderState> {
    override suspend fun collect(collector: FlowCollector<OrderState>) {
        source.collect { collector.emit(it.orderState) }
    }
}
