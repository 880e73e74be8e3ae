package app.reallocation

import app.customerprofile.CustomerProfileRepository
import app.fare3.ActiveTripOrder
import app.fare3.RouteDetails
import app.fare3.WaypointInfo
import app.fare3.getName
import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.BusinessOrderInfo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ReviewOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode

class QuotationsRequestBuilder(
    private val customerProfileRepo: CustomerProfileRepository,
) {
    /**
     * Builds the quotation request for one vehicle, the book-any-vehicle choice.
     */
    fun invoke(unallocatedOrder: ActiveTripOrder.UnallocatedTripOrder): QuotationsRequest {
        // require throws IllegalArgumentException, so callers must pass only on-demand orders.
        require(unallocatedOrder.routeDetails is RouteDetails.OnDemand) {
            "Reallocation should not be called for Rental Order"
        }
        require(unallocatedOrder.shouldDisplayVehicleName is ShouldDisplayVehicleName.Yes) {
            "Reallocation should not be called whenshould_display_vehicle_name is No"
        }
        // The casts below rely on these three checks having passed.
        require((unallocatedOrder.shouldDisplayVehicleName as ShouldDisplayVehicleName.Yes).bookAnyVehicleData != null) {
            "Reallocation should not be called when book any vehicle data is null"
        }
        return QuotationsRequest.create(
            vehicleIds = listOf(
                (unallocatedOrder.shouldDisplayVehicleName as ShouldDisplayVehicleName.Yes).bookAnyVehicleData.vehicleId
            ),
            reviewOrderRequest = ReviewOrderRequest.create(
                mobileNumber = customerProfileRepo.lastValue.mobile,
                regionId = unallocatedOrder.geoRegionId,
                pickupLatitude = (unallocatedOrder.routeDetails as RouteDetails.OnDemand).pickup.place.location.lat,
                pickupLongitude = (unallocatedOrder.routeDetails as RouteDetails.OnDemand).pickup.place.location.lng,
                dropLatitude = (unallocatedOrder.routeDetails as RouteDetails.OnDemand).dropOff.place.location.lat,
                dropLongitude = (unallocatedOrder.routeDetails as RouteDetails.OnDemand).dropOff.place.location.lng,
                additionalWaypoints = ((unallocatedOrder.routeDetails as RouteDetails.OnDemand).waypointInfo as? WaypointInfo.Allowed)
                    ?.waypoints?.map {
                        // Only the waypoint locations are sent, and only for Allowed waypoint
                        // info.
                        it.place.location
                    } ?: emptyList(),
                valueAddedServices = unallocatedOrder.valueAddedServices.map { it.toAM() },
                paymentMode = getName(unallocatedOrder.estimatedFareDetails.paymentMode),
                shouldAutoApplyCredits = unallocatedOrder.estimatedFareDetails.billDetails.prideFenApplied != null,
                businessOrderInfo = if (unallocatedOrder.businessCustomer != null && unallocatedOrder.estimatedFareDetails.paymentMode == TripsPaymentMode.BusinessAccount) {
                    // Business account details are sent only when there is a business customer and
                    // the payment mode is BusinessAccount.
                    BusinessOrderInfo(
                        customerId = unallocatedOrder.businessCustomer.uuid,
                        accountId = unallocatedOrder.businessCustomer.account.uuid
                    )
                } else {
                    // Any other order goes out without business order info.
                    null
                }
            ),
            useCoupons = null,
            orderType = unallocatedOrder.vehicle.serviceType.name
        )
    }
}
