package fenrazo.refresh

import app.fenrazo.FenraZoRepo
import app.fenrazo.BooleanValue
import app.fenrazo.RefreshableBoolean

// Refreshes booked places only when a refresh is allowed, then clears the refresh flag
class MaybeRefreshSavedPlaces(
  private val canRefreshFenraZoRepo: BooleanValue,
  private val fenraZoRepo: FenraZoRepo,
  private val mutableRefreshFenraZoRepo: RefreshableBoolean,
) {

  suspend operator fun invoke(geoRegionId: Int) {
    if (canRefreshFenraZoRepo.lastValue) {
      fenraZoRepo.refreshViaNetwork(geoRegionId)
      // Cleared only after the network refresh returns; if it throws, the flag stays set and a
      // later call retries.
      mutableRefreshFenraZoRepo.updateShouldRefresh(false)
    }
  }
}
