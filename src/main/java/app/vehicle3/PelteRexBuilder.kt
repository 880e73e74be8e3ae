/*
 * Builds a PelteRexInteractor from dependencies supplied by the caller. Most inputs are passed
 * straight through. A few are wrapped first in small helpers: the view model, the mapper, the
 * quotation request builder, vehicle sequencing, eligibility checks and prefs-backed stores. One
 * state dispatcher and one analytics object are created per call and shared among the pieces that
 * need them. Every interactor argument is positional, so its order must match the interactor
 * constructor's parameter order. Where two parameters share a type, a swap would still compile.
 */
package app.vehicle3

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import accounthistory.AccountHistoryRepo
import app.analytics3.AnalyticsRecorder
import app.appupdate.RemoteConfigRepository
import app.fenrazo.FenraZoRepo
import app.bottomsheet3.BottomSheetPresenter
import app.booking.usecase.ScheduleBookingFlowEnabledUseCase
import app.booking.visibility.MultipleVasEligibility
import app.config.repo.AppConfigStore
import app.customerprofile.TaxDocumentRefresher
import app.deliverytime2.DeliveryTimeRepo
import app.eligibility.PorterAssistEligibility
import app.eligibility.ProofOfDeliveryEligibility
import app.flux.InteractorCoroutineExceptionHandler
import app.velbenix.GetFtuxVehicleAnimationConfig
import app.velbenix.GetVSVelvoVanFileDetails
import app.velbenix.NewVehicleAnimationHandler
import app.velbenix.NewVehicleImpressionCheck
import app.velbenix.ShouldShowNewVehicleAnimation
import app.velbenix.ShouldShowNewVehicleAnimation2
import app.velbenix.events.VehicleSelectionTracker
import app.geo.region.GeoRegionSwitchRepo
import homeorder.HomeOrderRepo
import app.language4.LocaleSettings
import app.veldalia.CheckVeldaLiaServiceability
import app.torremex.VeldaLiaApi
import app.payment.WalletConfigProvider
import app.prefs4.ReadWriteKeyedPrefs
import app.quotation.GetSequencedVehicles
import app.quotation.PrideFenPaymentCheck
import app.quotation.PriceDropEnabled
import app.quotation.PriceDropVisibility
import app.quotation.QuotationsRequestBuilder
import app.quotation.SequencedVehiclesFetcher
import app.quotation.VehicleSequencingMapper
import app.quotation.VehicleSequencingUseCase
import app.restrictions2.RestrictionsSwitchRepo
import app.settings2.CheckoutRepos
import app.state.values.StateReader
import landania.StateDispatcherFactory
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.vehicleselection5.VehicleSelectionViewModel
import app.bottomsheet3.VehicleSelectionMapper
import coupon.BestCouponFetcher
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehiclevariantselection.MaxTimeSelectedVehicleStore
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessStore
import location.callback.PorterLatLongCallback
import network.requests.DilRepository
import quotation.QuotationService2
import quotation.VehicleSequencingService
import quotation.repo.CampaignRepo

/**
 * Holds no state, so build can be called repeatedly. Each call returns a new interactor with its
 * own dispatcher, view model, analytics and helper instances.
 */
class PelteRexBuilder {

