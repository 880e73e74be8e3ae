/*
 * Passes downstream only values that are an InProgressTripOrder; any other value, null included,
 * is silently dropped. LiveOrderTypeFilterFlow wraps each collector in this filter.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TripOrder.ActiveTripOrder.InProgressTripOrder
import kotlinx.coroutines.flow.FlowCollector

class LiveOrderTypeFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as? InProgressTripOrder)?.let { inProgressTripOrder ->
            collector.emit(inProgressTripOrder)
        }
    }
}
