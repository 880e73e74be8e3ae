package app.quotation

import app.address2.Address2
import app.booking4.BookingAccountType
import app.customerprofile.TaxDocumentRefresher
import app.geo.region.GeoRegionSwitchRepo
import app.navigation.VehicleCategory
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.BusinessOrderInfo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ReviewOrderRequest

class QuotationsRequestBuilder(
    private val customerProfileRepo: TaxDocumentRefresher,
    private val geoRegionBookingRepo: GeoRegionSwitchRepo,
    private val vehicleType: VehicleCategory?,
) {
    operator fun invoke(
        vehicleIds: List<Int>,
        routeAddresses: List<Address2>,
        usePrideFen: Boolean,
        valueAddedServices: List<ValueAddedServiceAM>,
        paymentMode: BookingAccountType,
        info: BusinessOrderInfo?,
        selectedVehicleId: Int?,
    ) : QuotationsRequest {
        val customerProfile = customerProfileRepo.lastValue
        // Throws if no geo region is known yet, because the request cannot be sent without a
        // region id.
        val geoRegion = geoRegionBookingRepo.lastValue ?: throw IllegalStateException("GeoRegion cannot be null while building Quotations API Request")
        val geoRegionId = geoRegion.id
        // first() throws NoSuchElementException when no pickup address is present, and only the
        // first pickup is used.
        val pickUpLocation = routeAddresses.filterIsInstance<Address2.PickUpAddress>().first().address.place.location
        // last() throws when no drop-off is present, and the final drop-off becomes the
        // destination.
        val dropOffLocation = routeAddresses.filterIsInstance<Address2.DropOffAddress>().last().address.place.location
        // Waypoints keep their order in routeAddresses.
        val waypointLocations = routeAddresses.filterIsInstance<Address2.WaypointAddress>().map { it.address.place.location }

        val request = ReviewOrderRequest(
            customerMobile = customerProfile.mobile,
            geoRegionId = geoRegionId,
            fromAddressLat = pickUpLocation.lat,
            fromAddressLng = pickUpLocation.lng,
            toAddressLat = dropOffLocation.lat,
            toAddressLng = dropOffLocation.lng,
            waypointsAttributes = waypointLocations,
            valueAddedServices = valueAddedServices,
            paymentMode = paymentMode.name(),
            businessOrderInfo = info,
            usePrideFen = usePrideFen,
        )
        // Only these three categories are sent, and any other value, or a null vehicleType, sends
        // a null category.
        val vehicleCategory = when(vehicleType){
            VehicleCategory.TWO_WHEELER_SERVICE -> "TWO_WHEELER"
            VehicleCategory.TRUCKS -> "TRUCKS"
            VehicleCategory.COMPACT -> "COMPACT"
            else -> null
        }
        return QuotationsRequest(
            vehicleIds,
            request,
            selectedVehicleId, vehicleCategory
        )
    }
}
