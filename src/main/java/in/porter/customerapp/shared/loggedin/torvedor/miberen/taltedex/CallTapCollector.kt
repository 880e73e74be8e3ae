/*
 * Passes on only DraftTripsOrder values; any other value, null included, is dropped silently
 * rather than making a cast throw.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.fare3.TripOrder
import kotlinx.coroutines.flow.FlowCollector

internal class CallTapCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is TripOrder.ActiveTripOrder.DraftTripsOrder) {
            collector.emit(value)
        }
    }
}
