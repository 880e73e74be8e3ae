/*
 * Narrows a stream of order states to the live order each one holds. Its input type matches the
 * output of OrderStateFlow, so that flow can serve as its upstream.
 */
package app.miberen

import app.fare3.LiveOrder
import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class OrderFlow(private val upstream: Flow<MibeRenState.OrderState>) : Flow<LiveOrder> {
    override suspend fun collect(collector: FlowCollector<LiveOrder>) {
        upstream.collect(Collector(downstream = collector))
    }

    public class Collector(private val downstream: FlowCollector<LiveOrder>) :
        FlowCollector<MibeRenState.OrderState> {
        override suspend fun emit(value: MibeRenState.OrderState) {
            // Upstream must emit only LiveOrderState. Any other subtype throws ClassCastException,
            // which propagates out of collect and ends the collection.
            val order = (value as MibeRenState.OrderState.LiveOrderState).order
            downstream.emit(order)
        }
    }
}