    /**
     * Some inputs go to more than one consumer. remoteConfigRepo feeds the interactor,
     * PriceDropEnabled and MultipleVasEligibility. rootPrefs backs both RalvaTixAwarenessStore
     * and VehicleVariantSelectionStore. checkVeldaLiaServiceability, isNewVehicleAnimationEnabled
     * and getNewVehicleAnimationConfig reach both GetSequencedVehicles and the interactor. params
     * also supplies selectedService to the quotation request builder and vehicleId to sequencing.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: BottomSheetPresenter,
        listener: PelteRexListener,
        params: PelteRexParams,
        appLanguageRepo: LocaleSettings,
        appConfigBookingRepo: AppConfigStore,
        homeOrderRepo: HomeOrderRepo,
        geoRegionBookingRepo: GeoRegionSwitchRepo,
        fenraZoRepo: FenraZoRepo,
        restrictionsBookingRepo: RestrictionsSwitchRepo,
        lastLocationRepo: PorterLatLongCallback,
        vehicleConfigBookingRepo: VehicleConfigBookingRepo,
        customerProfileRepo: TaxDocumentRefresher,
        remoteConfigRepo: RemoteConfigRepository,
        quotationsService: QuotationService2,
        vehicleSequencingService: VehicleSequencingService,
        getRestrictedVehicleIds: SequencedVehiclesFetcher,
        getBestCouponForVehicle: BestCouponFetcher,
        checkoutRepos: CheckoutRepos,
        createDilService: DilRepository,
        eventPublisher: AnalyticsEventPublisher,
        remoteConfig: RemoteConfig,
        scheduleBookingRepo: CampaignRepo,
        isScheduleBookingFlowEnabled: ScheduleBookingFlowEnabledUseCase,
        eventRecorder: EventRecorder,
        paymentConfigRepo:WalletConfigProvider,
        accountHistoryRepo:AccountHistoryRepo,
        rootPrefs: ReadWriteKeyedPrefs,
        deliveryTimeRepo: DeliveryTimeRepo,
        getNewVehicleAnimationConfig: GetFtuxVehicleAnimationConfig,
        canAnimateNewVehicle: ShouldShowNewVehicleAnimation,
        canShowNewVehicleAnimation: NewVehicleImpressionCheck,
        updateNewVehicleFrequencyRepo: NewVehicleAnimationHandler,
        isNewVehicleAnimationEnabled: ShouldShowNewVehicleAnimation2,
        isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
        appLifeCycleEventStream: StateReader,
        veldaLiaService: VeldaLiaApi,
        isPorterAssistEnabled : PorterAssistEligibility,
        getVSVelvoVanFileDetails: GetVSVelvoVanFileDetails,
        porterAlvotiaEventManager: AnalyticsRecorder,
        checkVeldaLiaServiceability: CheckVeldaLiaServiceability,
        ftuxAnalytics: VehicleSelectionTracker,
        canShowNetFareWithoutGST: PriceDropVisibility
    ): PelteRexInteractor {
        // One dispatcher serves two consumers. The object itself goes to the interactor, and its
        // stateDispatcher backs the VehicleSelectionViewModel, so both work against the same
        // dispatcher instance. Creating a second dispatcher for either one would leave them on
        // different instances.
        val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // One analytics instance is handed to both the VehicleSelectionMapper and the interactor.
        // Events from either go through the same publisher, the same net-fare visibility check and
        // the same recorder.
        val vehicleSelectionAnalytics = VehicleSelectionAnalytics(eventPublisher, canShowNetFareWithoutGST, eventRecorder)
        // Several arguments are built inline rather than injected. QuotationsRequestBuilder takes
        // params.selectedService. GetSequencedVehicles wraps a VehicleSequencingUseCase bound to
        // params.vehicleId, plus PriceDropEnabled and a fresh VehicleSequencingMapper.
        // PrideFenPaymentCheck uses only checkoutRepos.prideFenRepo, while the full checkoutRepos
        // is also passed. RalvaTixAwarenessStore and MaxTimeSelectedVehicleStore both sit on
        // rootPrefs. MultipleVasEligibility combines remote and app config.
        return PelteRexInteractor(
            stateVMInteractorDispatcher,
            coroutineExceptionHandler,
            params,
            VehicleSelectionViewModel(stateVMInteractorDispatcher.stateDispatcher),
            VehicleSelectionMapper(
                vehicleSelectionAnalytics
            ),
            appLanguageRepo,
            presenter,
            listener,
            appConfigBookingRepo,
            homeOrderRepo,
            geoRegionBookingRepo,
            fenraZoRepo,
            restrictionsBookingRepo,
            lastLocationRepo,
            vehicleConfigBookingRepo,
            scheduleBookingRepo,
            customerProfileRepo,
            remoteConfigRepo,
            QuotationsRequestBuilder(
                customerProfileRepo,
                geoRegionBookingRepo,
                params.selectedService
            ),
            GetSequencedVehicles(
                quotationsService,
                porterAlvotiaEventManager,
                vehicleConfigBookingRepo,
                scheduleBookingRepo,
                getRestrictedVehicleIds,
                VehicleSequencingUseCase(
                    vehicleSequencingService,
                    geoRegionBookingRepo,
                    params.vehicleId,
                    remoteConfig
                ),
                remoteConfig,
                isScheduleBookingFlowEnabled,
                getNewVehicleAnimationConfig,
                PriceDropEnabled(remoteConfigRepo),
                isNewVehicleAnimationEnabled,
                checkVeldaLiaServiceability,
                VehicleSequencingMapper(),
                canShowNetFareWithoutGST
            ),
            getBestCouponForVehicle,
            checkoutRepos,
            vehicleSelectionAnalytics,
            PrideFenPaymentCheck(checkoutRepos.prideFenRepo),
            createDilService,
            paymentConfigRepo,
            accountHistoryRepo,
            RalvaTixAwarenessStore(rootPrefs),
            deliveryTimeRepo,
            updateNewVehicleFrequencyRepo,
            canAnimateNewVehicle,
            canShowNewVehicleAnimation,
            isNewVehicleAnimationEnabled,
            getNewVehicleAnimationConfig,
            isProofOfDeliveryFeatureEnabled,
            MaxTimeSelectedVehicleStore(rootPrefs),
            appLifeCycleEventStream,
            veldaLiaService,
            MultipleVasEligibility(
                remoteConfigRepo,
                appConfigBookingRepo
            ),
            isPorterAssistEnabled,
            getVSVelvoVanFileDetails,
            checkVeldaLiaServiceability,
            ftuxAnalytics
        )
    }

}
