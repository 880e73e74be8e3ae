/*
 * Builds the data the booking review screen needs from cached repository values: the chosen
 * vehicle and its goods types, booking and restriction messages, the book button state, a
 * fare-loading flag and the payment-mode picker request. The kind of reviewRequest (on-demand or
 * rental) picks which vehicle list, quote source and status stream every branch reads. findVehicle
 * is the shared lookup that the goods, button and payment paths build on. Most methods read
 * current values synchronously. Only the fare refresh after an error and the loading flag return
 * reactive streams.
 */
package review.detail

import app.common2.ResourceAccess
import app.customerprofile.TaxDocumentRefresher
import app.goods2.GoodsParams
import app.resources.StringResourceIds
import app.restrictions3.RouteRestrictionsResolver
import app.review.di2.ReviewRefresher
import app.review.di2.ServiceType
import app.review.order.ReviewOrderMapper
import app.rx.callable.PairCombiner
import app.vehicleconfig2.VehicleConfigBookingRepo
import account.GoodsData
import address.mapping.PorterContact2
import usecases.GetBusinessCustomerNotEligibleMsg as BusinessCustomerNotEligibleMessage
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import app.lifecycle3.Status2
import paymentmode.PaymentModePickerRequest
import com.zenrevan.android.customerapp.loggedin.review.BookingSummary
import com.zenrevan.android.customerapp.loggedin.review.CouponAction
import com.zenrevan.android.customerapp.loggedin.review.OrderToBookingMapper
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest.OnDemandReviewRequest
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest.RentalReviewRequest
import com.zenrevan.android.customerapp.loggedin.review.ReviewState
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.loggedin.review.payment.GarlaTro as GarlaTroInfo
import com.zenrevan.android.customerapp.loggedin.review.payment.GarlaTro.EnabledGarlaTro as GarlaTroAllowedInfo
import com.zenrevan.android.customerapp.loggedin.review.payment.GarlaTro.DisabledGarlaTro as GarlaTroErrorInfo
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.GoodsInfo
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.toPlatform

import `in`.porter.customerapp.shared.loggedin.review.goods.alert.models.GoodsType
import `in`.porter.customerapp.shared.model.BusinessCustomer
import `in`.porter.customerapp.shared.model.BusinessCustomerEligibility

/**
 * Stateless apart from its injected collaborators, so calls can happen in any order. Each call
 * reads whatever the repositories hold at that moment.
 */
