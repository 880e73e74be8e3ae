/*
 * A flow that exposes only in-progress trip orders from an upstream of active trip orders. Each
 * collect wraps the downstream collector in LiveTripsOrderInstanceFilteringCollector and returns
 * only when the upstream collection completes.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.TripOrder.ActiveTripOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LiveTripsOrderInstanceFlow(
    private val upstream: Flow<ActiveTripOrder>
) : Flow<ActiveTripOrder.InProgressTripOrder> {
    override suspend fun collect(
        collector: FlowCollector<ActiveTripOrder.InProgressTripOrder>
    ) {
        return upstream.collect(collector = LiveTripsOrderInstanceFilteringCollector(collector))
    }
}
