package com.zenrevan.android.customerapp.loggedin

import address.mapping.toMP
import app.billdetails.PorterGoldCallbacks
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor
import com.zenrevan.android.customerapp.rest.model.WalletInfo
import com.zenrevan.android.customerapp.rest.model.toMP
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import profileflow.ProfileFlowListener
import accounthistory.AccountHistoryRepo
import analytics.userproperties.UpdateUserProperties
import analytics2.AnalyticsTracker
import app.analytics.props.UpdatablePropertyListener
import app.analytics9.ReferrerSource
import app.analytics9.ShareChannel
import app.animation.state.AnimationSettings
import app.appupdate.RemoteConfigRepository
import app.appupdate2.AppUpdateObserverBase
import app.banner2.BannerAnimationStore
import app.base.activity.BaseRibActivity
import app.bookingflow.BookingFlowParams
import app.brivetor.BriveTorData
import app.cache4.QueryParamsProvider
import app.chat.notification.SendbirdNotificationRepo
import app.chat4.ActiveChatStore
import app.chat4.ChatInfoStore
import app.common2.DisplayDensityProvider
import app.common2.ResourceAccess
import app.communications2.CommunicationsStore
import app.config.repo.AppConfigRepository
import app.connectivity2.WifiConnectivityMonitor
import app.connectivity2.WifiDetailsProvider
import app.country3.CountryRepo
import app.customer.repo.CustomerRepository
import app.customer2.FcmRegistrationIdUploader
import app.customerprofile.TaxDocumentInteractor
import app.customerprofile.TaxDocumentRefresher
import app.dalsatia.DalsaTiaInteractor
import app.datetime.TorveDorParams
import app.dispatch9.AssistItemListRefresher
import app.dispatch9.MayBeRefreshableList
import app.dispatch9.TripsRepository
import app.drarelix.DrareLixRepo
import app.errorhandling.CrashReporter
import app.events3.SuspendPaymentEventHandler
import app.factory.TrackAppsStarter
import app.fare3.TripScreenState
import app.fcm.Mappable
import app.featureconfig.FeatureConfigStore
import app.fenrazo.FenraZoRepo
import app.fenvenix.FetchTaxDocumentInfoUseCase
import app.flow.provider.UrlValidator
import app.geo.region.GeoRegionSource
import app.gst.adoption.IxroVelRepository
import app.installation.MapInstallationDetails
import app.language4.LocaleSettings
import app.language5.EnsureAppLanguageSynced
import app.locale.DeviceLanguageProvider
import app.location5.LocationUpdater
import app.location5.SuspendLocationUpdater
import app.loggedin.usecases.AppConfigSource
import app.loggedin.usecases.HasGstin
import app.loggedin.usecases.RestrictionsSource
import app.loggedin.usecases.VehicleConfigSource
import app.moengage4.MoEngageManager
import app.navigation2.AppDestination
import app.notification.context.ScreenControls
import app.notification4.NotificationTag
import app.notification4.UnhandledNotificationsProvider
import app.nudge2.NudgeManager
import app.nudge4.PorterNudgeManager
import app.offers5.OffersPresenter
import app.payment.MutableWalletState
import app.payment.WalletConfigProvider
import app.payment.WalletStateHolder
import app.payments.PaymentAvailability
import app.payments.vendors.PaymentVendorRepository
import app.payments3.PaymentSdkApi
import app.paytm5.DorreNoComponent
import app.prefs4.ReadWritePrefs
import app.promo.PromoItemsUpdater
import app.promotions.model.TrackingPromotions
import app.promotions4.PromotionsRepo
import app.promotions9.CampaignFilter
import app.promotions9.FetchAndSaveFtuxAnimations
import app.promotions9.FtuxPromoGate
import app.promotions9.HomeBannerConfigProvider
import app.promotions9.HomeBannerPromoGate
import app.promotions9.PromoPlatformGate
import app.promotions9.SplashPromoGate
import app.promotions9.TrackingPromoGate
import app.providers.NotificationFrequencyUpdater
import app.rateorder2.RatingListener
import app.recording2.RecordingManager
import app.resources.DataRefreshNotificationSubscriber
import app.restrictions2.RestrictionsRepository
import app.rewards.repo.PorterRewardRepo
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener
import app.rx.callable.ComputationCompletable
import app.rx.callable.asComputationCompletable
import app.searchlocation.factory.TrackingPromoGate as IsFenvaTorEnabled
import app.searchlocation.factory.UpdateTrackingPromo
import app.splash.notification.ConditionCheck
import app.state2.Store
import app.state5.ErrorState
import app.steps.ActionableItem
import app.steps.Steps
import app.steps.Steps.NoValue
import app.subscription.MaybeRefreshSubscriptionAvailableRepoUseCase
import app.telvodex.FetchAndSaveSplashAnimation
import app.telvodex.FetchVehicleIcons
import app.textprovider.SuspendTextProvider
import torvedor.TorveDorService
import app.tracking5.AppEventTracker
import app.tracking5.DeepLinkHandler
import app.tracking5.DeleteOrderAction
import app.tracking5.NavMenuView
import app.tracking5.NavTab
import app.tripedit.CustomizedEditConfigData
import app.ui.controls.UiController
import app.update.HardAppUpdate
import app.update.SoftAppUpdate
import app.util.supplier.ValueSupplier
import app.values.MutableValues
import app.values.ValuesSource
import app.vehicleconfig2.VehicleConfigRepo
import app.veldalia.VeldaLiaWebViewParamsMapper
import app.wallet3.WalletHistoryStore
import app.wallet5.PaytmWalletMapper
import appupdate.alert.AppUpdateAlertDialog
import bottomnavigation.MenuAction
import campaign2.RefreshableData
import campaign2.RefreshableStore
import com.zenrevan.android.customerapp.base.interactor.BaseStateInteractor
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowState
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationInteractor
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.Customer
import driver.location.DriverLocationCacheUpdater
import errorstate.LocationServiceErrorRepo2
import flag.state.MutableFlagStream
import floatingicon.FloatingViewIcons.FloatingViewIcon
import georegion3.RefreshVehicleConfigsAndRestrictionsConfigs
import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.TripsListener
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenSource
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails
import `in`.porter.customerapp.shared.loggedin.valtevia.DecoratedGstDetail
import `in`.porter.customerapp.shared.loggedin.valtevia.ValteViaInteractor
import `in`.porter.customerapp.shared.model.OrderNotification
import io.reactivex.Completable
import io.reactivex.Single
import ixrovel.CanShowGstScreen
import ixrovel.IxroVelCampaignImpressionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import loggedin.HomeScreenEventLogger
import loggedin.attachValteVia
import loggedin.LoggedInAnalyticsLogger
import loggedin.LoggedInUseCases
import loggedin.InitAccountRefreshNotification
import loggedin.InitAppLanguageSync
import loggedin.UpdateUserPropertiesCoroutine
import loggedin.InitAppUpdateStream
import loggedin.InitCommunicationsInfoRefresh
import loggedin.InitDalsaTiaRefresh
import loggedin.InitFenraZoFetch
import loggedin.InitFirebaseAuthRepo
import loggedin.InitPromotionsRefresh
import loggedin.TrackingPromotionsFlow
import loggedin.InitRecordingManager
import loggedin.InitSubscriptionInfoFetch
import loggedin.InitTaxDocumentInfoFetch
import loggedin.InitVehicleIconsFetch
import loggedin.IxroVelImpressionCoroutine
import loggedin.NotificationHandlerFunction
import loggedin.PromotionsRefreshCollector
import loggedin.FenraZoRefreshCollector
import georegion2.GeoRegion
import loggedin.refreshPorterRewards
import moengage2.MoEngageSdkGate
import nudge4.NudgeParams
import nudge6.NudgeWebConfig
import obverex.PorterWalletResponseMapper
import payment2.IxroVelRouter
import payment2.PaymentFlowParams
import porter.exceptionmapper.ExceptionMapper
import promotions.repo.PromotionCampaignsRepo
import `in`.porter.customerapp.shared.loggedin.promotions.data.model.Campaign
import location.tracking.toPromoItem
import rateorder.RatingCallback
import restrictions3.RestrictionsRefresher
import rib.Bundle2
import subscription.cancellation.CalneVikListener
import urlbuilder.AuthenticatedUrlBuilder
import userconfig2.UserConfigRepository
import whatsapp2.EvbeLorRepo
import location2.LocationHolder
import app.logger2.logger
import kotlinx.coroutines.flow.Flow
import core.rx.InteractorCompletableConverter
import com.zenrevan.android.customerapp.config.ConfigProvider
import app.chat3.ChatState
import app.tracking5.FloatingIconStrings
import app.localization2.LocaleStringProvider
import `in`.porter.kmputils.commons.localization.StringRes
import app.navigation.tabs.BottomTab
import app.order6.OrderConfirmation
import app.rateorder2.RateOrderParams
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.commons.arrow.Result
import kotlinx.coroutines.flow.first
import loggedin.NotificationUnitFlow
import loggedin.TelteTiaFlow
import loggedin.maybeAttachRateOrderCoroutine
import rateorder.RateOrderV2Params
import orderedit.OrderEditEventStore

