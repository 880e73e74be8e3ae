package location.tracking

import app.duration2.DateTimeUtils
import app.oblato.MibeRenState
import driver.location.CachedDriverLocationGetter
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * Resolves the driver's location from the live driver location state; failing that, from the
 * cached driver location or the initial driver location, whichever was fetched later.
 * Without an initial driver location the result is null.
 */
class DriverLocationResolver(
  private val maybeGetCachedDriverLocation: CachedDriverLocationGetter
) {

  /**
   * A live location always wins. Otherwise a cached location is used only if it was saved at or
   * after the initial location's fetch time, with a tie going to the cache. A cached location is
   * ignored when there is no initial location.
   */
  operator fun invoke(state: MibeRenState): PorterLocation? {
    val fetchedLiveLocation = state.driverLocationState?.location
    val resolvedLocation = if (fetchedLiveLocation != null) {
      fetchedLiveLocation
    } else {
      val cachedLocation = maybeGetCachedDriverLocation(state.crn)
      if (cachedLocation == null) {
        state.initialDriverLocation?.location
      } else {
        state.initialDriverLocation?.let { initialLocation ->
          if (DateTimeUtils(cachedLocation.savedAtInUnixMillis) >= DateTimeUtils(initialLocation.locationFetchedAt)) {
            cachedLocation.location
          } else initialLocation.location
        }
      }
    }
    return resolvedLocation
  }
}
