/*
 * Gates a service list on whether the checker finds the place serviceable in the given region. A
 * serviceable result returns the list unchanged; any unserviceable result returns an empty list,
 * whatever its details.
 */
package app.pickup.usecase

import app.customer.Place2
import app.navigation.ServiceItem
import app.pickup.model.Serviceability
import georegion2.GeoRegion

class ServiceableSpotServicesFilter(private val getServiceabilityStatus: PickupServiceabilityChecker) {

    operator fun invoke(geoRegion: GeoRegion?, porterPlace: Place2, services: List<ServiceItem>): List<ServiceItem> {
        return when (getServiceabilityStatus(geoRegion, porterPlace)) {
            Serviceability.Serviceable -> services
            is Serviceability.Unserviceable -> emptyList()
        }
    }
}
