/*
 * Turns a flow of TripClick actions into a flow of their orderId strings by collecting the
 * upstream through TapTripOrderIdCollector.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class TapTripOrderIdFlow(
    val flow: Flow<OrderAction.TripClick>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(TapTripOrderIdCollector<Any>(collector))
    }
}
