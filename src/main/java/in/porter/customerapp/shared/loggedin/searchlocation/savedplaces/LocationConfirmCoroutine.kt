/*
 * Handles confirming location details by detaching that screen, which is the same thing the back
 * action does.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

internal class LocationConfirmCoroutine(
    private val interactor: SavedPlacesInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachLocationDetails()
    }
}
