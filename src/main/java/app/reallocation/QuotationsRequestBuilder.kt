/*
 * Builds a quotation request that re-quotes an unallocated on-demand order for its
 * book-any-vehicle choice. It first checks that the route is on-demand and that vehicle-name
 * display is Yes with book-any-vehicle data, and throws IllegalArgumentException with a message
 * otherwise. The casts and the !! that follow rely on these checks. Coordinates, waypoints,
 * services and payment details come from the order, and the mobile number comes from the latest
 * customer profile.
 */
package app.reallocation

import app.customerprofile.TaxDocumentRefresher
import app.fare3.TripOrder.ActiveTripOrder
import app.fare3.RouteDetails
import app.fare3.RestrictionState
import app.fare3.getName
import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.BusinessOrderInfo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ReviewOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode

class QuotationsRequestBuilder(
    private val customerProfileRepo: TaxDocumentRefresher,
) {
    operator fun invoke(unallocatedOrder: ActiveTripOrder.UnallocatedTripsOrder): QuotationsRequest {
        require(unallocatedOrder.routeDetails is RouteDetails.OnDemand) {
            "Reallocation should not be called for Rental Order"
        }
        // The checks run in order, so a rental order fails with the first message even when the
        // other checks would also fail.
        require(unallocatedOrder.shouldDisplayVehicleName is ShouldDisplayVehicleName.Yes) {
            "Reallocation should not be called whenshould_display_vehicle_name is No"
        }
        require((unallocatedOrder.shouldDisplayVehicleName as ShouldDisplayVehicleName.Yes).bookAnyVehicleData != null) {
            "Reallocation should not be called when book any vehicle data is null"
        }
        // Quotes exactly one vehicle, the book-any-vehicle id, and leaves selectedVehicleId null.
        return QuotationsRequest(
            vehicleIds = listOf(
                (unallocatedOrder.shouldDisplayVehicleName as ShouldDisplayVehicleName.Yes).bookAnyVehicleData!!.vehicleId
            ),
            order = ReviewOrderRequest(
                customerMobile = customerProfileRepo.lastValue.mobile,
                geoRegionId = unallocatedOrder.geoRegionId,
                fromAddressLat = (unallocatedOrder.routeDetails as RouteDetails.OnDemand).pickup.place.location.lat,
                fromAddressLng = (unallocatedOrder.routeDetails as RouteDetails.OnDemand).pickup.place.location.lng,
                toAddressLat = (unallocatedOrder.routeDetails as RouteDetails.OnDemand).dropOff.place.location.lat,
                toAddressLng = (unallocatedOrder.routeDetails as RouteDetails.OnDemand).dropOff.place.location.lng,
                waypointsAttributes = ((unallocatedOrder.routeDetails as RouteDetails.OnDemand).waypointInfo as? RestrictionState.Has)
                    ?.waypoints?.map {
                        // Only the waypoint locations are sent, and only for Has waypoint
                        // info.
                        it.place.location
                    } ?: emptyList(),
                valueAddedServices = unallocatedOrder.valueAddedServices.map { it.toAM() },
                paymentMode = unallocatedOrder.estimatedFareDetails.paymentMode.getName(),
                usePrideFen = unallocatedOrder.estimatedFareDetails.billDetails.prideFenApplied != null,
                businessOrderInfo = if (unallocatedOrder.businessCustomer != null && unallocatedOrder.estimatedFareDetails.paymentMode == TripsPaymentMode.BusinessAccount) {
                    BusinessOrderInfo(
                        customerUuid = unallocatedOrder.businessCustomer.uuid,
                        accountUuid = unallocatedOrder.businessCustomer.account.uuid
                    )
                } else {
                    null
                }
            ),
            selectedVehicleId = null,
            serviceType = unallocatedOrder.vehicle.serviceType.name
        )
    }
}
