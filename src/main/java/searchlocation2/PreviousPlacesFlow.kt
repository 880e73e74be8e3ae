package searchlocation2

import ixvotra.FenraZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.customer.Place2 as Place

class PreviousPlacesFlow(
    private val upstream: Flow<FenraZo>,
    private val placesRepository: SearchLocationStateBuilder,
    private val placesConfig: SearchLocationRequest,
) : Flow<List<Place.PreviousPlace>> {

    override suspend fun collect(collector: FlowCollector<List<Place.PreviousPlace>>) {
        // The flow is cold: every collect starts a new upstream collection with the same
        // repository and config.
        upstream.collect(PreviousPlacesCollector(collector, placesRepository, placesConfig))
    }

    internal class PreviousPlacesCollector(
        private val collector: FlowCollector<List<Place.PreviousPlace>>,
        private val placesRepository: SearchLocationStateBuilder,
        private val placesConfig: SearchLocationRequest,
    ) : FlowCollector<FenraZo> {

        override suspend fun emit(value: FenraZo) {
            // Each FenraZo is mapped with the fixed placesConfig. Upstream waits while the
            // mapping and downstream emit complete, so a slow mapping holds back the next value.
            collector.emit(placesRepository.toPreviousPlacesStream(placesConfig, value))
        }
    }
}
