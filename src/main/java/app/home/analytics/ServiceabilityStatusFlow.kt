/*
 * Turns each HomeState collected from upstream into its serviceabilityStatus, starting a fresh
 * upstream collection each time this flow is collected.
 */
package app.home.analytics

import app.pickup.model.Serviceability
import booking.home.state.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServiceabilityStatusFlow(
    private val upstream: Flow<HomeState>
) : Flow<Serviceability> {

    override suspend fun collect(
        collector: FlowCollector<Serviceability>
    ) {

        upstream.collect(ServiceabilityStatusCollector(collector))
    }

    private class ServiceabilityStatusCollector(
        private val collector: FlowCollector<Serviceability>
    ) : FlowCollector<HomeState> {

        override suspend fun emit(value: HomeState) {

            // Emits once per upstream state and does not filter out repeated equal statuses.
            collector.emit(value.serviceabilityStatus)
        }

    }

}
