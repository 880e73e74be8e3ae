/*
 * Logs that a saved place was selected, using the uuid fixed when this object is built.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

internal class SavedPlaceSelectedLogCoroutine(
    private val interactor: SavedPlacesInteractor,
    private val uuid: String
) {
    suspend operator fun invoke() {
        interactor.analytics.logSavedPlaceSelected(uuid)
    }
}
