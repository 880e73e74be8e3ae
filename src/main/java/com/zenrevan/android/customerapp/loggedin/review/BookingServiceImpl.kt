/*
 * Turns review-screen booking state into network calls for coupons, quotations, rental packages,
 * DIL creation and trip creation. Coupon, quotation, package and DIL calls wrap an OrderApi call
 * in ApiCall with the shared ApplicationMembers and enqueue it as a computation Single or
 * Completable. createTrip instead maps a BookingSummary to a BaseOrder and runs the suspending
 * CreateTripService through rxSingle. Each coupon call embeds the same request that its fetch
 * counterpart sends, so vehicle-id lists, the cash default and business info stay identical
 * between them. The customer's mobile and auth token are sent in every request body.
 */
package com.zenrevan.android.customerapp.loggedin.review

import address.mapping.PorterPlace
import address.mapping.toMP
import app.api.orders.OrderApi
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle
import apicall.ApiCall
import apicall.ApplicationMembers
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking.OnDemandBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking.RentalBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowStore.VehicleCategory
import com.zenrevan.android.customerapp.loggedin.review.data.valueAddedServices
import com.zenrevan.android.customerapp.model.CustomerAuth
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.QuotationResponse
import com.zenrevan.android.customerapp.rest.RentalPackagesResponse
import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import com.zenrevan.android.customerapp.rest.request.ApplyCouponRequest
import com.zenrevan.android.customerapp.rest.request.BusinessOrderInfo
import com.zenrevan.android.customerapp.rest.request.CreateDILRequest
import com.zenrevan.android.customerapp.rest.request.QuotationsRequest
import com.zenrevan.android.customerapp.rest.request.RentalApplyCouponRequest
import com.zenrevan.android.customerapp.rest.request.RentalOrderRequest
import com.zenrevan.android.customerapp.rest.request.RentalPackagesRequest
import com.zenrevan.android.customerapp.rest.request.ReviewOrderRequest
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.AddressDetails
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BaseOrder
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.PlaceDetailsRequest
import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.rx2.rxSingle
import vehicleconfig2.VehicleConfigProvider
import location.LocationSource
import createtrip.CreateTripService

/**
 * Dependencies are read when a request is built, not cached. The vehicle config supplies the id
 * lists at each build, and the last known location is sampled each time createTrip runs.
 */
