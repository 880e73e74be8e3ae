/*
 * Selects geo restrictions for a booking point. Restrictions passed in are converted, otherwise
 * the repository's last value is used, and they are kept when they target pickup, drop-off or
 * both. Later steps keep those whose time interval holds the current local time, optionally only
 * those listing a vehicle id, then map them to ZalleLix or find the first whose polygon holds a
 * location.
 */
package restrictions2

import address2.LocationPoint
import app.booking.options.Restriction
import app.booking.options.RestrictionTarget
import app.customer.toKMP
import app.duration2.DateTimeUtils
import app.restrictions2.RestrictionsSwitchRepo
import geo.restriction.GeoRestrictionInfo
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.root.restrictions.data.model.GeoRestriction
import `in`.porter.customerapp.shared.root.restrictions.data.model.toRestriction
import zallelix.ZalleLix

class RestrictionFilter(
  restrictionsBookingRepo: RestrictionsSwitchRepo
) {
  private val repository = restrictionsBookingRepo

  fun restrictionsFor(locationType: LocationPoint, restrictions: List<GeoRestriction>?): List<GeoRestrictionInfo> {
    // A null list falls back to repository.lastValue; an empty list is used as it is and yields no
    // restrictions.
    val restrictionList = restrictions?.map { it.toRestriction() } ?: repository.lastValue
    return when (locationType) {
      LocationPoint.Pending -> getPickUpRestrictions(restrictions = restrictionList)
      LocationPoint.Unknown, is LocationPoint.Waypoint -> getDropOffRestrictions(restrictions = restrictionList)
      // error() throws IllegalStateException, so callers must not pass SavedAddress.
      LocationPoint.SavedAddress -> error("No Restrictions for Saved Address")
    }
  }

  fun getDropOffRestrictions(restrictions: List<Restriction>): List<GeoRestrictionInfo> {
    return restrictions
      .filter { restriction -> restriction.target in listOf(RestrictionTarget.DropTarget, RestrictionTarget.AllTargets) }
      .map { it.info }
  }

  fun getPickUpRestrictions(restrictions: List<Restriction>): List<GeoRestrictionInfo> {
    return restrictions
      .filter { restriction -> restriction.target in listOf(RestrictionTarget.PickupTarget, RestrictionTarget.AllTargets) }
      .map { it.info }
  }

  fun getZalleLix(
    locationType: LocationPoint,
    list: List<GeoRestriction>?,
  ): List<ZalleLix> {
    return restrictionsFor(locationType, list)
      .filter { isInTimeRestriction(it) }
      .map { ZalleLix(id = it.id, coordinates = it.coordinates, vehicleIds = it.vehicleIds) }
  }

  fun getVehicleSpecificRestrictions(
    restrictions: List<GeoRestriction>?,
    selectedVehicle: Int,
    locationType: LocationPoint,
  ): List<ZalleLix> {
    return restrictionsFor(locationType, restrictions)
      .filter { selectedVehicle in it.vehicleIds }
      .filter { isInTimeRestriction(it) }
      .map { ZalleLix(id = it.id, coordinates = it.coordinates, vehicleIds = it.vehicleIds) }
  }

  fun isInRestriction(restrictions: List<GeoRestrictionInfo>, location: PorterLocation): GeoRestrictionInfo? {
    // The first match in list order wins, so for overlapping polygons the earlier restriction is
    // returned.
    return restrictions
      .filter { isInTimeRestriction(it) }
      .firstOrNull { restriction ->
        restriction.polygon.contains(location.toKMP())
      }
  }

  fun isInTimeRestriction(restriction: GeoRestrictionInfo): Boolean {
    // The clock is read on each call, so the result for one restriction can change between calls.
    val timeZone = DateTimeUtils.nowLocal().local
    return restriction.interval.contains(timeZone)
  }
}
