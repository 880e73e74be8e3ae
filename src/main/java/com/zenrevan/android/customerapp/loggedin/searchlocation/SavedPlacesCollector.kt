/*
 * On each emitted tap, fires two analytics calls in coroutines launched on the interactor, then
 * asks the router to attach the saved-places screen. The screen gets params built from the
 * request's location type and a new listener, and the attach does not wait for the logging to
 * finish.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SavedPlacesCollector(
  private val interactor: SearchLocationInteractor,
  private val handler: SearchLocationInteractor.SavedPlacesHandler
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    interactor.launch {
      interactor.analytics.logSavedPlacesTap()
    }
    interactor.launch {
      interactor.analytics.logSavedPlacesTapV2()
    }
    interactor.router.attachSavedPlaces(
      handler.getSavedPlacesParams(interactor.request.locationType),
      interactor.SavedPlacesListener()
    )
  }
}
