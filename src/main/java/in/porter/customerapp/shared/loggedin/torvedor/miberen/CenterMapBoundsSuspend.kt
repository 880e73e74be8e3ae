/*
 * Centres the map on one set of bounds, using the locations in those bounds and the padding held
 * by the padding set.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.driver.location.TripBounds as MapBounds

internal class CenterMapBoundsSuspend(
  private val interactor: MibeRenInteractor,
  private val bounds: MapBounds,
  private val paddingSet: MibeRenInteractor.CenterMapWhenPaddingSet
) {

  suspend operator fun invoke() {
    val locations = bounds.locations
    // Padding is read when invoked, not when this object is built.
    val padding = paddingSet.padding
    interactor.backEvents.centerMap(locations, padding)
  }
}
