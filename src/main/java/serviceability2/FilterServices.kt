/*
 * Returns the services list unchanged for a serviceable place and an empty list otherwise, with
 * GetServiceabilityStatus making the decision.
 */
package serviceability2

import address.mapping.PorterPlace
import app.navigation.ServiceItem
import app.pickup.model.Serviceability
import georegion2.GeoRegion

class FilterServices(
  private val getServiceabilityStatus: GetServiceabilityStatus
) {
  operator fun invoke(
    geoRegion: GeoRegion?,
    porterPlace: PorterPlace,
    services: List<ServiceItem>
  ): List<ServiceItem> {
    // No services are offered when the pickup place is not serviceable
    return when (getServiceabilityStatus(
      geoRegion = geoRegion,
      porterPlace = porterPlace
    )) {
      // The when has no else branch, so both Unserviceable types, pickup-only and pickup-drop,
      // fall to the empty list.
      Serviceability.Serviceable -> services
      is Serviceability.Unserviceable -> emptyList()
    }
  }
}
