/*
 * Turns a booking route and the chosen trip parameters into an on-demand trip creation request.
 * The route list, region, vehicle, last-location source and rebooking info are fixed at
 * construction, while each invoke call supplies CreateTripParams. The pickup and drop-off give the
 * top-level coordinates, addresses and contacts, and waypoints become place detail entries.
 * Private Place2 extensions pick the address form each place subtype carries. Special handling,
 * when enabled, replaces both the vehicle id and the quotation id sent.
 */
package app.booking.visibility

import app.address2.Address2
import app.booking4.BookingAccountType
import app.customer.Place2
import booking.wallet.CreateTripParams
import booking.wallet.SpecialHandling
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.AddressDetails
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BaseOrder
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BusinessOrderBookingInfo
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.PlaceDetailsRequest
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.RebookingInfo
import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.root.entities.Vehicle
import location.callback.PorterLatLongCallback

class TripRequestBuilder(
    private val routeAddresses: List<Address2>,
    private val geoRegionId: Int?,
    private val vehicle: Vehicle,
    private val lastLocationRepo: PorterLatLongCallback,
    private val rebookingInfo: RebookingInfo?,
) {
    /**
     * Throws IllegalStateException when the route lacks a pickup or drop-off, geoRegionId is null,
     * or a business account has no trip comment. The last-known location is read at call time and
     * may be null in the request.
     */
    operator fun invoke(params: CreateTripParams): CreateTripRequest {
        val pickupAddress = routeAddresses.filterIsInstance<Address2.PickUpAddress>().firstOrNull()
            ?: throw IllegalStateException("Pickup Address cannot be null while creating trip")
        val dropOffAddress = routeAddresses.filterIsInstance<Address2.DropOffAddress>().firstOrNull()
            ?: throw IllegalStateException("DropOff Address cannot be null while creating trip")

        // Waypoints keep their order in routeAddresses: a route of pickup, waypoint A, waypoint B,
        // drop-off yields [A, B]. A second pickup or drop-off entry is ignored by the firstOrNull
        // lookups.
        val waypointAddresses = routeAddresses.filterIsInstance<Address2.WaypointAddress>().map { it.address }

        val pickupLocation = pickupAddress.address
        val dropPlace = dropOffAddress.address
        val pickupPlace = pickupLocation.place
        val dropPlaceDetails = dropPlace.place
        val pickupContact = pickupLocation.contact
        val dropContact = dropPlace.contact

        // Arguments up to rebookingInfo are positional, so their order must match the
        // OnDemandOrder constructor exactly. Book immediately is true only when
        // vehicleInfo.drivers is empty. The ETA falls back to bookTillXMinutes when eta is null.
        return CreateTripRequest(
            BaseOrder.OnDemandOrder(
                geoRegionId ?: throw IllegalStateException("geoRegionId cannot be null while creating the trip"),
                // special handling vehicle overrides the selected vehicle
                when (val specialHandling = params.specialHandling) {
                    is SpecialHandling.Enabled -> specialHandling.specialHandlingVehicleId
                    else -> vehicle.id
                },

                // from lat
                pickupPlace.location.lat,

                // from lng
                pickupPlace.location.lng,

                // from rendered address
                pickupPlace.doorStepAddress,

                // to lat
                dropPlaceDetails.location.lat,

                // to lng
                dropPlaceDetails.location.lng,

                // to rendered address
                dropPlaceDetails.doorStepAddress,

                // api address format
                pickupPlace.toPorterAddress(),

                // address components
                pickupPlace.reverseGeoCodedAddressComponents(),

                // api address format
                dropPlaceDetails.toPorterAddress(),

                // address components
                dropPlaceDetails.reverseGeoCodedAddressComponents(),

                // address details
                AddressDetails(pickupPlace.locality, pickupPlace.subLocality),

                // address details
                AddressDetails(dropPlaceDetails.locality, dropPlaceDetails.subLocality),

                // pickup favourite uuid
                pickupPlace.favouriteUUID(),

                // drop off favourite uuid
                dropPlaceDetails.favouriteUUID(),

                // applied coupon
                params.appliedCoupon,

                // goods type info
                params.goodsInfo?.let { info ->
                    info.goodsQuantity?.text()?.let {
                        // Goods info is sent only when both goodsInfo and a non-null quantity text
                        // exist; otherwise this slot is null.
                        BaseOrder.GoodsTypeInfo(info.goodsType.id, info.goodsType.name, it)
                    }
                },

                // pickup name
                pickupContact.name,
                // pickup mobile
                pickupContact.mobile,
                // receive from
                params.paymentMode.name(),
                // use porter credits
                params.usePrideFen,
                // last known lat
                lastLocationRepo.lastValue?.lat,
                // last known lng
                lastLocationRepo.lastValue?.lng,
                // book immediately
                params.vehicleInfo.drivers.isEmpty(),
                // Default eta
                (params.vehicleInfo.eta ?: params.vehicleInfo.bookTillXMinutes),

                // drop name
                dropContact.name,

                // drop mobile
                dropContact.mobile,
                BaseOrder.OnDemandOrder.FsInfo(
                    "on_demand",
                    when (val specialHandling = params.specialHandling) {
                        is SpecialHandling.Enabled -> specialHandling.specialHandlingVehicleQuotationId
                        else -> params.quotationUUID
                    }
                ),
                waypointAddresses.map {
                    // Each waypoint carries the same place fields as the top-level pickup and
                    // drop, plus its contact rebuilt from name and mobile.
                    PlaceDetailsRequest(
                        it.place.location.lat,
                        it.place.location.lng,
                        it.place.toPorterAddress(),
                        it.place.doorStepAddress,
                        it.place.reverseGeoCodedAddressComponents(),
                        AddressDetails(it.place.locality, it.place.subLocality),
                        it.place.favouriteUUID(),
                        contact = PorterContact(name = it.contact.name, mobile = it.contact.mobile),
                    )
                },
                params.selectedValueAddedServices.map { it.toAM() },
                when (val paymentMode = params.paymentMode) {
                    // The two non-business account types send no business booking info. The when
                    // has no else branch, so any new account subtype must be handled here before
                    // this compiles.
                    BookingAccountType.PaytmAccount, BookingAccountType.CashAccount -> null
                    is BookingAccountType.BusinessAccount -> {
                        // Customer and account uuids come from the selected business account
                        // itself, not from params.
                        BusinessOrderBookingInfo(
                            customerUuid = paymentMode.customerUuid,
                            accountUuid = paymentMode.accountUuid,
                            comment = params.businessOrderTripComment
                                ?: throw IllegalStateException("Trip comment cannot be null for a business order")
                        )
                    }
                },
                rebookingInfo = rebookingInfo,
                demandElasticityInfo = params.demandElasticityInfo,
            )
        )
    }

    /**
     * Reverse-geocoded places return null here, and they alone supply address components through
     * reverseGeoCodedAddressComponents. So a place never fills both the address slot and the
     * components slot.
     */
    private fun Place2.toPorterAddress(): PorterAddress? {
        return when (val place = this) {
            is Place2.AutoCompletedPlace -> place.porterAddress
            is Place2.FavouritePlace -> place.porterAddress
            is Place2.PreviousPlace -> place.porterAddress
            is Place2.ReverseGeoCodedPlace -> null
        }
    }

    /**
     * Only favourite places have a uuid; every other subtype sends null.
     */
    private fun Place2.favouriteUUID(): String? = (this as? Place2.FavouritePlace)?.uuid

    private fun Place2.reverseGeoCodedAddressComponents() = (this as? Place2.ReverseGeoCodedPlace)?.addressComponents
}
