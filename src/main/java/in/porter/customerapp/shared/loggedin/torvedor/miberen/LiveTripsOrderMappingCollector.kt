package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.OrderData
import app.oblato.MibeRenState
import kotlinx.coroutines.flow.FlowCollector

internal class LiveTripsOrderMappingCollector(
    private val collector: FlowCollector<OrderData.LiveOrder>
) : FlowCollector<MibeRenState.OrderState.Instance> {
    override suspend fun emit(value: MibeRenState.OrderState.Instance) {
        // Forwards each Instance's liveTripsOrder one-to-one; no subtype filtering is done here.
        collector.emit(value = value.order.liveTripsOrder)
    }
}
