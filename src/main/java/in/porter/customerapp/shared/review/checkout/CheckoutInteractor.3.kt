package `in`.porter.customerapp.shared.review.checkout

import app.analytics3.AnalyticsRecorder
import app.analytics9.ScreenStateEventTracker
import app.animation.state.TncDocsUseCase
import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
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
import app.deliverytime2.DeliveryTimeRepository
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
import app.useragreement.UserAgreementRepository
import garlatro.GetGarlaTro
import campaign2.CampaignRepository
import cancellation.CancelSubscriptionCall
import fare.booking.ConfirmationPrompt
import fare.booking.TelteTiaAlertVMMapper
import goodspicker.GoodsPickerParams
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

/**
 * Checkout screen interactor. It turns presenter taps and changes in the applied coins and coupon
 * state into actions, and it applies coupons through either the new discount path or a refreshed
 * quotation request.
 */
class CheckoutInteractor constructor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: CheckoutParams,
    private val reducer: CheckoutViewModel,
    private val vmMapper: ReviewBookingMapper,
    private val presenter: CheckoutEvents,
    private val listener: CheckoutScreenListener,
    private val analytics: CheckoutAnalyticsTracker,
    private val canUsePrideFen: PrideFenPaymentCheck,
    private val getPaymentMode: PaymentModeResolver,
    private val createTrip: CreateTripUseCase,
    private val createTalraTro: CreateTalraTroUseCase,
    private val getGarlaTro: GetGarlaTro,
    private val couponAppliedAlert: PromoPresenter,
    private val couponAppliedAlertVMMapper: CouponAppliedAlertVMMapper,
    private val cancelSubscriptionService: CancelSubscriptionCall,
    private val subscriptionAvailableRepo: CampaignRepository?,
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
    private val appConfigRepo: AppConfigRepository,
    private val getDemandElasticityConfig: SectionVisibilityChecker,
    private val deliveryTimeRepo: DeliveryTimeRepository,
    private val canShowDeliveryTimeSection: DeliveryTimeVisibility,
    private val isBusinessCustomer: HasBusinessCustomerDetails,
    private val userAgreementClient: UserAgreementRepository,
    private val isUserDocsNotAgreed: TermsAndPrivacyConsentChecker,
    private val deviceNetworkIPAddress: DeviceNetworkInfo,
    private val getConsentDataUsecase: TncDocsUseCase,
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


    // This must be assigned before any router call such as attachGoodsPicker. Reading it earlier
    // throws UninitializedPropertyAccessException. Only this class can assign it.
    lateinit var router: CheckoutSectionAttacher
    private set

    // Only this class can change this flag; other code can only read it.
    var zenriNixInProgress = false
        get() = field
        private set

    // This is captured once from params and does not follow later changes to params.
    private val quotationsRequest = params.getQuotationsRequest
    // At most one coupon-applied event is buffered. An emit made while that slot is still full is
    // dropped rather than suspending the sender. With no replay, a collector that subscribes later
    // never sees earlier events.
    private val couponAppliedEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    // replay = 1 hands every new collector the most recent place and flag pair right away, so a
    // late subscriber still starts from the current loader state.
    private val loaderEvents: MutableSharedFlow<Pair<Place2, Boolean>> = MutableSharedFlow(replay = 1)
    private var lastVehicleId: Int? = params.quotation.tripDurationInMins
    // This is null when the quotation carries no fare.
    private var fareAmount: Double? = params.quotation.fare?.fare
    // This is read once at construction, so eligibility changes after the screen opens are not
    // picked up here.
    private val isPodFlowEnabled: Boolean = canShowNewPodConfirmation()
    private val childStateUpdater = ScreenStateEventTracker(analytics, coroutineContext, remoteConfigRepo, appLifeCycleEventStream)

    /**
     * Tap Handler
     */
    inner class BackTapHandler {
        suspend operator fun invoke() {
            presenter.didTapBack().collectSafeForeground(BackTapAction())
        }
    }

    inner class ActionButtonTapHandler {
        suspend operator fun invoke() {
            presenter.didTapActionButton().collectSafeForeground(ActionButtonSpecialHandlingCoroutine())
        }
    }

    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            presenter.onChangeGoodsTypeTap().collectSafeForeground(ChangeGoodsTypeCoroutine())
        }
    }

    inner class AddGstFromDetailsHandler {
        suspend operator fun invoke() {
            presenter.onAddGstTapFromDetailsSection().collectSafeForeground(AddGstSectionTapCoroutine())
        }
    }

    inner class AddGstTapHandler {
        suspend operator fun invoke() {
            presenter.onAddGstTap().collectSafeForeground(AddGstTapCoroutine())
        }
    }

    inner class ChangeSlotTapHandler {
        suspend operator fun invoke() {
            presenter.didTapChangeSlotButton().collectSafeForeground(ChangeSlotLogCoroutine())
        }
    }

    /**
     * All other state change and reaction
     */
    inner class StateChangeObserver {
        suspend operator fun invoke() {
            // distinctUntilChanged lets only real changes in applied coins reach the action. State
            // emissions that repeat the same value do not re-run it.
            stateStream.appliedCoinsFlow().distinctUntilChanged().collectSafeForeground(AppliedCoinsUpdateAction())
        }
    }

    inner class DistinctStateObserver {
        suspend operator fun invoke() {
            // The same filtering applies to the applied coupon, so an unchanged coupon is not
            // processed twice.
            stateStream.appliedCouponFlow().distinctUntilChanged().collectSafeForeground(AppliedCouponUpdater())
        }
    }

    private suspend fun applyCouponAndRefreshQuotations(couponCode: String) {
        // The flag is read on every call, so a remote config change takes effect on the next
        // coupon applied. It does not need a new screen.
        if (remoteConfigRepo.remoteConfig.canUseNewApplyDiscount) {
            applyNewDiscount(couponCode)
        } else {
            // The request is rebuilt from the current loader value-added services, so the coupon
            // is applied against what the user has selected now.
            val request = buildQuotationsRequest(currState.selectedLoaderVas)
            quotationsRepo.applyCoupon(ApplyCouponRequest(couponCode, params.vehicle.id, request))
        }
    }

    private suspend fun attachGoodsPicker() {
        val vehicleId = params.vehicle.id
        // Only the goods types allowed for the selected vehicle are offered
        val goodsTypes = params.goodsData.allGoodsTypes
            .filter { params.vehicle.allowedGoodsTypeIds.contains(it.id) }
            .map { GoodsType(it.id, it.name) }
        // The picker is attached even when the filter leaves no goods types, in which case it gets
        // an empty list.
        router.attachGoodsPicker(GoodsPickerParams(vehicleId, goodsTypes), GoodsPickerCallback())
    }

    private companion object : LoggerOwner {

        val firstIdPair = listOf(83, 97)
        val secondIdPair = listOf(7, 8)
    }
}
