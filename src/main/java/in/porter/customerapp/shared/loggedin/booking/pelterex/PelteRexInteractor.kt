package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import accounthistory.AccountHistoryRepo
import app.appupdate.RemoteConfigRepository
import app.booking.visibility.MultipleVasEligibility
import app.bottomsheet3.BottomSheetPresenter
import app.bottomsheet3.PelteRexVM
import app.bottomsheet3.VehicleSelectionMapper
import app.config.repo.AppConfigStore
import app.customerprofile.TaxDocumentRefresher
import app.deliverytime2.DeliveryTimeRepo
import app.eligibility.PorterAssistEligibility
import app.eligibility.ProofOfDeliveryEligibility
import app.fenrazo.FenraZoRepo
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSwitchRepo
import app.language4.LocaleSettings
import app.order.vas.ExpansionState
import app.payment.WalletConfigProvider
import app.quotation.GetSequencedVehicles
import app.quotation.PrideFenPaymentCheck
import app.quotation.QuotationsRequestBuilder
import app.restrictions2.RestrictionsSwitchRepo
import app.settings2.CheckoutRepos
import app.state.values.StateReader
import app.torremex.VeldaLiaApi
import app.vehicle3.PelteRexAttachHandler
import app.vehicle3.PelteRexListener
import app.vehicle3.PelteRexParams
import app.vehicle3.VehicleSelectionAnalytics
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.vehicleselection5.PelteRexState
import app.vehicleselection5.VehicleSelectionViewModel
import app.velbenix.GetFtuxVehicleAnimationConfig
import app.velbenix.GetVSVelvoVanFileDetails
import app.velbenix.NewVehicleAnimationHandler
import app.velbenix.NewVehicleImpressionCheck
import app.velbenix.ShouldShowNewVehicleAnimation
import app.velbenix.ShouldShowNewVehicleAnimation2
import app.velbenix.events.VehicleSelectionTracker
import app.veldalia.CheckVeldaLiaServiceability
import coupon.BestCouponFetcher
import homeorder.HomeOrderRepo
import app.vehicleselection3.VehicleSelectionView2
import `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessStore
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import location.callback.PorterLatLongCallback
import network.requests.DilRepository
import quotation.repo.CampaignRepo

/**
 * The vehicle booking screen's interactor. Its work is done by the collectors and handlers of
 * this package, which reach the screen's state, router and repos through the members below.
 * Arguments are positional in PelteRexBuilder: keep this order in step with its build call.
 */
class PelteRexInteractor internal constructor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val bookingRequest: PelteRexParams,
    internal val orderLocationRepository: VehicleSelectionViewModel,
    vmMapper: VehicleSelectionMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: BottomSheetPresenter,
    internal val actions: PelteRexListener,
    internal val appConfigBookingRepo: AppConfigStore,
    internal val homeOrderRepo: HomeOrderRepo,
    internal val geoRegionBookingRepo: GeoRegionSwitchRepo,
    internal val fenraZoRepo: FenraZoRepo,
    internal val restrictionsBookingRepo: RestrictionsSwitchRepo,
    internal val lastLocationRepo: PorterLatLongCallback,
    internal val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
    internal val scheduleBookingRepo: CampaignRepo,
    internal val customerProfileRepo: TaxDocumentRefresher,
    internal val remoteConfigRepo: RemoteConfigRepository,
    internal val quotationsRequestBuilder: QuotationsRequestBuilder,
    internal val getSequencedVehicles: GetSequencedVehicles,
    internal val getBestCouponForVehicle: BestCouponFetcher,
    internal val checkoutRepos: CheckoutRepos,
    internal val analytics: VehicleSelectionAnalytics,
    internal val prideFenPaymentCheck: PrideFenPaymentCheck,
    internal val createDilService: DilRepository,
    internal val paymentConfigRepo: WalletConfigProvider,
    internal val accountHistoryRepo: AccountHistoryRepo,
    internal val ralvaTixAwarenessStore: RalvaTixAwarenessStore,
    internal val deliveryTimeRepo: DeliveryTimeRepo,
    internal val updateNewVehicleFrequencyRepo: NewVehicleAnimationHandler,
    internal val canAnimateNewVehicle: ShouldShowNewVehicleAnimation,
    internal val canShowNewVehicleAnimation: NewVehicleImpressionCheck,
    internal val isNewVehicleAnimationEnabled: ShouldShowNewVehicleAnimation2,
    internal val getNewVehicleAnimationConfig: GetFtuxVehicleAnimationConfig,
    internal val isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
    internal val maxTimeSelectedVehicleRepo: VehicleSelectionView2,
    internal val appLifeCycleEventStream: StateReader,
    internal val veldaLiaService: VeldaLiaApi,
    internal val multipleVasEligibility: MultipleVasEligibility,
    internal val isPorterAssistEnabled: PorterAssistEligibility,
    internal val getVSVelvoVanFileDetails: GetVSVelvoVanFileDetails,
    internal val checkVeldaLiaServiceability: CheckVeldaLiaServiceability,
    internal val ftuxAnalytics: VehicleSelectionTracker,
) : BaseStateVMInteractor<PelteRexParams, PelteRexState, PelteRexVM>(
    dispatchers,
    coroutineExceptionHandler,
    orderLocationRepository,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    bookingRequest,
) {

    /** Set by the platform builder once the router exists, before the interactor is attached. */
    lateinit var router: PelteRexAttachHandler

    /** The bottom sheet's expansion states, pushed without suspending. */
    internal val creditsEvents = MutableSharedFlow<ExpansionState>(extraBufferCapacity = 1)

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each sheet stream gets its own coroutine, since each collection suspends for as long as
        // the screen lives.
        launch { collectSafeForeground(presenter.didTapBack()) { backTapHandlerCoroutine() } }
        launch { collectSafeForeground(presenter.bottomLayoutVisibilityChanges()) { bottomLayoutVisibilityCoroutine(it) } }
        launch { collectSafeForeground(presenter.stateChanges()) { bottomSheetStateCoroutine(it) } }
    }
}
