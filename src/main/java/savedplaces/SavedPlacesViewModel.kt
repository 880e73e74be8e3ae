/*
 * Keeps SavedPlacesState in a StateViewModel, starting with no favourites and the shimmer off.
 * Each suspend updater copies the state with one field changed through updateState.
 */
package savedplaces

import app.customer.Place2
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class SavedPlacesViewModel(stateDispatcher: CoroutineDispatcher) : StateViewModel<SavedPlacesState>(stateDispatcher) {

    override val initState: SavedPlacesState = SavedPlacesState(
        favouritePlaces = listOf(),
        canShowShimmer = false
    )

    /**
     * Replaces the list as a whole, so an empty list clears every favourite.
     */
    suspend fun updateFavouritePlaces(favouritePlaces: List<Place2.FavouritePlace>) = updateState {
        it.copy(favouritePlaces = favouritePlaces)
    }

    suspend fun updateCanShowShimmer(canShowShimmer: Boolean) = updateState {
        it.copy(canShowShimmer = canShowShimmer)
    }
}
