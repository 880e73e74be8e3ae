/*
 * Adapts a collector of active trip orders to accept live order bundles, forwarding only each
 * bundle's liveTripsOrder downstream.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.LiveOrder as LiveOrderBundle
import app.fare3.TripOrder.ActiveTripOrder
import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderCollector(
    private val collector: FlowCollector<ActiveTripOrder>,
) : FlowCollector<LiveOrderBundle> {

    override suspend fun emit(value: LiveOrderBundle) {
        return collector.emit(value.liveTripsOrder)
    }
}
