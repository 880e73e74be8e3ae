/*
 * Logs each save-icon tap, keyed by a String, and if the handler resolves a previous place for it,
 * attaches AddFavourite with a FavouriteEditHandler for that place.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.flow.FlowCollector

internal class SaveIconClickCollector(
  private val interactor: SearchLocationInteractorV2,
  private val handler: SearchLocationInteractorV2.SaveIconTapHandler
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    interactor.analytics.logSaveIconClick()
    val previousPlace = handler.maybeGetPreviousPlace(value)
    // Without a previous place, both coordinates are logged as null and nothing is attached.
    val location = previousPlace?.location
    interactor.analytics.logSaveIconClickV2(
      lat = location?.lat,
      lng = location?.lng
    )
    previousPlace?.let { place ->
      val params = handler.getAddFavouriteParams(interactor.dependencies.locationType, place)
      interactor.router.attachAddFavourite(params, listener = interactor.FavouriteEditHandler(place))
    }
  }
}
