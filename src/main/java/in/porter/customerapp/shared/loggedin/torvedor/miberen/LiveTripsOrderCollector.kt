package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.LiveOrderBundle
import hm0.OrderData
import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderCollector(
    private val collector: FlowCollector<OrderData.LiveOrder>,
) : FlowCollector<LiveOrderBundle> {

    /**
     * Forwards only each bundle's liveTripsOrder; the rest of the bundle is dropped.
     */
    override suspend fun emit(value: LiveOrderBundle) {
        return collector.emit(value.liveTripsOrder)
    }
}
