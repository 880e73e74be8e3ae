package app.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an event stream to the `orderState` of each [MibeRenState].
 * A typed form of `Flow.map`.
 */
class OrderStateMapFlow2(
    private val upstream: Flow<Any>
) : Flow<MibeRenState.OrderState> {
    override suspend fun collect(collector: FlowCollector<MibeRenState.OrderState>) =
        upstream.collect(OrderStateMapCollector(collector))

    class OrderStateMapCollector(
        private val collector: FlowCollector<MibeRenState.OrderState>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The unchecked cast throws ClassCastException on any value that is not a
            // MibeRenState, ending collection, so upstream must carry only MibeRenState values.
            collector.emit((value as MibeRenState).orderState)
        }
    }
}
