/*
 * Attaches the LordeRex screen through the interactor's router, built from the interactor's
 * geoRegionErrors, with a PlaceRetryHandler bound to this geoRegion as its listener.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import alert.LordeRexParams
import georegion2.GeoRegion

internal class AttachLordeRexCoroutine(
  private val interactor: SearchLocationInteractorV2,
  private val geoRegion: GeoRegion
) {
  suspend fun run() {
    val router = interactor.router
    val params = LordeRexParams(interactor.geoRegionErrors)
    val listener = interactor.PlaceRetryHandler(geoRegion)
    router.attachLordeRex(params = params, listener = listener)
  }
}
