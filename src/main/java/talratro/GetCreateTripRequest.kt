/*
 * Turns route addresses and booking params into a CreateTalraTroRequest. invoke picks the pickup
 * and drop-off from the route list and keeps every waypoint. It passes them, with the
 * constructor's region, vehicle, last location and rebooking info, to toDraftOrder, which maps
 * each place and contact into a BaseOrder.DraftOrder. The other request fields come straight from
 * the params. A missing pickup, drop-off, region or business-order comment makes the build throw
 * IllegalStateException.
 */
package talratro

import address.ContactAddress
import app.address2.Address2
import app.booking3.CreateTalraTroParams
import app.booking4.BookingAccountType
import app.customer.Place2
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.AddressDetails
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BaseOrder
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BusinessOrderBookingInfo
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.PlaceDetailsRequest
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.RebookingInfo
import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.data.models.CreateTalraTroRequest
import `in`.porter.customerapp.shared.root.entities.Vehicle
import location.callback.PorterLatLongCallback

/**
 * Route, region, vehicle, location source and rebooking info are fixed per instance, so each call
 * builds from the same route and only the params vary.
 */
class GetCreateTripRequest(
    private val routeAddresses: List<Address2>,
    private val geoRegionId: Int?,
    private val vehicle: Vehicle,
    private val lastLocationRepo: PorterLatLongCallback,
    private val rebookingInfo: RebookingInfo?
) {
    operator fun invoke(params: CreateTalraTroParams): CreateTalraTroRequest {
        // Only the first pickup entry is used and any further pickups are ignored; with none,
        // error throws IllegalStateException before anything is built.
        val pickupAddress = routeAddresses.filterIsInstance<Address2.PickUpAddress>().firstOrNull()?.address
            ?: error("Pickup Address cannot be null while creating trip")
        // Same rule for drop-off: the first one wins, and with none the call throws.
        val dropOffAddress = routeAddresses.filterIsInstance<Address2.DropOffAddress>().firstOrNull()?.address
            ?: error("DropOff Address cannot be null while creating trip")
        // Waypoints keep their order from routeAddresses; with no waypoints the order gets an
        // empty waypointsAttributes list.
        val waypointAddresses = routeAddresses.filterIsInstance<Address2.WaypointAddress>().map { it.address }
        val draftOrder = toDraftOrder(
            pickupAddress = pickupAddress,
            dropOffAddresses = dropOffAddress,
            waypointAddresses = waypointAddresses,
            createTalraTroParams = params,
            geoRegionId = geoRegionId,
            vehicle = vehicle,
            lastLocationRepo = lastLocationRepo,
            rebookingInfo = rebookingInfo
        )
        // The request's vehicle comes from params, while the draft order's vehicleId comes from
        // the constructor's vehicle.
        return CreateTalraTroRequest(
            order = draftOrder,
            vehicle = params.vehicle,
            quotation = params.quotation,
            slotId = params.slotId,
            date = params.date,
            campaignId = params.campaignId,
            isExpressOrder = params.isForExpressBooking,
        )
    }

    /**
     * These helpers take everything as arguments and keep no state.
     */
    companion object {
        // Reverse geocoded places carry address components instead of a Porter address
        private fun Place2.toPorterAddress(): PorterAddress? = when (this) {
            is Place2.ReverseGeoCodedPlace -> null
            is Place2.AutoCompletedPlace -> this.porterAddress
            is Place2.PreviousPlace -> this.porterAddress
            is Place2.FavouritePlace -> this.porterAddress
        }

        /**
         * Builds the draft order field by field. For each place, either a PorterAddress or address
         * components can be set, never both: reverse geocoded places fill the components and leave
         * the address object null, and other kinds do the reverse. A favourite id is set only for
         * favourite places.
         */
        private fun toDraftOrder(
            pickupAddress: ContactAddress,
            dropOffAddresses: ContactAddress,
            waypointAddresses: List<ContactAddress>,
            createTalraTroParams: CreateTalraTroParams,
            geoRegionId: Int?,
            vehicle: Vehicle,
            lastLocationRepo: PorterLatLongCallback,
            rebookingInfo: RebookingInfo?
        ): BaseOrder.DraftOrder {
            val pickupPlace = pickupAddress.place
            val dropPlace = dropOffAddresses.place
            val pickupContact = pickupAddress.contact
            val dropContact = dropOffAddresses.contact
            // geoRegionId is checked inside this constructor call, so a null region throws here,
            // after the route checks in invoke have passed. customerLat and customerLng are null
            // while no last location is known. tryBookTill is true only when vehicleInfo lists no
            // drivers. pickUpInMins falls back to bookTillXMinutes when eta is null; for example,
            // eta null and bookTillXMinutes 15 give 15.
            val draftOrder = BaseOrder.DraftOrder(
                geoRegionId = geoRegionId ?: error("geoRegionId cannot be null while creating the trip"),
                vehicleId = vehicle.id,
                fromAddressLat = pickupPlace.location.lat,
                fromAddressLng = pickupPlace.location.lng,
                fromAddressDoorstep = pickupPlace.doorStepAddress,
                toAddressLat = dropPlace.location.lat,
                toAddressLng = dropPlace.location.lng,
                toAddressDoorstep = dropPlace.doorStepAddress,
                fromAddressObj = pickupPlace.toPorterAddress(),
                fromAddressComponents = (pickupPlace as? Place2.ReverseGeoCodedPlace)?.addressComponents,
                toAddressObj = dropPlace.toPorterAddress(),
                toAddressComponents = (dropPlace as? Place2.ReverseGeoCodedPlace)?.addressComponents,
                fromAddressDetails = AddressDetails(pickupPlace.locality, pickupPlace.subLocality),
                toAddressDetails = AddressDetails(dropPlace.locality, dropPlace.subLocality),
                pickupFavouriteId = (pickupPlace as? Place2.FavouritePlace)?.uuid,
                dropOffFavouriteId = (dropPlace as? Place2.FavouritePlace)?.uuid,
                couponCode = createTalraTroParams.appliedCoupon,
                goodsTypeInfo = createTalraTroParams.goodsInfo?.let {
                    // Goods info is sent only when the quantity yields text; if goodsInfo, its
                    // quantity or that text is null, goodsTypeInfo is null.
                    it.goodsQuantity?.text()?.let { itemCount ->
                        BaseOrder.GoodsTypeInfo(
                            goodsTypeId = it.goodsType.id,
                            goodsTypeName = it.goodsType.name,
                            goodsQuantity = itemCount
                        )
                    }
                },
                pickupName = pickupContact.name,
                pickupMobile = pickupContact.mobile,
                paymentMode = createTalraTroParams.paymentMode.name(),
                usePrideFen = createTalraTroParams.usePrideFen,
                customerLat = lastLocationRepo.lastValue?.lat,
                customerLng = lastLocationRepo.lastValue?.lng,
                tryBookTill = createTalraTroParams.vehicleInfo.drivers.isEmpty(),
                pickUpInMins = createTalraTroParams.vehicleInfo.eta
                    ?: createTalraTroParams.vehicleInfo.bookTillXMinutes,
                receiverName = dropContact.name,
                receiverMobile = dropContact.mobile,
                waypointsAttributes = waypointAddresses.map {
                    // Each waypoint is mapped the same way as pickup and drop-off, but it carries
                    // its contact inside the entry instead of in separate name and mobile fields.
                    PlaceDetailsRequest(
                        lat = it.place.location.lat,
                        lng = it.place.location.lng,
                        address = it.place.toPorterAddress(),
                        doorStepAddress = it.place.doorStepAddress,
                        addressComponents = (it.place as? Place2.ReverseGeoCodedPlace)?.addressComponents,
                        addressDetails = AddressDetails(it.place.locality, it.place.subLocality),
                        favoriteUUID = (it.place as? Place2.FavouritePlace)?.uuid,
                        contact = PorterContact(
                            name = it.contact.name,
                            mobile = it.contact.mobile
                        )
                    )
                },
                valueAddedServices = createTalraTroParams.selectedValueAddedServices.map { it.toAM() },
                businessOrderInfo = when (createTalraTroParams.paymentMode) {
                    // Null, cash and Paytm payment modes send no business order info.
                    null,
                    BookingAccountType.CashAccount,
                    BookingAccountType.PaytmAccount -> {
                        null
                    }

                    is BookingAccountType.BusinessAccount -> {
                        // For a business account, both uuids come from the account. A missing trip
                        // comment throws, so business bookings must have a comment before this
                        // call.
                        BusinessOrderBookingInfo(
                            customerUuid = (createTalraTroParams.paymentMode as BookingAccountType.BusinessAccount).customerUuid,
                            accountUuid = (createTalraTroParams.paymentMode as BookingAccountType.BusinessAccount).accountUuid,
                            comment = createTalraTroParams.businessOrderTripComment ?: error("Trip comment cannot be null for a business order")
                        )
                    }
                },
                rebookingInfo = rebookingInfo

            )
            return draftOrder
        }
    }
}
