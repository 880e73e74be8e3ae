/*
 * Classifies a place by its region: a null region gives PickupDropUnserviceable, a location
 * outside the pickup polygon gives PickupUnserviceable, and anything else is Serviceable.
 */
package serviceability2

import address.mapping.PorterPlace
import address.mapping.toKMP
import app.pickup.model.Serviceability
import app.pickup.model.UnserviceableType
import georegion2.GeoRegion

class GetServiceabilityStatus {
  operator fun invoke(
    geoRegion: GeoRegion?,
    porterPlace: PorterPlace
  ): Serviceability {
    return when {
      geoRegion == null -> {
        Serviceability.Unserviceable(type = UnserviceableType.PickupDropUnserviceable)
      }
      // The null check above must come first, because geoRegion is only smart-cast to non-null
      // here.
      geoRegion.pickupPolygon.contains(porterPlace.location.toKMP()).not() -> {
        Serviceability.Unserviceable(type = UnserviceableType.PickupUnserviceable)
      }
      else -> {
        Serviceability.Serviceable
      }
    }
  }
}
