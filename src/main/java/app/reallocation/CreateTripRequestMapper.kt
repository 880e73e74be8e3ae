package app.reallocation

import app.fare3.ActiveTripOrder
import app.fare3.RouteDetails
import app.fare3.WaypointInfo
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

class CreateTripRequestMapper(
    private val lastLocationRepo: PorterLatLongCallback,
) {
    companion object {
        /**
         * Splits a comma-separated address into a house part and a building part after the first
         * part of 5 or more characters. Example: "12, Green Park Road, Delhi" gives "12, Green
         * Park Road" and "Delhi".
         */
        private fun splitAddress(addressString: String): PorterAddress {
            if (addressString.isEmpty())
                return PorterAddress("", "")
            val addressList = addressString.split(",").map { it.trim() }
            // Find first address part that is 5 or more characters long
            // if no such part is found, the index is -1
            val splitIndex = addressList.indexOfFirst { it.length >= 5 } + 1
            // When no part is long enough, splitIndex is 0: the house fragment is empty and
            // everything goes to the building fragment, as in "A, B" giving "" and "A, B".
            val houseFragment = addressList.take(splitIndex).joinToString(", ")
            val buildingFragment = addressList.drop(splitIndex).joinToString(", ")
            return PorterAddress(
                houseFragment,
                buildingFragment
            )
        }
    }

    /**
     * Builds an on-demand trip request from an unallocated order and the quotations fetched for
     * it.
     */
    fun invoke(
        unallocatedOrder: ActiveTripOrder.UnallocatedTripOrder,
        quotationsResponse: QuotationResponse
    ): CreateTripRequest? {
        // Orders whose route is not on-demand cannot be mapped, and for them this returns null.
        val onDemandRouteDetails =
            unallocatedOrder.routeDetails as? RouteDetails.OnDemand ?: return null
       // The first vehicle and the first quotation are used, and first() throws if either list is
       // empty. bookAnything is true when that vehicle has no drivers. eta falls back to
       // bookTillXMinutes when it is null. latitude and longitude are null when no last location
       // is known. Credits are applied only when the order already had credits applied.
       return CreateTripRequest(
            order = BaseOrder.OnDemandOrder(
                regionId = unallocatedOrder.geoRegionId,
                vehicleId = quotationsResponse.vehicleInfoList.first().vehicleId,
                pickupLat = onDemandRouteDetails.pickup.place.location.lat,
                pickupLng = onDemandRouteDetails.pickup.place.location.lng,
                pickupAddressLine1 = onDemandRouteDetails.pickup.place.doorStepAddress,
                dropLat = onDemandRouteDetails.dropOff.place.location.lat,
                dropLng = onDemandRouteDetails.dropOff.place.location.lng,
                dropAddressLine1 = onDemandRouteDetails.dropOff.place.doorStepAddress,
                pickupAddress = splitAddress(
                    onDemandRouteDetails.pickup.place.toAddress()
                ),
                pickupBuildingDetails = null,
                dropAddress = splitAddress(
                    onDemandRouteDetails.dropOff.place.toAddress()
                ),
                dropBuildingDetails = null,
                pickupLandmark = AddressDetails(null, null),
                dropLandmark = AddressDetails(null, null),
                selfPickupAddress = null,
                selfDropAddress = null,
                scheduledAt = null,
                goodsTypeInfo = BaseOrder.GoodsTypeInfo(
                    goodsId = unallocatedOrder.goodsTypeId,
                    name = unallocatedOrder.goodsTypeName,
                    quantity = unallocatedOrder.quantityOfGoods
                ),
                senderName = onDemandRouteDetails.pickup.contact.name,
                senderMobile = onDemandRouteDetails.pickup.contact.mobile,
                receiverName = onDemandRouteDetails.dropOff.contact.name,
                receiverMobile = onDemandRouteDetails.dropOff.contact.mobile,
                paymentMode = unallocatedOrder.estimatedFareDetails.paymentMode.name,
                shouldApplyCredits = unallocatedOrder.estimatedFareDetails.billDetails.prideFenApplied != null,
                latitude = lastLocationRepo.lastValue?.lat,
                longitude = lastLocationRepo.lastValue?.lng,
                bookAnything = quotationsResponse.vehicleInfoList.first().drivers.isEmpty(),
                eta = quotationsResponse.vehicleInfoList.first().eta
                    ?: quotationsResponse.vehicleInfoList.first().bookTillXMinutes,
                fsInfo = BaseOrder.OnDemandOrder.FsInfo(
                    type = "on_demand",
                    quotationUuid = quotationsResponse.quotations.first().quotationUuid
                ),
                additionalWaypoints = ((onDemandRouteDetails.waypointInfo as? WaypointInfo.Allowed)?.waypoints
                    ?: emptyList()).map {
                    // Waypoints are sent only when the waypoint info is Allowed; otherwise the
                    // list is empty. Landmark and vendor details are left unset.
                    PlaceDetailsRequest(
                        lat = it.place.location.lat,
                        lng = it.place.location.lng,
                        address = splitAddress(it.place.toAddress()),
                        doorStepAddress = it.place.doorStepAddress,
                        landmark = null,
                        mapVendor = AddressDetails(null, null),
                        customerAddressUuid = null,
                        contact = PorterContact(
                            name = it.contact.name,
                            mobileNumber = it.contact.mobile
                        )
                    )
                },
                valueAddedServices = unallocatedOrder.valueAddedServices.map { it.toAM() },
                additionalPickupPoints = null,
                additionalDropAddresses = null,
                requestId = null
            )
        )
    }
}
