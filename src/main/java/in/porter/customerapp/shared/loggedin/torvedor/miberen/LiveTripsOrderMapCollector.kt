package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import orders.OrderData
import orders.LiveOrderBundle

import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderMapCollector(
  private val collector: FlowCollector<OrderData.LiveOrder>
) : FlowCollector<LiveOrderBundle> {

  override suspend fun emit(value: LiveOrderBundle) {
    // Every bundle yields exactly one emitted order; nothing is filtered here.
    collector.emit(value.liveTripsOrder)
  }
}
