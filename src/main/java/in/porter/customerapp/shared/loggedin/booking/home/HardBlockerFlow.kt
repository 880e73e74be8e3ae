/*
 * Turns a stream of home states into a stream of booking-allowed flags, with the handler judging
 * each state and one Boolean emitted per state, in order.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import booking.home.state.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HardBlockerFlow constructor(
    private val homeStateFlow: Flow<HomeState>,
    private val collector: HomeInteractor.BookingAllowedHandler,
) : Flow<Boolean> {
    override suspend fun collect(upstreamCollector: FlowCollector<Boolean>) {
        homeStateFlow.collect(HardBlockerMapCollector(upstreamCollector, collector))
    }
}
