/*
 * Builds a trip creation request for an unallocated on-demand order from a fresh quotation
 * response and the last known customer location. The order's route supplies the pickup, drop-off
 * and waypoint coordinates, contacts and addresses. The first quoted vehicle and the first
 * quotation supply the vehicle id, timing and quotation id. Each free-text address is split into a
 * house part and a building part by splitAddress. Fields the order does not carry, such as
 * favourites, coupon and address components, are sent as null.
 */
package app.reallocation

import app.fare3.TripOrder.ActiveTripOrder
import app.fare3.RouteDetails
import app.fare3.RestrictionState
import app.fare3.toAddress
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.AddressDetails
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BaseOrder
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.PlaceDetailsRequest
import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import location.callback.PorterLatLongCallback

/**
 * Holds only the location source, and each call reads its latest value, so the result depends on
 * when invoke runs.
 */
class CreateTripRequestMapper(
    private val lastLocationRepo: PorterLatLongCallback,
) {
    companion object {
        /**
         * Splits a comma-separated address after its first part of at least five characters,
         * trimming each part and rejoining each side with a comma and a space.
         */
        private fun splitAddress(addressString: String): PorterAddress {
            if (addressString.isEmpty())
                return PorterAddress("", "")
            val addressList = addressString.split(",").map { it.trim() }
            // Find first address part that is 5 or more characters long
            // if no such part is found, the index is -1
            val splitIndex = addressList.indexOfFirst { it.length >= 5 } + 1
            val houseFragment = addressList.take(splitIndex).joinToString(", ")
            val buildingFragment = addressList.drop(splitIndex).joinToString(", ")
            return PorterAddress(
                houseFragment,
                buildingFragment
            )
        }
    }

    /**
     * Returns null when the order's route is not on-demand, before any quotation data is read.
     */
    fun invoke(
        unallocatedOrder: ActiveTripOrder.UnallocatedTripsOrder,
        quotationsResponse: QuotationResponse
    ): CreateTripRequest? {
        val onDemandRouteDetails =
            unallocatedOrder.routeDetails as? RouteDetails.OnDemand ?: return null
       // The first vehicle and the first quotation are used, and first() throws if either list is
       // empty. tryBookTill is true when that vehicle has no drivers. pickUpInMins falls back to
       // bookTillXMinutes when eta is null. customerLat and customerLng are null when no last location
       // is known. Credits are applied only when the order already had credits applied.
       return CreateTripRequest(
            order = BaseOrder.OnDemandOrder(
                geoRegionId = unallocatedOrder.geoRegionId,
                vehicleId = quotationsResponse.vehicleInfoList.first().vehicleId,
                fromAddressLat = onDemandRouteDetails.pickup.place.location.lat,
                fromAddressLng = onDemandRouteDetails.pickup.place.location.lng,
                fromAddressDoorstep = onDemandRouteDetails.pickup.place.doorStepAddress,
                toAddressLat = onDemandRouteDetails.dropOff.place.location.lat,
                toAddressLng = onDemandRouteDetails.dropOff.place.location.lng,
                toAddressDoorstep = onDemandRouteDetails.dropOff.place.doorStepAddress,
                fromAddressObj = splitAddress(
                    onDemandRouteDetails.pickup.place.toAddress()
                ),
                fromAddressComponents = null,
                toAddressObj = splitAddress(
                    onDemandRouteDetails.dropOff.place.toAddress()
                ),
                toAddressComponents = null,
                fromAddressDetails = AddressDetails(null, null),
                toAddressDetails = AddressDetails(null, null),
                pickupFavouriteId = null,
                dropOffFavouriteId = null,
                couponCode = null,
                goodsTypeInfo = BaseOrder.GoodsTypeInfo(
                    goodsTypeId = unallocatedOrder.goodsTypeId,
                    goodsTypeName = unallocatedOrder.goodsTypeName,
                    goodsQuantity = unallocatedOrder.quantityOfGoods
                ),
                pickupName = onDemandRouteDetails.pickup.contact.name,
                pickupMobile = onDemandRouteDetails.pickup.contact.mobile,
                receiverName = onDemandRouteDetails.dropOff.contact.name,
                receiverMobile = onDemandRouteDetails.dropOff.contact.mobile,
                paymentMode = unallocatedOrder.estimatedFareDetails.paymentMode.name,
                usePrideFen = unallocatedOrder.estimatedFareDetails.billDetails.prideFenApplied != null,
                customerLat = lastLocationRepo.lastValue?.lat,
                customerLng = lastLocationRepo.lastValue?.lng,
                tryBookTill = quotationsResponse.vehicleInfoList.first().drivers.isEmpty(),
                pickUpInMins = quotationsResponse.vehicleInfoList.first().eta
                    ?: quotationsResponse.vehicleInfoList.first().bookTillXMinutes,
                fsInfo = BaseOrder.OnDemandOrder.FsInfo(
                    fareType = "on_demand",
                    quotationUuid = quotationsResponse.quotations.first().quotationUuid
                ),
                waypointsAttributes = ((onDemandRouteDetails.waypointInfo as? RestrictionState.Has)?.waypoints
                    ?: emptyList()).map {
                    // Waypoints are sent only when the waypoint info is Has; otherwise the
                    // list is empty. Address components, details and favourite are left unset.
                    PlaceDetailsRequest(
                        lat = it.place.location.lat,
                        lng = it.place.location.lng,
                        address = splitAddress(it.place.toAddress()),
                        doorStepAddress = it.place.doorStepAddress,
                        addressComponents = null,
                        addressDetails = AddressDetails(null, null),
                        favoriteUUID = null,
                        contact = PorterContact(
                            name = it.contact.name,
                            mobile = it.contact.mobile
                        )
                    )
                },
                valueAddedServices = unallocatedOrder.valueAddedServices.map { it.toAM() },
                businessOrderInfo = null,
                rebookingInfo = null,
                demandElasticityInfo = null
            )
        )
    }
}
