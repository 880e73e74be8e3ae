package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.OrderData
import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps order-state Instances to their live trips order, emitting once per upstream value.
 */
internal class LiveTripsOrderFlow(
    private val upstream: Flow<MibeRenState.OrderState.Instance>
) : Flow<OrderData.LiveOrder> {
    override suspend fun collect(collector: FlowCollector<OrderData.LiveOrder>) {
        upstream.collect(collector = LiveTripsOrderMappingCollector(collector))
    }
}
