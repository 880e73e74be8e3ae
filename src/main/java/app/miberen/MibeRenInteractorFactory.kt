/*
 * Assembles one MibeRenInteractor by building its trip-scoped collaborators and passing them in
 * alongside the app-wide dependencies the caller supplies. The factory has no fields, so each
 * build call creates a fresh mapper, view model, use cases, remote sources and Firestore session
 * manager. Trip data from params reaches the view model, analytics, map bounds and trip use cases.
 * Some objects are created or received once and handed to several consumers so they share the same
 * instance: the driver location resolver, the cast screen strings, remoteConfigRepo and rootScope.
 * Construction follows dependency order, and the interactor is built last.
 */
package app.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.FirestoreTrackingSessionManagerImpl
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.view.MibeRenViewStrings
import alert2.AlertPresenter as StartedGallaLinConfirmationAlert
import animation2.CurveLocationGenerator as AnimationDriver
import animation2.ControllingLocationsProvider as AnimationTimer
import app.bookingstatus.InvalidOrderStateAlertVM
import app.bookingstatus.InvalidOrderStateAlertVMMapper
import app.appupdate.RemoteConfigRepository
import app.attribution.AttributionLogGate
import app.chat4.ActiveChatStore
import app.chat4.ChatInfoStore
import app.config.repo.AppConfigRepository
import app.customerprofile.TaxDocumentRefresher
import app.flux.InteractorCoroutineExceptionHandler
import app.miberen.location.GetFireStoreChannelInfoData
import app.miberen.location.SessionRequestHandler
import app.oblato.MibeRenViewModel
import app.melriro.MibeRenMapper
import app.melriro.MapView
import app.analytics18.Analytics
import app.notification4.OrderNotificationBus
import app.notification4.PushNotificationBus
import app.notification4.UnhandledNotificationsProvider
import app.onboarding.Screen
import app.presentation.ShowableScreen
import app.prefs.StringKeyValueStore
import app.language4.LocaleSettings
import app.state.values.StateReader
import app.time.TimeSource
import app.textprovider.SuspendTextProvider
import app.tracking5.DeleteOrderAction
import app.tracking5.VehicleMarkerFactory
import app.trip2.TripRemoteSource
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import app.promotions4.PromotionsRepo
import app.reallocation.ReallocationRepoImpl
import app.driverlocation.cache.DriverLocationSingleCache
import app.dispatch9.AssistItemDetailsFetcher
import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import action.ActionInvoker
import appstrings.repo.AppStringRepo
import telephony.CallPhone
import share.ShareProvider
import ids.MutableSessionIds
import ui.density.DensityConverter
import driver.location.CachedDriverLocationGetter
import driver.location.DriverLocationCacheUpdater
import location.callback.PorterLatLongCallback
import location.tracking.DriverLocationResolver
import location.tracking.DriverLocationStateUseCase
import location.tracking.DriverLocationUseCase
import location.tracking.LocationTrackingSessionManager
import location.tracking.MapBoundsUseCase
import location.tracking.OrderFromStateMapper
import location.tracking.TrackingPromoImpressionManager
import location.tracking.TripUseCaseFactory
import order.OrderRemoteSource
import quotation.QuotationService
import quotation.repo.CampaignRepo
import gallalin.GallaLinConfirmationAlert
import app.zalbenia.LocationTracker as LocationTrackingPolylineManager
import app.zalbenia.PolylineEtaRollout
import trip.detail.TripDetailApi
import waypoints.WaypointsConfirmationAlert
import kotlinx.coroutines.CoroutineScope
import landania.StateDispatcherFactory

/**
 * Builds a MibeRenInteractor for one trip from its MibeRenParams and app-wide dependencies.
 */
class MibeRenInteractorFactory {

