/*
 * Turns a flow of place ids into a flow of saved places by looking up each id through the
 * interactor as it arrives.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.customer.Place2.FavouritePlace

private class FavouriteMappingFlow(
    private val flow: Flow<String>,
    private val interactor: SavedPlacesInteractor
) : Flow<FavouritePlace> {
    override suspend fun collect(collector: FlowCollector<FavouritePlace>) {
        flow.collect { id ->
            val location = interactor.getFavouritePlace(id)
            // Ids with no saved place are dropped, so fewer places may be emitted than ids
            // received.
            if (location != null) {
                collector.emit(location)
            }
        }
    }
}
