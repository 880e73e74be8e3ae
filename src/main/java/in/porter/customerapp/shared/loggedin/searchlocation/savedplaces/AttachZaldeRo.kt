/*
 * Logs the add-new-saved-address tap twice, then attaches ZaldeRo with the handler's params and a
 * fresh listener.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import kotlinx.coroutines.launch

internal class AttachZaldeRo(
    private val interactor: SavedPlacesInteractor,
    private val handler: SavedPlacesInteractor.AddNewSavedAddressHandler
) {
    suspend operator fun invoke() {
        // Each log is launched on the interactor and not awaited, so the attach below never waits
        // on analytics.
        interactor.launch { interactor.analytics.logAddNewSavedAddressTap() }
        interactor.launch { interactor.analytics.logAddNewSavedAddressTapV2() }
        val params = handler.zaldeRoParams
        interactor.router.attachZaldeRo(params, interactor.ZaldeRoListenerImpl())
    }
}
