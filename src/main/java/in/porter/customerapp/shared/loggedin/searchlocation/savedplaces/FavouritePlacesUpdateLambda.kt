/*
 * Stores fetched favourite places in the interactor's state repository, then turns off the
 * shimmer.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import app.customer.Place2.FavouritePlace

internal class FavouritePlacesUpdateLambda(
    private val interactor: SavedPlacesInteractor
) : suspend (List<FavouritePlace>) -> Unit {
    override suspend fun invoke(favouritePlaces: List<FavouritePlace>) {
        interactor.stateRepo.updateFavouritePlaces(favouritePlaces)
        // The shimmer is cleared only after the places have been set.
        interactor.stateRepo.updateCanShowShimmer(false)
    }
}
