/*
 * Hands each bounds value to the padding set's handleBounds and keeps no state of its own.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.driver.location.TripBounds as MapBounds

internal class CenterMapLocationsSuspend(
  private val paddingSet: MibeRenInteractor.CenterMapWhenPaddingSet
) {

  suspend operator fun invoke(bounds: MapBounds) {
    paddingSet.handleBounds(bounds)
  }
}
