/*
 * Drives the checkout screen for the one vehicle and quotation it was opened with, turning the
 * presenter's tap streams and the state stream into state updates, quotation refreshes, sheet
 * attachments and analytics events. didBecomeActive launches one coroutine per stream, and each
 * handler reads currState, writes through the CheckoutViewModel reducer and opens or closes sheets
 * through router, which must be assigned before the first attach call. Coupon, coin, payment mode
 * and loader changes rebuild a QuotationsRequest and send it to the CouponRepository, and its
 * responses come back into the state through QuotationsRepoHandler. A book tap passes through the
 * special handling check, the awareness sheet and the account type check, saves the user agreement
 * when consent text is shown, then creates the trip or scheduled order and reports the result to
 * CheckoutScreenListener or to a failure handler.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.consent.ConsentDocument
import app.rewards3.PorterRewardsDM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics3.AnalyticsRecorder
import app.analytics9.ScreenStateEventTracker
import app.animation.state.TncDocsUseCase
import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
import app.billdetails.PorterGoldCallbacks
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import app.booking.strings.ReviewBookingMapper
import app.booking.visibility.CreateTripUseCase
import app.booking.visibility.DeliveryTimeVisibility
import app.booking.visibility.SectionVisibilityChecker
import app.booking.visibility.SpecialHandlingPrefs
import app.booking.visibility.TermsAndPrivacyConsentChecker
import app.booking.visibility.ValueAddedServicesBuilder
import app.checkout3.CheckoutState
import app.checkout3.CheckoutViewModel
import app.checkout5.CheckoutParams
import app.checkout5.CheckoutSectionAttacher
import app.config.repo.AppConfigRepository
import app.customer.Place2
import app.customerprofile.TaxDocumentRefresher
import app.deliverytime2.DeliveryTimeRepo
import app.zenrinix.ZenriNixStore
import app.eligibility.NewPodEligibility
import app.eligibility.ProofOfDeliveryEligibility
import app.errorhandling.ErrorMessageShower
import app.flux.InteractorCoroutineExceptionHandler
import app.loggedin.usecases.HasBusinessCustomerDetails
import app.logger2.LoggerOwner
import app.promo3.CouponAppliedAlertVMMapper
import app.promo3.PromoPresenter
import app.quotation.PaymentModeResolver
import app.quotation.PrideFenPaymentCheck
import app.rewards.repo.PorterRewardRepo
import app.state.values.StateReader
import app.ui.controls.UiController
import useragreement.UserAgreementRepository
import garlatro.GetGarlaTro
import campaign2.CampaignRepository
import cancellation.CancelSubscriptionCall
import fare.booking.ConfirmationPrompt
import fare.booking.TelteTiaAlertVMMapper
import app.goods2.GoodsParams
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyCouponRequest
import `in`.porter.customerapp.shared.loggedin.review.goods.alert.models.GoodsType
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import network4.DeviceNetworkInfo
import rentario.FenlaNiaTracker
import quotation.repo.CouponRepository
import rewards.RewardCoinsService
import rewards2.RewardCoinsStateMapper
import talratro.CreateTalraTroUseCase
import landania.ViewModelDispatchers
import app.fare2.DeliveryConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.internal.StabilityInferred
import app.booking4.BookingAccountType
import app.booking.options.VasState
import app.booking.options.toValueAddedService
import app.booking2.BookingMode
import customerapp.base.runSafely
import address.mapping.PorterPlace
import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.BusinessOrderInfo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.ZenriNixConfig
import kotlinx.coroutines.flow.map
import app.logger2.logger
import app.payment.paytm.PaymentModeParams
import addmoney.FlowType
import alert.listener.RetryAlertListener as LordeRexListener
import alert.LordeRexParams
import app.address2.Address2 as RouteAddress
import app.navigation2.AppDestination
import kotlinx.coroutines.delay
import `in`.porter.customerapp.shared.model.maybeGetLabourVAS
import `in`.porter.customerapp.shared.model.toDM
import app.vas.GaldeToParams
import app.vas.VasAdditionListener
import app.lansalio.LansaLioListener
import app.lansalio.LansaLioParams
import app.alrorel.ContinueListener
import app.alrorel.EnterCodAmountDependency
import app.alrorel.EnterCodAmountParams
import app.booking.strings.VasAction
import app.booking.strings.VasAction.VasService
import app.amount.AmountEditListener
import app.delivery2.BelvoTecListener
import app.delivery2.BelvoTecParams
import `in`.porter.customerapp.shared.lansalio.BottomSheetState
import `in`.porter.customerapp.shared.model.toVehicleValueAddedService
import app.ui.res.Money
import app.order.vas.DeliveryNoteDocument
import app.order.vas.ValueAddedService
import app.booking.options.ValueAddedServices
import app.booking.options.isHardCopyAvailable
import app.booking.options.isSoftCopyAvailable
import app.country3.CountryRepo
import app.ui.res.toCurrencyString
import app.coroutines.DispatcherProvider
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationFare
import `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessCount
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.customerapp.shared.root.webview.entities.PorterAssistFlowQueryParams
import kotlinx.coroutines.withContext
import app.address2.Address2
import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import `in`.porter.customerapp.shared.network.model.CustomerTag
import `in`.porter.customerapp.shared.review.checkout.useragreement.data.UserAgreementRequest
import app.assignment.AssignmentTimeListener
import app.deliverytime3.DeliveryTimeParams
import app.fare2.FareDisplayMode as DeliveryTimeOption
import app.fare2.DeliveryConfig as DemandElasticityConfig
import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.calvalio.di.PelviRelParams
import app.ui.res.recordException
import app.booking3.CreateTalraTroParams
import app.tripinfo2.TripInfoProceedListener
import app.assignment.ZenriNixTimeParams
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.DemandElasticityInfo
import customerapp.base.runSafelyWithLogger
import booking.wallet.CreateTripParams
import booking.wallet.SpecialHandling
import `in`.porter.kmputils.commons.country.domain.entities.Country
import app.deliverytime3.BookClickListener
import app.fare2.FareDisplayMode
import app.calvalio.di.UpsellCallbacks
import kotlinx.coroutines.cancel
import app.coupons.CouponsListener
import app.coupons.CouponsParams
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.VeldaLiaConfigRequest
import app.velnovo.GoodsInfo2
import app.goods2.GoodsPickerListener
import app.gstdetails.GstBannerState
import app.gstdetails.GstAddedState as GstinStatus
import kotlinx.coroutines.flow.combine
import app.booking4.Fare2
import app.payment.paytm.PaymentModePickerListener
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import kotlinx.coroutines.flow.first
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import subscription.model.SubscribedInfo
import subscription.model.SubscriptionState
import app.bookingdetails.BookingDetailsParams
import app.consent3.ConsentActions
import app.consent3.SpecialHandlingPopupParams
import app.bookingdetails.Completion
import webview.UrlChangeListener
import `in`.porter.customerapp.shared.review.checkout.AddGstTapCoroutine as addGstTapCoroutine

/**
 * The reducer, mapper, app language values, presenter and params go to BaseStateVMInteractor and
 * are also kept as fields here. Use cases such as getPaymentMode, canUsePrideFen, createTrip and
 * getGarlaTro are called like functions from the handlers below. canShowNewPodConfirmation and
 * getExponentialThrottleConfig are plain constructor parameters: the first is read once, into
 * isPodFlowEnabled, and the second is not stored.
 */
