/*
 * Detaches the add/edit favourite screen through the router, the same call the close path makes.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

internal class DetachAddEditFavouriteOnSuccess(private val interactor: SavedPlacesInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachAddEditFavourite()
    }
}
