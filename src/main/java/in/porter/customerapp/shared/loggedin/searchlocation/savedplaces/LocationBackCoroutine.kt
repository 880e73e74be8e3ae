/*
 * Handles the back action from location details by detaching that screen.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

internal class LocationBackCoroutine(
    private val interactor: SavedPlacesInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachLocationDetails()
    }
}
