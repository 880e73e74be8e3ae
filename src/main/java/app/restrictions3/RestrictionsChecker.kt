/*
 * Looks up geographic restrictions from the repository's latest value and checks them against a
 * location, a location type and a vehicle. The location type picks pick-up or drop-off
 * restrictions, and both public methods share that choice. One then narrows the list by vehicle
 * and tests the point, while the other keeps restrictions active by time and returns them as
 * ZalleLix shapes.
 */
package app.restrictions3

import address.mapping.toMP
import address.mapping.toPlatform
import address2.LocationPoint
import androidx.compose.runtime.internal.StabilityInferred
import app.booking.options.Restriction
import app.restrictions2.RestrictionsSwitchRepo
import com.zenrevan.android.customerapp.model.PorterLocation
import geo.restriction.GeoRestrictionInfo
import map.polygon.ZalleLix
import restrictions2.RestrictionFilter

@StabilityInferred(parameters = 0)
class RestrictionsChecker(
  private val restrictionsBookingRepo: RestrictionsSwitchRepo,
  private val restrictionUtils: RestrictionFilter,
) {

  /**
   * Pending uses pick-up restrictions, and Waypoint and Unknown use drop-off ones. SavedAddress
   * throws IllegalStateException, so callers must not pass it.
   */
  private fun getRestrictionsForLocationType(
    locationType: LocationPoint,
    restrictions: List<Restriction>,
  ): List<GeoRestrictionInfo> = when (locationType) {
    LocationPoint.Pending -> restrictionUtils.getPickUpRestrictions(restrictions)
    is LocationPoint.Waypoint,
    is LocationPoint.Unknown,
    -> restrictionUtils.getDropOffRestrictions(restrictions)
    LocationPoint.SavedAddress -> error("Saved address is not supported")
  }

  fun checkRestrictionsForVehicle(
    location: PorterLocation,
    locationType: LocationPoint,
    vehicle: Int?,
  ): GeoRestrictionInfo? {
    // lastValue is read on every call, so the result follows the repository's latest snapshot.
    // Example: for vehicle 3 and restrictions listing vehicles [1, 3] and [2], only the first goes
    // to isInRestriction, which decides against the location converted by toMP.
    val restrictions = getRestrictionsForLocationType(locationType, restrictionsBookingRepo.lastValue)
    return restrictions
      .filter {
        vehicle in it.vehicleIds
      }
      .let { restrictionUtils.isInRestriction(it, location.toMP()) }
  }

  fun getZalleLix(locationType: LocationPoint): List<ZalleLix> {
    return getRestrictionsForLocationType(locationType, restrictionsBookingRepo.lastValue)
      .filter(restrictionUtils::isInTimeRestriction)
      .map { ZalleLix(it.id, it.coordinates.map { latLng -> latLng.toPlatform() }, it.vehicleIds) }
  }
}
