/*
 * Detaches the add/edit favourite screen through the interactor's router when it closes.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

internal class DetachAddEditFavouriteOnClose(private val interactor: SavedPlacesInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachAddEditFavourite()
    }
}
