/*
 * Turns an untyped upstream flow into ActiveTripOrder values by casting each item to LiveOrder and
 * emitting its liveTripsOrder. Each collect wraps the caller's collector in a new mapping
 * collector.
 */
package app.miberen

import app.fare3.LiveOrder
import app.fare3.TripOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an event stream of [LiveOrder] to the `liveTripsOrder` it carries.
 */
class AttachMibeRenLocationsMapFlow(
    private val upstream: Flow<Any>
) : Flow<TripOrder.ActiveTripOrder> {
    override suspend fun collect(collector: FlowCollector<TripOrder.ActiveTripOrder>) =
        upstream.collect(AttachMibeRenLocationsMapCollector(collector))

    class AttachMibeRenLocationsMapCollector(
        private val collector: FlowCollector<TripOrder.ActiveTripOrder>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The unchecked cast throws ClassCastException on any value that is not a LiveOrder,
            // ending collection, so upstream must carry only LiveOrder values.
            collector.emit((value as LiveOrder).liveTripsOrder)
        }
    }
}
