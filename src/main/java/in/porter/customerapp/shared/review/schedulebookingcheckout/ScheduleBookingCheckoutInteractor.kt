/*
 * Runs the checkout screen for a scheduled booking on top of BaseStateVMInteractor, which holds
 * CheckoutState and maps it to a ViewModel. UI taps arrive as flows from Actions. Handlers read
 * currState or stateStream, write changes through CheckoutRepository instances and the quotation
 * and coins repositories, and open or close child screens through the router. Repository changes
 * flow back into state through observers such as QuotationsRepoHandler, so state that a handler
 * writes can start further work in other collectors. A booking goes from the book tap through a
 * payment-mode check and a caution step to CreateTripUseCase, then analytics, and ends with the
 * schedule-success callback on the Router.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import bs0.ScheduleBookingActions
import ds0.ScheduleRouter
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import kotlinx.coroutines.withContext
import `in`.porter.customerapp.shared.loggedin.review.goods.alert.models.GoodsType
import quotation.repo.CouponRepository as QuotationState
import app.coroutines.DispatcherProvider as AppDispatchers
import garlatro.GetGarlaTro
import cancelsubscription.CancelSubscriptionService
import checkoutstate.CheckoutRepository
import checkoutstate.CheckoutState
import checkoutusecases.CanUsePrideFen
import checkoutusecases.GetPaymentMode
import checkoutusecases.GetQuotationsRequest
import checkoutview.Actions
import checkoutview.CheckoutVMMapper
import checkoutview.ViewModel
import couponalert.CouponAppliedAlert
import app.promo3.CouponAppliedAlertVMMapper
import createtrip.CreateTrip
import app.customer.CustomerProfile
import customerprofile.ProfileUpdate
import deliverynote.DeliveryNoteUseCase
import landania.ViewModelDispatchers as DispatcherProvider
import exceptionhandler.AppCoroutineExceptionHandler
import exceptionmessage.ShowExceptionMessage
import app.velnovo.GoodsInfo
import goodspicker.GoodsPickerCallbacks
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.BusinessOrderInfo
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.logger2.logger
import app.rewards.repo.PorterRewardRepo
import quotations.QuotationsRepo
import remoteconfig.RemoteConfigRepo
import rewards.RewardCoinsService
import schedulecheckout.Arguments
import schedulecheckout.CheckoutAnalytics
import schedulecheckout.Router
import schedulecheckout.TripInfoRouter
import subscription.SubscriptionAvailableRepo
import uiutility.UIUtility
import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest.ApplicableDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest.ApplicableDiscountRequest.Discount
import alert.AlertPresenter
import checkoutview.CoinsHelper
import coins.CoinsRepository
import goodsselection.GoodsTypeSelectionListener
import goodsselection.VehicleGoods
import ordertype.OrderType
import payment.PaymentRequest
import paymentmode.PaymentMode
import place.PorterPlace
import quotationrequest.BookingRequestFactory
import quotationrequest.QuotationRequestFactory
import quotationrequest.QuotationsRequestBuilder
import lorderex.LordeRexConfig
import retrylistener.RetryAlertCallback
import route.RouteAddress
import schedulecheckout.Analytics
import vas.LoaderVas
import vas.toValueAddedService
import wallet.GarlaTro
import screeninfo.ScreenInfoProvider
import checkoutstate.State
import appconfig.AppConfig
import checkoutrequest.CreateTripRequest
import checkoutusecase.CreateTripUseCase
import deliverynote.DeliveryNoteTracker
import errorhandling.ErrorHandler
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.usecases.CreateTalraTroError
import `in`.porter.kmputils.commons.country.domain.entities.Country
import messaging.MessageDisplayer
import tripinfo.TripInfoListener
import vas.ValueAddedService
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent
import checkoutstate.ScheduleBookingCheckoutRenderModel
import checkoutview.ScheduleBookingCheckoutUiEvents
import couponalert.AlertMapper
import coupons.CouponRequest
import app.coupons.CouponsListener
import checkoutview.CheckoutViewModel
import goodsselection.GoodsSelectionListener
import kotlinx.coroutines.flow.first
import payment.FareDetails
import paymentmodes.PaymentModeMapper
import paymentmodes.UsePorterCreditsCheck
import paymentpicker.PaymentModeListener
import promotions.UserPromotionsRepository
import subscription.CancellableSubscriptionInfo
import portergold.PorterGoldListener
import subscriptionhelp.SubscriptionHelpInfo
import subscriptionhelp.SubscriptionHelpListener
import subscription.SubscriptionInfo
import kotlinx.coroutines.delay
import checkoutrib.RewardsTracker
import lorderex.RetryListener
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import quotationstore.QuotationStore
import vehiclebookingdetails.VehicleBookingDetailsListener
import vehiclebookingdetails.VehicleBookingDetailsParams

/**
 * Several constructor parameters share a type: reducer, stateProvider and checkoutRepo are
 * CheckoutRepository; params, bookingData and arguments are Arguments; presenter and actions are
 * Actions; listener and backHandler are Router. The base class gets reducer, vmMapper, presenter
 * and params, while handlers write through stateProvider or checkoutRepo. Whether these are the
 * same objects is up to whoever builds the interactor, so a new handler should use the same
 * parameter as the code around it.
 */
