/*
 * Translates a PickupLocationType into shared models: either a LocationPoint marker or a
 * LocationTarget that carries the variant's region and flags.
 */
package app.contact2

import address.mapping.toMP
import address2.LocationPoint
import app.booking.options.LocationTarget

/**
 * Only Waypoint keeps data here, its number. Pickup and DropOff become fixed LocationPoint
 * objects.
 */
fun PickupLocationType.toLocationType(): LocationPoint =
  when (this) {
    is PickupLocationType.Pickup -> LocationPoint.Pending
    is PickupLocationType.DropOff -> LocationPoint.Unknown
    is PickupLocationType.Waypoint -> LocationPoint.Waypoint(this.waypointNumber)
  }

fun PickupLocationType.toMP(): LocationTarget = when (this) {
  is PickupLocationType.Pickup -> {
    LocationTarget.Pickup(
      geoRegion, isServiceValidationRequired, canHandleOutOfGeoRegionError
    )
  }
  is PickupLocationType.DropOff -> {
    // DropOff's geoRegionRespStream is not carried into the LocationTarget.
    LocationTarget.DropOff(
      pickUpLocation.toMP(), geoRegion, canShowPickupAddress
    )
  }
  is PickupLocationType.Waypoint -> {
    LocationTarget.Waypoint(
      pickUpLocation.toMP(), waypointNumber, geoRegion
    )
  }
}
