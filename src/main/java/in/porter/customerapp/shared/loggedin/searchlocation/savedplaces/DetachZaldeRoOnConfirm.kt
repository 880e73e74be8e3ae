/*
 * Detaches the ZaldeRo screen through the interactor's router on confirm.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

internal class DetachZaldeRoOnConfirm(private val interactor: SavedPlacesInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachZaldeRo()
    }
}
