/*
 * Extracts the order state from each upstream state, emitting one value per state. Its output type
 * is what OrderFlow consumes.
 */
package app.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class OrderStateFlow(private val upstream: Flow<MibeRenState>) :
    Flow<MibeRenState.OrderState> {
    override suspend fun collect(collector: FlowCollector<MibeRenState.OrderState>) {
        upstream.collect(Collector(downstream = collector))
    }

    public class Collector(
        private val downstream: FlowCollector<MibeRenState.OrderState>,
    ) : FlowCollector<MibeRenState> {
        override suspend fun emit(value: MibeRenState) {
            // Every state is forwarded, including repeats of an unchanged order state.
            downstream.emit(value.orderState)
        }
    }
}
