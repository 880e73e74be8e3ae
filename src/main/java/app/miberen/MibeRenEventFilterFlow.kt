/*
 * Passes on only upstream values of type NotStartedTripsOrder and drops all others without error.
 * The element type stays Any, so downstream still receives untyped values.
 */
package app.miberen

import app.fare3.TripOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the live-trip event stream so only [TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripOrder]
 * events are emitted.
 */
class MibeRenEventFilterFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        upstream.collect(MibeRenEventFilterCollector(collector))

    class MibeRenEventFilterCollector(
        private val collector: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The matching value is forwarded unchanged as Any, so a typed consumer has to cast it
            // again.
            if (value is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder) collector.emit(value)
        }
    }
}
