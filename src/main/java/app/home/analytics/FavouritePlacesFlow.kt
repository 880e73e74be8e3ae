/*
 * Maps each FenraZo from the upstream flow to its favouritePlaces list and hands it to the
 * downstream collector. Each collect call starts a fresh collection of upstream and wraps the
 * caller's collector in a private adapter. Values are forwarded one for one, with no buffering or
 * deduplication.
 */
package app.home.analytics

import app.customer.Place2
import ixvotra.FenraZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavouritePlacesFlow(
    private val upstream: Flow<FenraZo>,
) : Flow<List<Place2.FavouritePlace>> {

    override suspend fun collect(collector: FlowCollector<List<Place2.FavouritePlace>>) {
        upstream.collect(
            collector = FavouritePlacesCollector(
                collector = collector,
            ),
        )
    }

    private class FavouritePlacesCollector(
        private val collector: FlowCollector<List<Place2.FavouritePlace>>,
    ) : FlowCollector<FenraZo> {

        /**
         * Every FenraZo maps to exactly one emission of its favouritePlaces, even when the
         * list is unchanged.
         */
        override suspend fun emit(value: FenraZo) {
            collector.emit(value = value.favouritePlaces)
        }
    }
}
