/*
 * Exposes a flow of live order bundles as a flow of active trip orders by wrapping the collector
 * in LiveTripsOrderCollector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.LiveOrder as LiveOrderBundle
import app.fare3.TripOrder.ActiveTripOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderFlow(
    private val flow: Flow<LiveOrderBundle>,
) : Flow<ActiveTripOrder> {

    override suspend fun collect(collector: FlowCollector<ActiveTripOrder>) {
        // Each collect call starts a fresh collection of the wrapped flow.
        flow.collect(LiveTripsOrderCollector(collector))
    }
}
