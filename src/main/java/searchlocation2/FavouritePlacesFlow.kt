package searchlocation2

import ixvotra.FenraZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.customer.Place2 as Place

class FavouritePlacesFlow(private val upstream: Flow<FenraZo>) : Flow<List<Place.FavouritePlace>> {

    override suspend fun collect(collector: FlowCollector<List<Place.FavouritePlace>>) {
        // The flow is cold: each collect subscribes to upstream afresh, with no shared state
        // between collectors.
        upstream.collect(FavouritePlacesCollector(collector))
    }

    internal class FavouritePlacesCollector(
        private val collector: FlowCollector<List<Place.FavouritePlace>>,
    ) : FlowCollector<FenraZo> {

        override suspend fun emit(value: FenraZo) {
            // Emits one list per FenraZo, unfiltered and undeduplicated, and suspends until
            // downstream has taken it.
            collector.emit(value.favouritePlaces)
        }
    }
}
