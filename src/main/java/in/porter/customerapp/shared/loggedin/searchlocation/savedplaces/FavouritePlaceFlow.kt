/*
 * Cold flow: each collect collects the uuid source again and resolves every uuid through the
 * interactor.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.customer.Place2.FavouritePlace

// Maps each uuid to its favourite place, skipping uuids without one.
internal class FavouritePlaceFlow(
    private val flow: Flow<String>,
    private val interactor: SavedPlacesInteractor
) : Flow<FavouritePlace> {
    override suspend fun collect(collector: FlowCollector<FavouritePlace>) {
        // Lookups run one after another in source order, and a null lookup emits nothing, so the
        // output can be shorter than the input.
        flow.collect { uuid ->
            interactor.getFavouritePlace(uuid)?.also { collector.emit(it) }
        }
    }
}
