/*
 * Turns each HomeState collected from upstream into its canShowBookingAction flag, starting a
 * fresh upstream collection each time this flow is collected.
 */
package app.home.analytics

import booking.home.state.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookingAllowedFlow(
    private val upstream: Flow<HomeState>
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {

        upstream.collect(BookingAllowedCollector(collector))
    }

    private class BookingAllowedCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<HomeState> {

        override suspend fun emit(value: HomeState) {

            // Emits once per upstream state and does not filter out repeated equal values.
            collector.emit(value.canShowBookingAction)
        }

    }

}
