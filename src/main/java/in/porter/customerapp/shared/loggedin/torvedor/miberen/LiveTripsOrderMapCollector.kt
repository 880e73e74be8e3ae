/*
 * Adapts collectors by emitting each bundle's liveTripsOrder to the wrapped collector, so
 * downstream sees only that field.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.TripOrder.ActiveTripOrder
import app.fare3.LiveOrder as LiveOrderBundle

import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderMapCollector(
  private val collector: FlowCollector<ActiveTripOrder>
) : FlowCollector<LiveOrderBundle> {

  override suspend fun emit(value: LiveOrderBundle) {
    collector.emit(value.liveTripsOrder)
  }
}
