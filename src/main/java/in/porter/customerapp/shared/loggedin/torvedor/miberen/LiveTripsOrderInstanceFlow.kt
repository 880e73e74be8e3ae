package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.OrderData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows a LiveOrder stream to LiveTripsOrder.Instance; each collector runs upstream anew.
 */
internal class LiveTripsOrderInstanceFlow(
    private val upstream: Flow<OrderData.LiveOrder>
) : Flow<OrderData.LiveOrder.LiveTripsOrder.Instance> {
    override suspend fun collect(
        collector: FlowCollector<OrderData.LiveOrder.LiveTripsOrder.Instance>
    ) {
        return upstream.collect(collector = LiveTripsOrderInstanceFilteringCollector(collector))
    }
}
