package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.OrderData
import kotlinx.coroutines.flow.FlowCollector

internal class LiveTripsOrderInstanceFilteringCollector(
    private val collector: FlowCollector<OrderData.LiveOrder.LiveTripsOrder.Instance>
) : FlowCollector<OrderData.LiveOrder> {
    override suspend fun emit(value: OrderData.LiveOrder) {
        // Only LiveTripsOrder.Instance passes; other LiveOrder subtypes are dropped without
        // notice.
        if (value is OrderData.LiveOrder.LiveTripsOrder.Instance) collector.emit(value)
    }
}
