/*
 * Maps each incoming home state to a Boolean through the handler and emits it to
 * upstreamCollector; HardBlockerFlow wraps its source with this collector.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import booking.home.state.HomeState
import kotlinx.coroutines.flow.FlowCollector

internal class HardBlockerMapCollector
constructor(
    private val upstreamCollector: FlowCollector<Boolean>,
    private val collector: HomeInteractor.BookingAllowedHandler
) : FlowCollector<HomeState> {
    override suspend fun emit(value: HomeState) {
        val isBookingAllowed = collector.isBookingAllowed(value)
        upstreamCollector.emit(isBookingAllowed)
    }
}