class ScheduleBookingCheckoutInteractor(
	dispatchers: DispatcherProvider,
	coroutineExceptionHandler: AppCoroutineExceptionHandler,
	private val params: Arguments,
	private val reducer: CheckoutRepository,
	private val vmMapper: CheckoutVMMapper,
	private val presenter: Actions,
	private val listener: Router,
	private val analytics: CheckoutAnalytics,
	private val canUsePrideFen: CanUsePrideFen,
	private val getPaymentMode: GetPaymentMode,
	private val createTrip: CreateTrip,
	private val getGarlaTro: GetGarlaTro,
	private val couponAppliedAlert: CouponAppliedAlert,
	private val couponAppliedAlertVMMapper: CouponAppliedAlertVMMapper,
	private val cancelSubscriptionService: CancelSubscriptionService,
	private val subscriptionAvailableRepo: SubscriptionAvailableRepo?,
	private val quotationsRepo: QuotationsRepo,
	private val showExceptionMessage: ShowExceptionMessage,
	private val uiUtility: UIUtility,
	private val remoteConfigRepo: RemoteConfigRepo,
	private val deliveryNoteUseCase: DeliveryNoteUseCase,
	private val rewardCoinsService: RewardCoinsService,
	private val porterRewardRepo: PorterRewardRepo,
	private val bookingData: Arguments,
	private val coinsHelper: CoinsHelper,
	private val actions: Actions,
	private val backHandler: Router,
	private val createTripUseCase: CreateTripUseCase,
	private val errorHandler: ErrorHandler,
	private val messageDisplayer: MessageDisplayer,
	private val deliveryNoteTracker: DeliveryNoteTracker,
	private val stateProvider: CheckoutRepository,
	private val quotationState: QuotationState,
	private val coinsRepository: CoinsRepository,
	private val quotationsRequestBuilder: QuotationsRequestBuilder,
	private val checkoutRepo: CheckoutRepository,
	private val arguments: Arguments,
	private val usePrideFenCheck: UsePorterCreditsCheck,
	private val paymentModeMapper: PaymentModeMapper,
	private val alertPresenter: AlertPresenter,
	private val alertMapper: AlertMapper
) : BaseStateVMInteractor<Arguments, CheckoutState, ViewModel>(
	dispatchers,
	coroutineExceptionHandler,
	reducer,
	vmMapper,
	params.appLanguageRepo.values,
	presenter,
	params
) {

	companion object {
		private val R2_URGENT: List<Int> = listOf(83, 97)
		private val R3_URGENT: List<Int> = listOf(7, 8)

        /**
         * Vehicle ids checked by trackRegionOneTwoWheeler against bookingData.vehicle.id; only a
         * listed id sends the two-wheeler booking event.
         */
        private val regionOneTwoWheelerIds = listOf(83, 97)
        /**
         * Vehicle ids checked by trackRegionTwoTwoWheeler for every country other than REGION_ONE.
         */
        private val regionTwoTwoWheelerIds = listOf(7, 8)


        private val InitialState = CheckoutState()
	}


    open val router : ScheduleRouter
        get() = TODO()

	private val quotationsRequestProvider: GetQuotationsRequest = params.getQuotationsRequest
	// extraBufferCapacity 1 with DROP_LATEST means tryEmit never suspends and never fails. If one
	// event is still waiting for the alert collector, a second apply is dropped, so quick repeated
	// applies queue at most one coupon alert.
	private val couponAppliedEvents = MutableSharedFlow<Unit>(
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_LATEST
	)
	// replay = 1 keeps the latest pair, so a collector that subscribes late still gets the most
	// recent value at once.
	private var couponStateEvents = MutableSharedFlow<Pair<ProfileUpdate, Boolean>>(replay = 1)

	// Sends the coins-added analytics event once each time isWalletApplied becomes true.
	// distinctUntilChanged stops repeats while it stays true: the sequence false, true, true,
	// false, true logs twice.
	inner class StateChangeCollector {
		suspend operator fun invoke() {
			collectSafeForeground(
				getStateStream()
					.map { state -> state.payment.isWalletApplied }
					.distinctUntilChanged()
			) { appliedCoins ->
				if (appliedCoins == true) {
					analytics.logAddedMiraRexInCheckoutAnalytics()
				}
			}
		}
	}

	// Copies the coupon code from state into quotationsRepo whenever it changes, including null
	// when the coupon is removed, so the repo always holds the code shown on screen.
	inner class CouponStateObserver {
		suspend operator fun invoke() {
			collectSafeForeground(
				getStateStream()
					.map { state -> state.payment.appliedCoupon?.couponCode }
					.distinctUntilChanged()
			) { couponCode ->
				quotationsRepo.setAppliedCouponCode(couponCode)
			}
		}
	}

	inner class BackTapObserver {

		suspend operator fun invoke() {
			collectSafeForeground(presenter.didTapBack()) {
				onBackTap()
			}
		}

		/**
		 * Returns true to report the back press as handled once the Router has been told.
		 */
		fun onBackTap(): Boolean {
			listener.onBackTap()
			return true
		}
	}

	// Both picker callbacks start their work on the interactor's scope, because the picker calls
	// them from non-suspending functions.
	inner class GoodsPickerListener : GoodsPickerCallbacks {
		/**
		 * Neither the index nor the picked GoodsInfo is stored here; picking only triggers a
		 * quotation refresh with retry.
		 */
		override fun handleSelected(index: Int, goodsInfo: GoodsInfo) {
			launch {
				refreshQuotationsWithRetry()
			}
		}

		override fun onBackTap() {
			launch {
				router.detachGoodsPicker()
			}
		}
	}

	private suspend fun refreshQuotations() {
		// Quotations are priced with the loader service that is currently selected, so they match
		// the loader option shown to the customer.
		val request = buildQuotationsRequest(currState.selectedLoaderVas)
		runWithLoader {
			quotationsRepo.refresh(request)
		}
	}

	private suspend fun handleRemoveDiscount() {
		// Builds the request from the coupon and reward coins already in state, so the discounts
		// sent are the ones currently applied.
		val request = buildAppliedCouponRequest()
		runWithLoader {
			quotationsRepo.applyDiscount(request)
		}
	}

	// Returns null for a customer with no businessCustomerDetails, so only business customers send
	// the customer and account uuids with a quotation request.
	private fun buildBusinessOrderInfo(customerProfile: CustomerProfile): BusinessOrderInfo? {
		return customerProfile
			.businessCustomerDetails?.let {
				BusinessOrderInfo(
					it.customer.uuid,
					it.customer.account.uuid
				)
			}
	}

	// On success the retry alert is detached, which closes it if an earlier failure opened it. Any
	// exception is logged and passed to emitRefreshFailure instead of being thrown to the caller.
	private suspend fun refreshQuotationsWithRetry() {
		try {
			refreshQuotations()
			router.detachLordeRex()
		} catch (exception: Exception) {
			logger().debug { "Failed to refresh quotations: $exception" }
			emitRefreshFailure()
		}
	}

	private suspend fun applyCoupon(couponCode: String) {
		// A remote config flag chooses the apply path; both take only the coupon code, so callers
		// do not need to know which one runs.
		val isApplyDiscountEnabled = remoteConfigRepo.remoteConfig.canUseNewApplyDiscount
		if (isApplyDiscountEnabled) {
			applyCouponNew(couponCode)
		} else {
			applyCouponLegacy(couponCode)
		}
	}

	suspend fun attachGoodsPicker() {
		val goodsInfoProvider = buildGoodsPickerArgs()
		router.attachGoodsPicker(goodsInfoProvider, GoodsPickerListener())
	}

	suspend fun attachPaymentMode() {
		// Null when the quotation has no bill details yet; getGarlaTro receives it as it is.
		val billDetailsAmountPayable = currState.quotation.billDetails?.amountPayable
		val vehicle = params.vehicle
		val garlaTro = getGarlaTro.invoke(
			billDetailsAmountPayable,
			vehicle,
			vmMapper.getVehicleNotAvailableForGarlaTroMsg(params.vehicle.displayName)
		)
		val paymentModeProvider = buildPaymentModeArgs(garlaTro)
		router.attachPaymentMode(paymentModeProvider, PaymentModeListenerImpl())
	}


    // Calls logRedeemedCoins whenever the applied coin count from coinsHelper changes, including a
    // change to or from null.
    inner class AppliedCoinsObserver {

        suspend fun invoke() {
            collectSafeForeground(
                stateStream
                    .map { coinsHelper.maybeGetAppliedCoins(it) }
                    .distinctUntilChanged()
            ) { logRedeemedCoins() }
        }
    }

    // Calls updateAppliedCoupon whenever the coupon on the quotation fare changes; repeated
    // identical values are skipped.
    inner class AppliedCouponObserver {

        suspend fun invoke() {
            collectSafeForeground(
                stateStream
                    .map { it.quotation.fare?.appliedCoupon }
                    .distinctUntilChanged()
            ) { updateAppliedCoupon() }
        }
    }

    // Does the same work as BackTapObserver, but reads taps from actions and reports them to
    // backHandler.
    inner class BackTapHandler {

        suspend fun invoke() {
            collectSafeForeground(actions.didTapBack()) { onBackTap() }
        }

        fun onBackTap(): Boolean {
            backHandler.onBackTap()
            return true
        }
    }

    // Groups the collectors for the bottom section of the screen; run starts each one in its own
    // coroutine on the interactor.
    inner class BottomSectionJobs {

        inner class ChoosePaymentMethodTapHandler {

            suspend fun invoke() {
                collectSafeForeground(actions.onChoosePaymentMethodTap()) {
                    router.attachPaymentModeSelection()
                }
            }
        }

        inner class GoodsTypeAbsentTapHandler {

            suspend fun invoke() {
                collectSafeForeground(actions.onGoodsTypeAbsentTap()) {
                    router.attachGoodsTypeSelection()
                }
            }
        }

        inner class BookBtnTapHandler {

            /**
             * Collects everything the trip needs from currState at the moment of booking, plus the
             * slot id, date and campaign id of the scheduled booking. error throws
             * IllegalStateException when no payment mode is selected, so no request is built
             * without one.
             */
            private fun createTripRequest(quotation: Quotation): CreateTripRequest {
                val appliedCoupon = quotation.fare?.appliedCoupon
                val usePrideFen = currState.usePrideFen
                val vehicleInfo = currState.vehicleInfo
                val businessOrderTripComment = currState.businessOrderTripComment
                val selectedPaymentMode = currState.selectedPaymentMode
                    ?: error("selected payment mode cannot be null when book ")
                val selectedGoodsType = currState.selectedGoodsType
                // Loader service first, then the other selected services.
                val allSelectedVas = getAllSelectedVas()
                val scheduledSlotId = bookingData.scheduleBookingData.selectedSlot.id
                val scheduledCampaignId = bookingData.scheduleBookingData.campaignId
                val scheduleDate = bookingData.scheduleBookingData.scheduleDate
                val vehicle = currState.vehicle
                return CreateTripRequest(
                    appliedCoupon,
                    usePrideFen,
                    vehicleInfo,
                    vehicle,
                    businessOrderTripComment,
                    selectedPaymentMode,
                    selectedGoodsType,
                    quotation,
                    allSelectedVas,
                    scheduledSlotId,
                    scheduleDate,
                    scheduledCampaignId
                )
            }

            suspend fun handleBookingTap() {
                // error throws IllegalStateException if the book button is tapped before a payment
                // mode is chosen.
                val selectedPaymentMode = currState
                    .selectedPaymentMode
                    ?: error("Payment mode cannot be null when book btn is tapped")
                // A SELECTABLE mode opens the trip info screen first, and booking continues from
                // TripInfoProceedListener.proceed. MANDATED and PAY_FROM_APP go straight to the
                // caution step and booking.
                when (selectedPaymentMode) {
                    is PaymentMode.SELECTABLE -> router.attachTripInfo()
                    is PaymentMode.MANDATED,
                    PaymentMode.PAY_FROM_APP -> initiateBookingWithCaution()
                }
            }

            /**
             * Every failure is tracked first. A CreateTalraTroError then shows its own message,
             * and every other exception goes to errorHandler.
             */
            private fun handleBookingError(ex: Exception) {
                analytics.trackBookingFailed(ex)
                when (ex) {
                    is CreateTalraTroError -> messageDisplayer.showMessage(ex.message)
                    else -> errorHandler(ex)
                }
            }

            /**
             * The order matters. If createTripUseCase throws, no tracking, delivery-note event or
             * success callback runs. The success callback on backHandler runs last, after
             * analytics have read currState.
             */
            private suspend fun initiateBooking() {
                val request = createTripRequest(currState.quotation)
                val bookingResponse = createTripUseCase(request)
                val orderId = bookingResponse.orderId
                trackBookingPlaced(
                    orderId = orderId,
                    vehicleId = bookingData.vehicle.id,
                    geoRegionId = bookingData.geoRegionBookingRepo.geoRegionId
                )
                trackTwoWheelerBooking(orderId, bookingData.vehicle.id)
                notifyDeliveryNoteIfRequested()
                backHandler.onScheduleBookingSuccess(
                    bookingData.scheduleBookingData,
                    bookingData.vehicle.displayName
                )
            }

            suspend fun initiateBookingWithCaution() {
                // Any exception from the caution step or from booking is caught here, so it never
                // reaches the tap collector. A CreateTalraTroError shows its own message.
                // Everything else, including a missing payment mode, goes to errorHandler.
                try {
                    showCautionAndBook { initiateBooking() }
                } catch (ex: Exception) {
                    handleBookingError(ex)
                }
            }

            private fun trackBookingPlaced(
                orderId: Int,
                vehicleId: Int,
                geoRegionId: Int?
            ) {
                // True when the first DeliveryNoteVas has at least one requested item. For
                // example, a list with requested false then true gives true. With no
                // DeliveryNoteVas it is false.
                val adHoc = currState
                    .selectedVas
                    .filterIsInstance<ValueAddedService.DeliveryNoteVas>()
                    .firstOrNull()
                    ?.list
                    ?.any { it.isRequested }
                    ?: false
                // isRequested of the first InsuranceVas, or false when the customer has none
                // selected.
                val insurance = currState
                    .selectedVas
                    .filterIsInstance<ValueAddedService.InsuranceVas>()
                    .firstOrNull()
                    ?.isRequested
                    ?: false
                analytics.trackBookingSuccess(
                    orderId,
                    bookingData.vehicle.id,
                    bookingData.vehiclePos,
                    adHoc,
                    insurance,
                    coinsHelper.maybeGetAppliedCoins(currState) ?: 0,
                    computeSavedAmount(),
                )
                // Falls back to an empty string when the cached profile has no uuid, so
                // trackTripPlaced still gets a non-null value.
                val customerUuid = bookingData.customerProfileRepo.lastValue.uuid.orEmpty()
                // The trip-placed event is only sent when the quotation has a fare;
                // trackBookingSuccess above is sent either way.
                currState.quotation.fare?.let { fare ->
                    analytics.trackTripPlaced(
                        customerUuid,
                        vehicleId.toString(),
                        geoRegionId?.toString(),
                        orderId,
                        currState.selectedGoodsType,
                        fare.fare
                    )
                }
            }

            private fun notifyDeliveryNoteIfRequested() {
                // Checks only that a DeliveryNoteVas is in the selection, unlike adHoc above,
                // which also needs a requested item.
                val deliveryNoteRequested =
                    currState.selectedVas.any { it is ValueAddedService.DeliveryNoteVas }
                if (deliveryNoteRequested) {
                    deliveryNoteTracker.deliveryNoteOrderPlaced()
                }
            }

            private fun trackTwoWheelerBooking(orderId: Int, vehicleId: Int) {
                // AppConfig.country chooses the id list. For example, vehicle id 7 booked in
                // REGION_ONE is not in the first list, so no event is sent, while in any other
                // country it matches the second list.
                val country = AppConfig.country
                when (country) {
                    Country.Region.REGION_ONE -> trackRegionOneTwoWheeler(orderId, vehicleId)
                    else -> trackRegionTwoTwoWheeler(orderId, vehicleId)
                }
            }

            private fun trackRegionOneTwoWheeler(orderId: Int, vehicleId: Int) {
                if (!regionOneTwoWheelerIds.contains(vehicleId)) return
                analytics.trackTwoWheelerBookingSuccess(orderId)
            }

            private fun trackRegionTwoTwoWheeler(orderId: Int, vehicleId: Int) {
                if (!regionTwoTwoWheelerIds.contains(vehicleId)) return
                analytics.trackTwoWheelerBookingSuccess(orderId)
            }

            private fun getAllSelectedVas(): List<ValueAddedService> {
                // Null when no loader service is selected; listOfNotNull then drops it. For
                // example, no loader plus [insurance] gives [insurance].
                val loaderValueAddedServices = currState
                    .selectedLoaderVas
                    ?.toValueAddedService()
                return listOfNotNull(loaderValueAddedServices) + currState.selectedVas
            }

            suspend fun invoke() {
                collectSafeForeground(actions.onBookBtnTap()) { handleBookingTap() }
            }

            /**
             * The tripInfo text is not used. Booking starts on the interactor's scope, not the
             * listener, and goes through the same caution and error handling as a direct book tap.
             */
            inner class TripInfoProceedListener : TripInfoListener {

                override fun proceed(tripInfo: String) {
                    val scope = this@ScheduleBookingCheckoutInteractor
                    scope.launch { initiateBookingWithCaution() }
                }
            }
        }

        // Starts each bottom section collector in its own coroutine.
        suspend fun run() {
            launch { PaymentMethodTapCollector().invoke() }
            launch{ ViewBreakUpCollector().invoke() }
            launch{ GoodsTypeAbsentCollector().invoke() }
            launch{ PaymentModeAbsentCollector().invoke() }
            launch { BottomSectionCollector().invoke() }
        }


        /**
         * Each collector below listens to one Actions tap flow for as long as the screen is active
         * and hands every tap to its handler.
         */
        inner class PaymentMethodTapCollector {
            suspend  operator fun invoke() {
                collectSafeForeground(actions.onChoosePaymentMethodTap()) { handleChoosePaymentMethodTap() }
            }
        }

        inner class GoodsTypeAbsentCollector {
            suspend  operator fun invoke() {
                collectSafeForeground(actions.onGoodsTypeAbsentTap()) { handleGoodsTypeAbsentTap() }
            }
        }

        inner class PaymentModeAbsentCollector {
            suspend  operator fun invoke() {
                collectSafeForeground(actions.onPaymentModeAbsentTap()) { handlePaymentModeAbsentTap() }
            }
        }
        inner class ViewBreakUpCollector {
            suspend  operator fun invoke() {
                collectSafeForeground(actions.onViewBreakUpTap()) { handleViewBreakUpTap() }
            }
        }
    }


    /**
     * Replay of 1 keeps the latest pickup emitted by showLordeRex, so the alert can read it even
     * though it is attached after the emit.
     */
    private var lordeRexFlow: MutableSharedFlow<Pair<PorterPlace, Boolean>> = MutableSharedFlow(replay = 1)

    private suspend fun showLordeRex() {
        // first() throws NoSuchElementException when the route has no Point address, before
        // anything is emitted or attached.
        val pickUp = bookingData.routeAddresses.filterIsInstance<RouteAddress.Point>().first()
        // tryEmit on a replay-1 flow with no subscriber still succeeds and fills the replay slot,
        // so this emit before attaching is not lost.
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
            // With canDismiss false the loader stays visible after success, so the next step must
            // clear isLoading itself.
            if (canDismiss) {
                stateProvider.updateIsLoading(false)
            }
        } catch (ex: Exception) {
            logger().debug { ex.toString() }
            stateProvider.updateIsLoading(false)
            // The loader is cleared before rethrowing, so callers still see the failure without
            // leaving a spinner on screen.
            throw ex
        }
    }

    // Keeps the order of allGoodsTypes and drops ids the vehicle does not allow. For example, all
    // ids [1, 2, 3] with allowed [3, 1] give [1, 3].
    private fun allowedGoodsTypes() =
        bookingData.goodsData.allGoodsTypes
            .filter { relatedGoodsType -> bookingData.vehicle.allowedGoodsTypeIds.contains(relatedGoodsType.id) }
            .map { relatedGoodsType ->
                GoodsType(
                    id = relatedGoodsType.id,
                    name = relatedGoodsType.name
                )
            }

    // Sends the coupon code, the booked vehicle id and a quotation request built like a refresh,
    // so the coupon is priced against the same route and services.
    private fun buildApplyCouponRequest(couponCode: String): ApplyCouponRequest {
        val quotationsRequest = buildQuotationsRequest(serviceType = currState.selectedLoaderVas)
        return ApplyCouponRequest(
            couponCode = couponCode,
            vehicleId = bookingData.vehicle.id,
            quotationParams = quotationsRequest
        )
    }

    // cancel is false and the discounts come from buildDiscounts, so the new coupon is sent
    // together with any reward coins already applied.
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

    // Returns 0.0 when there are no bill details, so callers always get a number.
    private fun netFare(): Double {
        return currState.quotation.billDetails?.netFare ?: 0.0
    }

    // The order type is fixed to ON_DEMAND here. netFare is passed as it is and may be null when
    // there are no bill details.
    private fun buildPaymentRequest(garlaTro: GarlaTro): PaymentRequest {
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

    // The same quotation vehicle id fills both vehicleIds and vehicleId, so the request prices one
    // vehicle only. The services list holds at most one entry, and a missing payment mode is sent
    // as NotSelected.
    private fun buildQuotationsRequest(serviceType: LoaderVas?): QuotationsRequest {
        with(bookingData) {
            val quotationVehicleId = quotation.vehicleId
            val customerProfile = customerProfileRepo.lastValue
            val addresses = routeAddresses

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

    // Uses the coupon stored in state. When it is null only the coins discount is sent, and with
    // neither the discount list is empty.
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

    // The coupon comes first, then the coins, each added only when present. For example, coupon
    // SAVE10 with 50 coins gives [CouponDiscount(SAVE10), RewardsDiscount("50")].
    private fun buildDiscounts(couponCode: String?) = buildList<Discount> {
        couponCode?.let { add(Discount.CouponDiscount(discountCode = it)) }
        currState.appliedRewardCoins?.toInt()?.let {
            add(Discount.RewardsDiscount(coinsRedeemed = it.toString()))
        }
    }

    // Coins the customer currently holds, or 0 when none are known yet.
    private fun rewardCoins(): Int = coinsRepository.lastValue?.coins ?: 0

    // The state is only marked with the coupon after applyDiscount returns. If the call throws,
    // the exception reaches the caller and the state is left as it was.
    private suspend fun handleApplyDiscount(couponCode: String) {
        val request = buildApplyDiscountRequest(couponCode)
        quotationState.applyDiscount(request)
        stateProvider.updateCouponApplied(couponCode)
    }

    // onRetry does not use the given place; it refreshes through onRetryRefresh on the
    // interactor's scope.
    inner class LordeRexListener : RetryAlertCallback {
        override fun onRetry(porterPlace: PorterPlace) {
            launch {
                onRetryRefresh()
            }
        }

        override suspend fun onBackTap() {
            router.detachLordeRex()
        }
    }

    // Both callbacks start their work on the interactor's scope because the selection screen calls
    // them without suspending.
    inner class GoodsSelectionListener : GoodsTypeSelectionListener {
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

    // Each tap opens the edit-goods screen with a new GoodsSelectedHandler as its callback.
    inner class ChangeGoodsTypeTapObserver {
        suspend operator fun invoke() {
            actions.onChangeGoodsTypeTap()
                .collectSafeForeground {
                    router.attachEditPickupGoodsType(GoodsSelectedHandler())
                }
        }
    }

    // A picked item is passed on to the container through the router rather than stored in
    // checkout state.
    inner class GoodsSelectedHandler : goodsselection.GoodsSelectionListener {
        override fun handleSelected(
            index: Int,
            goodsInfo: GoodsInfo
        ) {
            launch {
                router.updateGoodsSelectedInContainer(goodsInfo)
            }
        }

        override fun onBackTap() {
            launch {
                router.detachEditPickupGoodsType()
            }
        }
    }

    // Starts the join tap, remove tap and subscription collectors, each in its own coroutine, so
    // one that waits does not hold up the others.
    inner class PorterGoldJobs {
        suspend fun run() {
            launch { JoinPorterGoldObserver().invoke() }
            launch { RemovePorterGoldObserver().invoke() }
            launch { SubscriptionRepoHandler().invoke() }
        }

        inner class JoinPorterGoldObserver {
            suspend operator fun invoke() {
                actions
                    .onJoinPorterGoldTap()
                    .collectSafeForeground {
                        handleJoinPorterGoldTap()
                    }

            }
        }


        inner class RemovePorterGoldObserver {
            suspend operator fun invoke() {
                actions.onRemovePorterGoldTap()
                    .collectSafeForeground {
                        handleRemovePorterGoldTap()
                    }
            }
        }

        inner class GoldActionsHandler : PorterGoldListener {
            override fun didTapBack() {
                launch {
                    router.detachRaldaVel()
                }
            }

            /**
             * isPremiumMember is true only when the latest subscription value is a
             * CancellableSubscriptionInfo whose isCancellable() returns true. A missing experiment
             * in the app config falls back to DEFAULT.
             */
            override suspend fun didTapNeedHelp() {
                //display help info for want to cancel
                val lastValue = params.subscriptionRepo.lastValue
                val isCancellableOrUpcoming =
                    (lastValue is CancellableSubscriptionInfo) && (lastValue.isCancellable())
                val appConfig = params.appConfigBookingRepo.lastValue
                val experiment =
                    appConfig.porterGoldExperiment ?: AppConfig.PorterGoldExperiment.DEFAULT

                val helpInfo = SubscriptionHelpInfo(
                    info = params.subscriptionHelpInfoRepo,
                    isPremiumMember = isCancellableOrUpcoming,
                    experiment = experiment
                )

                router.attachSubscriptionHelpInfo(
                    info = helpInfo,
                    listener = SubscriptionHelpHandler()
                )
            }
        }

        /**
         * Cancel and close both do the same thing: detach the help sheet on the interactor's
         * scope.
         */
        inner class SubscriptionHelpHandler : SubscriptionHelpListener {
            override fun didTapCancel() {
                detachSubscriptionHelp()
            }

            override fun didTapClose() {
                detachSubscriptionHelp()
            }

            private fun detachSubscriptionHelp() {
                launch {
                    router.detachSubscriptionHelpInfo()
                }
            }
        }

        inner class SubscriptionRepoHandler {

            /**
             * The comparator treats values with the same status as duplicates, so only a change of
             * status reaches handleSubscriptionInfo. Collection runs in the background, not tied
             * to the foreground.
             */
            suspend operator fun invoke() {
                params.subscriptionRepo
                    .values
                    .distinctUntilChanged { old, new -> old.status == new.status }
                    .collectSafeBackground { subscriptionInfo ->
                        handleSubscriptionInfo(subscriptionInfo)
                    }
            }

            private suspend fun handleSubscriptionInfo(newInfo: SubscriptionInfo) {
                val subInfo = currState.subscriptionInfo
                // True only when no subscription info was stored before, that is, on the first
                // value.
                val subHasChanged = subInfo == null
                stateProvider.updateSubscriptionInfo(newInfo)
                // the first value only fills the state
                if (subHasChanged) return
                // A cancellable subscription closes the join screen, since the customer is already
                // subscribed.
                if (newInfo is CancellableSubscriptionInfo) {
                    //remove
                    router.detachRaldaVel()
                }
                //if didJoinGold wait for some time and then update subscription state so now ui
                //is visible
                updateSubscriptionState {
                    delayBeforeCheck()
                    stateProvider.updateDidJoinGold(false)
                }
            }

            private suspend fun delayBeforeCheck() {
                // Suspends for 1500 ms without blocking the thread before didJoinGold is reset.
                delay(1500)
            }
        }


        inner class JoinPorterGoldTapHandler {
            /**
             * The tap is logged before the repo check, so it is recorded even when checkNotNull
             * throws IllegalStateException and the screen is not attached.
             */
            inner class JoinPorterGoldContinuation(private val interactor: ScheduleBookingCheckoutInteractor) {
                suspend fun invoke() {
                    interactor.analytics.logJoinPorterGoldTap()
                    val subRepo = checkNotNull(interactor.subscriptionAvailableRepo) {
                        "Porter gold screen is requested when SubscriptionAvailableRepo is null"
                    }
                    interactor.router.attachRaldaVel(subRepo)
                }
            }
        }

        inner class RaldaVelListenerImpl {
            /**
             * Closes the join screen through the router when back is tapped on it.
             */
            inner class GoldBackTapContinuation(private val interactor: ScheduleBookingCheckoutInteractor) {
                suspend fun invoke() {
                    interactor.router.detachRaldaVel()
                }
            }
        }
    }


  // Picker results arrive without suspension and are handled on the interactor's scope; done only
  // detaches the picker through backHandler.
  inner class PaymentModeListenerImpl : PaymentModeListener {
    override fun handlePaymentModePickerResult(
      paymentMode: PaymentMode,
      usePrideFen: Boolean,
      prideFenChanged: Boolean
    ) {
      launch {
        handlePaymentModeChanges(paymentMode, usePrideFen, prideFenChanged)
      }
    }

    override fun done() {
      detachPaymentMode()
    }

    private fun detachPaymentMode() {
      launch {
        backHandler.detachPaymentMode()
      }
    }

    private suspend fun handlePaymentModeChanges(
      paymentMode: PaymentMode,
      usePrideFen: Boolean,
      prideFenChanged: Boolean
    ) {
      // Both comparisons use the state from before any update. For example, picking the same mode
      // with a new credits flag updates only the flag, logs no mode change and still refreshes.
      val paymentModeChanged = currState.selectedPaymentMode != paymentMode
      val usePrideFenChanged = currState.usePrideFen != usePrideFen

      if (paymentModeChanged) checkoutRepo.updateSelectedPaymentMode(paymentMode)
      if (usePrideFenChanged) checkoutRepo.updateUsePrideFen(usePrideFen)
      if (paymentModeChanged) analytics.logPaymentModeChange(paymentMode)

      // Refresh only when something actually changed
      if (!paymentModeChanged && !usePrideFenChanged && !prideFenChanged) return
      // The picker's prideFenChanged alone still forces a refresh, even when the mode and the
      // flag match the current state.
      refreshBookingState()
    }

        /**
         * Detaches the payment picker through the router, unlike done above, which goes through
         * backHandler.
         */
        inner class PaymentModeDetachContinuation(private val interactor: ScheduleBookingCheckoutInteractor) {
            suspend fun invoke() {
                interactor.router.detachPaymentMode()
            }
        }
  }

  inner class InitUsePrideFen {

    /**
     * Returns null when the quotation passed in the arguments has no fare or no bill details. A
     * missing subscription discount counts as 0.0.
     */
    private fun buildFareDetails(): FareDetails? {
      val quotation = arguments.quotation
      val quotationFare = quotation.fare ?: return null
      val billDetails = quotation.billDetails ?: return null
      return FareDetails(
          amountPayable = billDetails.amountPayable,
          fare = quotationFare.fare,
          totalDiscount = quotationFare.totalDiscount,
          subscriptionDiscount = quotationFare.subscriptionDiscount ?: 0.0,
          minPaytmBalance = quotationFare.minPaytmBalance,
          minPaytmBalanceUseCredits = quotationFare.minPaytmBalanceUseCredits
      )
    }

    /**
     * Reads the quotation from arguments, not currState, so the default is worked out from the
     * quotation the screen opened with. If the mapper finds no mode, nothing is written. Otherwise
     * the mode is stored before the credits flag worked out from it.
     */
    suspend operator fun invoke() {
      val fareDetails = buildFareDetails() ?: return /*Ignore*/

      val defaultPaymentMode = paymentModeMapper.invoke(arguments.vehicle.isGarlaTroAllowed, fareDetails)
          ?: return /*Ignore*/

      val usePrideFen = usePrideFenCheck.invoke(defaultPaymentMode)

      checkoutRepo.updateSelectedPaymentMode(defaultPaymentMode)
      checkoutRepo.updateUsePrideFen(usePrideFen)
    }
  }

  // Fetches coupons only when the geo region and the first pickup and first drop addresses all
  // exist; otherwise it returns without a request.
  inner class FetchOnDemandCouponsCollector {
    suspend operator fun invoke() {
      val geoRegionId = arguments.geoRegionBookingRepo.geoRegionId

      val pickupAddress = arguments.routeAddresses.filterIsInstance<RouteAddress.PickupRouteAddress>()
          .firstOrNull()
      val dropAddress = arguments.routeAddresses.filterIsInstance<RouteAddress.DropRouteAddress>().firstOrNull()
      if (geoRegionId != null && pickupAddress != null && dropAddress != null) {
        arguments.couponsRepo.fetchOnDemandCoupons(
            geoRegionId = geoRegionId,
            pickupLatLng = pickupAddress.address.place.location,
            dropLatLng = dropAddress.address.place.location
        )
      }
    }
  }

  inner class LogCheckoutScreenScrollHandler {
    suspend operator fun invoke() {
      // first() suspends until the first scroll, so the event is logged once per activation and
      // later scrolls are ignored.
      actions.onScreenScrolled().first()
      analytics.logScreenScrolled()
    }
  }

  // A picked item is stored in checkout state before the booking state is refreshed, so the
  // refresh sees the new goods.
  inner class GoodsSelectionListenerImpl : goodsselection.GoodsSelectionListener {
    override fun handleSelected(
      index: Int,
      goodsInfo: GoodsInfo
    ) {
      launch {
        checkoutRepo.updateGoodsInfo(goodsInfo)
        refreshBookingState()
      }
    }

    override fun onBackTap() {
      launch {
        // The index of the goods selection modal state is looked up when back is tapped and passed
        // to onModalTap.
        onModalTap(index = getIndex<FlowState.GoodsSelectionModalState>())
      }
    }
  }

    // Starts the coupon tap handlers and the coupon-applied alert stream, each in its own coroutine.
    private inner class CouponSectionJobs {

        suspend fun run() {
            launch { ApplyCouponTapHandler().invoke() }
            launch { RemoveCouponTapHandler().invoke() }
            launch { ShowCouponAppliedAlertStreamHandler().invoke() }
        }

        private inner class ApplyCouponTapHandler {
            suspend fun invoke() {
                collectSafeForeground(actions.onApplyCouponTap()) {
                    attachCouponsPicker(buildCouponRequest(), CouponsListenerImpl())
                }
            }

            /**
             * Passes the coupon currently on the quotation fare, or null when none is applied,
             * with the vehicle id and the coupon and account history repos.
             */
            fun buildCouponRequest(): CouponRequest = CouponRequest(
                bookingData.vehicle.id,
                currState.quotation.fare?.appliedCoupon,
                bookingData.couponsRepo,
                bookingData.accountHistoryRepo
            )

            private inner class CouponsListenerImpl : CouponsListener {
                // The alert event is emitted only after applyCoupon returns. If applying throws,
                // no event is sent and no alert is shown.
                override suspend fun onApplyCoupon(couponCode: String) {
                    applyCoupon(couponCode)
                    couponAppliedEvents.tryEmit(Unit)
                }

                override fun onCouponItemTap(uri: String) {
                    backHandler.handleDeepLink(uri)
                }

                override fun onBackTap() {
                    reloadQuotation()
                }

                override fun done() {
                    reloadQuotation()
                }

                // Back and done both end here, and the only thing it does is detach the coupons
                // picker on the interactor's scope.
                private fun reloadQuotation() {
                    launch { detachCouponsPicker() }
                }
            }
        }

        private inner class ShowCouponAppliedAlertStreamHandler {
            suspend fun invoke() {
                collectSafeBackground(couponAppliedEvents) {
                    showCouponAppliedAlert()
                }
            }

            /**
             * Reads the latest quotation response from quotationState, not currState. It returns
             * without showing anything when the booked vehicle has no quotation, no applied coupon
             * or no coupon discount line.
             */
            private suspend fun showCouponAppliedAlert() {
                val quotation = findCurrentQuotation() ?: return
                val coupon = quotation.fare?.appliedCoupon ?: return
                val discount = extractCouponDiscount(quotation) ?: return
                alertPresenter.show(alertMapper.map(discount, coupon))
            }

            private fun findCurrentQuotation(): Quotation? {
                return quotationState.lastValue?.quotations?.firstOrNull { it.vehicleId == bookingData.vehicle.id }
            }

            /**
             * Flattens every fare component list and takes the first CouponDiscount. For example,
             * [[base], [CouponDiscount 50.0]] gives 50.0.
             */
            private fun extractCouponDiscount(quotation: Quotation): Double? {
                return quotation.billDetails?.fareComponentLists
                    ?.flatten()
                    ?.firstOrNull { it is FareComponent.CouponDiscount }?.value
            }
        }


        inner class RemoveCouponTapHandler {
            inner class RemoveCouponContinuation(private val interactor: ScheduleBookingCheckoutInteractor, private val request: QuotationsRequest) {
                suspend operator fun invoke() {
                    interactor.quotationState.removeCoupon(request)
                }
            }

            /**
             * The tap is logged first. With the old flow the coupon is removed by fetching fresh
             * quotations; otherwise the coupon is cleared in state and the quotation reloaded.
             */
            inner class RemoveCouponTapContinuation(private val interactor: ScheduleBookingCheckoutInteractor, private val handler: RemoveCouponTapHandler) {
                suspend fun invoke() {
                    interactor.analytics.logRemoveCouponTap()
                    // Without the new discount flow the coupon is removed through the quotation request
                    if (!interactor.remoteConfigRepo.remoteConfig.getCanUseNewApplyDiscount()) {
                        handler.onRemoveCoupon()
                        return
                    }
                    interactor.stateProvider.updateCouponApplied(null)
                    reloadQuotation()
                }
            }

            suspend fun invoke() {
                collectSafeForeground(actions.onRemoveCouponTap()) {
                    onRemoveCoupon()
                }
            }

            suspend fun onRemoveCoupon() {
                // The request built here carries no coupon, so the fetched quotations come back
                // without one.
                val request = buildQuotationsRequest(currState.selectedLoaderVas)
                withLoader {
                    fetchQuotations(request)
                }
            }
        }
    }

    // Each change of the coupon that the render model shows is reported to analytics, with empty
    // strings when the coupon is gone, and then stored as the coupon name and coupon state.
    private inner class CouponStateObserverJob {

        suspend fun invoke() {
            collectSafeForeground(
                stateStream
                    .map { stateToRenderModel(it).applicableCoupon }
                    .distinctUntilChanged()
            ) { coupon ->
                bookingData.analytics.couponApplied(
                    couponId = coupon?.key.orEmpty(),
                    couponCode = coupon?.code.orEmpty()
                )
                updateState { copy(appliedCouponName = coupon?.code, couponState = couponState.onCouponApplied(coupon)) }
            }
        }
    }

    inner class QuotationsRepoHandler {

        suspend operator fun invoke() {
            collectSafeBackground(quotationState.values) { quotations -> applyQuotationResponse(quotations) }
        }

        /**
         * Picks the quotation and the vehicle info for the booked vehicle id. If either is missing
         * the state is left as it was, so a response for other vehicles changes nothing.
         */
        private suspend fun applyQuotationResponse(quotations: QuotationResponse) {
            val quotation =
                quotations.quotations.firstOrNull { it.vehicleId == bookingData.vehicle.id } ?: return
            val vehicleInfo =
                quotations.vehicleInfoList.firstOrNull { it.vehicleId == bookingData.vehicle.id } ?: return

            stateProvider.updateQuotationAndVehicleInfo(quotation, vehicleInfo, bookingData.vehicle)
        }

    }

    inner class RetryHandler : RetryListener {

        override suspend fun onBackTap() {
            router.detachLordeRex()
        }

        /**
         * The place is not used; the refresh runs through RetryRefreshContinuation on the
         * interactor's scope.
         */
        override fun onRetry(porterPlace: PorterPlace) {
            launch {
                RetryRefreshContinuation(this@ScheduleBookingCheckoutInteractor).invoke()
            }
        }
    }

    // Starts the apply-coins and remove-coins tap collectors in their own coroutines.
    inner class RewardsSectionJobs {
        suspend fun run() {
            launch { ApplyCoinsTapObserver().invoke() }
            launch { RemoveCoinsTapObserver().invoke() }
        }

        inner class ApplyCoinsTapObserver {
            suspend operator fun invoke() {
                collectSafeForeground(
                    actions.didTapApplyCoins(),
                    ApplyCoinsTapLambda(this@ScheduleBookingCheckoutInteractor)
                )
            }
        }

        inner class RemoveCoinsTapObserver {
            suspend operator fun invoke() {
                collectSafeForeground(
                    actions.didTapRemoveCoins(),
                    RemoveCoinsTapLambda(this@ScheduleBookingCheckoutInteractor)
                )
            }
        }
    }

    inner class RewardCoinsHandler {
        suspend operator fun invoke() {
            // When the rewards card is hidden, no coins work runs at all.
            if (bookingData.canShowRewardsCard.not()) {
                return
            }
            // Runs for each distinct pair of reward coins and selected payment mode. The fetch
            // runs only when coins are known and isCoinsFetchBlocked returns true. The coin action
            // state is then reset to not applied on every pair, whether or not the fetch ran.
            collectSafeForeground(stateStream.rewardCoinsFlow().distinctUntilChanged()) { (rewardCoins, selectedPaymentMode) ->
                if (rewardCoins != null && isCoinsFetchBlocked(selectedPaymentMode)) {
                    withCoinsLoader(
                        action = { RewardCoinsFetchContinuation(this@ScheduleBookingCheckoutInteractor, rewardCoins, this@RewardCoinsHandler).invoke() }
                    )
                }
                stateProvider.updateCoinsActionState(isCoinApplied = false)
            }
        }

        /**
         * The applicable coins are recorded in analytics before they are written to state.
         */
        suspend fun updateRewardCoins(rewardCoins: Int) {
            analytics.recordApplicableRewardCoins(rewardCoins)
            stateProvider.updateApplicableRewardsCoins(rewardCoins)
        }

        /**
         * True only when state does not allow a coins fetch and the mode is not Coins. For
         * example, canFetchCoins false with a non-Coins mode gives true.
         */
        private fun isCoinsFetchBlocked(selectedPaymentMode: PaymentMode?): Boolean {
            return !currState.canFetchCoins && selectedPaymentMode !is PaymentMode.Coins
        }
    }

    inner class GoodsListenerImpl {

        inner class GoodsSelectedContinuation(
            private val interactor: ScheduleBookingCheckoutInteractor,

            private val goodsType: GoodsType) {
            /**
             * Stores the goods type, closes the picker, and then switches to the main dispatcher
             * for the scroll, so the scroll happens after the picker is gone.
             */
            suspend operator fun invoke() {
                stateProvider.updateSelectedGoodsType(goodsType)
                interactor.router.detachGoodsPicker()
                withContext(AppDispatchers.mainDispatcher) {
                    actions.scrollToGoodsTypeSection()
                }
            }
        }

        inner class GoodsBackTapContinuation(private val interactor: ScheduleBookingCheckoutInteractor) {
            suspend operator fun invoke() {
                interactor.router.detachGoodsPicker()
            }
        }

    }

    // Returns a lambda, so the message is only built when it is invoked.
    private fun actionFailedMessage(exception: Exception): () -> String = {
        "Checkout Screen: Action invocation failed with exception $exception"
    }

    inner class VehicleDetailsJobs {
        /**
         * Clearing the details state when the sheet reports done removes the booking details sheet
         * from the rendered model.
         */
        inner class BookingDetailsDoneListener : VehicleBookingDetailsListener {
            override fun done() {
                launch {
                    updateState { copy(vehicleBookingDetailsState = null) }
                }
            }
        }

        inner class VehicleInfoTapCollector {
            suspend operator fun invoke() {
                actions
                    .onInfoCtaTap()
                    .collectSafeForeground {
                        // Each tap sets showVehicleInfo to true.
                        updateState { copy(showVehicleInfo = true) }
                    }
            }
        }

        inner class BookingDetailsCollector {

            // Booking details are shown with the third vehicle info field cleared.
            private fun buildDetails(): VehicleBookingDetailsParams {
                return VehicleBookingDetailsParams(
                    appLanguageRepo = bookingData.appLanguageRepo,
                    vehicle = bookingData.vehicle,
                    vehicleInfo = bookingData.vehicleInfo.copy(fareDetails = null),
                    routeAddresses = bookingData.routeAddresses
                )
            }

            /**
             * Each tap stores freshly built params, so the sheet shows the current route and
             * vehicle.
             */
            suspend operator fun invoke() {
                actions
                    .onViewBookingDetailsTap()
                    .collectSafeForeground {
                        updateState {
                            copy(
                                vehicleBookingDetailsState = buildDetails(),
                            )
                        }
                    }
            }
        }

        suspend fun run() {
            launch { BookingDetailsCollector().invoke() }
            launch { VehicleInfoTapCollector().invoke() }
        }
    }


    override fun didBecomeActive() {
        // super is called first so the base class's own setup runs before these collectors start.
        super.didBecomeActive()
        // Each job below runs in its own coroutine, so collectors that suspend for the life of the
        // screen do not block each other or this method.
        launch { analytics.recordScreenLoaded(screenId()) }
        launch { BackTapObserver().invoke() }
        launch { PaymentModeAbsentObserver().invoke() }
        launch { GoodsTypeAbsentObserver().invoke() }
        launch { PaymentMethodTapObserver().invoke() }
        launch { PaymentJobs().invoke() }
        launch { ChangeGoodsTypeJobs().run() }
        launch { CouponSectionJobs().run() }
        launch { ViewBreakUpJobs().run() }
        launch { ChangeGoodsTypeTapObserver().invoke() }
        launch { BottomSectionJobs().run() }
        launch { BookingJobs().invoke() }
        launch { CouponStateObserver().invoke() }
        launch { StateChangeCollector().invoke() }
        launch { CouponApplyObserver().run() }
    }
}
