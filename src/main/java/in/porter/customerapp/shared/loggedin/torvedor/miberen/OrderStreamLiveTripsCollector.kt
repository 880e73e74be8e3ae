package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.LiveOrderBundle
import hm0.OrderData
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStreamLiveTripsCollector(
   private val collector: FlowCollector<OrderData.LiveOrder>
) : FlowCollector<LiveOrderBundle> {
    override suspend fun emit(value: LiveOrderBundle) {
        // Every bundle yields one emission; only its liveTripsOrder part is forwarded.
        collector.emit(value.liveTripsOrder)
    }
}
