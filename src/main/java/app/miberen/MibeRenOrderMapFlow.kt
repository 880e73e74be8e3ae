package app.miberen

import app.fare3.LiveOrder
import app.fare3.TripOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an event stream of [LiveOrder] to the `liveTripsOrder` it carries.
 * A typed form of `Flow.map`.
 */
class MibeRenOrderMapFlow(
    private val upstream: Flow<Any>
) : Flow<TripOrder.ActiveTripOrder> {
    override suspend fun collect(collector: FlowCollector<TripOrder.ActiveTripOrder>) =
        upstream.collect(MibeRenOrderMapCollector(collector))

    class MibeRenOrderMapCollector(
        private val collector: FlowCollector<TripOrder.ActiveTripOrder>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // This is the same mapping as AttachMibeRenLocationsMapFlow. A value that is not a
            // LiveOrder throws ClassCastException out of collect rather than being skipped.
            collector.emit((value as LiveOrder).liveTripsOrder)
        }
    }
}