internal class ReviewDetailUseCases(
    private val reviewRequest: ReviewRequest,
    private val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
    private val goodsData: GoodsData,
    private val quotationsRepo: QuotationsRepo,
    private val rentalPackagesRepo: RentalPackagesRepo,
    private val orderRepo: ReviewOrder,
    private val bookingOrderDataMapper: OrderToBookingMapper,
    private val reviewDataRefreshHandler: ReviewRefresher,
    private val resourceProvider: ResourceAccess,
    private val customerProfileRepo: TaxDocumentRefresher,
    private val getBusinessCustomerNotEligibleMsg: BusinessCustomerNotEligibleMessage,
    private val getRestrictionsForVehicle: RouteRestrictionsResolver,
    private val getRouteLocations: ReviewOrderMapper
) {

    /**
     * Picks the vehicle list that matches the request kind from the latest vehicle config, then
     * returns the first entry whose id equals vehicleId. It returns null when no entry matches.
     */
    fun findVehicle(vehicleId: Int?): Vehicle? {
        return with(vehicleConfigBookingRepo) {
            lastValue.toPlatform().let { vehicleConfigs ->
                when (reviewRequest) {
                    is OnDemandReviewRequest -> vehicleConfigs.onDemandVehicles
                    is RentalReviewRequest -> vehicleConfigs.rentalVehicles
                }.let { allVehicles ->
                    allVehicles.firstOrNull { it.id == vehicleId }
                }
            }
        }
    }

    fun fareExpiredFetchFare(interruption: ReviewState.ErrorCodeState): Single<BookingSummary> {
        // Error 451 refreshes the fare and keeps the coupon that was applied, or removes the
        // coupon if none was applied. Error 453 always removes the coupon. Any other code throws
        // before any refresh starts.
        val couponAction = when (interruption.errorCode) {
            451 -> {
                val oldCoupon = interruption.order.appliedCoupon
                if (oldCoupon != null) {
                    CouponAction.ApplyCoupon(oldCoupon)
                } else {
                    CouponAction.RemoveCoupon
                }
            }

            453 -> CouponAction.RemoveCoupon
            else -> throw Exception("Invalid error code ${interruption.errorCode}")
        }

        // Pairs the refresh result with the first order that maps to a booking different from the
        // interrupted one. Only that new order becomes the returned summary, and the refresh value
        // is ignored.
        return PairCombiner.combineLatestToPair(
            // Refresh review data with the coupon action
            reviewDataRefreshHandler.refresh(couponAction).toObservable(),
            // Skip order updates that still give the interrupted order
            orderRepo.stream
                .skipWhile { bookingOrderDataMapper.map(it) == interruption.order }
                .firstOrError().toObservable()
        )
            .firstOrError()
            .map { (_, order) -> bookingOrderDataMapper.map(order) }
    }

    fun getBookingInfoMsg(vehicleId: Int?): String? {
        // Gives the book button info text from the loaded quotations or rental data for this
        // vehicle. It is null when the data is not loaded yet, when the vehicle is absent, or when
        // the entry has no text.
        return when (reviewRequest) {
            is OnDemandReviewRequest -> {
                quotationsRepo.stream.value()?.quotations?.let { quotations ->
                    quotations.firstOrNull { it.vehicleId == vehicleId }?.bookCtaInfoText
                }
            }

            is RentalReviewRequest -> {
                rentalPackagesRepo.stream.value()?.rentalVehicleData?.let { vehicleData ->
                    vehicleData.firstOrNull { it.vehicleId == vehicleId }?.bookCtaInfoText
                }
            }
        }
    }

    /**
     * Emits nothing when vehicleId is null, when the vehicle is not found, or when it allows no
     * goods types. For example, allowed ids [1, 3] against goods types 1, 2 and 3 yields types 1
     * and 3 in the order of goodsData.
     */
    fun getGoodsPickerParams(vehicleId: Int?): Maybe<GoodsParams> {
        return vehicleId?.let {
            val goodsParams = findVehicle(vehicleId)?.let { vehicle ->
                val allowedGoodsTypes = goodsData.allGoodsTypes.filter { goodsType ->
                    vehicle.allowedGoodsTypeIds.contains(goodsType.id)
                }.map { goodsType ->
                    // Create a copy for showing in goods picker
                    GoodsType(goodsType.id, goodsType.name)
                }
                if (allowedGoodsTypes.isNotEmpty()) {
                    GoodsParams(
                        vehicleId = vehicleId,
                        goodsTypeList = allowedGoodsTypes,
                    )
                } else {
                    null
                }
            }
            goodsParams
        }.let { if (it != null) Maybe.just(it) else Maybe.empty() }
    }

    /**
     * Resolves the current route locations, then asks the restriction resolver about this vehicle
     * on that route. It yields the inner message text, or null when there is no restriction or no
     * message.
     */
    fun maybeGetRestrictionMsg(vehicleId: Int?): String? {
        val routeLocations = getRouteLocations.invoke()
        return getRestrictionsForVehicle.invoke(vehicleId, routeLocations)?.message?.message
    }

    fun toBookBtnData(bookingInfo: BookingInfo, canBook: Boolean): BookBtnData {
        val vehicleInfo: VehicleInfo? = bookingInfo.vehicleInfo
        val goodsInfo: GoodsInfo? = bookingInfo.goodsInfo
        val sender: PorterContact2? = bookingInfo.sender
        val paymentMode: PaymentMode? = bookingInfo.paymentMode

        val vehicle = findVehicle(vehicleInfo?.vehicleId)
        val bookingVehicleInfo = bookingInfo.vehicleInfo
        val fare = bookingInfo.fare
        // Uses the same resolver call as maybeGetRestrictionMsg. Here any non-null restriction
        // marks the vehicle restricted, even one without a message.
        val hasRouteRestrictions = getRestrictionsForVehicle(
            vehicle = vehicleInfo?.vehicleId,
            routeLocations = getRouteLocations()
        ) != null

        // vehicle can be null when the id is missing or unknown, while vehicleInfo is passed
        // through from the booking as it is.
        return BookBtnData(
            fareLoading = canBook,
            goodsInfo = goodsInfo,
            sender = sender,
            paymentMode = paymentMode,
            vehicle = vehicle,
            vehicleInfo = bookingVehicleInfo,
            fare = fare,
            isVehicleRestricted = hasRouteRestrictions
        )
    }

    /**
     * Follows the status of whichever repository serves this request kind. Only RUNNING maps to
     * true. distinctUntilChanged drops repeats, so RUNNING, RUNNING, LIVE emits true, false.
     */
    fun toFareLoading(): Observable<Boolean> {
        return when (reviewRequest) {
            is OnDemandReviewRequest -> quotationsRepo.status
            is RentalReviewRequest -> rentalPackagesRepo.status
        }.map { state ->
            when (state) {
                Status2.ERROR -> false
                Status2.LIVE -> false
                Status2.RUNNING -> true
            }
        }.distinctUntilChanged()
    }

    private suspend fun getGarlaTroForNotEligibleCustomer(
        customer: BusinessCustomer,
        eligibility: BusinessCustomerEligibility.NotEligible,
    ): GarlaTroErrorInfo {
        // Turns the ineligibility reason into a display message and pairs it with the customer in
        // a disabled payment option.
        val notEligibilityMessage = getBusinessCustomerNotEligibleMsg.invoke(eligibility)
        return GarlaTroErrorInfo(customer, notEligibilityMessage)
    }

    /**
     * The business payment option is null when the profile has no business customer details. An
     * eligible customer is still downgraded when the payable amount exceeds their available
     * amount.
     */
    @Suppress("CyclomaticComplexMethod")
    suspend fun toPaymentModePickerRequest(booking: ReviewBooking): PaymentModePickerRequest {
        val paymentMode = booking.paymentMode
        val flatWalletEnabled = booking.usePrideFen

        val garlaTroInfo: GarlaTroInfo? = customerProfileRepo.lastValue.businessCustomerDetails?.let { details ->
            val customer = details.customer
            when (val eligibility = details.eligibility) {
                BusinessCustomerEligibility.Eligible -> {
                    // A missing payable amount counts as 0.0, so it passes the credit check.
                    val totalPayableAmount = booking.maybeGetTotalPayableAmount() ?: 0.0
                    // Example: payable 1200.0 against an amount of 1000 fails this check and is
                    // treated as NotEligible with reason LowCredit.
                    if (totalPayableAmount <= details.amount) {
                        val selectedVehicle = findVehicle(booking.vehicleId)
                        // The option is disabled for a vehicle only when that vehicle is found and
                        // disallows it. An unknown vehicle leaves the option enabled.
                        if (selectedVehicle != null && selectedVehicle.isGarlaTroAllowed.not()) {
                            GarlaTroErrorInfo(
                                customer = customer,
                                disabledMsg = resourceProvider.getString(
                                    StringResourceIds.business_error_not_allowed_for_vehicle,
                                    selectedVehicle.displayName
                                )!!
                            )
                        } else {
                            GarlaTroAllowedInfo(customer = customer)
                        }
                    } else {
                        // Reuses the ineligibility message path, so a low-credit case shows the
                        // same message that a stored LowCredit eligibility would.
                        getGarlaTroForNotEligibleCustomer(
                            customer,
                            BusinessCustomerEligibility.NotEligible(BusinessCustomerEligibility.Reason.LowCredit)
                        )
                    }
                }
                is BusinessCustomerEligibility.NotEligible -> getGarlaTroForNotEligibleCustomer(customer, eligibility)
            }
        }

        val orderType = when (reviewRequest) {
            is OnDemandReviewRequest -> ServiceType.ON_DEMAND
            is RentalReviewRequest -> ServiceType.RENTAL
        }

        // Takes the net fare from the on-demand quotation, or from the rental package whose uuid
        // matches the booked packageUuid. It is null when either source or the package is missing.
        val offeringTotal = when (booking) {
            is ReviewBooking.OnDemandBooking -> booking.quotation?.billDetails?.netFare
            is ReviewBooking.RentalBooking -> booking.rentalVehicleData?.packages
                ?.firstOrNull { it.uuid == booking.packageUuid }
                ?.billDetails?.netFare
        }

        return PaymentModePickerRequest(
            paymentMode = paymentMode,
            usePrideFen = flatWalletEnabled,
            garlaTro = garlaTroInfo,
            orderType = orderType,
            totalFare = offeringTotal
        )
    }
}
