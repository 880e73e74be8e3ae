package searchlocation.stream

import app.customer.Place2
import ixvotra.FenraZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the favourite places of every booked places value of the source flow
class FavouritePlacesFlow(
    private val source: Flow<FenraZo>
) : Flow<List<Place2.FavouritePlace>> {

    /**
     * Cold: each collection collects the source again.
     */
    override suspend fun collect(collector: FlowCollector<List<Place2.FavouritePlace>>) {
        source.collect(
            FavouritePlacesCollector(collector)
        )
    }

    /**
     * T is unchecked: every value is cast to FenraZo, and any other type throws
     * ClassCastException.
     */
    class FavouritePlacesCollector<T>(
        private val collector: FlowCollector<List<Place2.FavouritePlace>>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            collector.emit(
                (value as FenraZo).favouritePlaces
            )
        }
    }
}
