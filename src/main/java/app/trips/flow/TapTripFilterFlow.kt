/*
 * Narrows an OrderAction flow to TripClick actions by collecting the upstream through
 * TapTripFilterCollector each time this flow is collected.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class TapTripFilterFlow(
    val flow: Flow<OrderAction>,
) : Flow<OrderAction.TripClick> {
    override suspend fun collect(collector: FlowCollector<OrderAction.TripClick>) {
        flow.collect(TapTripFilterCollector<Any>(collector))
    }
}
