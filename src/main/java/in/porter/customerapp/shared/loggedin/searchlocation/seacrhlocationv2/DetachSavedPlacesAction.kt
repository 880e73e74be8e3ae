/*
 * Invoking this action makes the interactor's router detach saved places and suspends until that
 * call returns.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

internal class DetachSavedPlacesAction constructor(private val interactor: SearchLocationInteractorV2) {

    suspend operator fun invoke() {
        interactor.router.detachSavedPlaces()
    }

}