/**
 * The logged-in shell: keeps the selected tab, the active chat and the update state, attaches the
 * tab screens and the overlays (rating, subscription, cancellation) through its router, and runs
 * the refreshes a signed-in session needs while it is active.
 *
 * The lateinit fields are filled by LoggedInInteractor_MembersInjector, which writes them directly,
 * so they stay public.
 */
class LoggedInInteractor(
  coroutineExceptionHandler: CoroutineExceptionHandler,
  val deepLinkHandler: DeepLinkHandler,
  @JvmField val isFirstLaunch: Boolean,
) : BaseStateInteractor<LoggedInInteractor.LoggedInView2, LoggedInRouter, LoggedInState>(coroutineExceptionHandler),
  LoggedInActions,
  BottomNavigationInteractor.MenuSelectedListener {

  lateinit var analytics: LoggedInAnalyticsLogger
  internal lateinit var analyticsMP: AppEventTracker
  lateinit var analyticsManager: AnalyticsTracker
  lateinit var instrumentationAnalytics: HomeScreenEventLogger
  lateinit var moEngageManager: MoEngageManager
  lateinit var canUseMoEngage: MoEngageSdkGate
  lateinit var activity: BaseRibActivity
  lateinit var customerRepo: CustomerRepository
  lateinit var clearCancelledAndReallocatedOrder: DeleteOrderAction
  lateinit var geoRegionRepo: GeoRegionSource
  lateinit var appUpdateInfoRepo: AppUpdateObserverBase
  lateinit var appConfigRepo: AppConfigRepository
  lateinit var remoteConfigRepo: RemoteConfigRepository
  lateinit var mutableLoaderStream: MutableFlagStream
  lateinit var mutableMenuRepo: NavMenuView
  lateinit var mutableInitPorteLocationRepo: SuspendLocationUpdater
  lateinit var mutableInitLocationRepo: LocationUpdater
  lateinit var mutableLocationPermissionErrorRepo: ErrorState
  lateinit var mutableLocationServiceErrorRepo: LocationServiceErrorRepo2
  lateinit var mapInstallationDetails: MapInstallationDetails
  lateinit var communicationsInfoRepo: CommunicationsStore
  lateinit var vehicleRepo: VehicleConfigRepo
  lateinit var tripsRepo: TripsRepository
  lateinit var draftOrdersRepo: MayBeRefreshableList
  lateinit var offersRepo: OffersPresenter
  lateinit var appLanguageRepo: LocaleSettings
  lateinit var displayDensityProvider: DisplayDensityProvider
  lateinit var connectivityProvider: WifiConnectivityMonitor
  internal lateinit var appUpdateAlert: AppUpdateAlertDialog
  lateinit var hardAppUpdate: HardAppUpdate
  lateinit var softAppUpdate: SoftAppUpdate
  lateinit var refreshVehicleConfigsAndRestrictionsConfigs: RefreshVehicleConfigsAndRestrictionsConfigs
  lateinit var mutableInAppDeepLinkStream: MutableValues
  lateinit var inAppDeepLinkStream: ValuesSource
  lateinit var dalsaTiaRepo: DalsaTiaInteractor
  lateinit var mutablePaymentAvailabilityRepo: MutableWalletState
  lateinit var chatInfoRepo: ChatInfoStore
  lateinit var activeChatRepo: ActiveChatStore
  lateinit var torveDorService: TorveDorService
  lateinit var fenraZoRepo: FenraZoRepo
  lateinit var nonSpotOrdersRepo: AssistItemListRefresher
  lateinit var promotionsBannerManager: BannerAnimationStore
  lateinit var isFenvaTorEnabled: IsFenvaTorEnabled
  lateinit var updateTrackingPromo: UpdateTrackingPromo
  lateinit var initEldaLio: TrackAppsStarter
  lateinit var sendbirdNotificationRepo: SendbirdNotificationRepo
  lateinit var nudgeJsInterface: NudgeWebConfig
  lateinit var nudgeManager: NudgeManager
  lateinit var launchChat: SuspendPaymentEventHandler
  lateinit var maybeRefreshSubscriptionAvailableRepoUseCase: MaybeRefreshSubscriptionAvailableRepoUseCase
  lateinit var subscriptionInfoRepo: RefreshableStore
  lateinit var subscriptionHelpInfoRepo: RefreshableData
  lateinit var maybeSyncAppLanguage: EnsureAppLanguageSynced
  lateinit var paymentVendorRepo: PaymentVendorRepository
  lateinit var registrationIdUploader: FcmRegistrationIdUploader
  lateinit var filterCampaignsByInterfaceType: CampaignFilter
  lateinit var getAPIExceptionData: ExceptionMapper
  lateinit var fetchAndSaveSplashAnimation: FetchAndSaveSplashAnimation
  lateinit var getHomeScreenBannerConfig: HomeBannerConfigProvider
  lateinit var restrictionsRepo: RestrictionsRepository
  lateinit var markAllAnimationFilesActive: AppConfigSource
  lateinit var markAnimationFileAsActive: VehicleConfigSource
  lateinit var notificationPermissionUploader: NotificationTag
  lateinit var canAskNotificationPermission: ConditionCheck
  lateinit var paymentConfigRepo: WalletConfigProvider
  lateinit var isValidPorterHost: UrlValidator
  lateinit var customerProfileRepo: TaxDocumentRefresher
  lateinit var dataRefreshNotificationRepo: DataRefreshNotificationSubscriber
  lateinit var updateNotificationFrequencyRepo: NotificationFrequencyUpdater
  lateinit var getVeldaLiaWebViewParams: VeldaLiaWebViewParamsMapper
  lateinit var getWebViewBasicParams: QueryParamsProvider
  lateinit var fetchVehicleIcons: FetchVehicleIcons
  lateinit var taxDocumentInfoRepo: TaxDocumentInteractor
  lateinit var mayBeCleanAnimationFiles: RestrictionsSource
  lateinit var prideFenRepo: WalletHistoryStore
  lateinit var porterRewardRepo: PorterRewardRepo
  lateinit var prideFenMapper: PorterWalletResponseMapper
  lateinit var paymentManager: PaymentSdkApi
  lateinit var loggedInPrefs: ReadWritePrefs
  lateinit var useCases: LoggedInUseCases
  lateinit var firebaseAuthInitializer: SuspendTextProvider
  lateinit var uiUtility: ScreenControls
  lateinit var recordingManager: RecordingManager
  lateinit var uiUtilityMP: UiController
  lateinit var updateUserProperties: UpdateUserProperties
  lateinit var splashAnimationRepo: AnimationSettings
  lateinit var promotionCampaignsRepo: PromotionCampaignsRepo
  lateinit var mutableCustomerPropertiesRepo: UpdatablePropertyListener
  lateinit var fcmRegistrationIdMapper: Mappable
  lateinit var languageChangeLocationRepo: LocationHolder
  lateinit var porterCrashlytics: CrashReporter
  lateinit var drareLixRepo: ValueSupplier<DrareLixRepo>
  lateinit var resourceProvider: ResourceAccess
  lateinit var getDeviceLanguage: DeviceLanguageProvider
  lateinit var evbeLorRepo: EvbeLorRepo
  internal lateinit var porterNudgeManager: PorterNudgeManager
  lateinit var getWifiDetails: WifiDetailsProvider
  lateinit var isGstExistsForCustomer: HasGstin
  lateinit var ixroVelRepo: IxroVelRepository
  lateinit var maybeFetchTaxDocumentInfo: FetchTaxDocumentInfoUseCase
  lateinit var canShowGstScreen: CanShowGstScreen
  lateinit var presenter: LoggedInView2
  lateinit var reducer: LoggedInStateReducer
  lateinit var promotionsRepo: PromotionsRepo
  lateinit var ixroVelCampaignImpressionHandler: IxroVelCampaignImpressionHandler
  lateinit var countryRepo: CountryRepo
  lateinit var canUsePromotionPlatformForHomeScreenBanner: HomeBannerPromoGate
  lateinit var canUsePromotionPlatformForTrackingScreen: TrackingPromoGate
  lateinit var canUsePromotionPlatformForFTUX: FtuxPromoGate
  lateinit var canUsePromotionsPlatform: PromoPlatformGate
  lateinit var canUsePromotionsPlatformForSplash: SplashPromoGate
  lateinit var unhandledNotificationsProvider: UnhandledNotificationsProvider
  lateinit var fetchAndSaveFTUXAnimations: FetchAndSaveFtuxAnimations

  /** The location the shell was attached with; null when none was known. */
  @JvmField
  var porterLocation: PorterLocation? = null
  lateinit var updateCachedDriverLocations: DriverLocationCacheUpdater
  lateinit var customer: Customer
  lateinit var userConfigRepo: UserConfigRepository
  lateinit var featureConfigRepo: FeatureConfigStore
  lateinit var paymentAvailabilityRepo: WalletStateHolder
  lateinit var authenticatedURLBuilder: AuthenticatedUrlBuilder
  lateinit var accountHistoryRepo: AccountHistoryRepo
  lateinit var paytmRepo: DorreNoComponent
  lateinit var paytmWalletMapper: PaytmWalletMapper
  lateinit var trackingPromotionsRepo: PromoItemsUpdater

  /** How the home screen was last opened; the booking flow reads it for its analytics. */
  val menuState = MutableStateFlow(ShareChannel.NORMAL)

  /** Locations picked elsewhere (notifications, deep links) that the booking flow moves to. */
  val locationUpdates = MutableSharedFlow<PorterLocation>(replay = 1)

  /** Asks the booking flow to drop its children and show home again. */
  val backToHomeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  /** Tells the screens below that an overlay web view was dismissed. */
  val dismissEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  /** Booking requests arriving as deep links for the BriveTor flow. */
  val deeplinkEvents = MutableSharedFlow<BriveTorData>(extraBufferCapacity = 1)

  /** Emits each time the promotion campaigns were refreshed, successfully or not. */
  val promotionsEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  /** True while the GST details bottom sheet is on screen, so it is attached once only. */
  var gstDetailAttached = false

  /** Set when trips were opened for live orders; the trips screen refreshes on its next show. */
  var hasPendingRefresh = false

  /** A result a workflow step waits for; the next step receives it instead of the interactor. */
  var pendingResult: Any? = null

  override val selectedMenu: NavTab?
    get() = stateSupplier().selectedMenuType

  /**
   * Every step is started in the interactor's scope, so all of them end when it resigns.
   */
  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    stateStream = Store(reducer)
    super.didBecomeActive(savedInstanceState)
    launch { router.attachBottomNavigation().await() }
    launch { LoggedInInit2Action(this@LoggedInInteractor)() }
    launch { LoggedInInit3Action(this@LoggedInInteractor)() }
    launch { LoggedInInit4Action(this@LoggedInInteractor)() }
    launch { LoggedInInit5Action(this@LoggedInInteractor)() }
    launch { LoggedInInitStep6(this@LoggedInInteractor)() }
    launch { LoggedInInitStep8(this@LoggedInInteractor)() }
    launch { LoggedInInit10Continuation(this@LoggedInInteractor)() }
    launch { LoggedInInit11Continuation(this@LoggedInInteractor)() }
    launch { LoggedInInit12Continuation(this@LoggedInInteractor)() }
    launch { LoggedInInit13Continuation(this@LoggedInInteractor)() }
    launch { LoggedInInit15Continuation(this@LoggedInInteractor)() }
    launch { LoggedInInit18Continuation(this@LoggedInInteractor)() }
    launch { LoggedInInit19Action(this@LoggedInInteractor)() }
    launch { LoggedInInit24Action(this@LoggedInInteractor)() }
    launch { LoggedInInit38Action(this@LoggedInInteractor)() }
    launch { LoggedInInit39Action(this@LoggedInInteractor)() }
    launch { InitAppUpdateStream(this@LoggedInInteractor)(this) }
    launch { InitAppLanguageSync(this@LoggedInInteractor)(this) }
    launch(block = UpdateUserPropertiesCoroutine(this@LoggedInInteractor, null) as suspend CoroutineScope.() -> Unit)
    launch { InitTaxDocumentInfoFetch(this@LoggedInInteractor)(this) }
    launch { InitVehicleIconsFetch(this@LoggedInInteractor)(this) }
    launch { InitCommunicationsInfoRefresh(this@LoggedInInteractor)(this) }
    launch { InitDalsaTiaRefresh(this@LoggedInInteractor)(this) }
    launch { InitFenraZoFetch(this@LoggedInInteractor)(this) }
    launch { InitSubscriptionInfoFetch(this@LoggedInInteractor)(this) }
    launch { drareLixRepo.get().refreshDrareLixRepo() }
    launch { maybeAttachRateOrderCoroutine().await() }
    launch { InitFirebaseAuthRepo(this@LoggedInInteractor)(this) }
    launch { InitRecordingManager(this@LoggedInInteractor)(this) }
    launch { InitAccountRefreshNotification(this@LoggedInInteractor)(this) }
    launch { InitPromotionsRefresh(this@LoggedInInteractor)(this) }
    launch { IxroVelImpressionCoroutine(this@LoggedInInteractor)() }
    launch { handleNotifications() }
    launch { useCases.doLocationChecks().await() }
    nudgeManager.init(NudgeParams(geoRegionRepo.geoRegionId))
    porterLocation?.let { locationUpdates.tryEmit(it) }
  }

  override fun willResignActive() {
    deepLinkHandler.onLoggedInDetached()
    super.willResignActive()
  }

  override fun onMenuSelected(navTab: NavTab) {
    selectMenu(navTab, MenuAction.Default)
  }

  /**
   * Records the change and makes the tab the selected one; the menu stream then attaches it.
   */
  fun selectMenu(nextMenu: NavTab, menuAction: MenuAction) {
    analytics.recordMenuChange(nextMenu, menuAction)
    mutableMenuRepo.updateMenu(nextMenu)
  }

  /**
   * Attaches the screen of the given tab in place of the current one, then hands on the
   * actionable that tab's screen answers to.
   */
  fun attachNavTab(tab: NavTab, menuAction: MenuAction): Single<ActionableItem> {
    analytics.recordMenuChange(tab, menuAction)
    val attach: Completable = when (tab) {
      NavTab.HOME -> router.clearAndAttachBookingFlow(
        BookingFlowState.Home(menuState),
        BookingFlowParams(locationUpdates.asSharedFlow(), backToHomeEvents.asSharedFlow(), bookingSource = ReferrerSource.VANILLA)
      )
      NavTab.TRIPS -> createTorveDor(TripScreenState.EmptyTripState)
      NavTab.PAYMENT -> router.attachPaymentFlow(paymentFlowParams(), PaymentFlowListener())
      NavTab.PROFILE -> router.attachProfileFlow()
      NavTab.COINS -> attachCoins()
    }
    return attach.andThen(Single.fromCallable { router.stack.peekTop()?.viewRouter?.interactor as ActionableItem })
  }

  private fun paymentFlowParams() = PaymentFlowParams(
    paytmRepo = paytmRepo,
    isPaytmWalletEnabled = featureConfigRepo.isPaytmWalletEnabled(),
    paymentConfigRepo = paymentConfigRepo,
    accountHistoryRepo = accountHistoryRepo,
    prideFenRepo = prideFenRepo,
    customerProfileRepo = customerProfileRepo,
    paymentAvailabilityRepo = paymentAvailabilityRepo
  )

  /**
   * The rewards screen when the config names one; otherwise trips for live orders, else home.
   */
  private fun attachCoins(): Completable {
    val deepLinkUri = appConfigRepo.lastValue?.porterRewardsConfig?.deepLinkUri
    if (deepLinkUri != null) {
      analyticsMP.trackRewardsLoaded(deepLinkUri)
      logger().info { deepLinkUri }
      return router.attachPorterRewards(
        PorterRewardsWebViewParams(
          url = deepLinkUri,
          pfeCustomer = customer.businessCustomerDetails != null,
          customerUUID = customer.uuid
        ),
        PorterRewardsListener()
      )
    }
    analyticsMP.trackRewardsNotAvailable()
    val liveOrderIds = accountHistoryRepo.lastValue?.liveOrderIds.orEmpty()
    if (liveOrderIds.isEmpty()) {
      selectMenu(nextMenu = NavTab.HOME, menuAction = MenuAction.Workflow)
      return Completable.complete()
    }
    mutableMenuRepo.updateMenu(NavTab.TRIPS)
    hasPendingRefresh = true
    return createTorveDor(buildMibeRenState(liveOrderIds))
  }

  /**
   * Opens the trips tab on the given trip screen, with the repositories the shell holds.
   */
  fun createTorveDor(tripScreenState: TripScreenState): ComputationCompletable =
    router.attachTorveDor(
      TorveDorParams(
        customerProfileRepo = customerProfileRepo,
        taxDocumentInfoRepo = taxDocumentInfoRepo,
        tripFlowRoute = tripScreenState,
        tripsRepo = tripsRepo,
        appConfigRepo = appConfigRepo,
        featureConfigRepo = featureConfigRepo,
        currGeoRegionId = geoRegionRepo.geoRegionId,
        mapsApiKey = ConfigProvider.mapsApiKey,
        nonSpotOrdersRepo = nonSpotOrdersRepo,
        draftOrdersRepo = draftOrdersRepo,
        canRebookStream = canRebookStream(),
        paymentConfigRepo = paymentConfigRepo,
        showNewBookingFlow2Point0 = appConfigRepo.lastValue?.showNewBookingFlow2Point0 == true,
        dismissNIWebViewFlow = dismissEvents,
        orderEditResultStream = orderEditResultStream,
        canShowCMPOrderHistory = remoteConfigRepo.remoteConfig.designSystem.canShowCMPOrderHistory
      ),
      TorveDorListenerImpl()
    )

  /** Rebooking is offered while no order is being placed. */
  private fun canRebookStream(): Flow<Boolean> = mutableLoaderStream.stream.map { loading -> !loading }

  private val orderEditResultStream = OrderEditEventStore()

  fun withPendingResult(result: Any): Single<Any> = Single.fromCallable {
    pendingResult = result
    result
  }

  override fun initSelectedMenu(menu: NavTab, menuItemSource: MenuAction): Steps<NoValue, out ActionableItem> =
    Steps.from(attachNavTab(menu, menuItemSource).map { Steps.Step.toActionableItem(it) })

  override fun canShowBrivoZo(): Steps<Boolean, LoggedInActions> =
    Steps.from(Single.fromCallable { Steps.Step(appLanguageRepo.value == null, this as LoggedInActions) })

  override fun openWebLink(
    url: String,
    title: String,
    params: Map<String, String>,
    serviceType: servicetype.ServiceType
  ): Steps<NoValue, LoggedInActions> = Steps.from(
    // The new-initiative services (packers and movers, courier, load assist) open in their own web view.
    when (serviceType) {
      servicetype.ServiceType.PNM, servicetype.ServiceType.COURIER, servicetype.ServiceType.LOAD_ASSIST ->
        router.attachTalbeRenWebView(talbeRenWebViewParams(url, params, serviceType), TalbeRenWebViewListener())
      else -> router.attachWebView(title, url, params, WebLinkListener())
    }
      .andThen(Single.fromCallable { Steps.Step.toActionableItem(this as LoggedInActions) })
  )

  override fun handleAccountHistory(): Steps<NoValue, LoggedInActions> = Steps.from(
    rxSingle(coroutineContext.minusKey(Job)) {
      refreshAccountHistory()
      Steps.Step.toActionableItem(this@LoggedInInteractor as LoggedInActions)
    }
  )

  override fun openSubscriptionDetail(): Steps<NoValue, LoggedInActions> = Steps.from(
    useCases.getSubscriptionAvailableRepo(coroutineContext)
      .flatMapCompletable { router.attachSubscriptionDetail(it) }
      .andThen(Single.fromCallable { Steps.Step.toActionableItem(this as LoggedInActions) })
  )

  /** Shows the subscription detail when a subscription is on offer; nothing otherwise. */
  fun onSubscriptionAvailability(isAvailable: campaign2.CampaignRepository): Completable =
    router.attachSubscriptionDetail(isAvailable)

  suspend fun refreshAccountHistory() {
    useCases.refreshAccountHistory()
  }

  suspend fun refreshSubscriptionInfo() {
    useCases.refreshSubscriptionInfo()
  }

  suspend fun fetchSubscriptionInfo() {
    subscriptionInfoRepo.refresh()
    subscriptionHelpInfoRepo.refresh()
  }

  /** Saved places follow the customer's region, from the cache when it holds them. */
  suspend fun fetchFenraZo() {
    geoRegionRepo.values.collect(FenraZoRefreshCollector<GeoRegion>(this))
  }

  /** Promotions follow the customer's region; images are asked for at the display's density. */
  suspend fun refreshPromotions() {
    geoRegionRepo.values.collect(PromotionsRefreshCollector<GeoRegion>(this))
  }

  suspend fun rateOrderDismissRefreshContinuation() {
    RateOrderDismissRefreshContinuation(this)()
  }

  /** Signs the Firebase session in with the token the backend issues for this customer. */
  suspend fun handleFirebaseAuthRepo() {
    firebaseAuthInitializer()
  }

  /**
   * Keeps the update state current and hands every required update to handleAppUpdate.
   */
  suspend fun handleAppUpdateStream() {
    appUpdateInfoRepo.values
      .map { it.toPlatform() }
      .distinctUntilChanged()
      .collect { update ->
        stateStream.update(reducer.appUpdateRequired(update)).await()
        if (update is UpdateState.UpdateRequired) AppUpdateCollector(this).emit(update)
      }
  }

  /**
   * A hard update is asked for until the customer takes it; a soft one may be declined.
   */
  suspend fun handleAppUpdate(update: UpdateState.UpdateRequired) {
    when (update) {
      is UpdateState.UpdateRequired.HardUpdate -> hardAppUpdate.requestHardUpdate()
      is UpdateState.UpdateRequired.SoftUpdate -> if (appUpdateAlert.shouldUpdate()) softAppUpdate.requestSoftUpdate()
      is UpdateState.UpdateRequired.SoftUpdateLater -> softAppUpdate.checkDownloaded()
    }
  }

  suspend fun trackAppUpdateRequired() {
    handleAppUpdate(stateSupplier().customerAppUpdateState as? UpdateState.UpdateRequired ?: return)
  }

  /** A data-refresh push refreshes the account history it concerns. */
  suspend fun handleAccountRefreshNotification() {
    dataRefreshNotificationRepo.values.collect { refreshAccountHistory() }
  }

  /**
   * Handles each batch of unhandled order notifications: cleanup, dialogs and tracking per order. Each one that the
   * handler hands on is dismissed from the list; a dismissal streams the list again, so a later list leaves out what was
   * already handed to the handler.
   */
  private suspend fun handleNotifications() {
    val handed = mutableSetOf<OrderNotification>()
    useCases.handleNotifications()
      .concatMap { NotificationHandlerFunction(this, 0)(it.filter(handed::add)) as io.reactivex.Observable<*> }
      .doOnNext { unhandledNotificationsProvider.dismiss(setOf(it as OrderNotification)) }
      .ignoreElements()
      .await()
  }

  /** A completed order is synced so the trips screen lists it as completed. */
  fun finishOrder(orderId: String): Completable = rxCompletable(coroutineContext.minusKey(Job)) {
    tripsRepo.refresh(orderId)
  }

  /** An allocated order is synced so the trips screen shows it with its driver. */
  suspend fun handleOrderAllocation(orderId: String) {
    tripsRepo.refresh(orderId)
  }

  /** A reallocated order replaces the old one on the trips screen. */
  suspend fun handleReallocatedOrder(previousOrderId: String, newOrderId: String) {
    clearCancelledAndReallocatedOrder(previousOrderId)
    tripsRepo.refresh(newOrderId)
  }

  /**
   * Takes the rating overlay off; after a V2 rating the trips are refreshed as well.
   */
  fun detachRateOrder(isV2: Boolean): Completable =
    router.detachRateOrder().andThen(
      if (isV2) rxCompletable(coroutineContext.minusKey(Job)) { refreshAccountHistory() } else Completable.complete()
    )

  /**
   * Asks for the rating of the customer's first unrated order over the logged-in app, unless an order still waits for
   * its cancellation confirmation (home asks that first).
   */
  suspend fun maybeAttachRateOrderIfNoDrareLixRequired(): ComputationCompletable {
    val orderId = accountHistoryRepo.lastValue?.unratedOrderIds?.firstOrNull() ?: return ComputationCompletable.complete()
    val drareLix = drareLixRepo.get()
    if (drareLix.shouldRequestDrareLix() && drareLix.values.first() is OrderConfirmation.OrderMessage) return ComputationCompletable.complete()
    return attachRateOrder(getRateOrderData(orderId), orderId)
  }

  /** The ended order [orderId] with its vehicle, from its trip detail; a failure when that fails or the order has not ended. */
  suspend fun getRateOrderData(orderId: String): Result<Pair<TripOrderResponse.EndedOrder, Vehicle>> = Result.Try {
    val detail = torveDorService.fetchTripDetail(orderId)
    (detail.order as TripOrderResponse.EndedOrder) to detail.vehicle
  }

  /**
   * The newer rating screen when the config allows it and the order carries its breakup, else the original one; nothing
   * when the order could not be had. Either screen refreshes its order on the order's fare updates.
   */
  private fun attachRateOrder(data: Result<Pair<TripOrderResponse.EndedOrder, Vehicle>>, orderId: String): ComputationCompletable {
    val (order, vehicle) = (data as? Result.Success)?.value ?: return ComputationCompletable.complete()
    val refreshOrderStream = NotificationUnitFlow(TelteTiaFlow(unhandledNotificationsProvider.notificationStream, orderId))
    if (appConfigRepo.lastValue?.isEldaRenV2Enabled == true && order.completedFareDetails.eldaRenV2 != null) {
      val vehicleId = tripsRepo.lastValue?.trips?.firstOrNull { it.crn == order.crnNumber }?.vehicle?.id
      return router.attachRateOrderV2(RateOrderV2Params(order, refreshOrderStream, paymentConfigRepo, vehicleId), RateOrderListenerV2Impl())
    }
    return router.attachRateOrder(
      RateOrderParams(order, refreshOrderStream, paymentConfigRepo, BottomTab.HOME, vehicle),
      RateOrderListenerImpl()
    )
  }

  /** Shows the GST details sheet for the given screen once GST may be asked for. */
  suspend fun handleAttachingGstBottomSheet(destination: AppDestination) {
    if (isGstExistsForCustomer() || !canShowGstScreen(destination)) return
    gstDetailAttached = true
    router.attachValteVia(destination)
  }

  suspend fun handleAttachingValteVia(details: GSTDetails, destination: AppDestination) {
    if (details.gstIN.isEmpty()) handleAttachingGstBottomSheet(destination)
  }

  /** The text in the customer's app language. */
  fun str(text: StringRes): String = LocaleStringProvider(appLanguageRepo.value).getString(text)

  /** Loads the splash animation when the config allows it, then marks the active files. */
  inner class MarkActiveAnimationFilesHandler {
    suspend operator fun invoke() {
      markAllAnimationFilesActive()
      markAnimationFileAsActive()
      mayBeCleanAnimationFiles()
    }
  }

  /** Offers carousel refresh whenever region or config allow the carousel. */
  inner class GeoAppConfigCombiner {
    suspend operator fun invoke() {
      OffersCarouselFilterFlow(
        combine(geoRegionRepo.values, appConfigRepo.values) { geoRegion, appConfig ->
          OffersCarouselStateMapper(geoRegion, appConfig)()
        }.distinctUntilChanged()
      ).collect(OffersCarouselRefreshCollector(this@LoggedInInteractor))
    }
  }

  /** Saves the sonic brand config of each region the customer is in. */
  inner class GeoAppConfigWatcher {
    suspend operator fun invoke() {
      SonicBrandConfigFilterFlow(
        combine(geoRegionRepo.values, appConfigRepo.values) { geoRegion, appConfig ->
          SonicBrandConfigStateMapper(geoRegion, appConfig)()
        }.distinctUntilChanged()
      ).collect(SonicBrandConfigSaver(this@LoggedInInteractor))
    }
  }

  inner class UserConfigRefresher {
    suspend operator fun invoke() {
      userConfigRepo.refreshUserConfig()
    }
  }

  /** The selected tab is kept in the state; attaching follows from the state. */
  inner class MenuObserver {
    suspend operator fun invoke() {
      mutableMenuRepo.values.collect(StateMenuTypeCollector(this@LoggedInInteractor))
    }
  }

  /** In-app deep links are handled one by one and cleared once handled. */
  inner class DeepLinkCollector {
    suspend operator fun invoke() {
      MoEngageDeeplinkFlow(inAppDeepLinkStream.values, this@LoggedInInteractor)
        .collect(DeepLinkEmitCollector(this@LoggedInInteractor))
    }
  }

  /** Campaigns are refreshed for each region, when the promotions platform is in use. */
  inner class PromotionsPlatformHandler {
    suspend operator fun invoke() {
      if (!canUsePromotionsPlatform()) return
      geoRegionRepo.values.collect(PromotionCampaignsCollector(this@LoggedInInteractor, this))
    }
  }

  /**
   * The tracking screen's promotions, from the promotion campaigns when the platform serves that screen,
   * else from the promotions response once tracking promos are on; their assets are fetched as they come.
   */
  inner class InitStep18Action {
    suspend operator fun invoke() {
      if (canUsePromotionPlatformForTrackingScreen()) {
        promotionCampaignsRepo.values.collect(TrackingPromotionsCollector2<Any>(this@LoggedInInteractor, this))
      } else if (isFenvaTorEnabled()) {
        TrackingPromotionsFlow(promotionsRepo.values).collect(TrackingPromotionsCollector<Any>(this))
      }
    }

    fun maybeGetFenvaTor(campaigns: List<Campaign>): TrackingPromotions? = campaigns.firstNotNullOfOrNull { it.toPromoItem() }

    suspend fun handleTrackingPromotionsUpdate(trackingPromotions: TrackingPromotions?) {
      updateTrackingPromo(trackingPromotions?.promotions.orEmpty())
    }
  }

  inner class MapInstallationDetailsHandler {
    suspend operator fun invoke() {
      mapInstallationDetails()
    }
  }

  /** A tap on the floating chat icon opens the chat of the active order. */
  inner class FloatingViewClickHandler {
    suspend operator fun invoke() {
      presenter.floatingViewClickStream().collect {
        val orderId = stateSupplier().activeChatOrderId ?: return@collect
        launchChat(orderId, ChatState.ActiveState.ActiveOpen)
      }
    }
  }

  inner class WifiStreamCollector {
    suspend operator fun invoke() {
      connectivityProvider.wifiDetailsStream.filterNotNull().collect(WifiDetailsCollector(this@LoggedInInteractor))
    }
  }

  inner class WifiDetailsLogger {
    suspend operator fun invoke() {
      getWifiDetails()?.let { WifiDetailsCollector(this@LoggedInInteractor).emit(it) }
    }
  }

  /** Unread chat messages switch the floating icon to its unread look. */
  inner class SendbirdNotificationObserver {
    suspend operator fun invoke() {
      sendbirdNotificationRepo.notificationReceived.collect(ChatUnreadIconUpdater(this@LoggedInInteractor))
    }
  }

  inner class ActiveChatCollector {
    suspend operator fun invoke() {
      activeChatRepo.activeChatStream.collect(ActiveChatIdCollector(this@LoggedInInteractor, ActiveChatStreamHandler()))
    }
  }

  /** The floating chat icon is shown while an order has an open chat. */
  inner class ActiveChatStreamHandler {
    fun attachOrDetachFloatingChatView(orderId: String?) {
      if (orderId.isNullOrEmpty()) {
        presenter.detachFloatingView()
      } else {
        presenter.attachFloatingView(str(FloatingIconStrings.instance.dragHereSendBirdFloatingIconText))
      }
    }
  }

  /** Subscription info follows the customer's region. */
  inner class SubscriptionEventCollector {
    suspend operator fun invoke() {
      geoRegionRepo.values.collect(loggedin.SubscriptionInfoCollector(this@LoggedInInteractor))
    }
  }

  /** The home-screen notification frequency follows the app config. */
  inner class AppConfigCollector {
    suspend operator fun invoke() {
      NotificationFrequencyFilterFlow(NotificationFrequencyMapFlow(appConfigRepo.values), this@LoggedInInteractor)
        .collect(NotificationFrequencyUpdateCollector(this@LoggedInInteractor))
    }
  }

  /** Records the API failures of a vehicle config refresh. */
  inner class VehicleConfigRefresher {
    val interactor: LoggedInInteractor get() = this@LoggedInInteractor
  }

  /** Payment is available (the in-app payment SDK path) once the SDK has been initialised. */
  inner class PaymentSdkInitializer {
    suspend operator fun invoke() {
      mutablePaymentAvailabilityRepo.update(PaymentAvailability(paymentManager.initPaymentSdk()))
    }
  }

  inner class PaymentFlowListener : IxroVelRouter {
    override fun maybeAttachIxroVelScreen(screenName: AppDestination) {
      launch { handleAttachingGstBottomSheet(screenName) }
    }
  }

  /** The booking flow (the home tab) hands its outcomes back to the shell. */
  inner class BookingFlowListenerImpl : BookingFlowInteractor.BookingFlowListenerContract {
    override fun attachIxroVelScreen(gstDetails: GSTDetails?) {
      launch {
        if (gstDetails != null) IxroVelScreenCoroutine(this@LoggedInInteractor, gstDetails)(this)
        else handleAttachingGstBottomSheet(AppDestination.CHECKOUT)
      }
    }

    override fun done() {
      selectMenu(NavTab.TRIPS, MenuAction.Workflow)
    }

    override fun handleBookingSuccess(createTripResponse: CreateTripResponse) {
      launch {
        BookingSuccessCoroutine(this@LoggedInInteractor)(this)
        BookingSuccessRefreshAccountHistory(this@LoggedInInteractor).handle()
      }
      selectMenu(NavTab.TRIPS, MenuAction.Workflow)
    }

    override fun handleDeepLink(uri: String, params: Map<String, String>) {
      deepLinkHandler.handleDeepLink(uri, params)
    }

    override fun handleScheduleBookingSuccess(orderId: String, isExpress: Boolean) {
      launch {
        ScheduleBookingSuccessRefreshFenraZo(this@LoggedInInteractor).handle()
        ScheduleBookingSuccessRefreshSubscription(this@LoggedInInteractor).handle()
      }
      selectMenu(NavTab.TRIPS, MenuAction.Workflow)
    }

    override fun locationPermissionSuccess(location: PorterLocation) {
      mutableLocationPermissionErrorRepo.updateIsError(false)
    }

    override fun locationServiceSuccess(location: PorterLocation) {
      mutableLocationServiceErrorRepo.updateIsError(false)
    }

    override fun maybeAttachIxroVelScreen(screenName: AppDestination) {
      launch { handleAttachingGstBottomSheet(screenName) }
    }

    override fun onAcceptedDrareDex() {
      launch { refreshAccountHistory() }
      selectMenu(NavTab.TRIPS, MenuAction.Workflow)
    }

    override fun onConsentDocsAgreed() {
      launch { ConsentDocsAgreedCustomerRefresh(this@LoggedInInteractor).handle() }
    }

    override fun onVeldaLiaBookingBookingRequest(veldaLiaServiceConfigs: VeldaLiaServiceConfigs, locationsData: BriveTorData) {
      launch { VeldaLiaBookingRequestHandler(veldaLiaServiceConfigs, this@LoggedInInteractor, locationsData).handle() }
    }

    override fun onPorterRewardCoinsTap(deeplink: String) {
      deepLinkHandler.handleDeepLink(deeplink)
    }

    override fun onWhatsAppConsentChange(whatsAppPromotionAllowed: Boolean) {
      launch { WhatsAppConsentChangeHandler(this@LoggedInInteractor, whatsAppPromotionAllowed).handle() }
    }

    override fun showSubscriptionDetail() {
      useCases.getSubscriptionAvailableRepo(coroutineContext)
        .flatMapCompletable { router.attachSubscriptionDetail(it) }
        .`as`(InteractorCompletableConverter(this@LoggedInInteractor)).subscribe()
    }

    override fun updateInitialLocation(pinAddress: PorterLocation) {
      mutableInitLocationRepo.maybeUpdate(pinAddress.toMP())
      mutableInitPorteLocationRepo.maybeUpdate(pinAddress.toMP())
    }

    override fun updateWalletInfo(walletInfo: WalletInfo) {
      paytmRepo.update(paytmWalletMapper.mapFromPaytmWalletResponse(walletInfo.paytmWallet.toMP()))
      prideFenRepo.update(prideFenMapper.mapFromPorterWalletResponse(walletInfo.porterWallet.toMP()))
    }
  }

  /** The profile tab asks the shell for the GST sheet and hands on its deep links. */
  inner class ProfileFlowListenerImpl : ProfileFlowListener {
    override suspend fun onAddGSTINRequest() {
      attachValteVia(this@LoggedInInteractor, this@LoggedInInteractor, AppDestination.PROFILE)
    }

    override fun maybeAttachIxroVelScreen(destination: AppDestination) {
      launch { attachValteVia(this@LoggedInInteractor, this@LoggedInInteractor, destination) }
    }

    override fun handleDeeplink(deeplink: String) {
      deepLinkHandler.handleDeepLink(deeplink)
    }

    override suspend fun onAddGSTINRequestForDeeplink() {
      attachValteVia(this@LoggedInInteractor, this@LoggedInInteractor, AppDestination.PROFILE)
    }
  }

  /** The GST details sheet closes itself through the shell, whether its details were saved, removed or left. */
  internal inner class ValteViaListenerImpl : ValteViaInteractor.Listener {
    override fun onSaveClicked(gstDetail: DecoratedGstDetail) {
      launch {
        detachGstinDetailsContinuation()
        customerProfileRepo.refresh()
      }
    }

    override fun onCloseClicked() {
      launch { detachGstinDetailsContinuation() }
    }

    override fun onEditClicked() {
      logger().info(message = { "Gstin edit requested" }, tag = "LoggedInInteractor")
    }

    override fun openCameraWithGstin() {
      logger().info(message = { "Gstin camera requested" }, tag = "LoggedInInteractor")
    }

    override fun onGSTDetailsRemoved() {
      launch { detachGstinDetailsContinuation() }
    }
  }

  /** The gold subscription screen closes itself through the shell. */
  inner class SubscriptionListenerImpl : PorterGoldCallbacks {
    override fun done() {
      launch { router.detachSubscription() }
    }

    override fun onPorterGoldPageRequest() {
      // The subscription screen is the gold page; it is already on top.
    }

    override fun onRemovePorterGoldRequest() {
      launch { router.detachSubscription() }
    }
  }

  private fun talbeRenWebViewParams(url: String, params: Map<String, String>, serviceType: servicetype.ServiceType) =
    payment.webview.TalbeRenWebViewParams(
      url = url,
      basicParams = getWebViewBasicParams.invoke(url).mapNotNull { (key, value) -> value?.let { key to it } }.toMap() + params,
      geoRegionDetails = null,
      paymentAvailabilityRepo = paymentAvailabilityRepo,
      webViewType = serviceType,
      briveTorDataFlow = deeplinkEvents
    )

  inner class TalbeRenWebViewListener : payment.webview.PaymentWebViewNavigator {
    override fun handleDeeplink(value: String) {
      launch { TalbeRenDeeplinkHandler(this@LoggedInInteractor, value)() }
    }

    override fun onBackToHome() {
      launch {
        TalbeRenDismissHandler(this@LoggedInInteractor)()
        backToHomeEvents.tryEmit(Unit)
      }
    }

    override fun onDismiss() {
      launch { TalbeRenDismissHandler(this@LoggedInInteractor)() }
    }
  }

  inner class WebLinkListener : webview.UrlChangeListener {
    override fun onDismiss() {
      launch { router.detachWebView() }
    }
  }

  inner class PorterRewardsListener : RewardsWebViewListener {
    override fun handleDeeplink(deeplink: String) {
      deepLinkHandler.handleDeepLink(deeplink)
    }

    override fun onBackTap() {
      selectMenu(NavTab.HOME, MenuAction.Workflow)
    }
  }

  inner class RateOrderListenerImpl : RatingListener {
    override fun handleRatingDone(orderId: String, rateOrderResponse: RateOrderResponse) {
      launch { handleRatingDoneCoroutine(this@RateOrderListenerImpl, orderId, rateOrderResponse) }
    }

    override fun handleRatingSkipped(orderId: String) {
      launch { handleRatingSkippedCoroutine() }
    }

    suspend fun handleRateOrderDismiss(tripId: String, postAction: RateOrderResponse.PostAction?) {
      refreshTripsOnDismissCoroutine(tripId)
    }
  }

  inner class RateOrderListenerV2Impl : RatingCallback {
    override fun handleRatingDone(crnNumber: String, rateOrderResponse: RateOrderResponse) {
      launch { handleRatingV2DoneCoroutine(this@RateOrderListenerV2Impl, crnNumber, rateOrderResponse) }
    }

    override fun handleRatingSkipped(crnNumber: String) {
      launch { handleRatingV2SkippedCoroutine() }
    }

    suspend fun handleRateOrderDismiss(tripId: String, postAction: RateOrderResponse.PostAction?) {
      refreshTripsV2OnDismissCoroutine(tripId)
    }
  }

  inner class CalneVikContainerListenerImpl : CalneVikListener {
    override suspend fun done() {
      CalneVikDoneCoroutine(this@LoggedInInteractor)()
    }

    override fun onCancelled() {
      launch {
        CalneVikDoneCoroutine(this@LoggedInInteractor)()
        SubscriptionCancelledCoroutine(this@LoggedInInteractor)(this)
      }
    }
  }

  inner class TorveDorListenerImpl : TripsListener {
    override fun sendMyTripsVisibility(visible: Boolean) {
      presenter.setBottomNavigationVisibility(visible)
    }

    override fun maybeAttachIxroVelScreen(destination: AppDestination) {
      launch { handleAttachingGstBottomSheet(destination) }
    }

    override fun onRebookTripOrderRequest(
      tripOrder: app.fare3.TripOrder.ClosedTripOrder,
      geoRegion: app.rebooking.RebookingGeoRegionInfo?
    ) {
      startBookingFlow(BookingFlowState.ReviewOrder(tripOrder), geoRegion, referrerSource = ReferrerSource.REBOOKING)
    }

    override fun onRebookTripOrderRequestV2(
      rebookingInfo: app.rebooking2.RebookingData,
      geoRegion: app.rebooking.RebookingGeoRegionInfo?
    ) {
      startBookingFlow(BookingFlowState.RebookingOrder(rebookingInfo), geoRegion, referrerSource = ReferrerSource.REBOOKING)
    }

    override fun handleDeepLink(deeplink: String, params: Map<String, String>) {
      deepLinkHandler.handleDeepLink(deeplink, params)
    }

    override fun onOrderEditLocation(
      tripOrder: app.fare3.TripOrder.ActiveTripOrder,
      customizedEditConfigData: CustomizedEditConfigData
    ) {
      launch { OrderEditLocationCoroutine(tripOrder, customizedEditConfigData, this@TorveDorListenerImpl)(this) }
    }

    override fun clearStackAndAttachTorveDor(screenState: TripScreenState) {
      createTorveDor(screenState).`as`(InteractorCompletableConverter(this@LoggedInInteractor)).subscribe()
    }

    override fun handleBookNowTap() {
      selectMenu(NavTab.HOME, MenuAction.Workflow)
    }

    /**
     * Leaves trips for the booking flow in the given state; home is the selected tab again.
     */
    fun startBookingFlow(
      state: BookingFlowState,
      geoRegion: app.rebooking.RebookingGeoRegionInfo? = null,
      editConfig: CustomizedEditConfigData? = null,
      referrerSource: ReferrerSource
    ) {
      mutableMenuRepo.updateMenu(NavTab.HOME)
      router.clearAndAttachBookingFlow(
        state,
        BookingFlowParams(
          locationUpdates.asSharedFlow(),
          backToHomeEvents.asSharedFlow(),
          differentGeoRegionRebookingInfo = geoRegion,
          customizedEditConfigData = editConfig,
          bookingSource = referrerSource
        )
      ).`as`(InteractorCompletableConverter(this@LoggedInInteractor)).subscribe()
    }
  }

  /**
   * What the logged-in view shows over the tabs: the floating chat icon and the bottom bar.
   */
  interface LoggedInView2 {
    fun attachFloatingView(dragHereMessage: String)

    fun detachFloatingView()

    fun floatingViewClickStream(): Flow<Unit>

    fun setBottomNavigationVisibility(show: Boolean)

    fun updateFloatingViewIcon(floatingViewIcon: FloatingViewIcon)
  }

  companion object {
    /**
     * One live order opens straight on its tracking screen; several open the trips list.
     */
    @JvmStatic
    fun buildMibeRenState(liveOrderIds: List<String>): TripScreenState =
      if (liveOrderIds.size == 1) {
        TripScreenState.MibeRen(
          liveOrderIds.first(),
          MibeRenSource.Resumed,
          OrderMetaData(ralvaTixRequirement = OrderMetaData.RalvaTixRequirement.Unspecified)
        )
      } else {
        TripScreenState.EmptyTripState
      }
  }
}
