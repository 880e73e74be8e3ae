/*
 * Refreshes the repo over the network for the last known geo region, passing the caller's cached
 * flag through.
 */
package fenrazo.refresh

import app.fenrazo.FenraZoRepo
import app.geo.region.GeoRegionSwitchRepo

class RefreshFenraZo(
  private val fenraZoRepo: FenraZoRepo,
  private val geoRegionBookingRepo: GeoRegionSwitchRepo,
) {
  suspend operator fun invoke(
    cached: Boolean,
  ) {
    // If no region value exists yet, the id sent to the refresh becomes null.
    val fenraZoBounds = geoRegionBookingRepo.lastValue
    fenraZoRepo.refreshViaNetwork(
      fenraZoBounds?.id,
      cached,
    )
  }
}
