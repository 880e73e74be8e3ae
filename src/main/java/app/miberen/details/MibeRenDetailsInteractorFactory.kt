/*
 * Assembles a MibeRenDetailsInteractor from injected dependencies plus several objects it builds
 * itself. build first creates the dispatchers and then a ride state store that runs on their state
 * dispatcher. It creates one use-cases object that both the mapper and the interactor receive.
 * Strings for two screens are fetched from the strings repo while the mapper is built. The same
 * HTTP client provider backs both the gateway adapter and the reward coins repository.
 */
package app.miberen.details

import app.allocation.CancelNotStartedOrderAlertVMMapper
import app.allocation.TripPredicate
import app.appupdate.ThrottleMechanismProvider
import app.fenrazo.FenraZoRepo
import app.chat4.ChatInfoReader
import app.chat7.ChatInitiator
import app.config.repo.AppConfigRepository
import app.flux.InteractorCoroutineExceptionHandler
import app.gateway.GatewayHttpClientAdapter
import app.alnezo.RideStateStore
import app.network2.HostUrlResolver
import app.network3.HttpUrlBuilder
import app.onboarding.Screen
import app.orders.screen.FileDownloader
import app.ride.waiting.MibeRenMapper
import app.ride.waiting.MibeRenDetailsPresenter
import app.screens.SupportHandler
import app.chat.notification.SendbirdNotificationRepo
import app.time.TimeSource
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import app.vehicleconfig2.VehicleConfigRepo
import app.visibility.VisibilityListener
import app.visibility.VisibilityProvider
import app.language4.LocaleSettings
import appstrings.repo.AppStringRepo
import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics7.EventRecorder
import driver.location.CurrentDriverLocationGetter
import rewards.RewardCoinsRepositoryImpl
import rewards2.RewardCoinsStateMapper
import landania.StateDispatcherFactory
import telephony.CallPhone
import ui.density.DensityConverter
import waypoints.WaypointsConfirmationAlert
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig

class MibeRenDetailsInteractorFactory {
    /**
     * Each call constructs a new ride state store, use cases, mapper, support handler and
     * analytics object. Only the passed-in dependencies, and whatever the dispatcher factory
     * returns, can be shared between interactors built by separate calls.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: MibeRenDetailsPresenter,
        analyticsManager: AnalyticsTracker,
        analyticsEventPublisher: AnalyticsEventPublisher,
        listener: MibeRenDetailsView2,
        uiUtility: UiController,
        callPhone: CallPhone,
        gatewayHttpClientProvider: HttpClientProvider,
        cancelNotStartedOrderAlert: TripPredicate,
        params: MibeRenDetailsParams,
        appConfig: AppConfig,
        dimenUtils: DensityConverter,
        initiateChat: ChatInitiator,
        chatInfoRepo: ChatInfoReader,
        appLanguageRepo: LocaleSettings,
        mutableSendbirdNotificationRepo : SendbirdNotificationRepo,
        orderEnableNotificationRepo : VisibilityProvider,
        mutableOrderEnableNotificationRepo : VisibilityListener,
        consignmentNoteDownloader: FileDownloader,
        auth: CustomerAuth?,
        maybeGetCachedFireStoreDriverLocation: CurrentDriverLocationGetter,
        remoteConfig: RemoteConfig,
        eventRecorder: EventRecorder,
        waypointsConfirmationAlert: WaypointsConfirmationAlert,
        fenraZoRepo: FenraZoRepo,
        dateTimeUtility: TimeSource,
        getExponentialThrottleConfig: ThrottleMechanismProvider,
        vehicleConfigRepo : VehicleConfigRepo,
        appConfigRepo: AppConfigRepository,
        appStringsRepo: AppStringRepo,
    ): MibeRenDetailsInteractor {
        // Created first because the ride state store needs its state dispatcher; the same
        // dispatcher set is then passed to the interactor.
        val viewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // Built on the state dispatcher and given the live order carried in params.
        val rideStateStore = RideStateStore(viewModelDispatchers.stateDispatcher, params.liveOrder)
        // Uses the appConfig value passed in, not appConfigRepo, and resolves host URLs through a
        // new HttpUrlBuilder.
        val supportHandler = SupportHandler(appConfig, HostUrlResolver(HttpUrlBuilder()))
        // One instance, backed by the draft orders repo from params, goes to both the mapper and
        // the interactor.
        val bookingWorkflow = MibeRenDetailsUseCases(params.draftOrdersRepo)
        // Edit-stops support follows the remote config waypoint flag. Strings for both the MibeRen
        // and the MibeRen details screens are fetched once here.
        val liveMapper = MibeRenMapper(
            dimenUtils = dimenUtils,
            chatInfoRepo = chatInfoRepo,
            useCases = bookingWorkflow,
            editStopsEnabled = remoteConfig.enableEditOrderWaypointFeature,
            mibeRenStrings = appStringsRepo.getScreenViewStrings(screenName = Screen.MibeRenScreen),
            mibeRenDetailsStrings = appStringsRepo.getScreenViewStrings(screenName = Screen.MibeRenDetailsScreen)
        )
        // Bundles the tracker, the event publisher and the event recorder into the one analytics
        // object the interactor receives.
        val analytics = MibeRenAnalytics(analyticsManager = analyticsManager, analyticsEventsPublisher = analyticsEventPublisher, eventRecorder = eventRecorder)
        // Several arguments change names here: maybeGetCachedFireStoreDriverLocation becomes
        // currentDriverLocationGetter, dateTimeUtility becomes timeSource, and
        // mutableSendbirdNotificationRepo becomes sendbirdNotificationRepo. The cancel-alert
        // mapper is built from the locale settings' values.
        return MibeRenDetailsInteractor(
            viewModelDispatchers = viewModelDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            rideStateStore = rideStateStore,
            mapper = liveMapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = analytics,
            uiUtility = uiUtility,
            callPhone = callPhone,
            gatewayHttpClient = GatewayHttpClientAdapter(gatewayHttpClientProvider),
            cancelNotStartedOrderAlert = cancelNotStartedOrderAlert,
            cancelNotStartedOrderAlertVMMapper = CancelNotStartedOrderAlertVMMapper(appLanguageRepo.values),
            bookingWorkflow = bookingWorkflow,
            supportHandler = supportHandler,
            initiateChat = initiateChat,
            chatInfoRepo = chatInfoRepo,
            sendbirdNotificationRepo = mutableSendbirdNotificationRepo,
            orderEnableNotificationRepo = orderEnableNotificationRepo,
            mutableOrderEnableNotificationRepo = mutableOrderEnableNotificationRepo,
            consignmentNoteDownloader = consignmentNoteDownloader,
            auth = auth,
            currentDriverLocationGetter = maybeGetCachedFireStoreDriverLocation,
            rewardCoinsRepository = RewardCoinsRepositoryImpl(httpClientProvider = gatewayHttpClientProvider),
            rewardCoinsStateMapper = RewardCoinsStateMapper(),
            remoteConfig = remoteConfig,
            waypointsConfirmationAlert = waypointsConfirmationAlert,
            fenraZoRepo = fenraZoRepo,
            timeSource = dateTimeUtility,
            getExponentialThrottleConfig = getExponentialThrottleConfig,
            vehicleConfigRepo = vehicleConfigRepo,
            appConfigRepo = appConfigRepo
        )
    }
}
