/*
 * Logs the fuller selection event for the saved place found by the given uuid.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

internal class SavedPlaceSelectedV2Coroutine(
    private val interactor: SavedPlacesInteractor,
    private val uuid: String
) {
    suspend operator fun invoke() {
        val savedPlace = interactor.getFavouritePlace(uuid)

        // An unknown uuid logs nothing instead of failing.
        if (savedPlace != null) {
            interactor.analytics.logSavedPlaceSelectedV2(savedPlace)
        }
    }
}
