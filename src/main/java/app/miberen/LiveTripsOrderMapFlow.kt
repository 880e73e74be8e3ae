/*
 * Converts an untyped upstream flow into ActiveTripOrder values by casting each item to
 * LiveOrderState and reading order.liveTripsOrder. Placing it after AllocationStateFilterFlow
 * means every value reaching it has the type the cast expects.
 */
package app.miberen

import app.fare3.TripOrder
import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an event stream of [MibeRenState.OrderState.LiveOrderState] to the
 * `order.liveTripsOrder` it carries — the
 * [TripOrder.ActiveTripOrder] for the trip.
 */
class LiveTripsOrderMapFlow(
    private val upstream: Flow<Any>
) : Flow<TripOrder.ActiveTripOrder> {
    override suspend fun collect(collector: FlowCollector<TripOrder.ActiveTripOrder>) =
        upstream.collect(LiveTripsOrderMapCollector(collector))

    class LiveTripsOrderMapCollector(
        private val collector: FlowCollector<TripOrder.ActiveTripOrder>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // A value of any other type throws ClassCastException here and stops collection;
            // nothing is skipped.
            collector.emit((value as MibeRenState.OrderState.LiveOrderState).order.liveTripsOrder)
        }
    }
}
