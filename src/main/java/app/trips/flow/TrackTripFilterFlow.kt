/*
 * Narrows an OrderAction flow to TrackTrip actions by collecting the upstream through
 * TrackTripFilterCollector whenever this flow is collected.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class TrackTripFilterFlow(
    val flow: Flow<OrderAction>,
) : Flow<OrderAction.TrackTrip> {
    override suspend fun collect(collector: FlowCollector<OrderAction.TrackTrip>) {
        flow.collect(TrackTripFilterCollector<Any>(collector))
    }
}
