/*
 * Turns each HomeState collected from upstream into its canShowPromotions flag, starting a fresh
 * upstream collection each time this flow is collected.
 */
package app.home.analytics

import booking.home.state.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromoCardToggleFlow(
    private val upstream: Flow<HomeState>
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {

        upstream.collect(PromoCardToggleCollector(collector))
    }

    private class PromoCardToggleCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<HomeState> {

        override suspend fun emit(value: HomeState) {

            // Emits once per upstream state and does not filter out repeated equal values.
            collector.emit(value.canShowPromotions)
        }

    }

}