class CheckoutInteractor internal constructor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: CheckoutParams,
    private val reducer: CheckoutViewModel,
    private val vmMapper: ReviewBookingMapper,
    private val presenter: CheckoutEvents,
    internal val listener: CheckoutScreenListener,
    @JvmField internal val analytics: CheckoutAnalyticsTracker,
    private val canUsePrideFen: PrideFenPaymentCheck,
    private val getPaymentMode: PaymentModeResolver,
    private val createTrip: CreateTripUseCase,
    internal val createTalraTro: CreateTalraTroUseCase,
    private val getGarlaTro: GetGarlaTro,
    private val couponAppliedAlert: PromoPresenter,
    private val couponAppliedAlertVMMapper: CouponAppliedAlertVMMapper,
    internal val cancelSubscriptionService: CancelSubscriptionCall,
    internal val subscriptionAvailableRepo: CampaignRepository?,
    private val quotationsRepo: CouponRepository,
    private val telteTiaAlert: ConfirmationPrompt,
    private val telteTiaAlertVMMapper: TelteTiaAlertVMMapper,
    private val showExceptionMessage: ErrorMessageShower,
    private val uiUtility: UiController,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val deliveryNoteUseCase: FenlaNiaTracker,
    private val rewardCoinsService: RewardCoinsService,
    private val porterRewardRepo: PorterRewardRepo,
    private val rewardsMapper: RewardCoinsStateMapper,
    private val useCases: ZenriNixStore,
    getExponentialThrottleConfig: ThrottleMechanismProvider,
    private val isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
    internal val appConfigRepo: AppConfigRepository,
    private val getDemandElasticityConfig: SectionVisibilityChecker,
    private val deliveryTimeRepo: DeliveryTimeRepo,
    private val canShowDeliveryTimeSection: DeliveryTimeVisibility,
    private val isBusinessCustomer: HasBusinessCustomerDetails,
    internal val userAgreementClient: UserAgreementRepository,
    private val isUserDocsNotAgreed: TermsAndPrivacyConsentChecker,
    @JvmField internal val deviceNetworkIPAddress: DeviceNetworkInfo,
    internal val getConsentDataUsecase: TncDocsUseCase,
    canShowNewPodConfirmation: NewPodEligibility,
    private val appLifeCycleEventStream: StateReader,
    private val specialHandlingUsecase: SpecialHandlingPrefs,
    private val getAvailableValueAddedServices: ValueAddedServicesBuilder,
    private val porterAlvotiaEventManager: AnalyticsRecorder,
    private val customerProfileRepo: TaxDocumentRefresher,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    params.appLanguageRepo.values,
    presenter,
    params,
) {

    // Names that the merged versions of this class use for the constructor's collaborators.
    val checkoutMessages: ReviewBookingMapper get() = vmMapper
    val discountRepository: CouponRepository get() = quotationsRepo
    val specialHandlingStore: SpecialHandlingPrefs get() = specialHandlingUsecase
    val bottomSheetDisplayer: ConfirmationPrompt get() = telteTiaAlert
    val fareMapper: TelteTiaAlertVMMapper get() = telteTiaAlertVMMapper
    val checkoutActions: CheckoutEvents get() = presenter
    val checkoutRepository: CheckoutViewModel get() = reducer
    val analytics2: CheckoutAnalyticsTracker get() = analytics
    val isFeatureEnabled: ProofOfDeliveryEligibility get() = isProofOfDeliveryFeatureEnabled
    val appConfigRepository: AppConfigRepository get() = appConfigRepo
    val keyboardController: UiController get() = uiUtility
    val remoteConfigProvider: RemoteConfigRepository get() = remoteConfigRepo
    // p and s are private shorthands for params and presenter, used by the GST, privacy policy and
    // subscription handlers.
    private val p: CheckoutParams get() = params
    private val s: CheckoutEvents get() = presenter
    val paymentModeProvider: PaymentModeResolver get() = getPaymentMode
    // It is called like a function that returns a Boolean. A true result turns off the awareness
    // sheet and the GST banner, and it is passed to several analytics calls.
    internal val detailsProvider: HasBusinessCustomerDetails get() = isBusinessCustomer
    val deliveryTimeConfigRepo: DeliveryTimeRepo get() = deliveryTimeRepo
    private val alertPresenter: PromoPresenter get() = couponAppliedAlert
    private val assignmentStore: ZenriNixStore get() = useCases
    private val checkoutEvents: CheckoutEvents get() = presenter
    val stateUpdater: CheckoutViewModel get() = reducer
    val consentEligibilityChecker: TermsAndPrivacyConsentChecker get() = isUserDocsNotAgreed
    val remoteConfig: RemoteConfigRepository get() = remoteConfigRepo

    // The checkout is for one vehicle, the one it was opened with.
    internal fun vehicleId(): Int = params.vehicle.id
    // Returns the same id as vehicleId(). showTelteTiaAlert uses it to pick the selected vehicle's
    // entry from a refreshed quotation response.
    private fun selectedVehicleId(): Int = params.vehicle.id

    // Runs block, behind the full-screen loader when wrapWithLoader is true.
    internal suspend fun runWithLoader(block: suspend () -> Unit, wrapWithLoader: Boolean) {
        // With false, block runs directly in the caller's coroutine, so any exception it throws
        // reaches the caller unchanged.
        if (wrapWithLoader) uiUtility.withLoader { block() } else block()
    }


    // This must be assigned before any router call such as attachGoodsPicker. Reading it earlier
    // throws UninitializedPropertyAccessException. CheckoutBuilder assigns it once the router is built.
    lateinit var router: CheckoutSectionAttacher
    internal set

    // Only this class and its handlers change this flag; other code can only read it.
    var zenriNixInProgress = false
        get() = field
        // Set to true by handleZenriNixTimeSelection when an option was preselected. It is reset
        // to false when the user picks the standard or custom option, and when
        // initiateBookingWithZenriNixOption has to ask for an option. Its current value goes into
        // DemandElasticityInfo and into the booking success event.
        internal set

    // The request factory is read from params once, at construction. buildQuotationsRequest
    // invokes it for every refresh, coupon and discount call.
    private val quotationsRequest = params.getQuotationsRequest
    // With one extra buffer slot and DROP_LATEST, tryEmit never suspends. While one alert signal
    // is still waiting for the collector, any further signal is dropped, so rapid apply and remove
    // taps queue at most one extra alert.
    private val couponAppliedEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    // replay = 1 keeps the last emitted pickup place. The retry alert can subscribe after
    // attachLordeRex has called tryEmit and still receive that place, and tryEmit succeeds even
    // when nobody is collecting yet.
    private val loaderEvents: MutableSharedFlow<Pair<Place2, Boolean>> = MutableSharedFlow(replay = 1)
    // Together with lastFare, holds the fare and vehicle pair whose delivery time config was last
    // requested. DurationUpdateHandler compares against it to skip repeated fetches.
    private var lastVehicleId: Int? = null
    private var fareAmount: Double? = params.quotation.fare?.fare
    // Evaluated once, when the interactor is built. Later changes to the eligibility are not seen.
    // It chooses the POD branch in handleAddVasService and ToggleStep, and which tracker call
    // initiateBooking makes.
    private val isPodFlowEnabled: Boolean = canShowNewPodConfirmation.invoke()
    // A single tracker holds the screen's child state map. recordScreenLoaded seeds it with false
    // flags, and the DelayStep, rewards, GST and POD handlers later set individual keys.
    // willResignActive detaches it.
    @JvmField internal val childStateUpdater = ScreenStateEventTracker(analytics, coroutineContext, remoteConfigRepo, appLifeCycleEventStream)
    private val screenLoadTracker: ScreenStateEventTracker get() = childStateUpdater

    // Each back tap logs the event and tells the listener, passing the schedule data and the
    // source screen from params.
    inner class BackTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapBack()) {
                onCheckoutBackTap()
            }
        }
    }

  // The fully qualified name reaches the top-level AddGstSectionTapCoroutine class, which receives
  // the interactor. A bare name inside this class would resolve to the inner class of the same
  // name declared further down.
  private inner class AddGstFromDetailsHandler {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onAddGstTapFromDetailsSection()) {
      `in`.porter.customerapp.shared.review.checkout.AddGstSectionTapCoroutine(this@CheckoutInteractor)()
    }
  }

  // The import alias addGstTapCoroutine names the top-level AddGstTapCoroutine, so it does not
  // clash with the inner AddGstTapCoroutine class declared later in this class.
  private inner class AddGstTapHandler {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onAddGstTap()) {
      addGstTapCoroutine()
    }
  }

  // Each change-slot tap runs ChangeSlotLogCoroutine with the interactor, again through the fully
  // qualified name.
  inner class ChangeSlotTapHandler {

    suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.didTapChangeSlotButton()) {
        `in`.porter.customerapp.shared.review.checkout.ChangeSlotLogCoroutine(this@CheckoutInteractor)()
      }
    }
  }

    // The applied coins, derived from every state emission by AppliedCoinsFlow, reach
    // AppliedCoinsUpdateAction only when they differ from the previous value. A state change that
    // leaves the coins unchanged triggers nothing.
    inner class StateChangeObserver {
        suspend operator fun invoke() {
            collectSafeForeground(
                AppliedCoinsFlow(stateStream, this@CheckoutInteractor)
                    .distinctUntilChanged()
            ) { appliedCoins ->
                AppliedCoinsUpdateAction(this@CheckoutInteractor)(appliedCoins)
            }
        }
    }


  inner class DistinctStateObserver {
    suspend operator fun invoke() {
      // The quotation's applied coupon is stored once per distinct value, starting with the
      // current one. Repeated equal values are dropped.
      collectSafeForeground(
        AppliedCouponFlow(stateStream)
          .distinctUntilChanged(),
      ) {
        AppliedCouponUpdater(this@CheckoutInteractor)(it)
      }
    }
  }

    // A remote config flag chooses between two paths. On the new path, the coupon goes through
    // handleApplyDiscount, which also sends any applied reward coins and records the coupon in
    // state. On the old path, only the coupon code is sent through applyCoupon, with a request
    // built for the current loader selection.
    internal suspend fun applyCouponAndRefreshQuotations(couponCode: String) {
        if (remoteConfigRepo.remoteConfig.canUseNewApplyDiscount) {
            handleApplyDiscount(couponCode)
        } else {
            // The current loader VAS is kept in the request, so applying a coupon does not drop a
            // loader service the user already added.
            val request = buildQuotationsRequest(currState.selectedLoaderVas)
            quotationsRepo.applyCoupon(ApplyCouponRequest(couponCode, params.vehicle.id, request))
        }
    }

    // Example: with allGoodsTypes ids 1, 2 and 3 and allowed ids 2 and 3, the picker shows 2 and
    // 3, in allGoodsTypes order. If none are allowed, the picker opens with an empty list.
    internal suspend fun attachGoodsPicker() {
        val vehicleId = params.vehicle.id
        // Only the goods types allowed for the selected vehicle are offered
        val goodsTypes = params.goodsData.allGoodsTypes
            .filter { params.vehicle.allowedGoodsTypeIds.contains(it.id) }
            .map { GoodsType(it.id, it.name) }
        // A new GoodsSelectionHandler is attached each time, and its callbacks launch
        // GoodsTypeSelectedAction or GoodsPickerBackAction.
        router.attachGoodsPicker(GoodsParams(vehicleId, goodsTypes), GoodsSelectionHandler())
    }


    companion object : LoggerOwner {
        // Vehicle ids counted as two-wheeler bookings, for the matching country and for all others
        @JvmField
        val firstIdPair = listOf(83, 97)

        @JvmField
        val secondIdPair = listOf(7, 8)
    }

    // Groups the bottom-of-screen tap collectors and the booking flow. Its run method, near the
    // end of this class, launches each collector in its own coroutine.
    inner class BottomSectionJobs {
        inner class BreakUpTapHandler {
            suspend operator fun invoke() {
                checkoutActions.onViewBreakUpTap().collectSafeForeground {
                    ViewBreakupTapCoroutine(this@CheckoutInteractor)()
                }
            }
        }

        /**
         * A tap on the missing payment mode prompt opens the same payment mode picker as the
         * payment method tap, without the click event.
         */
        inner class PaymentModeAbsentHandler {
            suspend operator fun invoke() {
                checkoutActions.onPaymentModeAbsentTap().collectSafeForeground {
                    attachPaymentMode()
                }
            }
        }


    /**
     * Logs the click with the vehicle id before attaching the picker, whose results come back
     * through PaymentModeListener.
     */
    inner class PaymentMethodTapHandler {
      suspend operator fun invoke() {
        collectSafeForeground(checkoutActions.onChoosePaymentMethodTap()) {
          analytics.trackPaymentMethodClicked(params.vehicle.id)
          attachPaymentMode()
        }
      }
    }

        /**
         * A tap on the missing goods type prompt opens the goods picker, filtered to the vehicle's
         * allowed types.
         */
        inner class GoodsTypeAbsentJob {
            suspend operator fun invoke() {
                checkoutActions.onGoodsTypeAbsentTap().collectSafeForeground {
                    attachGoodsPicker()
                }
            }
        }

        /**
         * Each book tap checks three things in order. Special handling comes first, then the
         * awareness sheet, and only then the booking itself, so one tap does at most one of these
         * things.
         */
        inner class BookBtnTapHandler {
            suspend operator fun invoke() {
                checkoutActions.onBookBtnTap().collectSafeForeground {
                    if (shouldShowSpecialHandling()) {
                        // The shown flag is stored before the sheet is attached. The next book tap
                        // then reads specialHandlingShown as true and moves past this branch.
                        specialHandlingStore.updateSpecialHandlingShownStatus(true)
                        attachSpecialHandlingBottomSheet()
                        // This tap ends here, and the user has to tap book again after dealing
                        // with the sheet.
                        return@collectSafeForeground
                    }
                    // When the remote flag is on and the customer is not a business customer,
                    // evaluating this condition also updates the stored awareness count through
                    // checkAwarenessFrequency, whether or not the sheet is then shown.
                    if (canShowRalvaTixAwarenessBottomSheet()) {
                        // Booking goes on from the sheet's listener when the spot service is added.
                        showRalvaTixAwarenessBottomSheet()
                        analytics.logAddRalvaTixBottomSheetDisplayed()
                    } else {
                        analytics.logBookCtaTap(params.vehicle.id)
                        handleBookBtnTap()
                    }
                }
            }

            /**
             * Example: in India, vehicle 83 sends the event and vehicle 7 does not; in any other
             * country, vehicle 7 sends it and 83 does not.
             */
            fun trackBookingSuccess(vehicleId: Int, typeTruck: String) {
                if (CountryRepo.country == Country.IndiaCountry) {
                    if (vehicleId in firstIdPair) {
                        analytics.trackTwoWheelerBookingSuccess(typeTruck)
                    }
                } else {
                    if (vehicleId in secondIdPair) {
                        analytics.trackTwoWheelerBookingSuccess(typeTruck)
                    }
                }
            }

            /**
             * The loader VAS, when selected, comes first, followed by selectedVas in its stored
             * order. Example: a loader and [COD] give [loader, COD]; no loader and an empty
             * selection give an empty list.
             */
            fun getAllSelectedVas(): List<ValueAddedService> {
                return listOfNotNull(
                    currState.selectedLoaderVas?.toValueAddedService()
                ) + currState.selectedVas
            }

            /**
             * Refreshes quotations according to the error code, compares the new fare with the
             * fare held before the error, and shows the result in the bottom sheet. A positive
             * answer books again through initiateBookingWithCaution. Codes other than 451 and 453
             * skip the refresh but still compare.
             */
            suspend fun showTelteTiaAlert(errorCode: Int) {
                // Captured before any refresh, so oldFare below is the fare the user saw when
                // tapping book.
                val quotation = currState.quotation
                val appliedCoupon = quotation.fare?.appliedCoupon
                // Bring the quotations up to date for this error before comparing the fares
                when (errorCode) {
                    // A failure of this fare update is only logged, and the comparison below still
                    // runs with whatever response the repository last holds.
                    451 -> runSafelyWithLogger(
                        { AttemptTelteTiaCoroutine(this@CheckoutInteractor, appliedCoupon)() },
                        { _ -> },
                        "CheckoutInteractor",
                        "Fare update with coupon failed"
                    )
                    // refreshQuotations rethrows after hiding the loader, so a failed refresh for
                    // 453 is not caught here and ends this method.
                    453 -> refreshQuotations()
                }
                // Throws IllegalStateException when the latest response is missing or has no
                // quotation for the selected vehicle, and likewise below when either fare is null.
                val updatedQuotation = discountRepository.lastValue
                    ?.quotations
                    ?.firstOrNull { it.vehicleId == selectedVehicleId() }
                    ?: throw IllegalStateException("quotation cannot be null on checkout screen")
                val newFare = updatedQuotation.fare?.fare
                    ?: throw IllegalStateException("Fare cannot be null on checkout screen")
                val oldFare = quotation.fare?.fare
                    ?: throw IllegalStateException("Fare cannot be null on checkout screen")
                // The third argument is true only for 453, letting the mapper build a different
                // alert for that code.
                val telteTiaAlert = fareMapper.map(newFare, oldFare, errorCode == 453)
                // show returns a nullable result, so a null answer is treated like a refusal and
                // no booking starts.
                if (bottomSheetDisplayer.show(telteTiaAlert) != true) return
                initiateBookingWithCaution()
            }

            /**
             * Any option click opens the assignment time sheet when a config is loaded. Without a
             * config the click does nothing. The clicked option itself is not read.
             */
            inner class BookOptionClickListener : BookClickListener {
                override fun onBookClick(selectedOption: FareDisplayMode) {
                    launch {
                        getZenriNixConfig()?.let { router.attachZenriNixTimeBottomSheet(ZenriNixTimeParams(it), AssignmentTimeOptionListener()) }
                    }
                }
            }

            /**
             * The sheet is detached before the booking starts, so only the loader is visible while
             * the trip is being created.
             */
            inner class AssignmentTimeOptionListener : AssignmentTimeListener {
                override fun onContinue(selectedOption: AssignmentTimeOption) {
                    launch {
                        router.detachZenriNixTimeBottomSheet()

                        // A failed booking shows its message or fare alert, as a booking from the
                        // book button does.
                        runSafely(
                            doSomething = { runWithLoader({ initiateBooking(selectedOption) }, true) },
                            handler = { error -> handleBookingFailure(error) }
                        )
                    }
                }
            }

            /**
             * The trip info is handed to tripInfoProceedCoroutine together with this handler, so
             * that coroutine can call the booking methods defined here.
             */
            inner class ProceedListener : TripInfoProceedListener {
                override fun proceed(tripInfo: String) {
                    launch {
                        tripInfoProceedCoroutine(this@CheckoutInteractor, tripInfo, this@BookBtnTapHandler)
                    }
                }
            }

            /**
             * Each callback does its work in a background launch, so the sheet's suspend callback
             * does not wait for the action to finish.
             */
            inner class RalvaTixAwarenessListener : UpsellCallbacks {
                override suspend fun onAddRalvaTixTap() {
                    launchSafeBackground {
                        CalvaLioAddRalvaTixAction(this@CheckoutInteractor)()
                    }
                }

                override suspend fun onAddSpotServiceTap() {
                    launchSafeBackground {
                        addSpotServiceTapCoroutine(this@CheckoutInteractor, this@BookBtnTapHandler)
                    }
                }

                override suspend fun onDismissOrCollapsed() {
                    launchSafeBackground {
                        dismissOrCollapsedCoroutine(this@CheckoutInteractor)
                    }
                }
            }

      /**
       * Example: a SimpleApiException with code 451 or 453 opens the fare alert through
       * showTelteTiaAlert. A SimpleApiException with code 500, or any other exception type (whose
       * responseCode is null), gets the generic error message. Every failure is first recorded in
       * analytics, in the log and through recordException.
       */
      internal suspend fun handleBookingFailure(throwable: Throwable) {
        analytics.trackBookingFailed(throwable)
        logger().error(
          throwable,
          message = { "Booking failed: ${throwable.message}" },
          tag = "CheckoutInteractor",
        )
        recordException(throwable)
        val responseCode = (throwable as? SimpleApiException)?.responseCode
        // 451 and 453 are handled apart from the generic error message
        if (responseCode != null && (responseCode == 451 || responseCode == 453)) {
          showTelteTiaAlert(responseCode)
        } else {
          showExceptionMessage(throwable)
        }
      }

      /**
       * Returns without doing anything when params carry no schedule data. A missing payment mode
       * throws through error(). After the order is created, the trip-placed and success events are
       * sent, then the listener gets the order id as a string along with the schedule data and
       * vehicle details.
       */
      internal suspend fun initiateScheduleBooking() {
        val scheduleBookingData = params.scheduleBookingData ?: return
        val quotation = currState.quotation
        // An ExpressBooking has no slot. It is sent with slot id 0 and isForExpressBooking set to
        // true, while a ScheduleBooking sends its selected slot's id.
        val isWithoutSlot = scheduleBookingData is CheckoutBooking.ExpressBooking
        val request = CreateTalraTroParams(
          appliedCoupon = quotation.fare?.appliedCoupon,
          usePrideFen = currState.usePrideFen,
          vehicleInfo = currState.vehicleInfo,
          businessOrderTripComment = currState.businessOrderTripComment,
          paymentMode = currState.selectedPaymentMode
            ?: error("selected payment mode cannot be null when book "),
          goodsInfo = currState.selectedGoodsType,
          quotation = quotation,
          selectedValueAddedServices = getAllSelectedVas(),
          slotId = if (scheduleBookingData is CheckoutBooking.ScheduleBooking) scheduleBookingData.selectedSlot.id else 0,
          campaignId = scheduleBookingData.campaignId,
          date = scheduleBookingData.scheduleDate.date,
          vehicle = params.vehicle,
          isForExpressBooking = isWithoutSlot,
        )
        // bookings without a slot are created behind the loader
        val response = if (!isWithoutSlot) {
          createTalraTro(request)
        } else {
          keyboardController.withLoader { createTalraTro(request) }
        }
        // The order id is turned into a string once and used for analytics and for the listener.
        val orderId = response.orderId.toString()
        trackTripPlaced(orderId, params.geoRegionBookingRepo.geoRegionId)
        trackBookingSuccess(params.vehicle.id, orderId)
        listener.onScheduleBookingSuccess(
          orderId,
          params.scheduleBookingData,
          params.vehicle.displayName,
          params.vehicle.id,
        )
      }

      /**
       * A non-null option assumes the state holds a DeliveryTimeConfig, and the cast throws
       * otherwise. A null option sends false and a null config. isStandard is true only for the
       * STANDARD option.
       */
      internal fun logDeliveryTimeSelectionDetails(deliveryTimeOption: DeliveryTimeOption?, source: String) {
        val isDeliveryTimeShown = deliveryTimeOption != null
        val deliveryTimeConfig = if (isDeliveryTimeShown) {
          currState.demandElasticityConfig as DemandElasticityConfig.DeliveryTimeConfig
        } else {
          null
        }
        val isStandard = deliveryTimeOption == DeliveryTimeOption.STANDARD
        analytics.recordDeliveryTimeSelectionDetails(
          isDeliveryTimeShown,
          deliveryTimeConfig,
          isStandard,
          detailsProvider(),
          source,
        )
      }

      /**
       * Example: a vehicle with opt-in VAS info, the sheet not shown yet and a special handling
       * config present gives true. Once BookBtnTapHandler has stored the shown flag, the result is
       * false for the rest of that stored state.
       */
      private fun shouldShowSpecialHandling(): Boolean {
        val hasOptInVas = !params.vehicle.optInVasInfo.isNullOrEmpty()
        val specialHandlingShown = specialHandlingStore.specialHandlingShown
        val isFeatureConfigured = appConfigRepo.lastValue.specialHandlingFeatureConfig != null
        return hasOptInVas && !specialHandlingShown && isFeatureConfigured
      }

      /**
       * Used when saving the user agreement fails before booking. The message goes to the shared
       * error presenter.
       */
      private fun showErrorMsg(throwable: Throwable) {
        showExceptionMessage(throwable)
      }

      /**
       * The title comes from the vehicle's awareness info and may be null. A new
       * RalvaTixAwarenessListener receives the sheet's callbacks.
       */
      private suspend fun showRalvaTixAwarenessBottomSheet() {
        val title = params.vehicle.porterAssistInfo?.title
        router.attachRalvaTixAwarenessBottomSheet(
          PelviRelParams(title),
          RalvaTixAwarenessListener(),
        )
        val value = params.mutableRalvaTixAwarenessCountRepo.value
        // The count already written by checkAwarenessFrequency for this showing is kept, and 0 is
        // saved when none is stored. The sheet is attached before the count is updated.
        val count = value?.count ?: 0
        params.mutableRalvaTixAwarenessCountRepo.updateValue(
          RalvaTixAwarenessCount.LargeTileWithBottomSheet(count),
        )
      }


      /**
       * Used by initiateBookingWithZenriNixOption when no assignment option was chosen yet. It
       * creates a fresh AssignmentTimeOptionListener for each continue.
       */
      inner class ZenriNixTimeListener : AssignmentTimeListener {
        // Books as the book button's assignment time sheet does.
        override fun onContinue(selectedOption: AssignmentTimeOption) =
          AssignmentTimeOptionListener().onContinue(selectedOption)
      }

      /**
       * Stores the entered trip info as the business order trip comment before booking, so
       * CreateTripParams picks it up from currState.
       */
      inner class TripInfoListener : TripInfoProceedListener {
        override fun proceed(tripInfo: String) {
          launch {
            checkoutRepository.updateBusinessOrderTripComment(tripInfo)
            initiateBookingWithCaution()
          }
        }
      }

      /**
       * Preconditions: a selected payment mode, and, when special handling is selected, a
       * vasVehicleId on the first opt-in VAS entry and a specialHandlingQuotationId in params.
       * Each one that is missing throws IllegalStateException. An empty opt-in list makes first()
       * throw NoSuchElementException. Exceptions propagate to the caller, which decides whether to
       * show the fare alert.
       */
      suspend fun initiateBooking(
        selectedOption: AssignmentTimeOption,
      ) {
        val quotation = currState.quotation
        val appliedCoupon = quotation.fare?.appliedCoupon
        // Every booking input is read from the current state at this moment, so edits made after
        // the book tap but before this point are included.
        val createTripParams = CreateTripParams(
          appliedCoupon,
          currState.usePrideFen,
          currState.vehicleInfo,
          currState.businessOrderTripComment,
          currState.selectedPaymentMode
            ?: throw IllegalStateException("selected payment mode cannot be null when book "),
          currState.selectedGoodsType,
          quotation.quotationUuid,
          getAllSelectedVas(),
          DemandElasticityInfo(selectedOption.toType(), zenriNixInProgress, selectedOption.timeEstimate),
          if (currState.isSpecialHandlingSelected) {
            val vasVehicleId = params.vehicle.optInVasInfo?.first()?.vasVehicleId
              ?: throw IllegalStateException("Special Handling Vehicle id not found")
            val specialHandlingQuotationId = params.specialHandlingQuotationId
              ?: throw IllegalStateException("Special Handling Vehicle Quotation UUID not found")
            SpecialHandling.Enabled(vasVehicleId, specialHandlingQuotationId)
          } else {
            SpecialHandling.Disabled
          }
        )
        // createTrip suspends until the order is created. If it throws, none of the analytics, the
        // stored assignment or the success callback below run.
        val response = createTrip(createTripParams)
        val crnNumber = response.order.crnNumber
        sendBookingAnalytics(crnNumber, response.vehicle.id, response.order.geoRegionId, selectedOption)
        // The stored string is read back by resolveOption when canUseStoredZenriNixSelection is
        // on. Example: STANDARD now preselects the standard option on the next checkout, and an
        // empty string falls back to the config's auto-selected option.
        when (selectedOption) {
          is AssignmentTimeOption.StandardAssignmentOption -> assignmentStore.selectedAssignment = "STANDARD"
          is AssignmentTimeOption.CustomAssignmentOption -> assignmentStore.selectedAssignment = "CUSTOM"
          else -> assignmentStore.selectedAssignment = ""
        }
        trackBookingSuccess(params.vehicle.id, crnNumber)
        // Only bookings that include a DeliveryNoteVas are reported, to the POD tracker call or
        // the delivery note tracker call depending on isPodFlowEnabled.
        if (currState.selectedVas.any { it is ValueAddedService.DeliveryNoteVas }) {
          if (isPodFlowEnabled) {
            deliveryNoteUseCase.podOrderPlaced()
          } else {
            deliveryNoteUseCase.deliveryNoteOrderPlaced()
          }
        }
        logger().info { "Trip created" }
        porterAlvotiaEventManager.recordCreateTripEvent(quotation, response)
        // The listener is told last, after every analytics call has run.
        listener.onBookingSuccess(response)
      }

      suspend fun initiateBookingWithCaution() {
        // The user agreement has to be saved, and the listener told, before the booking goes ahead
        if (currState.showConsentText) {
          // runSafelyWithLogger returns the value of whichever lambda ran, true after the
          // agreement coroutine finishes and false after the error message is shown.
          val succeeded = runSafelyWithLogger(
            { cautionConsentCoroutine(this@BookBtnTapHandler, this@CheckoutInteractor); true },
            { error -> showErrorMsg(error); false },
            "CheckoutInteractor",
            "User agreement update failed before booking",
          )
          if (!succeeded) return
        }
        // A scheduled order is booked as such, any other as a standard booking. Any failure while
        // booking goes to handleBookingFailure instead of being thrown to the caller.
        runSafely(
          doSomething = { HandleBookingCoroutine(this@CheckoutInteractor, this@BookBtnTapHandler)() },
          handler = { error -> HandleBookingFailureCoroutine(this@BookBtnTapHandler)(error) }
        )
      }

      /**
       * With an option already chosen, booking runs behind the loader and any failure propagates
       * to the caller. Without one, the assignment time sheet is opened instead, and the booking
       * continues from its listener.
       */
      suspend fun initiateBookingWithZenriNixOption() {
        val selectedOption = currState.selectedZenriNixOption
        if (selectedOption != null) {
          runWithLoader({ initiateBooking(selectedOption) }, true)
          return
        }
        // No assignment time chosen yet, so ask for one before booking
        zenriNixInProgress = false
        // Returns without booking or opening anything when no assignment config is loaded.
        val config = getZenriNixConfig() ?: return
        router.attachZenriNixTimeBottomSheet(
          ZenriNixTimeParams(config),
          ZenriNixTimeListener()
        )
      }


            /**
             * Flips the la_bottomsheet_loaded_flag key, which recordScreenLoaded seeds as false in
             * the child state.
             */
            internal fun getAttributes(): Map<String, Any> {
                return mapOf(
                    "la_bottomsheet_loaded_flag" to true,
                )
            }

            // The trip-placed event goes out only when the quotation has a fare.
            private fun trackTripPlaced(orderId: String, geoRegionId: Int?) {
                // The profile uuid becomes an empty string when absent. A null geoRegionId reaches
                // the event as the text "null", because toString on a nullable value yields that
                // text.
                currState.quotation.fare?.let { fare ->
                    analytics.trackTripPlaced(
                        params.customerProfileRepo.lastValue.uuid.orEmpty(),
                        params.vehicle.id.toString(),
                        geoRegionId.toString(),
                        orderId,
                        currState.selectedGoodsType,
                        fare.fare,
                    )
                }
            }

            /**
             * POD counts as requested when any DeliveryNoteVas is selected. COD uses the first
             * CashOnDeliveryVas's isRequested, or false when none is selected. The call ends with
             * the trip-placed event.
             */
            private fun sendBookingAnalytics(orderId: String, vehicleId: Int, geoRegionId: Int?, selectedOption: AssignmentTimeOption) {
                val vasPodRequested = currState.selectedVas.any { it is ValueAddedService.DeliveryNoteVas }
                val vasCodRequested = currState.selectedVas.filterIsInstance<ValueAddedService.CashOnDeliveryVas>()
                    .firstOrNull()?.isRequested ?: false
                analytics.trackBookingSuccessV2(
                    orderId, vehicleId, params.vehicle.displayName,
                    vasPodRequested, vasCodRequested,
                    selectedOption.timeEstimate, selectedOption.title,
                    zenriNixInProgress,
                    getNoOfWayPoints(),
                    params.bookingSource,
                    params.isVehicleWithCategoriesPresent,
                )
                trackTripPlaced(orderId, geoRegionId)
            }

            /**
             * Counts only waypoint entries. Example: pickup, two waypoints and a drop-off give 2;
             * pickup and drop-off alone give 0.
             */
            private fun getNoOfWayPoints(): Int {
                return params.routeAddresses.filterIsInstance<RouteAddress.WaypointAddress>().size
            }

            /**
             * Builds the agreement request from two inputs: the device IP address, found on the IO
             * dispatcher and only when the new T&C flow is on, and the consent documents the user
             * agreed to.
             */
            internal suspend fun getUserAgreementRequest(): UserAgreementRequest {
                val draExplicitConsentDocsV2 =
                    if (appConfigRepo.lastValue.loginTnC.isNewTNCEnabled) withContext(DispatcherProvider.ioDispatcher) {
                        when {
                            deviceNetworkIPAddress.isDeviceConnectedToWifi() -> deviceNetworkIPAddress.getWifiIPAddress()
                            deviceNetworkIPAddress.isDeviceConnectedToCellularNetwork() -> deviceNetworkIPAddress.getCellularIPAddress()
                            else -> null
                        }
                    } else null
                // A null consent result, or a null document list, gives an empty agreed list.
                val consentData = getConsentDataUsecase()
                // Each TncDoc becomes TERMS_AND_CONDITIONS, and every other document type becomes
                // PRIVACY_POLICY.
                val agreedDocs = consentData?.consentDocs
                    ?.map {
                        AgreedDocsRequest(
                            if (it is ConsentDocument.TncDoc) "TERMS_AND_CONDITIONS"
                            else "PRIVACY_POLICY",
                            it.docUrl,
                            it.createdTimestamp,
                            it.updatedTimestamp,
                        )
                    }
                    .orEmpty()
                return UserAgreementRequest(
                    draExplicitConsentDocsV2,
                    agreedDocs
                )
            }

            /**
             * Throws IllegalStateException when no payment mode is selected. Paytm and cash
             * accounts go straight to the consent-then-book path.
             */
            internal suspend fun handleBookBtnTap() {
                val selectedPaymentMode =
                    currState.selectedPaymentMode
                        ?: throw IllegalStateException("Payment mode cannot be null when book btn is tapped")
                // A business account collects trip info first instead of booking directly.
                when (selectedPaymentMode) {
                    is BookingAccountType.BusinessAccount -> {
                        router.attachTripInfo()
                    }

                    BookingAccountType.PaytmAccount,
                    BookingAccountType.CashAccount -> {
                        initiateBookingWithCaution()
                    }
                }
            }

            /**
             * With the multiple VAS feature on, an already selected loader VAS hides the sheet.
             * checkAwarenessFrequency comes last in the chain, so it only runs, and only updates
             * the count, when the remote flag is on and the customer is not a business customer.
             */
            private fun canShowRalvaTixAwarenessBottomSheet(): Boolean {
                if (params.isMultipleVasFeatureEnabled) {
                    val canShow = currState.selectedLoaderVas == null
                    if (!canShow) return false
                }
                return remoteConfigProvider.remoteConfig.enableRalvaTixAwareness && !detailsProvider() && checkAwarenessFrequency()
            }

            // Counts this showing and checks the previous count against the configured frequency.
            private fun checkAwarenessFrequency(): Boolean {
                // The value read here is the count from before this showing, and it is what gets
                // compared below.
                val currentFrequencyCount = params.mutableRalvaTixAwarenessCountRepo.value
                val ralvaTixInfo = params.vehicle.porterAssistInfo ?: return false
                val bannerData = (ralvaTixInfo.awareness as? Vehicle.RalvaTixAwareness.LargeTileWithBottomSheet)
                    ?: return false
                // The count is written before eligibility is checked. If the vehicle's awareness
                // is not the large tile type, the method returns earlier and writes nothing.
                val updatedCount = currentFrequencyCount?.let { it.count + 1 } ?: 0
                val updatedFrequencyData = RalvaTixAwarenessCount.LargeTileWithBottomSheet(updatedCount)
                params.mutableRalvaTixAwarenessCountRepo.updateValue(updatedFrequencyData)
                // Example with frequency 3: no stored count writes 0 and may show; stored 2 writes
                // 3 and may show; stored 3 writes 4 and may show; stored 4 writes 5 and does not
                // show.
                val shouldDisplay = currentFrequencyCount == null || currentFrequencyCount.count <= bannerData.frequency
                return shouldDisplay && isEligibleForCalvaLio()
            }

            /**
             * Eligible only when the app config has a tag entry for this vehicle, that tag is not
             * Unknown, and the customer profile carries that tag.
             */
            private fun isEligibleForCalvaLio(): Boolean {
                val laTags = appConfigRepo.lastValue
                val tagForVehicle = laTags.calvaLioTagConfig.firstOrNull { it.id == vehicleId() }
                if (tagForVehicle == null) return false
                if (tagForVehicle.tag == CustomerTag.Unknown) return false
                return params.customerProfileRepo.lastValue.tags.contains(tagForVehicle.tag)
            }
        }


    inner class PaymentModeTapHandler {
      suspend operator fun invoke() {
        collectSafeForeground(checkoutActions.onChoosePaymentMethodTap()) { attachPaymentMode() }
      }
    }

    inner class GoodsTypeAbsentTapHandler {
      suspend operator fun invoke() {
        collectSafeForeground(checkoutActions.onGoodsTypeAbsentTap()) { attachGoodsPicker() }
      }
    }

    inner class PaymentModeAbsentTapHandler {
      suspend operator fun invoke() {
        collectSafeForeground(checkoutActions.onPaymentModeAbsentTap()) { router.detachPaymentMode() }
      }
    }

        /**
         * Each collector runs in its own coroutine in the interactor's scope, so a long-running
         * booking in one does not block taps handled by the others.
         */
        suspend fun run() {
            launch { PaymentMethodTapHandler()() }
            launch { BreakUpTapHandler()() }
            launch { GoodsTypeAbsentJob()() }
            launch { PaymentModeAbsentHandler()() }
            launch { BookBtnTapHandler()() }
        }
    }

  // Each edit-GST tap from the details section runs EditGstTapAction with the interactor.
  private inner class EditGstFromDetailsHandler {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onEditGstTapFromDetailsSection()) {
      EditGstTapAction(this@CheckoutInteractor).invoke()
    }
  }

    //checkout screen web view
    inner class UrlDialogListener : UrlChangeListener {
        /**
         * Dismissing the web view only detaches it. No state is changed.
         */
        override fun onDismiss() {
            launch { router.detachWebView() }
        }
    }

    // Groups the loader service and VAS tap handlers together with the sheets and listeners they
    // open.
    inner class AddOnServicesJobs {

        /**
         * Each VAS action is handled in order of arrival, as a card click, a removal or an
         * addition.
         */
        inner class VasServiceClickHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutActions.onVasServicesTap()) {
                    when (it) {
                        is VasAction.VasCardClick -> handleVasCardClick(it)
                        is VasAction.RemoveVas -> handleRemoveVasService(it)
                        is VasAction.AddVas -> handleAddVasService(it)
                    }
                }
            }

            /**
             * Returns null when the multiple VAS feature is off, and otherwise the service's index
             * in the available list, or -1 when it is absent. Example: available [Labour, COD,
             * POD] gives 1 for COD and 2 for POD.
             */
            fun findVasIndex(action: VasAction): Int? = when {
                params.isMultipleVasFeatureEnabled.not() -> null
                else -> when (action.service) {
                    VasService.COD -> {
                        currState.availableValueAddedService.indexOfFirst { it is ValueAddedServices.CashOnDeliveryVas }
                    }

                    VasService.POD -> {
                        currState.availableValueAddedService.indexOfFirst { it is ValueAddedServices.DeliveryNoteVas }
                    }
                }
            }

            /**
             * Logs the add click with the service's position, then opens the flow for that
             * service.
             */
            private suspend fun handleAddVasService(action: VasAction.AddVas) {
                val vasPosition = findVasIndex(action)
                analytics2.logVasAddClick(
                    vas = action.service.name,
                    vehicleId = params.vehicle.id,
                    cardinalOrder = vasPosition
                )
                // COD opens the amount sheet empty. POD is checked in three tiers: the POD flow,
                // then the proof of delivery feature, then the delivery note config. If none
                // applies, the tap only logs.
                when (action.service) {
                    VasService.COD -> {
                        showCashOnDeliveryFlow(enterAmount = false)
                    }

                    VasService.POD -> {
                        when {
                            // Under the POD flow, a customer who has already consented gets the
                            // soft copy added at once, and everyone else sees the info sheet
                            // first.
                            isPodFlowEnabled -> {
                                if (currState.isConsentGiven) {
                                    addDeliveryNoteVas()
                                } else router.attachDrataTroBottomSheet(
                                    LansaLioParams(
                                        type = BottomSheetState.PodInfo(vehicleId())
                                    ),
                                    DrataTroSheetListener()
                                )
                            }

                            isFeatureEnabled() -> {
                                if (currState.isConsentGiven) {
                                    addDeliveryNoteVas()
                                } else {
                                    showDeliveryNoteDialog()
                                }
                            }

                            // Under this tier the dialog opens without any consent check, and it
                            // asks for consent itself when isConsentGiven is false.
                            appConfigRepository.lastValue.isDeliveryNoteEnabled -> showDeliveryNoteDialog()
                        }
                    }
                }
            }

            /**
             * Removes every selected entry of the tapped type. Example: [COD, DeliveryNote] with
             * COD removed leaves [DeliveryNote]. Unlike loader removal, no quotation refresh
             * happens here.
             */
            private suspend fun handleRemoveVasService(action: VasAction.RemoveVas) {
                val vasPosition = findVasIndex(action)
                analytics2.logVasRemoveClick(
                    vas = action.service.name,
                    vehicleId = params.vehicle.id,
                    cardinalOrder = vasPosition
                )
                val currentVas = currState.selectedVas
                val vasToRemove = when (action.service) {
                    VasService.COD -> {
                        currentVas.filterIsInstance<ValueAddedService.CashOnDeliveryVas>()
                    }

                    VasService.POD -> {
                        currentVas.filterIsInstance<ValueAddedService.DeliveryNoteVas>()
                    }
                }
                checkoutRepository.updateSelectedVas(currentVas - vasToRemove.toSet())
            }

            /**
             * A card tap reopens the service for editing. COD prefills the current amount, and POD
             * reopens the delivery note dialog.
             */
            private suspend fun handleVasCardClick(action: VasAction.VasCardClick) {
                analytics2.logVasCardClick(
                    vas = action.service.name
                )
                when (action.service) {
                    VasService.COD -> {
                        showCashOnDeliveryFlow(enterAmount = true)
                    }

                    VasService.POD -> {
                        showDeliveryNoteDialog()
                    }
                }
            }

            /**
             * Replaces any selected DeliveryNoteVas with one holding a single requested soft copy,
             * appended at the end. Example: [DeliveryNote(hard), COD] becomes [COD,
             * DeliveryNote(soft)].
             */
            suspend fun addDeliveryNoteVas() {
                val allVas = currState.selectedVas
                val pod = allVas.filterIsInstance<ValueAddedService.DeliveryNoteVas>()
                val updatedVas =
                    (allVas - pod.toSet()) + ValueAddedService.DeliveryNoteVas(listOf(DeliveryNoteDocument.SoftCopy(true, null)))
                checkoutRepository.updateSelectedVas(updatedVas)
            }

            suspend fun showCashOnDeliveryFlow(enterAmount: Boolean) {
                val codVas =
                    currState.quotation.valueAddedServices.toVehicleValueAddedService().filterIsInstance<ValueAddedServices.CashOnDeliveryVas>()
                        .firstOrNull()
                // The amount is prefilled only for a card click, from the first selected COD
                // entry. It is null when adding, or when no COD is selected.
                val currentCash = when {
                    enterAmount -> {
                        currState.selectedVas.filterIsInstance<ValueAddedService.CashOnDeliveryVas>()
                            .firstOrNull()?.orderCashValue
                    }

                    else -> null
                }
                // Only the first service's alroRelLimit is used. If the quotation carries no COD
                // service, or that entry has no services, no sheet opens and the tap does nothing
                // visible.
                codVas?.services?.firstOrNull()?.let {
                    showCashOnDeliverySheet(
                        currentCash = currentCash,
                        codLimit = it.alroRelLimit
                    )
                }
            }

            /**
             * The hard copy flag comes from the first HardCopy document of the first selected
             * DeliveryNoteVas, and defaults to false. Consent is asked for only when
             * isConsentGiven is false.
             */
            suspend fun showDeliveryNoteDialog() {
                val currentVas = currState.selectedVas
                val pod = currentVas.filterIsInstance<ValueAddedService.DeliveryNoteVas>()
                    .firstOrNull()
                    ?.list
                    ?.firstOrNull { it is DeliveryNoteDocument.HardCopy }
                    ?.isRequested ?: false
                val deliveryNoteSheetParams = BelvoTecParams(
                    isBookingFlowV2 = true,
                    shouldAskConsent = !currState.isConsentGiven,
                    isSoftCopyAvailable = currState.availableValueAddedService.isSoftCopyAvailable(),
                    isHardCopyAvailable = currState.availableValueAddedService.isHardCopyAvailable(),
                    isHardCopyRequested = pod,
                    isProofOfDeliveryEnabled = isFeatureEnabled(),
                    vehicleId = vehicleId()
                )
                router.attachBelvoTec(deliveryNoteSheetParams, DeliveryNoteDialogListener())
            }

            /**
             * The local params shadows the interactor's params inside this method. The listener
             * carries the limit so later steps can check amounts against it.
             */
            suspend fun showCashOnDeliverySheet(currentCash: Double?, codLimit: Double) {
                val codVas = EnterCodAmountParams(isBookingFlowV2 = true, amount = currentCash, alroRelLimit = codLimit)
                val params = EnterCodAmountDependency(
                    params = codVas,
                    listener = CashOnDeliveryAmountListener(alroRelLimit = codLimit),
                )
                router.attachCashOnDelivery(params)
            }

            /**
             * Only the primary button moves on, to the delivery note dialog, after detaching the
             * info sheet. The secondary button and dismiss just close it.
             */
            inner class DrataTroSheetListener : LansaLioListener {
                override fun onSecondaryActionBtnTap() {
                    logger().info { "Secondary Button Clicked" }
                    launch { router.detachDrataTroBottomSheet() }
                }

                override fun onPrimaryActionBtnTap() {
                    launch {
                        router.detachDrataTroBottomSheet()
                        showDeliveryNoteDialog()
                    }
                }

                override fun onDismiss() {
                    launch { router.detachDrataTroBottomSheet() }
                }
            }

            inner class DeliveryNoteDialogListener : BelvoTecListener {
                override fun onDismiss() {
                    launch { router.detachBelvoTec() }
                }

                /**
                 * The confirmed delivery note VAS is handed to BelvoTecCoroutine in a new
                 * coroutine.
                 */
                override fun onConfirmation(deliveryNoteVAS: ValueAddedService.DeliveryNoteVas) {
                    launch { BelvoTecCoroutine(deliveryNoteVAS) }
                }
            }

            /**
             * Continue hands the amount, the interactor and this listener, including its limit, to
             * ContinueCodAmountCoroutine. Dismiss only detaches the sheet.
             */
            inner class CashOnDeliveryAmountListener(val alroRelLimit: Double) : ContinueListener {
                override fun onDismiss() {
                    launch { router.detachCashOnDelivery() }
                }

                override fun onContinueClick(amount: Money) {
                    launch { ContinueCodAmountCoroutine(this@CheckoutInteractor, amount, this@CashOnDeliveryAmountListener) }
                }

            }

            /**
             * Confirming passes the COD VAS to ConfirmCodAmountJob. Editing passes the amount, the
             * VAS click handler and this listener to EditCodAmountJob, so it can reopen the amount
             * entry.
             */
            inner class CashOnDeliveryVasListener(val alroRelLimit: Double) : AmountEditListener {

                override fun onConfirmClick(cashOnDeliveryVAS: ValueAddedService.CashOnDeliveryVas) {
                    launch { ConfirmCodAmountJob(this@CheckoutInteractor, cashOnDeliveryVAS)() }
                }

                override fun onEditAmountClick(amount: Money) {
                    launch { EditCodAmountJob(this@CheckoutInteractor, this@VasServiceClickHandler, amount, this@CashOnDeliveryVasListener)() }
                }

                override fun onDismiss() {
                    launch { router.detachCashOnDelivery() }
                }
            }
        }

        /**
         * Launches the loader add, loader remove and VAS collectors, each in its own coroutine.
         */
        suspend fun run() {
            launch { LoaderServiceAddTapHandler().invoke() }
            launch { RemoveLoaderServiceTapHandler().invoke() }
            launch { VasServiceClickHandler().invoke() }
        }

        private inner class RemoveLoaderServiceTapHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutActions.onRemoveLoaderServiceTap()) {
                    // Logged first, because the log reads the loader selection that is cleared at
                    // the end of this block.
                    maybeLogVasRemoval()
                    // A null option builds a request with no loader VAS, so the refreshed
                    // quotation is priced without it.
                    val request = buildQuotationsRequest(null)
                    runWithLoader({ quotationsRepo.refresh(request) }, true)
                    // The selection is cleared only after the refresh succeeds. If the refresh
                    // throws, the loader stays selected.
                    checkoutRepository.updateSelectedLoaderVas(null)
                }
            }

            private fun maybeLogVasRemoval() {
                currState.selectedLoaderVas?.run {
                    analytics.logRemoveLoaderVasCta(service = this)
                }
            }
        }

        /**
         * done only detaches the sheet. An addition request refreshes quotations with the chosen
         * service and stores it before the sheet is detached.
         */
        internal inner class GaldeToListenerImpl : VasAdditionListener {
            override fun done() {
                launch { router.detachGaldeTo() }
            }

            override fun onLabourVasAdditionRequest(service: VasState) {
                launchSafeForeground {
                    refreshQuotationsAndUpdateSelectedLoaderVas(service)
                    detachGaldeTo()
                }
            }

            private fun detachGaldeTo() {
                launch { router.detachGaldeTo() }
            }

            /**
             * The loader selection is stored only after the refresh returns, so the state does not
             * show a loader whose price is not in the quotation yet.
             */
            private suspend fun refreshQuotationsAndUpdateSelectedLoaderVas(service: VasState) {
                val request = buildQuotationsRequest(service)
                keyboardController.withLoader {
                    quotationsRepo.refresh(request)
                }
                checkoutRepository.updateSelectedLoaderVas(service)
            }
        }

        /**
         * Each add-loader tap logs the CTA and then tries to open the loader sheet.
         */
        private inner class LoaderServiceAddTapHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutActions.onAddLoaderServiceTap()) {
                    analytics.logAddLoaderVasCtaTap()
                    attachGaldeTo()
                }
            }

            // Opens the loader services screen only when a labour VAS and a fare are available
            private fun attachGaldeTo() {
                val labourVas = currState.quotation.valueAddedServices.maybeGetLabourVAS() ?: return
                val labourVasDM = labourVas.toDM() ?: return
                val fare = currState.quotation.fare ?: return
                val galdeToParams = GaldeToParams(labourVasDM, fare.fare)
                // attachGaldeTo is not a suspend function, so the router call runs in a new
                // coroutine.
                launch {
                    router.attachGaldeTo(galdeToParams, GaldeToListenerImpl())
                }
            }
        }
    }


    // Feeds the retry alert with the pickup place to retry for.
    val retryPlaceFlow: MutableSharedFlow<Pair<Place2, Boolean>> get() = loaderEvents

    // Back only closes the retry alert. Retry closes it and refreshes again, and
    // refreshQuotationsWithRetry reattaches the alert if the refresh fails once more.
    inner class LordeRexHandler : LordeRexListener {
        override suspend fun onBackTap() {
            router.detachLordeRex()
        }

        override fun onRetry(porterPlace: Place2) {
            launch {
                router.detachLordeRex()
                refreshQuotationsWithRetry()
            }
        }
    }

    /**
     * Shows the loader while [block] runs. On success the loader is hidden only when
     * [hideLoaderOnSuccess] is set; on failure it is always hidden and the exception rethrown.
     */
    internal suspend fun doWithLoader(block: suspend () -> Unit, hideLoaderOnSuccess: Boolean) {
        // Because the catch takes any Exception, a cancellation while block runs also hides the
        // loader before the exception is rethrown.
        checkoutRepository.updateIsLoading(true)
        try {
            block()
            if (hideLoaderOnSuccess) {
                checkoutRepository.updateIsLoading(false)
            }
        } catch (e: Exception) {
            logger().debug { "unable to hide loading, exception is $e" }
            checkoutRepository.updateIsLoading(false)
            throw e
        }
    }

    // Builds a request for the quotation's vehicle id with the stored route, the current PrideFen
    // choice, the current payment mode (CashAccount when none is selected) and at most one VAS.
    private fun buildQuotationsRequest(vasOption: VasState?): QuotationsRequest {
        // The id comes from params.quotation, not params.vehicle, and is sent both as the
        // one-element vehicle list and as the last argument.
        val vehicleId = params.quotation.vehicleId
        val customerProfile = params.customerProfileRepo.lastValue
        val storedAddresses = params.routeAddresses
        val useCredits = currState.usePrideFen
        val vasVal = vasOption?.toValueAddedService()?.toAM()
        // Business order info is built only when the profile has business customer details. Its
        // presence also sets the boolean argument below.
        val businessDetails = customerProfile.businessCustomerDetails?.run {
            BusinessOrderInfo(
                customer.uuid,
                customer.account.uuid
            )
        }
        return quotationsRequest.invoke(
            listOf(vehicleId),
            storedAddresses,
            businessDetails != null,
            listOfNotNull(vasVal),
            currState.selectedPaymentMode ?: BookingAccountType.CashAccount,
            useCredits,
            businessDetails,
            vehicleId,
        )
    }

    // amountPayable may be null. getGarlaTro receives it with the vehicle and the message to show
    // when the vehicle is not available for that option. The picker is opened in ON_DEMAND mode
    // for the booking flow, and its results arrive through PaymentModeListener.
    internal suspend fun attachPaymentMode() {
        val amountPayable = currState.quotation.billDetails?.amountPayable
        val garlaTro = getGarlaTro.invoke(
            amountPayable,
            params.vehicle,
            checkoutMessages.getVehicleNotAvailableForGarlaTroMsg(params.vehicle.displayName),
        )
        router.attachPaymentMode(
            PaymentModeParams(
                currState.selectedPaymentMode,
                currState.usePrideFen,
                garlaTro,
                BookingMode.ON_DEMAND,
                currState.quotation.billDetails?.netFare,
                params.prideFenRepo,
                params.paytmRepo,
                params.paymentConfigRepo,
                params.featureConfigBookingRepo,
                params.accountHistoryRepo,
                params.countryRepo,
                params.appLanguageRepo,
                params.paymentAvailabilityRepo,
                FlowType.BOOKING_FLOW,
                params.vehicle.id,
            ),
            PaymentModeListener(),
        )
    }

    internal suspend fun attachLordeRex() {
        // first() throws NoSuchElementException when the route has no pickup address.
        val pickup = params.routeAddresses.filterIsInstance<RouteAddress.PickUpAddress>().first()
        // Emitted before the alert is attached. The one-item replay buffer then hands the place to
        // the alert when it starts collecting.
        retryPlaceFlow.tryEmit(pickup.address.place to true)
        router.attachLordeRex(LordeRexParams(retryPlaceFlow, false), LordeRexHandler())
    }

    // Does nothing when the app config has no special handling config. Otherwise the sheet opens
    // in a new coroutine with the current selection and a ConsentActionsListener.
    internal fun attachSpecialHandlingBottomSheet() {
        val specialHandlingFeatureConfig = appConfigRepo.lastValue.specialHandlingFeatureConfig
        if (specialHandlingFeatureConfig != null) {
            launch {
                router.attachSpecialHandlingBottomSheet(
                    SpecialHandlingPopupParams(currState.isSpecialHandlingSelected, specialHandlingFeatureConfig),
                    ConsentActionsListener(),
                )
            }
        }
    }

    // The keyboard is hidden even when url is null. A null url then opens nothing.
    internal suspend fun attachWebView(title: String, url: String?) {
        keyboardController.hideKeyboard()
        if (url != null) {
            router.attachWebView(title, url, true, UrlDialogListener())
        }
    }

    // Every condition must hold for the ticker to show. Example: the state allows it, goods type
    // and payment mode are set, no consent text is shown, both flags are on and the banner exists
    // gives true; a missing goods type on a vehicle that requires one gives false.
    internal fun getCanShowGstTicker(config: AppConfig.GstCheckoutConfig?, gstDetails: GstBannerState?): Boolean {
        val canShowGstTickerFromConfig = config?.canShowGstTicker ?: false
        val showConsentText = currState.showConsentText
        val canEnableGstTicker = remoteConfigProvider.remoteConfig.ixroVelCheckoutConfig.canEnableGstTicker
        val isGoodsTypeMissing = params.vehicle.isGoodsTypeRequired && currState.selectedGoodsType == null
        val isPaymentModeMissing = currState.selectedPaymentMode == null
        val canShowGstTicker = currState.canShowGstTicker
        logger.info(
            message = {
                "config: $config, gstDetails: $gstDetails, showConsentText: $showConsentText, " +
                    "canEnableGstTicker: $canEnableGstTicker, canShowGstTickerFromConfig: $canShowGstTickerFromConfig, " +
                    "isGoodsTypeMissing: $isGoodsTypeMissing, isPaymentModeMissing: $isPaymentModeMissing, " +
                    "canShowGstTicker: $canShowGstTicker"
            },
            tag = "getCanShowGstToolTip",
        )
        return canShowGstTicker && !isGoodsTypeMissing && !isPaymentModeMissing && !showConsentText &&
            canEnableGstTicker && gstDetails != null && canShowGstTickerFromConfig
    }

    // Reads the latest booking app config on each call. A null result makes the assignment time
    // handlers and sheets skip their work.
    private fun getZenriNixConfig(): ZenriNixConfig? =
        params.appConfigBookingRepo.lastValue.zenriNixConfig

    // Returns 0.0 when the quotation has no bill details.
    private fun getNetFare(): Double = currState.quotation.billDetails?.netFare ?: 0.0

    /**
     * This is 0 unless the rewards state is eligible and holds coins.
     */
    internal fun getRewardCoinsBalance(): Int = (currState.rewardsDM as? PorterRewardsDM.EligiblePorterRewardsDM)?.coins ?: 0

    // RemoveCoinsTapHandler clears the applied coins before calling this, so the discount list
    // sent here holds at most the current coupon.
    internal suspend fun handleRemoveDiscount() {
        val request = buildQuotationsRequest(currState.selectedLoaderVas)
        val appliedCoupon = currState.appliedCoupon
        val applyDiscountRequest = ApplyDiscountRequest(
            ApplyDiscountRequest.ApplicableDiscountRequest(false, buildCouponList(appliedCoupon)),
            params.vehicle.id,
            request,
        )
        // Runs behind the state loader, which is hidden on success and on failure.
        doWithLoader({ quotationsRepo.applyDiscount(applyDiscountRequest) }, true)
    }


    // Only ScheduleBooking counts. An ExpressBooking or missing schedule data gives false.
    private fun isScheduledOrder(): Boolean =
        params.scheduleBookingData is CheckoutBooking.ScheduleBooking

    // A route with any waypoint between pickup and drop-off is a waypoint order.
    private fun isWaypointOrder(): Boolean =
        params.routeAddresses.any { it is RouteAddress.WaypointAddress }

    // Runs only when the proof of delivery feature is on and the mapper reports the POD add-on as
    // loaded. The child state update goes into a new coroutine, and the analytics event is sent
    // right away.
    private fun mayBeLogPodNoteAddOnLoadedEvent() {
        if (isProofOfDeliveryFeatureEnabled.invoke() && checkoutMessages.isPodAddOnLoaded) {
            launch {
                screenLoadTracker.updateChildState(mapOf("pod_loaded_flag" to true))
            }
            analytics.logPodAddOnLoaded(params.vehicle.id)
        }
    }

    // Seeds every child state key with its default before the tracker is told the parent opened,
    // so later handlers only flip single keys. The coin balance sent is 0 unless the state already
    // holds eligible rewards.
    private fun recordScreenLoaded() {
        screenLoadTracker.updateChildState(
            mapOf(
                "vas_loaded_flag" to false,
                "rewardscard_loaded_flag" to false,
                "la_bottomsheet_loaded_flag" to false,
                "pod_loaded_flag" to false,
                "cardinal_order_list" to emptyList<Any>(),
                "gst_price_sensitization_nudge_shown" to false,
                "gst_price_sensitization_nudge_cta_shown" to false,
                "gst_section_shown" to false,
                "gst_available" to false,
                "gst_price_sensitization_ticker_shown" to false,
            )
        )
        screenLoadTracker.onParentOpened()
        val coins = getRewardCoinsBalance()
        analytics.recordScreenLoaded(coins, params.vehicle.id, params.vehicle.displayName)
        analytics.recordScreenLoadedV2(params.vehicle.id, params.vehicle.displayName, params.isRecommendedVehicle)
    }

    // Keeps the current loader selection in the refreshed request. A failure hides the loader and
    // is rethrown to the caller.
    internal suspend fun refreshQuotations() {
        val request = buildQuotationsRequest(currState.selectedLoaderVas)
        doWithLoader({ quotationsRepo.refresh(request) }, true)
    }

    // Any refresh failure opens the retry alert, whose retry button calls this method again.
    internal suspend fun refreshQuotationsWithRetry() {
        runSafely({ refreshQuotations() }, { attachLordeRex() })
    }

  // Each privacy policy tap runs PrivacyPolicyCoroutine with the interactor.
  private inner class RefreshStep {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.didTapPrivacyPolicy()) {
      PrivacyPolicyCoroutine(this@CheckoutInteractor)()
    }
  }

  // Its run method launches the join, remove and subscription collectors in the interactor's
  // scope.
  inner class PorterGoldJobs {
    suspend fun run() {
      this@CheckoutInteractor.launch { JoinPorterGoldCoroutineRunner().invoke() }
      this@CheckoutInteractor.launch { RemovePorterGoldTapHandler().invoke() }
      this@CheckoutInteractor.launch { SubscriptionRepoHandler().invoke() }
    }

    private inner class JoinPorterGoldCoroutineRunner {
      suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onJoinPorterGoldTap()) {
        AttachRaldaVelCoroutine(this@CheckoutInteractor)()
      }
    }

    private inner class RemovePorterGoldTapHandler {
      suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onRemovePorterGoldTap()) {
        RemovePorterGoldCoroutine(this@CheckoutInteractor)()
      }
    }

    /**
     * Collects subscription values in the background, skipping repeats, and hands each new value
     * to handleSubscriptionInfo.
     */
    internal inner class SubscriptionRepoHandler {
      private suspend fun handleSubscriptionInfo (it: SubscriptionState) {
        // The first value only fills the state. A refresh follows only when a subscription value
        // was already present, that is, on a change after the first load.
        val isPreviouslyAvailable = currState.subscriptionInfo != null
        this@CheckoutInteractor.checkoutRepository.updateSubscriptionInfo(it)
        // On a change, a new subscribed state closes the gold sheet. Then, behind the loader, a
        // fixed 1500 ms wait runs before quotations are refreshed, with the retry alert on
        // failure.
        if (isPreviouslyAvailable) {
          if (it is SubscribedInfo) this@CheckoutInteractor.router.detachRaldaVel()
          this@CheckoutInteractor.runWithLoader(
            block = {
              waitForPorterGoldDataToBeUpdated()
              this@CheckoutInteractor.refreshQuotationsWithRetry()
            },
            wrapWithLoader = true
          )
        }
      }

      internal suspend fun waitForPorterGoldDataToBeUpdated() {
        delay(1500L)
      }

      /**
       * The explicit equality lambda gives the same result as the default distinctUntilChanged.
       */
      suspend operator fun invoke () = this@CheckoutInteractor.collectSafeBackground(p.subscriptionRepo.values.distinctUntilChanged { old, new -> old == new }) { this@SubscriptionRepoHandler.handleSubscriptionInfo(it) }
    }

    /**
     * done and the remove request both close the gold sheet. didTapNeedHelp opens the help info,
     * which offers cancelling only for a subscribed and cancellable plan.
     */
    inner class PorterGoldListenerImpl : PorterGoldCallbacks {
      override fun done() {
        this@CheckoutInteractor.launch { router.detachRaldaVel() }
      }

      // The gold page is the screen on top already.
      override fun onPorterGoldPageRequest() {}

      override fun onRemovePorterGoldRequest() {
        this@CheckoutInteractor.launch { router.detachRaldaVel() }
      }

      suspend fun didTapNeedHelp() {
        val subscriptionInfo = p.subscriptionRepo.lastValue
        // The local params shadows the interactor's params. The experiment defaults to DEFAULT
        // when the booking config has none.
        val params =
          SubscriptionHelpInfoParams(
            subscriptionHelpInfoRepo=p.subscriptionHelpInfoRepo,
            showCancelAction=subscriptionInfo is SubscribedInfo && subscriptionInfo.isCancellable,
            experiment=p.appConfigBookingRepo.lastValue.porterGoldExperiment ?: AppConfig.PorterGoldExperiment.DEFAULT
          )
        router.attachSubscriptionHelpInfo(params, SubscriptionHelpInfoListener())
      }
    }

    /**
     * Close and cancel both only detach the help sheet here.
     */
    private inner class SubscriptionHelpInfoListener : HelpInfoListener {
      override fun didTapClose() {
        this@CheckoutInteractor.launch { this@CheckoutInteractor.router.detachSubscriptionHelpInfo() }
      }

      override fun didTapCancel() {
        this@CheckoutInteractor.launch { this@CheckoutInteractor.router.detachSubscriptionHelpInfo() }
      }
    }
  }


    // These handler instances are created once, with the interactor. initialize launches them, and
    // PaymentModeListener reuses logCheckoutScreenScrollHandler.
    private val stateChangeObserver = StateChangeObserver()
    private val addGstFromDetailsHandler = AddGstFromDetailsHandler()
    private val editGstFromDetailsHandler = EditGstFromDetailsHandler()
    private val addGstTapHandler = AddGstTapHandler()
    private val fareStep = FareStep()
    private val initUsePrideFen = InitUsePrideFen()
    private val logCheckoutScreenScrollHandler = LogCheckoutScreenScrollHandler()
    private val couponsFetcher = CouponsFetcher()

    // Each handler runs in its own coroutine. didBecomeActive calls this before launching its
    // other collectors.
    private fun initialize() {
        launch { stateChangeObserver.invoke() }
        launch { addGstFromDetailsHandler.invoke() }
        launch { addGstTapHandler.invoke() }
        launch { fareStep.invoke() }
        launch { initUsePrideFen.invoke() }
        launch { logCheckoutScreenScrollHandler.invoke() }
        launch { couponsFetcher.invoke() }
    }

    // Asks the tracker whether to show the new POD tag, logs the answer in a new coroutine and
    // stores it in state.
    inner class FareStep {
        suspend operator fun invoke() {
            val showNewPodTag: Boolean = deliveryNoteUseCase.shouldShowNewPodTag()
            launch {
                analytics.logNewPodTagVisibility(showNewPodTag)
            }
            checkoutRepository.updateShowNewPodTag(showNewPodTag)
        }
    }

    inner class InitUsePrideFen {
        suspend operator fun invoke() {
            val quotation: Quotation = params.quotation
            // A Fare2 is built only when the quotation has both a fare and bill details. A missing
            // subscription discount counts as 0.0.
            val fare: Fare2? = quotation.fare?.let { quotationFare: QuotationFare ->
                val billDetails: BillDetails = quotation.billDetails ?: return@let null
                Fare2(
                    billDetails.amountPayable,
                    quotationFare.fare,
                    quotationFare.totalDiscount,
                    quotationFare.subscriptionDiscount ?: 0.0,
                    quotationFare.minPaytmBalance,
                    quotationFare.minPaytmBalanceUseCredits
                )
            }
            // Without a fare, the payment mode and PrideFen choice are left unset.
            fare ?: return

            val vehicle = params.vehicle
            // The resolver gets the vehicle's GarlaTro permission and the fare. A null mode leaves
            // the state unchanged.
            val paymentMode = paymentModeProvider(vehicle.isGarlaTroAllowed, fare) ?: return

            val usePrideFen = canUsePrideFen(paymentMode)
            checkoutRepository.updateSelectedPaymentMode(paymentMode)
            checkoutRepository.updateUsePrideFen(usePrideFen)
        }
    }

    // first() suspends until the first scroll event, logs it once and returns.
    // PaymentModeListener.done calls it again, so the first scroll after closing the picker is
    // logged again.
    inner class LogCheckoutScreenScrollHandler {
        suspend operator fun invoke() {
            checkoutActions.onScreenScrolled().first()
            analytics.logScreenScrolled()
        }
    }

    // Fetches on-demand coupons only when the geo region, a pickup and a drop-off are all present.
    // The first pickup and the first drop-off supply the two locations.
    inner class CouponsFetcher {
        suspend operator fun invoke() {
            val cityId: Int? = params.geoRegionBookingRepo.geoRegionId
            val pickupLocation: Address2.PickUpAddress? = params.routeAddresses
                .filterIsInstance<Address2.PickUpAddress>()
                .firstOrNull()
            val dropLocation: Address2.DropOffAddress? = params.routeAddresses
                .filterIsInstance<Address2.DropOffAddress>()
                .firstOrNull()

            // Any missing value returns before the fetch, so no coupons are requested.
            cityId ?: return
            pickupLocation ?: return
            dropLocation ?: return

            params.couponsRepo.fetchOnDemandCoupons(
                tripId = cityId,
                prevLatLng = pickupLocation.address.place.location,
                newLatLng = dropLocation.address.place.location
            )
        }
    }

    // Picker results are handled in a new coroutine, so the picker's callback returns without
    // waiting for the quotation refresh.
    inner class PaymentModeListener: PaymentModePickerListener {
        override fun handlePaymentModePickerResult(
            paymentMode: BookingAccountType,
            usePrideFen: Boolean,
            forced: Boolean
        ) {
            launch {
                handlePaymentModeChanges(paymentMode, usePrideFen, forced)
            }
        }

        /**
         * After the picker is detached, this coroutine waits for the next scroll before logging
         * it.
         */
        override fun done() {
            launch {
                DetachPaymentModeJob(this@CheckoutInteractor)(this)
                logCheckoutScreenScrollHandler.invoke()
            }
        }

        // Applies only what changed, then refreshes quotations if anything changed or a refresh is forced.
        internal suspend fun handlePaymentModeChanges(
            paymentMode: BookingAccountType,
            usePrideFen: Boolean,
            forced: Boolean
        ) {
            // Example: the same payment mode with PrideFen toggled updates only PrideFen, skips
            // the payment mode event and refreshes. No change and forced = false does nothing.
            val paymentModeChanged = currState.selectedPaymentMode != paymentMode
            val usePrideFenChanged = currState.usePrideFen != usePrideFen
            if (paymentModeChanged) {
                checkoutRepository.updateSelectedPaymentMode(paymentMode)
            }
            if (usePrideFenChanged) {
                checkoutRepository.updateUsePrideFen(usePrideFen)
            }
            if (paymentModeChanged) {
                analytics.logPaymentModeChange(paymentMode)
            }
            if (paymentModeChanged || usePrideFenChanged || forced) {
                refreshQuotationsWithRetry()
            }
        }

    }


    // The three steps run one after another in the same coroutine. Available services are stored
    // first, consent second, and the special handling section last.
    @Suppress("LongMethod")
    // The tap collectors are launched by didBecomeActive; this loads the services and the consent
    // state and starts the special handling collectors.
    private suspend fun onStart() {

        DelayStep().invoke()

        ToggleStep().invoke()

        SpecialHandlingHandlers().invoke()
    }

    // The section is shown when the vehicle has opt-in VAS info. The action and info button
    // collectors then start in their own coroutines.
    private inner class SpecialHandlingHandlers {
        suspend operator fun invoke() {
            val isOptInSelected = params.vehicle.optInVasInfo.isNullOrEmpty().not()
            checkoutRepository.updateCanShowSpecialHandlingSection(
                shouldShow = isOptInSelected,
                specialHandlingFeatureConfig = appConfigRepository.lastValue.specialHandlingFeatureConfig,
            )
            launch { ActionButtonSpecialHandlingCoroutine().invoke() }
            launch { InfoButtonTapHandler().invoke() }
        }
    }

    // Each terms of service tap runs a new TncTapHandler.
    private inner class TimerStep {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapTermsOfService()) { TncTapHandler().invoke() }
        }
    }

    // Launches the booking details and vehicle info tap collectors.
    internal inner class VehicleDetailsJobs {
        suspend fun run() {

            launch { ViewBookingDetailsTapHandler().invoke() }

            launch { VehicleInfoTapHandler().invoke() }
        }

        /**
         * Each info tap runs VehicleInfoTapCoroutine with the interactor.
         */
        private inner class VehicleInfoTapHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutActions.onInfoCtaTap()) { VehicleInfoTapCoroutine(this@CheckoutInteractor)() }
            }
        }

        internal inner class ViewBookingDetailsTapHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutActions.onViewBookingDetailsTap()) {
                    // The tap is logged first, then booking details are attached with a new listener.
                    // The fare argument is null when the quotation has no fare.
                    analytics2.logViewAddressDetailsTap(vehicleId(), params.vehicle.displayName, params.quotation.fare?.fare)
                    router.attachBookingDetails(getBookingDetailsParams(), BookingDetailsListenerImpl())
                }
            }

            // Builds the booking details input from the current checkout params
            internal fun getBookingDetailsParams() = BookingDetailsParams(
                params.appLanguageRepo,
                params.vehicle,
                params.vehicleInfo,
                params.routeAddresses,
            )
        }

        /**
         * Completing booking details only detaches that screen.
         */
        internal inner class BookingDetailsListenerImpl : Completion {
            override fun done() {
                launch { router.detachBookingDetails() }
            }
        }
    }

    // Computes the services available for the opening quotation, logs their types, records their
    // order when several services are offered, and stores them in state.
    private inner class DelayStep {
        suspend operator fun invoke() {
            val vasList = getAvailableValueAddedServices.invoke(params.quotation, params)
            // The when covers each service type. A delivery note is reported as receiving_copy
            // when proof of delivery is on, and as delivery_note otherwise.
            val vasTypes = vasList.map {
                when (it) {
                    is ValueAddedServices.LabourVas -> "labour_vas"
                    is ValueAddedServices.PorterAssistVas -> "porter_assist"
                    is ValueAddedServices.DeliveryNoteVas -> if (isFeatureEnabled.invoke()) "receiving_copy" else "delivery_note"
                    is ValueAddedServices.CashOnDeliveryVas -> "cash_on_delivery"
                    ValueAddedServices.EmptyVas -> "unknown"
                }
            }
            analytics.vasLoaded(
                vehicleId = params.vehicle.id,
                vehicleName = params.vehicle.displayName,
                vasType = vasTypes
            )
            // The cardinal order list is written only with multiple VAS enabled. It keeps the
            // empty list that recordScreenLoaded seeded otherwise.
            if (params.isMultipleVasFeatureEnabled) {
                childStateUpdater.updateChildState(mapOf("cardinal_order_list" to vasTypes))
            }
            checkoutRepository.updateAvailableValueAddedService(vasList)
        }
    }

    private inner class ToggleStep {
        suspend operator fun invoke() {
            // Under the POD flow the POD confirmation check decides. Otherwise the delivery note
            // consent check decides, using the proof of delivery and delivery note flags.
            val showConsentBottomSheet = when {
                isPodFlowEnabled -> deliveryNoteUseCase.shouldShowPodConfirmation()
                else -> deliveryNoteUseCase.shouldAskDeliveryNoteConsent(
                    isPodAvailable = isFeatureEnabled.invoke(),
                    isDeliveryNote = appConfigRepository.lastValue.isDeliveryNoteEnabled,
                )
            }
            // Consent counts as given only when no consent prompt is needed
            checkoutRepository.updateIsConsentGiven(if (showConsentBottomSheet) false else true)
        }
    }

    // Each tap on the GST ticker's remove control runs GstTickerRemoveAction with the interactor.
    inner class GstTickerRemoveTapHandler {
        suspend fun invoke() {
            collectSafeForeground(checkoutActions.onRemoveGSTTickerTap()) {
                GstTickerRemoveAction(this@CheckoutInteractor).invoke()
            }
        }
    }

    // Each call creates a fresh SpecialHandlingListenerImpl. That class holds no state, so a fresh
    // instance behaves the same as a kept one.
    internal inner class ConsentActionsListener : ConsentActions {
        override fun actionButtonTap() {
            SpecialHandlingListenerImpl().actionButtonTap()
        }

        override fun dismiss() {
            SpecialHandlingListenerImpl().dismiss()
        }
    }

    inner class EmptyHandler

    // Builds query parameters from the vehicle, fare, region and route, maps them on the IO
    // dispatcher, and passes them with the configured deep link to the listener.
    inner class AddPorterAssist {
        suspend operator fun invoke() {
            val vehicle: Vehicle = params.vehicle
            val fare: QuotationFare? = params.quotation.fare
            val selectedCity = params.geoRegionBookingRepo.geoRegionId
            val routeAddresses = params.routeAddresses

            // The porter assist flow is built from the first pickup and the last drop-off.
            val firstPickupAddress = routeAddresses.filterIsInstance<Address2.PickUpAddress>().first().let {
                // Copies only uuid and address into new address objects for the query.
                Address2.PickUpAddress(uuid = it.uuid, address = it.address)
            }
            // last() takes the final drop-off. first() above and last() here throw
            // NoSuchElementException when the route lacks a pickup or a drop-off.
            val lastDropOffAddress = routeAddresses.filterIsInstance<Address2.DropOffAddress>().last().let {
                Address2.DropOffAddress(uuid = it.uuid, address = it.address)
            }
            // Empty when no initial goods info or goods type is present.
            val goodsType = params.initGoodsInfo?.goodsType?.name.orEmpty()
            // Without a fare, the currency symbol followed by " ..." is sent instead of an amount.
            val amount = fare?.fare?.toCurrencyString()
                ?: (CountryRepo.country.currencySymbol + " ...")

            val queryParams = PorterAssistFlowQueryParams(
                geoRegionId = selectedCity.toString(),
                vehicleId = vehicle.id.toString(),
                fromAddressLat = firstPickupAddress.address.place.location.lat.toString(),
                fromAddressLng = firstPickupAddress.address.place.location.lng.toString(),
                fromAddress = firstPickupAddress.address.place.addressText(),
                toAddressLat = lastDropOffAddress.address.place.location.lat.toString(),
                toAddressLng = lastDropOffAddress.address.place.location.lng.toString(),
                toAddress = lastDropOffAddress.address.place.addressText(),
                senderName = firstPickupAddress.address.contact.name,
                senderMobile = firstPickupAddress.address.contact.mobile,
                receiverName = lastDropOffAddress.address.contact.name,
                receiverMobile = lastDropOffAddress.address.contact.mobile,
                goodsType = goodsType,
                vehicleFare = amount,
                newVehicleId = vehicle.id.toString(),
            )
            val queryParamsMap = withContext(DispatcherProvider.ioDispatcher) {
                QueryParamsMapJob(queryParams).invoke()
            }

            listener.onAddPorterAssistRequest(
                params.appConfigBookingRepo.lastValue.porterAssistDeepLink,
                queryParamsMap
            )
            // Logged after the listener is called, with the mapped parameters as extra data.
            logger.info(
                extra = queryParamsMap,
                message = { queryParams.toString() },
                tag = "CheckoutInteractor",
            )
        }

        // Appends the sub-locality and locality, when present, to the address.
        private fun Place2.addressText(): String {
            // Example: address "A", subLocality "B" and locality "C" give "A, B, C"; with no
            // subLocality the result is "A, C".
            var response = this.address
            this.subLocality?.let {
                response = "$response, $it"
            }
            this.locality?.let {
                response = "$response, $it"
            }

            return response
        }
    }

    // Logs the awareness tile's display once per invoke, then collects add-porter-assist taps
    // until the scope ends.
    inner class CheckoutStateMapper {
        suspend operator fun invoke() {
            val ralvaTixCount: RalvaTixAwarenessCount? = params.mutableRalvaTixAwarenessCountRepo.value
            val currentCount = ralvaTixCount?.count ?: 0

            // Example: frequency 3 with a stored count of 2 gives true; count 4 gives false; a
            // vehicle without awareness info gives false.
            val shouldLogAwareness = params.vehicle.porterAssistInfo?.awareness?.let {
                it.frequency >= currentCount
            } ?: false

            analytics.logRalvaTixTileDisplayed(
                isLargeTile = checkoutMessages.isLargeTileAwarenessShown && shouldLogAwareness,
                isPfeUser = detailsProvider.invoke(),
            )

            collectSafeForeground(checkoutActions.onAddPorterAssistTap()) {
                // Each tap logs the tap, records the click and then starts the porter assist flow.
                PorterAssistTapJob(this@CheckoutInteractor, this@CheckoutStateMapper)()
            }
        }

        // Only recorded when several value added services are offered; logs the tile's position.
        internal fun maybeRecordPorterAssistVasClicked() {
            // The position is -1 when the porter assist service is not in the available list.
            if (params.isMultipleVasFeatureEnabled) {
                val position = currState.availableValueAddedService
                    .indexOfFirst { it is ValueAddedServices.PorterAssistVas }
                analytics.logVasAddClick("porter_assist", params.vehicle.id, position)
            }
        }
    }

  // The fully qualified call reaches the top-level class of the same name, which receives the
  // interactor. A bare name here would mean this inner class.
  inner class ActionButtonSpecialHandlingCoroutine {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.didTapActionButton()) { `in`.porter.customerapp.shared.review.checkout.ActionButtonSpecialHandlingCoroutine(this@CheckoutInteractor).invoke() }
    }
  }

  // Collects the same details-section add-GST stream as AddGstFromDetailsHandler and runs the same
  // top-level coroutine.
  inner class AddGstSectionTapCoroutine {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.onAddGstTapFromDetailsSection()) { `in`.porter.customerapp.shared.review.checkout.AddGstSectionTapCoroutine(this@CheckoutInteractor)() }
    }
  }

  // Collects the add-GST stream and calls the aliased top-level AddGstTapCoroutine.
  inner class AddGstTapCoroutine {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.onAddGstTap()) { addGstTapCoroutine() }
    }
  }

  // Every quotation response the repository publishes, whether from a refresh, a coupon or a
  // discount call, passes through here into the state.
  inner class QuotationsRepoHandler {

    suspend operator fun invoke() {
      collectSafeBackground(quotationsRepo.values) { response: QuotationResponse ->
        maybeUpdateQuotation(response)
      }
    }

    /**
     * Updates the checkout with the quotation and vehicle info of the selected vehicle,
     * if the response contains both.
     */
    private suspend fun maybeUpdateQuotation(response: QuotationResponse) {
      with(response) {
        // Responses without the selected vehicle's quotation, or without its vehicle info, are
        // ignored and leave the state as it was.
        val quotation = quotations.firstOrNull { it.vehicleId == vehicleId() }
          ?: return

        val porterQuotationInfo = vehicleInfoList.firstOrNull { it.vehicleId == vehicleId() }
          ?: return

        val availableValueAddedServices = getAvailableValueAddedServices(quotation, params)

        // The quotation event is recorded before the state update.
        porterAlvotiaEventManager.recordQuotationEventOnCheckout(params.routeAddresses, quotation)

        checkoutRepository.updateQuotationInfo(
          quotation,
          porterQuotationInfo,
          availableValueAddedServices
        )
      }
    }
  }

  // Launches the apply coins and remove coins collectors.
  inner class RewardsSectionJobs {
    suspend fun run() {
      launch { ApplyCoinsTapHandler().invoke() }
      launch { RemoveCoinsTapHandler().invoke() }
    }

        inner class ApplyCoinsTapHandler {
            suspend operator fun invoke() = collectSafeForeground(checkoutActions.didTapApplyCoins()) {
                // The cast throws ClassCastException unless rewardsDM is EligiblePorterRewardsDM;
                // the Use Coins tap is offered only for eligible rewards.
                val rewardsDM = currState.rewardsDM as PorterRewardsDM.EligiblePorterRewardsDM
                // Every eligible coin is applied. The tap event carries the balance, the coin
                // count and the net fare.
                val coinsToApply = rewardsDM.coins
                analytics2.logApplyCoinsTap(
                    amount = getRewardCoinsBalance(),
                    quantity = coinsToApply,
                    id = getNetFare()
                )
                // Stored before the discount call, so buildCouponList finds the coins. Example:
                // coupon X and 120 coins send a coupon discount X and a rewards discount "120".
                checkoutRepository.updateRewardCoinsApplied(coinsToApply)
                runWithLoader({
                    val appliedCoupon = currState.appliedCoupon
                    // The current coupon, which may be null, is sent again with the coins. The
                    // coins action state becomes true only after the discount call returns.
                    handleApplyDiscount(appliedCoupon)
                    checkoutRepository.updateCoinsActionState(true)
                }, true)
            }
        }

    /**
     * Logs in two separate coroutines, clears the coins, sends a discount request with only the
     * coupon, then sets didRemoveCoins.
     */
    inner class RemoveCoinsTapHandler {
      private fun handleRemoveCoinsTapEvent() {
        launch { analytics.logRemoveCoinsTap() }
        launch { analytics.trackRewardsCardRemoved(getRewardCoinsBalance()) }
      }

      suspend operator fun invoke() {
        collectSafeForeground(checkoutActions.didTapRemoveCoins()) {
          handleRemoveCoinsTapEvent()
          checkoutRepository.updateRewardCoinsApplied(null)
          // Runs behind the state loader. If it throws, didRemoveCoins is not set.
          handleRemoveDiscount()
          checkoutRepository.updateDidRemoveCoins(true)
        }
      }
    }
  }

  // Does nothing when params do not allow the rewards card. Otherwise it fetches coins on each
  // distinct change of the pair from RewardCoinsFlow.
  inner class RewardCoinsHandler {
    suspend operator fun invoke() {
      if (!params.canShowRewardsCard) return
      collectSafeForeground(
        RewardCoinsFlow(stateStream)
          .distinctUntilChanged()
      ) { (routeInfo: Double?, accountType: BookingAccountType?) ->
        if (routeInfo != null && shouldFetchRewardCoins(accountType)) {
          // Calls the Double overload of invoke below with routeInfo as the slab price.
          runWithLoader({ this@RewardCoinsHandler.invoke(routeInfo) }, true)
        }

        // The coins action state is reset to false after every distinct emission, whether or not a
        // fetch ran.
        checkoutRepository.updateCoinsActionState(false)
      }
    }

    /**
     * Fetches only when the state's canFetchCoins is false and the account is not a business
     * account. A null account type also allows a fetch.
     */
    private fun shouldFetchRewardCoins(accountType: BookingAccountType?) =
      !currState.canFetchCoins && accountType !is BookingAccountType.BusinessAccount

    private fun getAttributes(coinBalance: Int): Map<String, Any> =
      mapOf(
        "rewardscard_loaded_flag" to true,
        "rewardshome_loaded_coin_balance" to coinBalance
      )

    /**
     * Ineligible results are neither logged nor written to the child state.
     */
    private fun maybeLogRewardCoins(result: PorterRewardsDM) {
      if (result is PorterRewardsDM.EligiblePorterRewardsDM) {
        launch { analytics.recordApplicableRewardCoins(result.coins) }
        launch { childStateUpdater.updateChildState(getAttributes(result.coins)) }
        // The rewards card load is logged only once per checkout
        if (!currState.isLoggedRewardsCardLoaded) {
          // The once-per-checkout guard depends on RewardCoinsLogAction setting
          // isLoggedRewardsCardLoaded in the state.
          launch { RewardCoinsLogAction(this@CheckoutInteractor, result).invoke() }
        }
      }
    }

        /**
         * The fetch and mapping finish before the state update. Logging runs in its own coroutine.
         */
        suspend operator fun invoke(slabPrice: Double) {
            val response = rewardCoinsService.fetchRewardCoins(slabPrice)
            val rewards = rewardsMapper.invoke(response)
            launch {
                maybeLogRewardCoins(rewards)
            }
            checkoutRepository.updateRewards(rewards)
        }
  }
    // Fare half of the last requested delivery time pair. It is written only by
    // refreshDeliveryTimeConfig.
    var lastFare: Double? = null

    // Each picker callback launches its action with the interactor. The selected position is not
    // passed on.
    inner class GoodsSelectionHandler : GoodsPickerListener {
        override fun handleSelected(position: Int, goodsInfo: GoodsInfo2) {
            launch { GoodsTypeSelectedAction(this@CheckoutInteractor, goodsInfo).invoke() }
        }

        override fun onBackTap() {
            launch { GoodsPickerBackAction(this@CheckoutInteractor).invoke() }
        }
    }

    inner class CustomerProfileRepoChangesHandler {

        // Builds the GST banner only when price sensitization is enabled and a GST percent is configured for the vehicle
        internal fun getGstBannerState(isGstAdded: Boolean, config: AppConfig.GstCheckoutConfig?): GstBannerState? {
            val canEnablePriceSenstization =
                    remoteConfigProvider.remoteConfig.ixroVelCheckoutConfig.canEnablePriceSenstization
            // No banner for business customers, when price sensitization is off, or without a
            // config.
            if (!canEnablePriceSenstization || config == null || detailsProvider()) return null

            val vehicleId = currState.vehicleInfo.vehicleId
            // Example: an entry listing vehicle 5 with 18 percent gives a banner with 18 for
            // vehicle 5. A vehicle in no entry gives null, before any child state is written.
            val gstPercent = config.vehicleWiseGstPercent
                    ?.find { it.vehicleIds.contains(vehicleId) }
                    ?.gstPercent
                    ?: return null

            // Written only once a banner is returned. The CTA flag is true while no GSTIN is
            // added.
            childStateUpdater.updateChildState(
                    mapOf(
                            "gst_price_sensitization_nudge_shown" to true,
                            "gst_price_sensitization_nudge_cta_shown" to !isGstAdded
                    )
            )
            return GstBannerState(
                    if (isGstAdded) GstinStatus.GSTIN_ADDED else GstinStatus.GSTIN_NOT_ADDED,
                    gstPercent
            )
        }

        suspend operator fun invoke() {
            // combine emits only after both the state and the profile have emitted. Each pair goes
            // through CustomerProfileChangesPairer, and repeated results are dropped.
            val result = stateStream.combine(
                    customerProfileRepo.values,
            ) { state, profile -> CustomerProfileChangesPairer()(state, profile) }.distinctUntilChanged()
            collectSafeForeground(result) { GstBannerStateUpdater(this@CheckoutInteractor, this)(it) }
        }
    }

    inner class DeliveryTimeConfigUpdateHandler {

        suspend operator fun invoke() {
            val shouldShowSection = canShowDeliveryTimeSection(
                    isScheduledOrder(),
                    isWaypointOrder()
            )
            // When the section may not show, neither the cached config nor the later sync runs.
            if (!shouldShowSection) return

            // Apply the last known config for the current vehicle
            val config = deliveryTimeConfigRepo.lastValue
                    ?.configs
                    ?.find { it.vehicleId == vehicleId() }

            // A missing cache or a missing vehicle match stores null.
            checkoutRepository.updateDeliveryTimeConfig(config)

            // Keep the config in sync with later state changes
            launch { DurationUpdateHandler().invoke() }
        }

        /**
         * Fetches a new config when the fare or vehicle from the state changes, skipping pairs
         * that were already requested.
         */
        inner class DurationUpdateHandler {

            // Skips the fetch when both values match the ones last requested
            private fun canRefreshDeliveryTimeConfig(currentFare: Double, currentVehicleId: Int): Boolean {
                if (currentFare == lastFare && currentVehicleId == lastVehicleId) {
                    return false
                }
                return true
            }

            /**
             * The pair is recorded before the fetch, so it counts as requested even if the fetch
             * then throws.
             */
            private suspend fun refreshDeliveryTimeConfig(currentFare: Double, currentVehicleId: Int) {
                lastVehicleId = currentVehicleId
                lastFare = currentFare

                val newConfig = deliveryTimeConfigRepo.fetchConfigForVehicle(
                        VeldaLiaConfigRequest(
                                vehicleId(),
                                params.vehicle.capacity,
                                currentFare,
                                currentVehicleId
                        )
                )

                checkoutRepository.updateDeliveryTimeConfig(newConfig)
            }

            suspend operator fun invoke() {
                // Example: (250.0, 5) fetches; a repeated (250.0, 5) is dropped by
                // distinctUntilChanged; (300.0, 5) fetches; a null fare or vehicle fetches
                // nothing.
                collectSafeForeground(
                        FareDurationFlow(stateStream)
                                .distinctUntilChanged()
                ) { (currentFare, currentVehicleId) ->
                    if (currentFare != null && currentVehicleId != null) {
                        if (canRefreshDeliveryTimeConfig(currentFare, currentVehicleId)) {
                            refreshDeliveryTimeConfig(currentFare, currentVehicleId)
                        }
                    }
                }
            }
        }
    }

    // didBecomeActive starts these same three handlers one by one, each on its own
    // CouponSectionJobs instance.
    inner class CouponSectionJobs {

        // Starts the apply, remove and applied-alert coupon streams in the interactor's scope.
        suspend fun run() {
            launch {
                ApplyCouponTapHandler().invoke()
            }
            launch {
                RemoveCouponTapHandler().invoke()
            }
            launch {
                ShowCouponAppliedAlertStreamHandler().invoke()
            }
        }

        inner class ApplyCouponTapHandler {

            /**
             * Carries the vehicle id, the coupon applied to the current quotation (possibly null)
             * and the coupon and account history repos.
             */
            internal fun getCouponsParams() = CouponsParams(
                vehicleId(),
                currState.quotation.fare?.appliedCoupon,
                params.couponsRepo,
                params.accountHistoryRepo,
            )

            /**
             * Each apply-coupon tap runs ApplyCouponCoroutine with the interactor and this
             * handler, which supplies the params and the listener.
             */
            suspend fun invoke() {
                collectSafeForeground(checkoutActions.onApplyCouponTap()) {
                    ApplyCouponCoroutine(this@CheckoutInteractor, this@ApplyCouponTapHandler)()
                }
            }

            inner class CouponsListenerImpl : CouponsListener {
                override fun done() {
                    launch {
                        router.detachCouponsPicker()
                    }
                }

                /**
                 * The alert signal goes out only after applying returns. A failure propagates to
                 * the caller, and no signal is sent.
                 */
                override suspend fun onApplyCoupon(code: String) {
                    this@CheckoutInteractor.applyCouponAndRefreshQuotations(couponCode = code)
                    couponAppliedEvents.tryEmit(Unit)
                }

                override fun onBackTap() {
                    launch {
                        router.detachCouponsPicker()
                    }
                }

                /**
                 * Coupon item links go to the listener's deep link handling, and the picker stays
                 * open.
                 */
                override fun onCouponItemTap(uri: String) {
                    listener.handleDeepLink(uri)
                }
            }
        }

        inner class RemoveCouponTapHandler {

            // Rebuilds the quotations request for the current loader selection and refreshes quotations.
            internal suspend fun handleRemoveCoupon() {
                val request = buildQuotationsRequest(currState.selectedLoaderVas)
                doWithLoader({ quotationsRepo.removeCoupon(request) }, true)
            }

            suspend fun invoke() {
                collectSafeForeground(checkoutActions.onRemoveCouponTap()) {
                    handleRemoveCoupon()
                    // The alert still depends on showCouponAppliedAlert finding an applied coupon
                    // in the latest response.
                    couponAppliedEvents.tryEmit(Unit)
                }
            }
        }

        inner class ShowCouponAppliedAlertStreamHandler {
            suspend fun invoke() {
                // Signals are handled one at a time in the background, and each one reads the
                // latest response.
                collectSafeBackground(couponAppliedEvents) {
                    showCouponAppliedAlert()
                }
            }

            /**
             * Returns without an alert when any of these is missing: the latest response, the
             * vehicle's quotation, an applied coupon, or a CouponDiscount component.
             */
            private suspend fun showCouponAppliedAlert() {
                val latestQuotationResponse = discountRepository.lastValue ?: return
                val relevantQuotation = latestQuotationResponse.quotations?.firstOrNull { quotation ->
                    quotation.vehicleId == vehicleId()
                } ?: return

                val appliedCouponDetails = relevantQuotation.fare?.appliedCoupon ?: return

                // All fare component lists are flattened, and the first CouponDiscount found
                // supplies the savings shown.
                val discountValue = relevantQuotation.billDetails?.fareComponentLists?.flatten()
                    ?.firstOrNull { it is FareComponent.CouponDiscount }
                    ?.value
                    ?: return

                val alertVM = couponAppliedAlertVMMapper.map(
                    savings = discountValue,
                    couponCode = appliedCouponDetails
                )

                alertPresenter.show(alertVM)
            }
        }
    }

  // Sets up one assignment time section for the given config. The section logging, the auto
  // selection and the two tap collectors each run in their own coroutine.
  internal inner class ZenriNixTimeSectionHandler(
    private val config: DeliveryConfig.ZenriNixTimeConfig,
  ) {
    public suspend operator fun invoke() {
      launch { recordZenriNixTimeSectionShown(config.zenriNixConfig) }
      // Writing the same config back into state is dropped by StateObserver's
      // distinctUntilChanged, so this does not start the section a second time.
      checkoutRepository.updateDemandElasticityConfig(config)
      launch { AutoSelectionHandler().invoke() }
      launch { StandardOptionSelectionHandler().invoke() }
      launch { CustomOptionSelectionHandler().invoke() }
    }

    /**
     * resolveOption is evaluated for each event. Both give the same answer while the stored
     * selection and the flag stay unchanged.
     */
    private fun recordZenriNixTimeSectionShown(zenriNixConfig: ZenriNixConfig) {
      analytics.recordZenriNixTimeSectionLoaded(
        standardTime = zenriNixConfig.standardAssignmentOption.timeEstimate,
        customTime = zenriNixConfig.customAssignmentOption.timeEstimate,
        customOptionType = zenriNixConfig.customAssignmentOption.toCustomType(),
        autoSelection = resolveOption(zenriNixConfig) != null,
      )
      analytics.recordZenriNixTimeSectionLoadedV2(
        vehicleId = vehicleId(),
        isAutoSelection = resolveOption(zenriNixConfig) != null,
      )
    }

    // Flags whether an option got preselected, then applies that option.
    private suspend fun handleZenriNixTimeSelection(zenriNixConfig: ZenriNixConfig) {
      val option = resolveOption(zenriNixConfig)
      zenriNixInProgress = option != null
      option ?: return
      checkoutRepository.updateZenriNixSelection(option)
    }

    /**
     * Each standard tap is mapped to the config's standard option. Taps while no config is loaded
     * are ignored.
     */
    private inner class StandardOptionSelectionHandler {
      public suspend operator fun invoke() {
        collectSafeForeground(
          checkoutActions.didSelectStandardOption().map { getZenriNixConfig()?.standardAssignmentOption },
        ) { option ->
          option ?: return@collectSafeForeground
          // A pick by the user is not a preselection, so the flag is cleared before the selection
          // is stored.
          zenriNixInProgress = false
          recordStandardAssignmentTimeSelectedV2(option)
          checkoutRepository.updateZenriNixSelection(option)
        }
      }

      private fun recordStandardAssignmentTimeSelected(assignmentTime: Int) {
        analytics.recordStandardAssignmentTimeSelected(assignmentTime)
      }

      private fun recordStandardAssignmentTimeSelectedV2(option: AssignmentTimeOption.StandardAssignmentOption) {
        analytics.recordStandardAssignmentTimeSelectedV2(option.timeEstimate, vehicleId(), option.toType())
      }
    }

    /**
     * Works like the standard handler but with the custom option, and logs both custom selection
     * events.
     */
    private inner class CustomOptionSelectionHandler {
      public suspend operator fun invoke() {
        collectSafeForeground(
          checkoutActions.didSelectCustomOption().map { getZenriNixConfig()?.customAssignmentOption },
        ) { option ->
          option ?: return@collectSafeForeground
          zenriNixInProgress = false
          recordCustomAssignmentTimeSelected(option)
          recordCustomAssignmentTimeSelectedV2(option)
          checkoutRepository.updateZenriNixSelection(option)
        }
      }

      private fun recordCustomAssignmentTimeSelected(option: AssignmentTimeOption.CustomAssignmentOption) {
        analytics.recordCustomAssignmentTimeSelected(option.timeEstimate, option.toCustomType())
      }

      private fun recordCustomAssignmentTimeSelectedV2(option: AssignmentTimeOption.CustomAssignmentOption) {
        analytics.recordCustomAssignmentTimeSelectedV2(option.timeEstimate, option.toCustomType(), params.vehicle.id)
      }
    }

    /**
     * Runs once, when the section starts. A later config change does not preselect again.
     */
    private inner class AutoSelectionHandler {
      public suspend operator fun invoke() {
        val zenriNixConfig = getZenriNixConfig() ?: return
        handleZenriNixTimeSelection(zenriNixConfig)
      }
    }

    // A stored selection wins when it may be used; otherwise the config's auto-selected option applies.
    public fun resolveOption(config: ZenriNixConfig): AssignmentTimeOption? = if (canUseStoredZenriNixSelection()) {
      // Example: with the flag on, a stored CUSTOM gives the custom option and a stored empty
      // string gives the auto-selected option. With the flag off, the auto-selected option is
      // used.
      when (assignmentStore.selectedAssignment) {
        "STANDARD" -> config.standardAssignmentOption
        "CUSTOM" -> config.customAssignmentOption
        else -> resolveAutoSelectedOption(config)
      }
    } else {
      resolveAutoSelectedOption(config)
    }

    /**
     * NONE and a missing value both leave nothing preselected.
     */
    private fun resolveAutoSelectedOption(config: ZenriNixConfig): AssignmentTimeOption? = when (config.autoSelectedOption) {
      ZenriNixConfig.AutoSelectedOption.STANDARD -> config.standardAssignmentOption
      ZenriNixConfig.AutoSelectedOption.CUSTOM -> config.customAssignmentOption
      ZenriNixConfig.AutoSelectedOption.NONE -> null
      null -> null
    }

        inner class CustomOptionSelectHandler {

            /**
             * Collects the given tap flow in the interactor's scope through launchIn. Each tap
             * stores the custom option and sends two analytics events in separate coroutines.
             */
            operator fun invoke(flow: Flow<Unit>) {
                // Selections without a loaded driver assignment config are ignored
                flow.mapNotNull {
                    getZenriNixConfig()
                }.onEach { zenriNixConfig ->
                    zenriNixInProgress = false
                    val selectedConfig = zenriNixConfig.customAssignmentOption

                    checkoutRepository.updateZenriNixSelection(selectedConfig)
                    launch { analytics.recordCustomAssignmentTimeSelected(selectedConfig.timeEstimate, selectedConfig.toCustomType()) }
                    launch { analytics.recordCustomAssignmentTimeSelectedV2(selectedConfig.timeEstimate, selectedConfig.toCustomType(), vehicleId()) }
                }.launchIn(this@CheckoutInteractor)
            }
        }

        inner class StandardOptionSelectHandler {

            /**
             * Like the custom variant, but it stores the standard option and leaves
             * zenriNixInProgress unchanged.
             */
            operator fun invoke(flow: Flow<Unit>) {
                // Selections without a loaded driver assignment config are ignored
                flow.mapNotNull {
                    getZenriNixConfig()
                }.onEach { zenriNixConfig ->
                    val standardOption = zenriNixConfig.standardAssignmentOption

                    checkoutRepository.updateZenriNixSelection(standardOption)
                    launch { analytics.recordStandardAssignmentTimeSelected(standardOption.timeEstimate) }
                    launch { analytics.recordStandardAssignmentTimeSelectedV2(standardOption.timeEstimate, vehicleId(), standardOption.toType()) }
                }.launchIn(this@CheckoutInteractor)
            }
        }
  }

    // Each info button tap runs SpecialHandlingSheetAction with the interactor.
    inner class InfoButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutEvents.didTapInfoButton()) { SpecialHandlingSheetAction(this@CheckoutInteractor).invoke() }
        }
    }

    // The tracker is detached before the base class handles resigning.
    override fun willResignActive() {
        childStateUpdater.onDetach()
        super.willResignActive()
    }

    // Logs the back tap, then lets the listener leave the screen with the schedule data and the
    // source screen.
    fun onCheckoutBackTap() {
        analytics.logBackBtnTap()
        listener.onBackTap(
            params.scheduleBookingData,
            params.bookingSourceScreen
        )
    }


    inner class DeliveryTimeSectionHandler(
        val deliveryTimeConfig: DemandElasticityConfig.DeliveryTimeConfig
    ) {
        /**
         * Logs that the section was shown, stores the config, and starts the standard and grouped
         * option collectors.
         */
        suspend operator fun invoke() {
            launch {
                DeliveryTimeSectionShownContinuation(this@CheckoutInteractor)()
            }
            checkoutRepository.updateDemandElasticityConfig(demandElasticityConfig = deliveryTimeConfig)
            launch {
                StandardDeliveryOptionHandler()()
            }
            launch {
                GroupedDeliveryOptionHandler()()
            }
        }

        inner class GroupedDeliveryOptionHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutEvents.didSelectGroupedDeliveryOption()) { GroupedDeliveryOptionSelectContinuation(this@CheckoutInteractor)() }
            }
        }

        inner class StandardDeliveryOptionHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutEvents.didSelectStandardDeliveryOption()) { StandardDeliveryOptionSelectContinuation(this@CheckoutInteractor)() }
            }
        }
    }

    // Reacts to each change of the demand elasticity config in the state stream.
    inner class StateObserver {
        suspend operator fun invoke() {
            // Repeated equal configs are dropped, so the handler re-runs only when the config
            // changes.
            val baseStateFlow: Flow<CheckoutState> = stateStream
            collectSafeForeground(baseStateFlow.map { it.demandElasticityConfig }.distinctUntilChanged()) { handleDemandElasticityConfig(it) }
        }

        /**
         * Logs the config in its own coroutine, then starts the matching section in a new
         * coroutine. A null config is stored as null.
         */
        internal suspend fun handleDemandElasticityConfig(config: DemandElasticityConfig?) {
            launch {
                recordDeliveryTimeSectionDetails(config)
            }
            // Each distinct config starts a new section handler with its own collectors, and
            // earlier handlers keep running.
            when (config) {
                is DemandElasticityConfig.ZenriNixTimeConfig -> launch {
                    ZenriNixTimeSectionHandler(config)()
                }
                is DemandElasticityConfig.DeliveryTimeConfig -> launch {
                    DeliveryTimeSectionHandler(config)()
                }
                null -> checkoutRepository.updateDemandElasticityConfig(null)
            }
        }

        /**
         * The delivery time config is passed only when that is the config's type. Every other case
         * sends false and null.
         */
        private fun recordDeliveryTimeSectionDetails(config: DemandElasticityConfig?) {
            val isDeliveryTimeConfig = config is DemandElasticityConfig.DeliveryTimeConfig
            val deliveryTimeConfig =
                if (isDeliveryTimeConfig) config as DemandElasticityConfig.DeliveryTimeConfig else null
            analytics.recordDeliveryTimeSectionDetails(isDeliveryTimeConfig, deliveryTimeConfig, detailsProvider())
        }
    }

  // Each change-goods-type tap runs ChangeGoodsTypeCoroutine with the interactor.
  inner class ChangeGoodsTypeTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.onChangeGoodsTypeTap()) { ChangeGoodsTypeCoroutine(this@CheckoutInteractor)() }
    }
  }

  // Each launch is its own coroutine, so the order of these lines does not fix the order in which
  // the collectors start receiving.
  override fun didBecomeActive() {
    super.didBecomeActive()
    // Starts the seven handlers created at construction before the remaining collectors are
    // launched.
    initialize()
    launch { onStart() }
    launch { recordScreenLoaded() }
    launch { VehicleDetailsJobs().run() }
    launch { BackTapHandler().invoke() }
    launch { TimerStep().invoke() }
    launch { RefreshStep().invoke() }
    launch { ChangeSlotTapHandler().invoke() }
    launch { RewardsSectionJobs().run() }
    launch { AddOnServicesJobs().run() }
    launch { BottomSectionJobs().run() }
    launch { RewardCoinsHandler().invoke() }
    launch { CustomerProfileRepoChangesHandler().invoke() }
    launch { ChangeGoodsTypeTapHandler().invoke() }
    launch { DeliveryTimeConfigUpdateHandler().invoke() }
    launch { QuotationsRepoHandler().invoke() }
    launch { mayBeLogPodNoteAddOnLoadedEvent() }
    // The coupon apply, alert and, further down, remove handlers are started one by one here, each
    // on its own CouponSectionJobs instance.
    launch { CouponSectionJobs().ApplyCouponTapHandler().invoke() }
    launch { CouponSectionJobs().ShowCouponAppliedAlertStreamHandler().invoke() }
    launch { DistinctStateObserver().invoke() }
    launch { StateObserver().invoke() }
    // Show the consent text only for configured vehicles when the new T&C flow is enabled
    launch {
      // Example: vehicle 7 listed, new T&C on and the checker returning true shows consent text. A
      // null list or an unlisted vehicle leaves it hidden.
      val appConfig: AppConfig = appConfigRepo.lastValue
      val applicableVehicleIdsForConsent = appConfig.applicableVehicleIdsForConsent
      if (applicableVehicleIdsForConsent != null &&
        applicableVehicleIdsForConsent.contains(params.vehicle.id) &&
        appConfig.loginTnC.isNewTNCEnabled &&
        consentEligibilityChecker()
      ) {
        stateUpdater.updateShowConsentText(true)
      }
    }
    logger.info(null, emptyMap(), { "didBecomeActive for vehicle ${params.vehicle.id}" }, "CheckoutInteractor")
    launch {
      // The IxroVel screen may attach only after a fixed 500 ms wait.
      delay(500L)
      listener.maybeAttachIxroVelScreen(AppDestination.CHECKOUT)
    }
    launch { CouponSectionJobs().RemoveCouponTapHandler().invoke() }
    launch { GstTickerRemoveTapHandler().invoke() }
    launch { EditGstFromDetailsHandler().invoke() }
  }


    inner class TncTapHandler {
        suspend operator fun invoke() {
            // With the new T&C flow, a TncDoc must be present. checkNotNull throws
            // IllegalStateException without one. Its URL is wrapped in the embedded viewer's
            // query.
            if (appConfigRepo.lastValue.loginTnC.isNewTNCEnabled) {
                val consentData = getConsentDataUsecase()?.consentDocs?.firstOrNull { document ->
                    document is ConsentDocument.TncDoc
                }
                checkNotNull(consentData) { "TNC document should be present." }
                // The document is shown through the embedded Google Docs viewer
                attachWebView(
                    title = checkoutMessages.termsOfServiceTitle(),
                    url = "https://docs.google.com/gview?embedded=true&url=${consentData.docUrl}",
                )
            } else {
                // The old flow opens the configured link directly. A null link opens nothing, as
                // attachWebView skips null urls.
                attachWebView(
                    title = checkoutMessages.termsOfServiceTitle(),
                    url = appConfigRepo.lastValue.loginTnC.termsOfServiceLink,
                )
            }
        }
    }

    // The action button flips the current special handling selection. Dismiss only detaches the
    // sheet.
    inner class SpecialHandlingListenerImpl {
        fun actionButtonTap() {
            launch {
                checkoutRepository.updateSpecialHandlingSelection(!currState.isSpecialHandlingSelected)
            }
        }

        fun dismiss() {
            launch {
                router.detachSpecialHandlingBottomSheet()
            }
        }
    }

    private inner class DemandElasticitySectionHandler {

        operator fun invoke(deliveryTimeConfigs: Flow<DeliveryConfig.DeliveryTimeConfig>) {
            deliveryTimeConfigs
                .onEach { data ->
                    val demandElasticityResult = getDemandElasticityConfig.invoke(
                        isScheduledOrder(),
                        vehicleId(),
                        data,
                        isWaypointOrder()
                    )

                    StateObserver().handleDemandElasticityConfig(demandElasticityResult)
                }
                .launchIn(this@CheckoutInteractor)
        }
    }

    // Coupon first (if any), then the applied reward coins (if any).
    fun buildCouponList(couponCode: String?): ArrayList<ApplyDiscountRequest.ApplicableDiscountRequest.Discount> {
        // Example: coupon null with 50.7 applied coins gives one rewards discount "50", since
        // toInt truncates. No coupon and no coins give an empty list.
        val discounts = ArrayList<ApplyDiscountRequest.ApplicableDiscountRequest.Discount>()
        if (couponCode != null) {
            discounts.add(ApplyDiscountRequest.ApplicableDiscountRequest.Discount.CouponDiscount(value = couponCode))
        }
        currState.appliedRewardCoins?.toInt()?.let {
            discounts.add(ApplyDiscountRequest.ApplicableDiscountRequest.Discount.RewardsDiscount(value = it.toString()))
        }
        return discounts
    }

    // Read from the remote config on every call, so a changed flag applies to the next resolution.
    fun canUseStoredZenriNixSelection(): Boolean = remoteConfig.remoteConfig.canUseStoredZenriNixSelection

    /**
     * Sends the discount request for the current quotation, then records [couponDiscount]
     * as the applied coupon regardless of the request's outcome.
     */
    suspend fun handleApplyDiscount(couponDiscount: String?) {
        // Unlike handleRemoveDiscount, no loader is shown here. The apply coins handler wraps this
        // call in runWithLoader.
        val quotationsRequest = buildQuotationsRequest(currState.selectedLoaderVas)
        val applyDiscountRequest =
            ApplyDiscountRequest(
                applicableDiscountRequest = ApplyDiscountRequest.ApplicableDiscountRequest(
                    shouldUseAutoApply = false,
                    requestedDiscounts = buildCouponList(couponDiscount)
                ),
                vehicleId = params.vehicle.id,
                quotationsRequest = quotationsRequest
            )
        // The repository publishes the response through its values, which QuotationsRepoHandler
        // collects into the state.
        discountRepository.applyDiscount(applyDiscountRequest = applyDiscountRequest)
        checkoutRepository.updateCouponApplied(
            couponCode = couponDiscount
        )
    }
}