internal class BookingServiceImpl(
    private val customer: CustomerAuth,
    private val customerApiInterface: OrderApi,
    private val appCallExecutorComponents: ApplicationMembers,
    private val lastLocationRepo: LocationSource,
    private val vehicleConfigRepo: VehicleConfigProvider,
    private val createTripService: CreateTripService
) : ReviewApi {

    /**
     * The nested quotations request is built with a null vehicle category, so its serviceType is
     * null. order.vehicleId!! is evaluated while building arguments, so a booking with no selected
     * vehicle throws NullPointerException synchronously, before any Single exists.
     */
    override fun applyCouponOnDemand(
        order: OnDemandBooking,
        couponCode: String
    ): ComputationSingle<QuotationResponse> {
        return ApiCall(
            customerApiInterface.applyCouponOnDemand(
                ApplyCouponRequest(
                    mobile = customer.mobile,
                    authToken = customer.authToken,
                    couponCode = couponCode,
                    selectedVehicleId = order.vehicleId!!,
                    quotationsRequest = buildQuotationsRequest(order, vehicleCategory = null)
                )
            ),
            appCallExecutorComponents
        ).enqueueComputationSingle()
    }

    /**
     * Reuses buildRentalPackagesRequest, so a rental coupon is priced over the same rental vehicle
     * list that fetchRentalPackages sends. As with the on-demand coupon, a null vehicleId throws
     * at call time rather than through the Completable or Single.
     */
    override fun applyCouponRental(
        order: RentalBooking,
        couponCode: String
    ): ComputationSingle<RentalPackagesResponse> {
        return ApiCall(
            customerApiInterface.applyCouponRental(
                RentalApplyCouponRequest(
                    mobile = customer.mobile,
                    authToken = customer.authToken,
                    couponCode = couponCode,
                    selectedVehicleId = order.vehicleId!!,
                    rentalPackagesRequest = buildRentalPackagesRequest(order)
                )
            ),
            appCallExecutorComponents
        ).enqueueComputationSingle()
    }

    /**
     * The timestamp is whole seconds since the epoch, and integer division drops the milliseconds,
     * so 12_345 ms becomes 12. It is read once when the request is built, not when the call is
     * enqueued.
     */
    override fun createDIL(dilUuid: String): ComputationCompletable {
        return ApiCall(
            customerApiInterface.createDIL(
                CreateDILRequest(
                    mobile = customer.mobile,
                    authToken = customer.authToken,
                    dilUuid = dilUuid,
                    timestamp = System.currentTimeMillis() / 1000
                )
            ),
            appCallExecutorComponents
        ).enqueueComputationCompletable()
    }

    /**
     * The BaseOrder is built eagerly when this method is called, including the location read. Only
     * the CreateTripService call is deferred until the returned Single is subscribed.
     */
    override fun createTrip(order: BookingSummary): ComputationSingle<CreateTripResponse> {
        val baseOrder: BaseOrder = when (order) {
            is BookingSummary.OnDemand -> {
                // Both ends are read from the summary's contact addresses. Their place kind
                // decides which address fields are filled below.
                val fromPlaceDetails = order.fromContactAddress.place
                val toPlaceDetails = order.toContactAddress.place
                // For each end, porterAddressOf and addressComponentsOf split by place kind: only
                // reverse-geocoded places lack an address object, and only they supply components.
                // A favourite id is set only for favourite places. tryBookTill is true exactly
                // when vehicleInfo lists no drivers. pickUpInMins uses the eta, falling back to
                // bookTillXMinutes when it is null. customerLat and customerLng are null when no
                // location has been seen yet. demandElasticityInfo is always sent as null.
                BaseOrder.OnDemandOrder(
                    geoRegionId = order.geoRegionId,
                    vehicleId = order.vehicle.id,
                    fromAddressLat = fromPlaceDetails.location.lat,
                    fromAddressLng = fromPlaceDetails.location.lng,
                    fromAddressDoorstep = fromPlaceDetails.doorStepAddress,
                    toAddressLat = toPlaceDetails.location.lat,
                    toAddressLng = toPlaceDetails.location.lng,
                    toAddressDoorstep = toPlaceDetails.doorStepAddress,
                    fromAddressObj = fromPlaceDetails.porterAddressOf(),
                    fromAddressComponents = fromPlaceDetails.addressComponentsOf(),
                    toAddressObj = toPlaceDetails.porterAddressOf(),
                    toAddressComponents = toPlaceDetails.addressComponentsOf(),
                    fromAddressDetails = AddressDetails(
                        locality = fromPlaceDetails.locality,
                        subLocality = fromPlaceDetails.subLocality
                    ),
                    toAddressDetails = AddressDetails(
                        locality = toPlaceDetails.locality,
                        subLocality = toPlaceDetails.subLocality
                    ),
                    pickupFavouriteId = fromPlaceDetails.uuidOf(),
                    dropOffFavouriteId = toPlaceDetails.uuidOf(),
                    couponCode = order.appliedCoupon,
                    goodsTypeInfo = order.goodsInfo?.let {
                        // Built only when goodsInfo is present. Otherwise goodsTypeInfo is null,
                        // and the quantity is sent as its text form.
                        BaseOrder.GoodsTypeInfo(
                            goodsTypeId = it.goodsType.id,
                            goodsTypeName = it.goodsType.name,
                            goodsQuantity = it.goodsQuantity.text()
                        )
                    },
                    paymentMode = order.paymentMode.name(),
                    pickupName = order.fromContactAddress.contact.name,
                    pickupMobile = order.fromContactAddress.contact.mobile,
                    receiverName = order.toContactAddress.contact.name,
                    receiverMobile = order.toContactAddress.contact.mobile,
                    usePrideFen = order.usePrideFen,
                    customerLat = lastLocationRepo.stream.value()?.lat,
                    customerLng = lastLocationRepo.stream.value()?.lng,
                    tryBookTill = order.vehicleInfo.drivers.isEmpty(),
                    pickUpInMins = order.vehicleInfo.eta ?: order.vehicleInfo.bookTillXMinutes,
                    fsInfo = BaseOrder.OnDemandOrder.FsInfo(
                        "on_demand",
                        quotationUuid = order.quotationUuid
                    ),
                    waypointsAttributes = order.waypointsContactAddresses.filterNotNull().map {
                        // Null waypoint entries are dropped before mapping. For example, a list of
                        // [A, null, B] yields two PlaceDetailsRequest entries. Unlike the two trip
                        // ends, each waypoint carries its own contact inside the request.
                        PlaceDetailsRequest(
                            lat = it.place.location.lat,
                            lng = it.place.location.lng,
                            address = it.place.porterAddressOf(),
                            doorStepAddress = it.place.doorStepAddress,
                            addressComponents = it.place.addressComponentsOf(),
                            addressDetails = AddressDetails(
                                locality = it.place.locality,
                                subLocality = it.place.subLocality
                            ),
                            favoriteUUID = it.place.uuidOf(),
                            contact = PorterContact(
                                name = it.contact.name,
                                mobile = it.contact.mobile
                            )
                        )
                    },
                    valueAddedServices = order.selectedValueAddedServices
                        .toList()
                        .map { it.toAM() },
                    businessOrderInfo = order.businessOrderInfo?.toMP(),
                    rebookingInfo = order.rebookingInfo,
                    demandElasticityInfo = null
                )
            }
            is BookingSummary.Rental -> {
                // A rental has only a pickup. Every drop-off field reuses the pickup place, so the
                // to-coordinates, address, components, details and favourite id all equal the
                // from-values.
                val fromPlaceDetails = order.fromContactAddress.place
                // Unlike the on-demand order, there is no receiver contact, waypoint list or
                // value-added services. fsInfo names the "rental" flow with the chosen package
                // uuid instead of a quotation uuid.
                BaseOrder.RentalOrder(
                    geoRegionId = order.geoRegionId,
                    vehicleId = order.vehicle.id,
                    fromAddressLat = fromPlaceDetails.location.lat,
                    fromAddressLng = fromPlaceDetails.location.lng,
                    toAddressLat = fromPlaceDetails.location.lat,
                    toAddressLng = fromPlaceDetails.location.lng,
                    fromAddressObj = fromPlaceDetails.porterAddressOf(),
                    fromAddressComponents = fromPlaceDetails.addressComponentsOf(),
                    toAddressObj = fromPlaceDetails.porterAddressOf(),
                    toAddressComponents = fromPlaceDetails.addressComponentsOf(),
                    fromAddressDetails = AddressDetails(
                        locality = fromPlaceDetails.locality,
                        subLocality = fromPlaceDetails.subLocality
                    ),
                    toAddressDetails = AddressDetails(
                        locality = fromPlaceDetails.locality,
                        subLocality = fromPlaceDetails.subLocality
                    ),
                    pickupFavouriteId = fromPlaceDetails.uuidOf(),
                    dropOffFavouriteId = fromPlaceDetails.uuidOf(),
                    couponCode = order.appliedCoupon,
                    goodsTypeInfo = order.goodsInfo?.let {
                        BaseOrder.GoodsTypeInfo(
                            goodsTypeId = it.goodsType.id,
                            goodsTypeName = it.goodsType.name,
                            goodsQuantity = it.goodsQuantity.text()
                        )
                    },
                    paymentMode = order.paymentMode.name(),
                    pickupName = order.fromContactAddress.contact.name,
                    pickupMobile = order.fromContactAddress.contact.mobile,
                    usePrideFen = order.usePrideFen,
                    customerLat = lastLocationRepo.stream.value()?.lat,
                    customerLng = lastLocationRepo.stream.value()?.lng,
                    tryBookTill = order.vehicleInfo.drivers.isEmpty(),
                    pickUpInMins = order.vehicleInfo.eta ?: order.vehicleInfo.bookTillXMinutes,
                    fsInfo = BaseOrder.RentalOrder.FsInfo(
                        "rental",
                        packageUuid = order.rentalPackageUuid
                    ),
                    businessOrderInfo = order.businessOrderInfo?.toMP(),
                    rebookingInfo = order.rebookingInfo
                )
            }
        }
        // The suspending call runs only on subscription. An exception it throws becomes the
        // Single's error. With no context argument, rxSingle runs the coroutine on
        // Dispatchers.Default.
        return rxSingle {
            createTripService.createTrip(
                request = CreateTripRequest(order = baseOrder)
            )
        }.asComputationSingle()
    }

    /**
     * A rental has no waypoints, so their count is sent as 0. Prices are asked for every configured rental vehicle,
     * not just the selected one. A missing payment mode is priced as cash, while business info is
     * worked out from the raw mode, so it stays null.
     */
    fun buildRentalPackagesRequest(
        order: RentalBooking
    ): RentalPackagesRequest = RentalPackagesRequest(
        mobile = customer.mobile,
        authToken = customer.authToken,
        nWayPoints = 0,
        vehicleIds = vehicleConfigRepo.value.rentalVehicles.map { it.id },
        order = RentalOrderRequest(
            customerMobile = customer.mobile,
            geoRegionId = order.geoRegionId,
            fromAddressLat = order.fromPlace.location.lat,
            fromAddressLng = order.fromPlace.location.lng,
            paymentMode = (order.paymentMode ?: PaymentMode.CashMode).name(),
            businessOrderInfo = order.paymentMode.businessOrderInfoOf(),
            usePrideFen = order.usePrideFen
        )
    )

    /**
     * Sends exactly the request that applyCouponOnDemand nests, except that the caller's vehicle
     * category is passed through to serviceType.
     */
    override fun fetchQuotations(
        order: OnDemandBooking,
        vehicleCategory: VehicleCategory?
    ): ComputationSingle<QuotationResponse> {
        return ApiCall(
            customerApiInterface.fetchQuotations(
                buildQuotationsRequest(order, vehicleCategory)
            ),
            appCallExecutorComponents
        ).enqueueComputationSingle()
    }

    /**
     * Sends the same RentalPackagesRequest that applyCouponRental nests, so package and coupon
     * prices cover the same set of vehicles.
     */
    override fun fetchRentalPackages(
        order: RentalBooking
    ): ComputationSingle<RentalPackagesResponse> {
        return ApiCall(
            customerApiInterface.fetchRentalPackages(
                buildRentalPackagesRequest(order)
            ),
            appCallExecutorComponents
        ).enqueueComputationSingle()
    }

    /**
     * Public so the coupon call can reuse it. serviceType comes from vehicleCategory?.value and is
     * null when no category is given. nWayPoints counts every entry of waypointsContactAddresses,
     * so two waypoints give nWayPoints = 2 and two PorterLocation entries.
     */
    fun buildQuotationsRequest(
        order: OnDemandBooking,
        vehicleCategory: VehicleCategory?
    ): QuotationsRequest {
        // The same defaults apply as for rental packages: every on-demand vehicle id,
        // and cash when no payment mode is set. selectedVehicleId may be null here, unlike the
        // coupon calls.
        return QuotationsRequest(
            mobile = customer.mobile,
            authToken = customer.authToken,
            nWayPoints = order.waypointsContactAddresses.size,
            vehicleIds = vehicleConfigRepo.value.onDemandVehicles.map { it.id },
            selectedVehicleId = order.vehicleId,
            order = ReviewOrderRequest(
                customerMobile = customer.mobile,
                geoRegionId = order.geoRegionId,
                fromAddressLat = order.fromPlace.location.lat,
                fromAddressLng = order.fromPlace.location.lng,
                toAddressLat = order.toPlace.location.lat,
                toAddressLng = order.toPlace.location.lng,
                waypointsAttributes = order.waypointsContactAddresses.map {
                    // Quotations need only coordinates, so each waypoint contributes a bare
                    // lat/lng pair, without the address object, contact or favourite id sent at
                    // trip creation.
                    PorterLocation(
                        lat = it.address.place.location.lat,
                        lng = it.address.place.location.lng
                    )
                },
                valueAddedServices = order.valueAddedServices
                    .map { it.toAM() },
                paymentMode = (order.paymentMode ?: PaymentMode.CashMode).name(),
                businessOrderInfo = order.paymentMode.businessOrderInfoOf(),
                usePrideFen = order.usePrideFen
            ),
            serviceType = vehicleCategory?.value
        )
    }

    /**
     * This when has no else branch, so it must cover every PorterPlace subtype. Adding one fails
     * compilation until it is mapped here. Reverse-geocoded places produce no address object;
     * their data travels as address components instead.
     */
    private fun PorterPlace.porterAddressOf(): PorterAddress? = when (this) {
        is PorterPlace.AutoCompletedPlace -> this.porterAddress.toMP()
        is PorterPlace.FavouritePlace -> this.porterAddress.toMP()
        is PorterPlace.PreviousPlace -> this.porterAddress.toMP()
        is PorterPlace.ReverseGeoCodedPlace -> null
    }

    /**
     * Only favourite places carry a uuid. Every other kind, reverse-geocoded included, sends a
     * null favourite id.
     */
    private fun PorterPlace.uuidOf(): String? = when (this) {
        is PorterPlace.FavouritePlace -> this.uuid
        else -> null
    }

    /**
     * This complements porterAddressOf: components are returned only for reverse-geocoded places,
     * which are exactly the places that get no address object.
     */
    private fun PorterPlace.addressComponentsOf() = when (this) {
        is PorterPlace.ReverseGeoCodedPlace -> this.addressComponents
        else -> null
    }

    /**
     * Defined on a nullable receiver so it can take the booking's raw payment mode. Only
     * BusinessAccount2 yields info, carrying its customer and account uuids. The when is
     * exhaustive, so a new PaymentMode fails compilation here until it is handled.
     */
    private fun PaymentMode?.businessOrderInfoOf(): BusinessOrderInfo? {
        val paymentMode = this
        return when (paymentMode) {
            // A missing mode is grouped with Paytm and cash. So a booking priced as cash because
            // its mode is null still sends no business info, as the rental KDoc describes.
            null, PaymentMode.PaytmMode, PaymentMode.CashMode -> null
            is PaymentMode.BusinessAccount2 -> BusinessOrderInfo(
                customerUuid = paymentMode.customerUuid,
                accountUuid = paymentMode.accountUuid
            )
        }
    }
}
