/*
 * Maps a stream of live orders to the active trip order each one carries, emitting one value per
 * upstream order.
 */
package app.miberen

import app.fare3.LiveOrder
import app.fare3.TripOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class LiveTripsOrderFlow(private val upstream: Flow<LiveOrder>) :
    Flow<TripOrder.ActiveTripOrder> {
    override suspend fun collect(collector: FlowCollector<TripOrder.ActiveTripOrder>) {
        upstream.collect(Collector(downstream = collector))
    }

    public class Collector(private val downstream: FlowCollector<TripOrder.ActiveTripOrder>) :
        FlowCollector<LiveOrder> {
        override suspend fun emit(value: LiveOrder) {
            // Each upstream emission suspends here until the downstream collector has handled it.
            downstream.emit(value.liveTripsOrder)
        }
    }
}
