/*
 * Turns a flow of TrackTrip actions into a flow of their orderId strings by collecting the
 * upstream through TrackTripOrderIdCollector.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class TrackTripOrderIdFlow(
    val flow: Flow<OrderAction.TrackTrip>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(TrackTripOrderIdCollector<Any>(collector))
    }
}
