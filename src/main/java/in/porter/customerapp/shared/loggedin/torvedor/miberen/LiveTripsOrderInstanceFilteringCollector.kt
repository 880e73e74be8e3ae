/*
 * Narrows a stream of active trip orders to in-progress ones by type check. Other subtypes are
 * dropped without error.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.TripOrder.ActiveTripOrder
import kotlinx.coroutines.flow.FlowCollector

internal class LiveTripsOrderInstanceFilteringCollector(
    private val collector: FlowCollector<ActiveTripOrder.InProgressTripOrder>
) : FlowCollector<ActiveTripOrder> {
    override suspend fun emit(value: ActiveTripOrder) {
        // The `is` check smart-casts the value, which lets it be emitted as InProgressTripOrder.
        if (value is ActiveTripOrder.InProgressTripOrder) collector.emit(value)
    }
}
