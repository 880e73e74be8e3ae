/*
 * Handles a tap on a saved address by starting three coroutines on the interactor and then
 * notifying its listener with the tapped id.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import kotlinx.coroutines.launch

internal class SavedAddressTappedHandlerLambda(
    private val interactor: SavedPlacesInteractor
) : suspend (String) -> Unit {
    override suspend fun invoke(id: String) {
        interactor.launch {
            SavedPlaceSelectedLogCoroutine(interactor = interactor, uuid = id).invoke()
        }
        interactor.launch {
            SavedPlaceSelectedV2Coroutine(interactor = interactor, uuid = id).invoke()
        }
        interactor.launch {
            SavedAddressTapLogCoroutine(interactor = interactor).invoke()
        }
        // launch returns at once, so this runs without waiting for the three coroutines above to
        // finish.
        interactor.listener.onSavedAddressSelected(id)
    }
}
