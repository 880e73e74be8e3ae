package app.searchlocation.request

import address.mapping.toPlatform
import app.booking.options.LocationTarget
import app.booking.options.Restriction
import app.navigation.VehicleCategory
import app.searchlocation.model.ServiceRequest
import app.searchlocation2.SearchParams

/**
 * Turns the requested location target into the search request, carrying the selected service and
 * the booking's restrictions into drop-off and waypoint searches.
 */
class SearchLocationRequestParamsBuilder(
    private val serviceInfo: VehicleCategory?,
    private val restrictions: List<Restriction>,
) {
    fun build(requestedLocationType: LocationTarget): ServiceRequest {
        return when (requestedLocationType) {
            is LocationTarget.Pickup -> ServiceRequest.PickUpRequest(
                requestedLocationType.geoRegion,
                serviceInfo,
                requestedLocationType.isValidationRequired
            )
            is LocationTarget.DropOff -> ServiceRequest.DropOffRequest(
                SearchParams(requestedLocationType.pickUpLocation.toPlatform(), requestedLocationType.geoRegion, restrictions),
                serviceInfo,
                requestedLocationType.showPickupAddress
            )
            is LocationTarget.Waypoint -> ServiceRequest.WaypointRequest(
                SearchParams(requestedLocationType.pickUpLocation.toPlatform(), requestedLocationType.geoRegion, restrictions),
                requestedLocationType.waypointNumber,
                serviceInfo
            )
            is LocationTarget.SavedAddress -> ServiceRequest.SavedAddressRequest(requestedLocationType.geoRegion, serviceInfo)
        }
    }
}
