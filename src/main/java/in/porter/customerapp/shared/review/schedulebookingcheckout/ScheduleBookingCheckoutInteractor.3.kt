package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest.ApplicableDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest.ApplicableDiscountRequest.Discount
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.review.goods.alert.models.GoodsType
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor

import alert.AlertPresenter
import checkoutstate.CheckoutRepository
import checkoutstate.CheckoutState
import checkoutview.Actions
import checkoutview.CoinsHelper
import checkoutview.ViewModel
import coins.CoinsRepository
import goods.GoodsInfo
import goodsselection.GoodsTypeSelectionListener
import goodsselection.VehicleGoods
import app.logger2.logger
import ordertype.OrderType
import payment.PaymentRequest
import paymentmode.PaymentMode
import place.PorterPlace
import quotation.QuotationState
import quotationrequest.BookingRequestFactory
import quotationrequest.QuotationRequestFactory
import quotationrequest.QuotationsRequestBuilder
import lorderex.LordeRexConfig
import retrylistener.RetryAlertCallback
import route.RouteAddress
import schedulecheckout.Analytics
import schedulecheckout.Arguments
import schedulecheckout.Router
import vas.LoaderVas
import vas.toValueAddedService
import wallet.GarlaTro

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ScheduleBookingCheckoutInteractor(
    private val bookingData: Arguments,
    private val stateProvider: CheckoutRepository,
    private val coinsHelper: CoinsHelper,
    private val actions: Actions,
    private val backHandler: Router,
    private val analytics: Analytics,
    private val bookingRequestFactory: BookingRequestFactory,
    private val quotationRequestFactory: QuotationRequestFactory,
    private val alertPresenter: AlertPresenter,
    private val quotationState: QuotationState,
    private val coinsRepository: CoinsRepository,
    private val quotationsRequestBuilder: QuotationsRequestBuilder
) : BaseStateVMInteractor<Arguments, CheckoutState, ViewModel>() {

    /**
     * Replay of 1 keeps the latest pickup emitted by showLordeRex, so the alert can read it even
     * though it is attached after the emit.
     */
    private var lordeRexFlow: MutableSharedFlow<Pair<PorterPlace, Boolean>> = MutableSharedFlow(replay = 1)

    private suspend fun showLordeRex() {
        // The pickup is the first Point in the route. first() throws if the route has no Point
        // addresses.
        val pickUp = bookingData.routeAddresses.filterIsInstance<RouteAddress.Point>().first()
        lordeRexFlow.tryEmit(pickUp.address.place to true)
        router.attachLordeRex(
            config = LordeRexConfig(
                lordeRexFlow,
                false
            ),
            callback = LordeRexListener()
        )
    }

    // Shows the loader while [action] runs. On failure the loader is always hidden and the
    // exception rethrown; on success it is hidden only when [canDismiss] is set.
    private suspend fun doWithLoader(canDismiss: Boolean = true, action: suspend () -> Unit) {
        stateProvider.updateIsLoading(true)
        try {
            action()
            if (canDismiss) {
                stateProvider.updateIsLoading(false)
            }
        } catch (ex: Exception) {
            // Logged only at debug level. The rethrow leaves handling to the caller once the
            // loader is cleared.
            logger().debug { ex.toString() }
            stateProvider.updateIsLoading(false)
            throw ex
        }
    }

    /**
     * Keeps the order of allGoodsTypes and drops any type whose id the vehicle does not allow. The
     * result is empty when none match.
     */
    private fun allowedGoodsTypes() =
        bookingData.goodsData.allGoodsTypes
            .filter { relatedGoodsType -> bookingData.vehicle.allowedGoodsTypeIds.contains(relatedGoodsType.id) }
            .map { relatedGoodsType ->
                GoodsType(
                    id = relatedGoodsType.id,
                    name = relatedGoodsType.name
                )
            }

    private fun buildApplyCouponRequest(couponCode: String): ApplyCouponRequest {
        // Quotation params come from the current state, so the selected loader service and payment
        // choices are priced together with the coupon.
        val quotationsRequest = buildQuotationsRequest(serviceType = currState.selectedLoaderVas)
        return ApplyCouponRequest(
            couponCode = couponCode,
            vehicleId = bookingData.vehicle.id,
            quotationParams = quotationsRequest
        )
    }

    private fun buildApplyDiscountRequest(couponCode: String): ApplyDiscountRequest {
        val quotationsRequest = buildQuotationsRequest(serviceType = currState.selectedLoaderVas)
        val applicableDiscount = ApplicableDiscountRequest(
            cancel = false,
            discounts = buildDiscounts(couponCode)
        )

        return ApplyDiscountRequest(
            discountRequest = applicableDiscount,
            vehicleId = bookingData.vehicle.id,
            quotationParams = quotationsRequest
        )
    }

    private fun buildVehicleGoods() =
        VehicleGoods(
            vehicleId = bookingData.vehicle.id,
            allGoodsTypes = allowedGoodsTypes()
        )

    /**
     * Falls back to 0.0 when the quotation has no bill details yet.
     */
    private fun netFare(): Double {
        return currState.quotation.billDetails?.netFare ?: 0.0
    }

    private fun buildPaymentRequest(garlaTro: GarlaTro): PaymentRequest {
        // netFare is passed through as nullable here, not via netFare(), so a missing bill stays
        // null instead of 0.0.
        return PaymentRequest(
            selectedPaymentMode = currState.selectedPaymentMode,
            usePrideFen = currState.usePrideFen,
            garlaTro = garlaTro,
            orderType = OrderType.ON_DEMAND,
            netFare = currState.quotation.billDetails?.netFare,
            prideFenRepo = bookingData.prideFenRepo,
            paytmRepo = bookingData.paytmRepo,
            paymentConfigRepo = bookingData.paymentConfigRepo,
            featureConfigBookingRepo = bookingData.featureConfigBookingRepo,
            accountHistoryRepo = bookingData.accountHistoryRepo,
            countryRepo = bookingData.countryRepo,
            appLanguageRepo = bookingData.appLanguageRepo,
            paymentAvailabilityRepo = bookingData.paymentAvailabilityRepo
        )
    }

    private fun buildQuotationsRequest(serviceType: LoaderVas?): QuotationsRequest {
        with(bookingData) {
            // The vehicle id comes from the quotation, not from bookingData.vehicle, and the same
            // id fills both vehicleIds and vehicleId.
            val quotationVehicleId = quotation.vehicleId
            val customerProfile = customerProfileRepo.lastValue
            val addresses = routeAddresses

            // No loader service selected gives an empty services list.
            val services = listOfNotNull(serviceType?.toValueAddedService()?.let { service -> service.toAM() })
            return quotationsRequestBuilder.invoke(
                vehicleIds = listOf(quotationVehicleId),
                addresses = addresses,
                usePrideFen = currState.usePrideFen,
                services = services,
                selectedPaymentMode = currState.selectedPaymentMode ?: PaymentMode.NotSelected,
                businessOrderInfo = buildBusinessOrderInfo(customerProfile),
                vehicleId = quotationVehicleId
            )
        }
    }

    /**
     * When no coupon is applied, only the reward coins discount is sent. If there are no reward
     * coins either, the discounts list is empty.
     */
    private fun buildAppliedCouponRequest(): ApplyDiscountRequest {
        val quotationsRequest = buildQuotationsRequest(serviceType = currState.selectedLoaderVas)
        val applicableDiscount = ApplicableDiscountRequest(
            cancel = false,
            discounts = buildDiscounts(couponCode = currState.appliedCoupon)
        )

        return ApplyDiscountRequest(
            discountRequest = applicableDiscount,
            vehicleId = bookingData.vehicle.id,
            quotationParams = quotationsRequest
        )
    }

    /**
     * The coupon is listed first, then rewards. Each is added only when present. Coins are sent as
     * a string after toInt(), e.g. 50 becomes "50".
     */
    private fun buildDiscounts(couponCode: String?) = buildList<Discount> {
        couponCode?.let { add(Discount.CouponDiscount(discountCode = it)) }
        currState.appliedRewardCoins?.toInt()?.let {
            add(Discount.RewardsDiscount(coinsRedeemed = it.toString()))
        }
    }

    // Coins the customer currently holds, or 0 when none are known yet.
    private fun rewardCoins(): Int = coinsRepository.lastValue?.coins ?: 0

    private suspend fun applyCoupon(couponCode: String) {
        val request = buildApplyCouponRequest(couponCode)
        quotationState.applyCoupon(request)
    }

    /**
     * The coupon is recorded in state only after applyDiscount returns. If it throws, the state
     * keeps the previous coupon.
     */
    private suspend fun handleApplyDiscount(couponCode: String) {
        val request = buildApplyDiscountRequest(couponCode)
        quotationState.applyDiscount(request)
        stateProvider.updateCouponApplied(couponCode)
    }

    inner class StateChangeCollector {
        suspend operator fun invoke() {
            // distinctUntilChanged re-requests the discount only when the applied coins value
            // changes, including the first value and a change to null. The current coupon is sent
            // along with it.
            collectSafeForeground(stateStream.map { state -> state.appliedRewardCoins }.distinctUntilChanged()) {
                doWithLoader { quotationState.applyDiscount(buildAppliedCouponRequest()) }
            }
        }
    }

    inner class LordeRexListener : RetryAlertCallback {
        /**
         * The callback is not suspending, so the refresh runs in a launched coroutine.
         */
        override fun onRetry(porterPlace: PorterPlace) {
            launch {
                onRetryRefresh()
            }
        }

        override suspend fun onBackTap() {
            router.detachLordeRex()
        }
    }

    inner class BackTapObserver {
        suspend operator fun invoke() {
            collectSafeForeground(actions.didTapBack()) { onBackTap() }
        }

        /**
         * Always reports the back tap as handled after delegating to the router.
         */
        fun onBackTap() = true.also {
            backHandler.onBackTap()
        }
    }

    inner class CouponStateObserver {
        suspend operator fun invoke() {
            // A null coupon is skipped, so clearing the coupon sends no request. Repeated values
            // are dropped by distinctUntilChanged.
            collectSafeForeground(stateStream.map { state -> state.appliedCoupon }.distinctUntilChanged()) { appliedCoupon ->
                appliedCoupon?.let { applyCoupon(it) }
            }
        }
    }

    inner class GoodsSelectionListener : GoodsTypeSelectionListener {
        /**
         * position is not used; only goodsInfo is passed on.
         */
        override fun handleSelected(position: Int, goodsInfo: GoodsInfo) {
            launch {
                onGoodsSelected(goodsInfo)
            }
        }

        override fun onBackTap() {
            launch {
                onGoodsBackTap()
            }
        }
    }

    companion object
}
