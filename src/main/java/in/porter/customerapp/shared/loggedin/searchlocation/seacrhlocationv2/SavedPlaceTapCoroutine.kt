/*
 * Handles a saved-places tap by launching three analytics logs in separate coroutines on the
 * interactor's scope, then hiding the keyboard and attaching SavedPlaces with a
 * BackAndSavedAddressListener.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.launch

internal class SavedPlaceTapCoroutine(
  private val interactor: SearchLocationInteractorV2,
  private val handler: SearchLocationInteractorV2.SavedPlacesTapHandler
) {
  suspend fun run() {
    // These logs are launched rather than awaited, so routing does not wait for them to finish.
    interactor.launch { interactor.analytics.logSavedPlacesTap() }
    interactor.launch { interactor.analytics.logSavedPlacesTapV2() }
    interactor.launch { interactor.analytics.logSavedPlacesClickedForEditOrder() }
    interactor.reducer.updateShouldShowKeyboard(boolean = false)
    val params = handler.getSavedPlacesParams(interactor.dependencies.locationType)
    interactor.router.attachSavedPlaces(
      params = params,
      listener = interactor.BackAndSavedAddressListener()
    )
  }
}
