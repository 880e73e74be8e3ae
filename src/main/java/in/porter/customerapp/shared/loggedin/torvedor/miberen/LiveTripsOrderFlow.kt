package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import orders.LiveOrderBundle
import orders.OrderData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each live order bundle to its liveTripsOrder, one value out per value in.
 */
class LiveTripsOrderFlow(private val flow: Flow<LiveOrderBundle>) : Flow<OrderData.LiveOrder> {
  override suspend fun collect(collector: FlowCollector<OrderData.LiveOrder>) {
    flow.collect(
      collector = LiveTripsOrderMapCollector(collector)
    )
  }
}
