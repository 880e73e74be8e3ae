/*
 * Turns a flow of live-order bundles into a flow of their active trip orders, with one output for
 * each bundle and none held back.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.LiveOrder as LiveOrderBundle
import app.fare3.TripOrder.ActiveTripOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderFlow(private val flow: Flow<LiveOrderBundle>) : Flow<ActiveTripOrder> {
  override suspend fun collect(collector: FlowCollector<ActiveTripOrder>) {
    flow.collect(
      collector = LiveTripsOrderMapCollector(collector)
    )
  }
}