  /**
   * Each argument either feeds a collaborator built here or goes straight through to the
   * MibeRenInteractor constructor under the same or a nearby name. Several parameter types are
   * import aliases: AnimationTimer, AnimationDriver, StartedGallaLinConfirmationAlert and
   * LocationTrackingPolylineManager stand for types from animation2, alert2 and app.zalbenia.
   */
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: MibeRenParams,
    presenter: MapView,
    httpClient: HttpClientProvider,
    gatewayHttpClientProvider: HttpClientProvider,
    clientProvider: HttpClientProvider,
    driverLocationManager: LocationTracker,
    listener: MibeRenListener,
    analyticsEventPublisher: AnalyticsEventPublisher,
    uiUtility: UiController,
    callPhone: CallPhone,
    shareProvider: ShareProvider,
    dimenUtils: DensityConverter,
    appLifeCycleEventStream: StateReader,
    handledNotificationsProvider: OrderNotificationBus,
    unhandledNotificationsProvider: UnhandledNotificationsProvider,
    orderRelatedNotificationsProvider: PushNotificationBus,
    clearCancelledAndReallocatedOrder: DeleteOrderAction,
    waypointsConfirmationAlert: WaypointsConfirmationAlert,
    gallaLinConfirmationAlert: GallaLinConfirmationAlert,
    notStartedGallaLinConfirmationAlert: ActionInvoker,
    startedGallaLinConfirmationAlert: StartedGallaLinConfirmationAlert,
    baseInfoAlert: ShowableScreen,
    updateCachedDriverLocations: DriverLocationCacheUpdater,
    maybeGetCachedDriverLocation: CachedDriverLocationGetter,
    chatInfoRepo: ChatInfoStore,
    activeChatRepo: ActiveChatStore,
    appLanguageRepo: LocaleSettings,
    locationTrackingSessionManager: LocationTrackingSessionManager,
    rootScope: CoroutineScope,
    canLogAttributionEvents: AttributionLogGate,
    mutableCachedFireStoreDriverLocationRepo: DriverLocationSingleCache,
    remoteConfigRepo: RemoteConfigRepository,
    mibeRenPref: StringKeyValueStore,
    mutableIdsRepo: MutableSessionIds,
    customerProfileRepo: TaxDocumentRefresher,
    lastLocationRepo: PorterLatLongCallback,
    eventRecorder: EventRecorder,
    analytics: Analytics,
    uploadLocationConfigToFireStore: SessionRequestHandler,
    dateTimeUtility: TimeSource,
    scheduleBookingRepo: CampaignRepo,
    firebaseAuthInitializer: SuspendTextProvider,
    locationTrackingPolylineManager: LocationTrackingPolylineManager,
    isPolyLineEtaEnabled: PolylineEtaRollout,
    appConfigRepo: AppConfigRepository,
    driverDestinationProvider: DestinationDetailsSource,
    getFireStoreChannelInfoData: GetFireStoreChannelInfoData,
    appStringsRepo: AppStringRepo,
    promotionsRepo: PromotionsRepo,
    trackingPromoImpressionManager: TrackingPromoImpressionManager,
    ralvaTixItemDetailsRepo: AssistItemDetailsFetcher,
  ): MibeRenInteractor {
    // The dispatcher bundle is split here. The view model receives only its stateDispatcher, while
    // the interactor receives the whole bundle as stateDispatchers, so both use the same state
    // dispatcher.
    val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
    // The timer must exist before the driver because AnimationDriver takes it in its constructor.
    val animationTimer = AnimationTimer()
    // The animation driver reaches the mapper only, as its cubicCurveLocationProvider.
    val animationDriver = AnimationDriver(animationTimer)
    // One resolver wraps the cached-driver-location getter and is shared by MibeRenMapper and
    // MapBoundsUseCase, so marker data and map bounds read driver positions through the same
    // object.
    val driverLocationResolver = DriverLocationResolver(maybeGetCachedDriverLocation)
    // The cast throws ClassCastException if the repo returns another strings type for
    // MibeRenScreen, so build fails before any collaborator below is created.
    val screenViewStrings = appStringsRepo.getScreenViewStrings(Screen.MibeRenScreen) as MibeRenViewStrings
    // The view model is keyed by the trip's crn and trackingPromoItem from params; the same crn
    // also tags every MibeRenAnalytics instance built below.
    val mibeRenViewModel = MibeRenViewModel(dispatchers.stateDispatcher, params.crn, params.trackingPromoItem)
    // The mapper gets a new VehicleMarkerFactory per build and the same MibeRenViewStrings that
    // the invalid-order alert mapper receives.
    val mibeRenMapper = MibeRenMapper(
      cubicCurveLocationProvider = animationDriver,
      getMapMarkerDataOfVehicle = VehicleMarkerFactory(),
      maybeGetDriverLocation = driverLocationResolver,
      strings = screenViewStrings
    )
    val mibeRenHelper = MibeRenHelper()
    // remoteConfigRepo given here is the same instance later passed to DriverLocationUseCase, the
    // Firestore session manager and the interactor.
    val driverLocationStateUseCase = DriverLocationStateUseCase(driverLocationManager, dateTimeUtility, remoteConfigRepo)
    // The interactor receives this object through its state parameter. Its parameter named
    // driverLocationUseCase receives the DriverLocationStateUseCase above instead, so keep that
    // mapping when changing either type.
    val driverLocationUseCase = DriverLocationUseCase(getFireStoreChannelInfoData, remoteConfigRepo)
    val orderFromStateMapper = OrderFromStateMapper()
    // MapBoundsUseCase receives the whole params object, not selected fields.
    val mapBoundsUseCase = MapBoundsUseCase(params, driverLocationResolver)
    // Analytics combines the caller's publisher and recorder with the trip crn and the locale
    // settings.
    val mibeRenAnalytics = MibeRenAnalytics(
      analyticsEventsPublisher = analyticsEventPublisher,
      crn = params.crn,
      eventRecorder = eventRecorder,
      appLanguageRepo = appLanguageRepo
    )
    // TripDetailApi, TripRemoteSource and OrderRemoteSource all use gatewayHttpClientProvider;
    // only QuotationService below uses clientProvider.
    val tripDetailApi = TripDetailApi(gatewayHttpClientProvider)
    val tripRemoteSource = TripRemoteSource(gatewayHttpClientProvider)
    // The alert mapper gets appLanguageRepo.values as its locale stream together with the screen
    // strings resolved above.
    val invalidOrderStateAlertVMMapper = InvalidOrderStateAlertVMMapper(
      localeStream = appLanguageRepo.values,
      mibeRenStrings = screenViewStrings
    )
    // The view model is passed to the interactor as invalidOrderStateAlertVM and pairs the
    // caller's baseInfoAlert screen with the mapper above.
    val invaidOrderStateAlertVM = InvalidOrderStateAlertVM(
      baseInfoAlert = baseInfoAlert,
      invalidOrderStateAlertVMMapper = invalidOrderStateAlertVMMapper
    )
    // The interactor receives both this wrapper, with its Paused and Resumed handlers, and the raw
    // appLifeCycleEventStream, so both read the same StateReader.
    val appStateUseCases = MibeRenAppStateUseCases(appLifeCycleEventStream = appLifeCycleEventStream)
    val quotationService = QuotationService(clientProvider)
    val orderRemoteSource = OrderRemoteSource(gatewayHttpClientProvider)
    // Reallocation combines three services: quotations from QuotationService, cancelling through
    // OrderRemoteSource and creating through TripRemoteSource. It is used only by
    // TripUseCaseFactory.
    val reallocationRepo = ReallocationRepoImpl(
      quotationsService = quotationService,
      cancelTripService = orderRemoteSource,
      createTripService = tripRemoteSource
    )
    // Only the background handler goes to TripUseCaseFactory, while the interactor receives the
    // whole InteractorCoroutineExceptionHandler.
    val safeBackgroundCoroutineExceptionHandler = coroutineExceptionHandler.backgroundExceptionHandler
    // tripsRepo comes from params, so trip use cases work on the repository of the trip being
    // built, not on one held by the factory.
    val tripUseCaseFactory = TripUseCaseFactory(
      reallocationRepo = reallocationRepo,
      customerProfileRepo = customerProfileRepo,
      lastLocationRepo = lastLocationRepo,
      mutableIdsRepo = mutableIdsRepo,
      tripsRepo = params.tripsRepo,
      uiUtility = uiUtility,
      coroutineExceptionHandler = safeBackgroundCoroutineExceptionHandler,
      eventRecorder = eventRecorder,
      analytics = analytics
    )
    // Arguments are passed by position, so their order must match the constructor. rootScope is
    // the same scope the interactor receives as coroutineScope. getFireStoreChannelInfoData is
    // shared with DriverLocationUseCase.
    val firestoreTrackingSessionManagerImpl = FirestoreTrackingSessionManagerImpl(
      getFireStoreChannelInfoData,
      uploadLocationConfigToFireStore,
      dateTimeUtility,
      analytics,
      remoteConfigRepo,
      driverLocationManager,
      rootScope
    )
    // The interactor is built last because it takes every collaborator created above plus most
    // caller arguments. Arguments are named, so their order here is free.
    val interactor = MibeRenInteractor(
      stateDispatchers = dispatchers,
      coroutineExceptionHandler = coroutineExceptionHandler,
      params = params,
      mibeRenViewModel = mibeRenViewModel,
      mibeRenMapper = mibeRenMapper,
      appLanguageRepo = appLanguageRepo,
      presenter = presenter,
      listener = listener,
      uiUtility = uiUtility,
      callPhone = callPhone,
      shareProvider = shareProvider,
      dimenUtils = dimenUtils,
      mibeRenAnalytics = mibeRenAnalytics,
      mibeRenHelper = mibeRenHelper,
      driverLocationUseCase = driverLocationStateUseCase,
      state = driverLocationUseCase,
      orderFromStateMapper = orderFromStateMapper,
      mapBoundsUseCase = mapBoundsUseCase,
      appStateUseCases = appStateUseCases,
      appLifeCycleEventStream = appLifeCycleEventStream,
      unhandledNotificationsProvider = unhandledNotificationsProvider,
      handledNotificationsProvider = handledNotificationsProvider,
      orderRelatedNotificationsProvider = orderRelatedNotificationsProvider,
      clearCancelledAndReallocatedOrder = clearCancelledAndReallocatedOrder,
      tripDetailApi = tripDetailApi,
      waypointsConfirmationAlert = waypointsConfirmationAlert,
      gallaLinConfirmationAlert = gallaLinConfirmationAlert,
      notStartedGallaLinConfirmationAlert = notStartedGallaLinConfirmationAlert,
      startedGallaLinConfirmationAlert = startedGallaLinConfirmationAlert,
      invalidOrderStateAlertVM = invaidOrderStateAlertVM,
      updateCachedDriverLocations = updateCachedDriverLocations,
      chatInfoRepo = chatInfoRepo,
      activeChatRepo = activeChatRepo,
      locationTrackingSessionManager = locationTrackingSessionManager,
      coroutineScope = rootScope,
      canLogAttributionEvents = canLogAttributionEvents,
      mutableCachedFireStoreDriverLocationRepo = mutableCachedFireStoreDriverLocationRepo,
      tripUseCaseFactory = tripUseCaseFactory,
      firestoreTrackingSessionManager = firestoreTrackingSessionManagerImpl,
      locationTrackingPolylineManager = locationTrackingPolylineManager,
      isPolyLineEtaEnabled = isPolyLineEtaEnabled,
      appConfigRepo = appConfigRepo,
      scheduleBookingRepo = scheduleBookingRepo,
      driverDestinationProvider = driverDestinationProvider,
      remoteConfigRepo = remoteConfigRepo,
      ralvaTixItemDetailsRepo = ralvaTixItemDetailsRepo,
      promotionsRepo = promotionsRepo,
      trackingPromoImpressionManager = trackingPromoImpressionManager,
    )
    // build calls none of the interactor's methods before returning it.
    return interactor
  }
}
