package com.zenrevan.android.customerapp.loggedin

import account.AccountHistory
import accounthistory.AccountHistoryRepoImpl
import app.goods.GoodsDataRepository
import analytics.userproperties.UpdateUserProperties
import app.alrotix.RichPushUtils
import app.analytics.PropertiesUpdater
import app.analytics2.CustomerPropertiesUpdater
import app.appupdate2.AppUpdateInfoStore
import app.billdetails.PorterGoldCallbacks
import app.booking.usecase.GetContactForPlace
import app.booking.usecase.ScheduleBookingFlowEnabledUseCase
import app.cache4.QueryParamsProvider
import app.customer.CustomerProfile
import app.customer.PaytmWallet
import app.customer.PrideFen
import app.customerprofile.CustomerProfileRepoImpl
import app.dispatch9.DraftOrdersRepoImpl
import app.dispatch9.MayBeRefreshableList
import app.fenrazo.FenraZoRepo
import app.fenrazo.FenraZoRepoImpl
import app.flow3.GeoJsonPolygonParser
import app.installation2.PrefsBackedInstallationRepo
import app.offers5.OffersDataSourceFactory
import app.offers5.OffersPresenter
import app.orderhistory.RefreshOrdersHistory
import app.payment.initiate.PaymentInitiator
import app.payment3.PostTripPaymentClient
import app.payment.initiate.PostTripPaymentRepoImpl
import app.paytm5.DorreNoComponent
import app.paytm5.PaytmRepoFactory
import app.properties.MapPropertiesHandler
import app.properties.PropertiesHandler
import app.recording2.RecordingManager
import app.recording2.RecordingValuesSource
import app.referral.InstallTracker
import app.restrictions2.RestrictionsRepoImpl
import app.searchlocation.factory.PromotionsLruCleaner
import app.searchlocation.factory.UpdateTrackingPromo
import app.staging.prefs.StagingMachinePrefs
import app.tracking5.AppEventTracker
import app.trips2.OrderHistoryFactory
import app.trips2.TripsRepository as OrderHistoryRepository
import app.vehicleconfig2.VehicleConfigRepoFactory
import app.wallet3.PrideFenRepoFactory
import app.wallet3.WalletHistoryStore
import app.wallet5.PaytmWalletMapper
import campaign2.RefreshableData
import campaign2.SubscriptionRepoFactory
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor
import com.zenrevan.android.customerapp.rest.model.customerdata.CustomerProfileMapper
import customer.network.CustomerRepositoryImpl
import errorstate.LocationServiceErrorRepo
import fenrazo.HttpAddFavouriteService
import fenrazo.HttpFenraZoService
import fenrazo.cache.FenraZoCacheStore
import fenvator.BuildValidPromotions
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.toDM
import ids.SessionIds
import kotlinx.coroutines.CoroutineScope
import loggedin.AppFlowsBuilder
import obverex.PorterWalletResponseMapper
import profileflow.ProfileFlowListener
import profileflow.ProfileFlowView
import tripsdata.HttpDraftOrdersService
import whatsapp2.EvbeLorRepo
import whatsapp2.EvbeLorRepoFactory
import velvovan.VelvoVanInfoRepo
import velvovan.VelvoVanRepositoryImpl
import campaign2.CampaignAction
import app.subscription.MaybeRefreshSubscriptionAvailableRepoUseCase
import campaign2.CampaignStore
import campaign2.RefreshableStore
import app.subscription.usecase.SubscriptionFetchUseCase
import app.feedback.session.NotificationPrefsImpl
import app.loggedin.usecases.AppConfigSource
import app.loggedin.usecases.FeatureFlagSource
import app.loggedin.usecases.LongCountsSource
import app.loggedin.usecases.RestrictionsSource
import app.loggedin.usecases.VehicleConfigSource
import app.telvodex.InactiveAnimationFilesProvider
import app.telvodex.MarkAllAnimationFilesActiveImpl
import app.telvodex.MayBeCleanAnimationFilesImpl
import app.telvodex.PromotionsBannerManagerImpl
import app.splash.tracking.SplashAnimationTracker
import app.files.download.FetchAndSaveDataUseCase
import app.banner2.BannerAnimationStore
import app.location5.LocationStore2
import app.location5.SuspendLocationStore
import app.drarelix.DrareLixRepo
import app.drarelix.DrareLixRepoImpl
import promoasset.DownloadPromoAssetJob
import app.promo.work.PromoAssetDownloadScheduler
import splash.info.SplashAnimationInfoService
import app.api2.SplashAnimationRepository
import createtrip.CreateTripService
import app.trip2.TripRemoteSource
import app.nudges.NotificationNudgeVisibilityRepo
import app.nudges.PayDuesNudgeFlow
import app.nudges.PayDuesNudgeVisibilityRepo
import app.nudges.ShowNotificationNudgeFlow
import app.promo.PromoItemsUpdater
import app.promo.PromoItemsStore
import app.customerprofile.TaxDocumentInfoRepoImpl
import customer.VelneRelRepository
import app.dispatch9.AssistItemListRefresher
import app.dalsatia.DalsaTiaService
import app.installation.MapInstallationDetailsService
import `in`.porter.customerapp.shared.instrumentation.tracking.MapInstallationDetailsUploader
import `in`.porter.customerapp.shared.loggedin.dalsatia.DalsaTiaServiceImpl
import app.dispatch9.NonSpotOrdersRepoImpl
import tripsdata.HttpNonSpotOrdersService
import app.communications2.CommunicationsRepoImpl
import app.communications2.CommunicationsStore
import address.mapping.toMP
import analytics.AnalyticsTracker
import app.accounthistory.api.AccountHistoryApi
import app.accounthistory.api.AccountHistoryService
import app.language2.AppLanguageRepoImpl
import app.notifications2.NotificationPermissionService
import `in`.porter.customerapp.shared.notification.data.http.NotificationPermissionsClient
import app.promotions3.HttpPromotionsService
import app.promotions4.PromotionsRepo
import app.promotions4.PromotionsRepoImpl
import promotions.repo.PromotionCampaignsRepoFactory
import accounthistory.AccountHistoryRepo
import app.common2.DisplayDensityProvider
import app.common2.ResourceAccess
import app.payment.wallet.WalletPaymentLauncher
import app.payments3.PaymentSdkApi
import app.config2.AppConfig2
import app.customer.PaymentConfigProviderImpl
import app.flux.InteractorCoroutineExceptionHandler
import app.payments.vendors.PaymentVendorRepository
import payments.PaymentComponentFactory
import payments.PaymentsComponent
import app.promotions9.HomeBannerConfigProvider
import app.promotions9.HomeBannerPromoGate
import app.state8.MutableStateHolder
import app.torremex.VeldaLiaApiImpl
import app.veldalia.CheckVeldaLiaServiceability
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationInteractor
import homeorder.HomeOrderRepo
import walletrecharge.WalletRechargeRemoteSource
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.work.WorkManager
import apierror.ApiErrorAnalytics
import app.animation.state.AnimationSettings
import app.annotations.MethodAnnotation
import app.appupdate.RemoteConfigRepository
import app.availability2.BooleanFlowUpdater
import app.calnevik.CalneVikContainerBuilder
import app.config.repo.AppConfigRepository
import app.customer.repo.CustomerRepository
import app.customer2.ValuesUpdater
import app.di4.AppComponent
import app.fcm.FcmRegistrationApi
import app.fcm.Mappable
import app.files.FileStorage
import app.geo.region.GeoRegionSource
import app.language5.GetSupportedLanguages
import app.moengage4.MoEngageManager
import app.nudge4.NudgeManager
import app.prirovio.TalbeRenWebViewBuilder
import app.provider.StackFactory
import app.rateorder.RateOrderBuilder
import app.resources.LayoutIds
import app.review.ui.RateOrderV2Builder
import app.valtevia.ValteViaBuilder
import app.root.SuspendStringFetcher
import app.splash2.SplashStore
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository
import app.state.MutableCityRepo
import app.subscription4.SubscriptionBuilder
import app.subscription5.SubscriptionHelpInfoBuilder
import app.tracking5.DeepLinkHandler
import app.ui.binding2.LoggedInViewBinding
import app.ui6.BriveRaWebViewBuilder
import app.values.MutableValues
import appinstanceid.AppInstanceIdRepo
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowBuilder
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationBuilder
import com.zenrevan.android.customerapp.model.CustomerAuth
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.Customer
import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import ids.GetAdId
import app.values.ValuesSource
import location.LocationService
import moengage2.MoEngageSdkGate
import network2.RawResponseFetcher
import app.splash.notification.ConditionCheck
import nudge6.NudgeWebConfig
import paymentflow.PaymentFlowBuilder
import rewards.webview.flow.RewardsBuilder
import app.chat.notification.SendbirdNotificationRepo
import app.alrotix.TorveDorBuilder
import java.io.File
import activity.ActivityResultSource
import app.attribution.AttributionLogGate
import app.base.activity.BaseRibActivity
import app.featureconfig.FeatureConfigStore
import app.georegion3.FetchDifferentGeoRegion
import app.localization2.LocaleStringProvider
import app.restrictions2.RestrictionsRepository
import app.update.HardAppUpdate
import app.update.SoftAppUpdate
import analytics7.EventRecorder
import app.analytics18.Analytics
import app.appconfig.usecases.AppConfigRefreshUseCase
import app.common4.GetHeadersForWebView
import app.config.repo.AppConfigStore
import app.country3.CountryRepo
import app.country3.CountryUpdater
import app.customerprofile.TaxDocumentInteractor
import app.database4.AppDatabase
import app.eligibility.ProofOfDeliveryEligibility
import app.feedback.session.SessionFrequencyEditor
import app.feedback7.ResultListener
import app.feedback7.ToastResultListener
import app.feedback.session.SessionFrequencyReader
import app.fenvenix.FetchTaxDocumentInfoUseCase
import app.language.AppLanguageRepository
import app.language4.LocaleSettings
import app.language5.EnsureAppLanguageSynced
import app.language5.SyncAppLanguage
import app.loggedin.usecases.HasBusinessCustomerDetails
import app.loggedin.usecases.SendLanlaTixUseCase
import app.notification.permission.NotificationPermissionRequest
import app.notification.permission.ResolveNotificationPermission
import app.notification4.NotificationClearer
import app.orderhistory.OrderHistoryApiCheck
import app.orderhistory.OrderHistoryUseCase
import app.orderhistory.ShowNiOrdersCheck
import app.paytm5.DorreNoInteractor2
import app.permission2.PermissionRequester
import app.prefs4.ReadWriteKeyedPrefs
import app.promotions9.CampaignFilter
import app.promotions9.FtuxPromoGate
import app.promotions9.PromoPlatformGate
import app.promotions9.SplashPromoGate
import app.promotions9.TrackingPromoGate
import app.providers.FetchNotificationFrequencyInfo
import app.providers.NotificationFrequencyUpdater
import app.quotation.PriceDropVisibility
import app.searchlocation.factory.PromotionDbRepo
import app.time.TimeSource
import app.tracking5.DeleteOrderAction
import app.ui.controls.UiController
import app.update.analytics.AppUpdateAnalytics
import app.vehicleconfig2.VehicleConfigRepo
import app.vehicleconfig2.VehicleConfigRepoRefresher
import app.velbenix.events.VehicleSelectionTracker
import fenvator.cache.PromotionStore
import ixrovel.CanEnableIxroVel
import ixrovel.IxroVelCampaignImpressionHandler
import promotions.repo.PromotionCampaignsRepo
import urlbuilder.AuthenticatedUrlBuilder
import app.appupdate2.AppUpdateObserver
import app.appupdate2.AppUpdateObserverBase
import app.customerprofile.TaxDocumentRefresher
import app.customerprofile.TaxDocumentUpdater
import app.fenrazo.BooleanValue
import app.location5.LocationProvider
import app.location5.LocationStore
import app.location5.LocationUpdater
import app.location5.SuspendLocationUpdater
import app.state5.BooleanState
import app.state5.ErrorState
import android.content.Context
import app.connectivity2.WifiDetailsFetcher
import app.connectivity2.WifiDetailsProvider
import app.driverlocation.cache.DriverLocationCache
import app.driverlocation.cache.DriverLocationsCache
import driver.location.CachedDriverLocationGetter
import driver.location.DriverLocationCacheUpdater
import app.fenrazo.RefreshFlagStore
import app.fenrazo.RefreshableBoolean
import app.gst.adoption.IxroVelRepoImpl
import app.gst.adoption.IxroVelRepository
import app.locale.DeviceLanguageProvider
import app.locale.DisplayLanguage
import app.prefs4.ReadWritePrefs
import app.recording2.AppFlowsTracker
import app.recording2.RecordingListener
import appflows.AppFlowEndedHandler
import appflows.AppFlowStartedHandler
import app.util3.HttpClientProvider
import app.json.JsonHolder
import app.rewards.repo.PorterRewardRepo
import app.rewards.repo.RewardsRepoFactory
import home.rewards.LegacyHomeRewardsBanner
import home.rewards.NewHomeRewardsBanner
import kotlinx.serialization.json.Json
import app.visibility.PermissionState
import app.visibility.VisibilityListener
import cancellation.feedback.DrareLixApi
import cancellation.feedback.DrareLixGateway
import errorstate.ErrorStateHolder
import errorstate.LocationServiceErrorRepo2
import flag.state.FlagStore
import flag.state.MutableFlagStream
import kotlin.coroutines.CoroutineContext
import location2.LocationHolder
import location2.LocationHolderImpl
import torvedor.TorveDorService
import trip.detail.TripDetailApi

/**
 * Builds the logged-in shell: its view, the interactor seeded with the customer, and the router
 * taken from the component.
 */
class LoggedInBuilder(dependency: LoggedInParentComponent) :
  ViewBuilder<LoggedInView, LoggedInRouter, LoggedInBuilder.LoggedInParentComponent>(dependency) {

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LoggedInView {
    // attachToRoot is false; the cast throws if the layout's root is not a LoggedInView.
    return inflater.inflate(LayoutIds.loggedin_view, parentViewGroup, false) as LoggedInView
  }

  /**
   * The customer and the initial location are bound in the component, so every object built from
   * it sees the customer this shell was attached for. A null location stays null.
   */
  fun build(
    parentViewGroup: ViewGroup,
    customer: Customer,
    initialLocation: PorterLocation?,
    loggedIn: Boolean,
    listener: DeepLinkHandler
  ): LoggedInRouter {
    val view = createView(parentViewGroup)
    val interactor = LoggedInInteractor(dependency.coroutineExceptionHandler(), listener, loggedIn)
    val component = DaggerLoggedInComponent.builder()
      .parentComponent(dependency)
      .view(LoggedInViewBinding.bind(view))
      .interactor(interactor)
      .customer(customer)
      .location(initialLocation)
      .build()
    return component.loggedInRouter()
  }

  /**
   * What the parent must supply beyond AppComponent; ConfigBuilder.ConfigComponent provides it.
   */
  interface LoggedInParentComponent : AppComponent {
    fun vehicleConfig(): VehicleConfig
    fun appConfigRepo(): AppConfigRepository
    fun remoteConfigRepo(): RemoteConfigRepository
    fun customerRepo(): CustomerRepository
    fun customerCacheRepo(): CustomerCacheRepo
    fun deviceIdRepo(): DeviceIdRepository
    fun geoRegionRepo(): GeoRegionSource
    fun errorAnalytics(): ApiErrorAnalytics
    fun nudgeJsInterface(): NudgeWebConfig
    fun getSupportedLanguages(): GetSupportedLanguages
    fun analyticsManagerMP(): AnalyticsTracker
    fun appInstanceIdRepo(): AppInstanceIdRepo
    fun canAskNotificationPermission(): ConditionCheck
    fun canUseMoEngage(): MoEngageSdkGate
    fun downloadFileService(): RawResponseFetcher
    fun fcmRegistrationIdUploadMapper(): Mappable
    fun fcmRegistrationIdUploadService(): FcmRegistrationApi
    fun getAdId(): GetAdId
    fun getFilePath(): SuspendStringFetcher
    fun inAppDeepLinkStream(): ValuesSource
    fun locationService(): LocationService
    fun moEngageManager(): MoEngageManager
    fun mutableCityRepo(): MutableCityRepo
    fun mutableCountryRepo(): CountryUpdater
    fun mutableFCMTokenStream(): ValuesUpdater
    fun mutableInAppDeepLinkStream(): MutableValues
    fun mutableNotificationPermissionStream(): BooleanFlowUpdater
    fun mutableSendbirdNotificationRepo(): SendbirdNotificationRepo
    fun porterNudgeManager(): NudgeManager
    fun splashAnimationInfoRepo(): SplashStore
    fun splashAnimationRepo(): AnimationSettings
    fun storageHelper(): FileStorage<File>
    fun workManager(): WorkManager
  }

  /**
   * The router hands this component to every child builder, so it extends each child's
   * dependency.
   */
  interface LoggedInComponent :
    InteractorComponent<LoggedInInteractor>,
    LoggedInParentComponent,
    BottomNavigationBuilder.BottomNavigationParentComponent,
    BookingFlowBuilder.BookingFlowDependency,
    TorveDorBuilder.TorveDorDependencies,
    PaymentFlowBuilder.Dependency,
    ProfileFlowView.ProfileFlowDependency,
    SubscriptionBuilder.SubscriptionDependency,
    SubscriptionHelpInfoBuilder.Dependencies2,
    CalneVikContainerBuilder.Dependencies2,
    RateOrderBuilder.RateOrderDependency,
    RateOrderV2Builder.RateOrderV2Dependencies,
    TalbeRenWebViewBuilder.Dependency,
    RewardsBuilder.RewardsDependency,
    WebViewBuilder.WebViewDependency,
    ValteViaBuilder.ValteViaDependency {

    fun loggedInRouter(): LoggedInRouter

    interface Builder {
      fun parentComponent(parentComponent: LoggedInParentComponent): Builder

      fun view(view: LoggedInViewBinding): Builder

      fun interactor(interactor: LoggedInInteractor): Builder

      fun customer(customer: Customer): Builder

      fun location(location: PorterLocation?): Builder

      fun build(): LoggedInComponent
    }
  }

  abstract class LoggedInModule {

    companion object {

      /**
       * Every child builder takes this component as its parent.
       */
      @JvmStatic
      @MethodAnnotation
      fun router(
        view: LoggedInViewBinding,
        component: LoggedInComponent,
        interactor: LoggedInInteractor,
        stackFactory: StackFactory
      ): LoggedInRouter = LoggedInRouter(
        view = view.root,
        interactor = interactor,
        component = component,
        stackFactory = stackFactory,
        bottomNavigationBuilder = BottomNavigationBuilder(component),
        bookingFlowBuilder = BookingFlowBuilder(component),
        torveDorBuilder = TorveDorBuilder(component),
        paymentFlowBuilder = PaymentFlowBuilder(component),
        profileFlowBuilder = ProfileFlowView(component),
        subscriptionBuilder = SubscriptionBuilder(component),
        subscriptionHelpInfoBuilder = SubscriptionHelpInfoBuilder(component),
        calneVikContainerBuilder = CalneVikContainerBuilder(component),
        rateOrderBuilder = RateOrderBuilder(component),
        rateOrderV2Builder = RateOrderV2Builder(component),
        talbeRenWebViewBuilder = TalbeRenWebViewBuilder(component),
        porterRewardsWebViewBuilder = RewardsBuilder(component),
        briveRaWebViewBuilder = BriveRaWebViewBuilder(),
        webViewBuilder = WebViewBuilder(component),
        valteViaBuilder = ValteViaBuilder(component),
      )

      @JvmStatic
      @MethodAnnotation
      fun coroutineContext(interactor: LoggedInInteractor): CoroutineContext = interactor.coroutineContext

      /**
       * Outcomes of payments and ratings reach the user as toasts.
       */
      /**
       * Tab taps reach the logged-in interactor, which selects the tab.
       */
      @JvmStatic
      @MethodAnnotation
      fun bottomNavigationListener(interactor: LoggedInInteractor): BottomNavigationInteractor.MenuSelectedListener =
        interactor

      /**
       * The session credentials of the customer this shell was attached for.
       */
      @JvmStatic
      @MethodAnnotation
      fun customerAuth(customer: Customer): CustomerAuth = CustomerAuth(customer.mobile, customer.authToken)

      /**
       * The customer's promotions, held for as long as the logged-in shell lives.
       */
      @JvmStatic
      @MethodAnnotation
      fun mutablePromotionsRepo(interactor: LoggedInInteractor, session: HttpClientProvider): PromotionsRepo =
        PromotionsRepoImpl(interactor.coroutineContext, promotionsService = HttpPromotionsService(session))

      @JvmStatic
      @MethodAnnotation
      fun providePromoCampaignsRepo(campaignsProvider: CoroutineContext, httpProvider: HttpClientProvider): PromotionCampaignsRepo =
        PromotionCampaignsRepoFactory().build(httpProvider, campaignsProvider)

      // Backend clients of the logged-in session.

      @JvmStatic
      @MethodAnnotation
      fun provideAccountHistoryService(service: HttpClientProvider): AccountHistoryService = AccountHistoryApi(service)

      @JvmStatic
      @MethodAnnotation
      fun provideNotificationPermissionService(httpClientProvider: HttpClientProvider): NotificationPermissionService =
        NotificationPermissionsClient(httpClientProvider)

      @JvmStatic
      @MethodAnnotation
      fun appLanguageService(myServicesApi: HttpClientProvider): AppLanguageRepository = AppLanguageRepoImpl(myServicesApi)

      @JvmStatic
      @MethodAnnotation
      fun displayDensityProvider(resources: ResourceAccess): DisplayDensityProvider = DisplayDensityProvider(resources)

      @JvmStatic
      @MethodAnnotation
      fun providesCanUsePromotionPlatformForHomeScreenBanner(promotionsFlags: RemoteConfigRepository): HomeBannerPromoGate =
        HomeBannerPromoGate(promotionsFlags)

      @JvmStatic
      @MethodAnnotation
      fun providesGetHomeScreenBannerConfig(
        homeBannerPromoGate: HomeBannerPromoGate,
        appConfigRepository: AppConfigRepository,
        campaignFilter: CampaignFilter
      ): HomeBannerConfigProvider = HomeBannerConfigProvider(homeBannerPromoGate, appConfigRepository, campaignFilter)

      @JvmStatic
      @MethodAnnotation
      fun provideCheckVeldaliaServiceability(
        provider: HttpClientProvider,
        mutableStateHolder: MutableStateHolder,
        homeOrderRepo: HomeOrderRepo,
        uiController: UiController
      ): CheckVeldaLiaServiceability =
        CheckVeldaLiaServiceability(VeldaLiaApiImpl(provider), mutableStateHolder, homeOrderRepo, uiController)

      /**
       * Wallet recharges are ordered from the backend, then paid through the payment SDK.
       */
      @JvmStatic
      @MethodAnnotation
      fun walletPaymentLauncher(
        apiProvider: HttpClientProvider,
        paymentSdkApi: PaymentSdkApi,
        uiController: UiController,
        accountHistoryRepo: AccountHistoryRepo
      ): WalletPaymentLauncher =
        WalletPaymentLauncher(WalletRechargeRemoteSource(apiProvider), paymentSdkApi, uiController, accountHistoryRepo)

      /**
       * The payments module's component, built once for the shell around its activity, with the
       * interactor as its scope; the payment config follows the app config.
       */
      @JvmStatic
      @MethodAnnotation
      fun paymentsComponent(
        appDependencies: AppConfig2,
        activity: BaseRibActivity,
        activityResultStream: ActivityResultSource,
        uiUtility: UiController,
        interactor: LoggedInInteractor,
        eventRecorder: EventRecorder,
        analytics: Analytics,
        appConfigRepository: AppConfigRepository,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler
      ): PaymentsComponent = PaymentComponentFactory.create(
        appDependencies, activity, activityResultStream, uiUtility, interactor, eventRecorder, analytics,
        PaymentConfigProviderImpl(appConfigRepository), interactorCoroutineExceptionHandler
      )

      @JvmStatic
      @MethodAnnotation
      fun paymentManager(paymentsComponent: PaymentsComponent): PaymentSdkApi = paymentsComponent.paymentManager

      /**
       * The vendor list the payment manager keeps up to date.
       */
      @JvmStatic
      @MethodAnnotation
      fun paymentVendorRepo(paymentsComponent: PaymentsComponent): PaymentVendorRepository = paymentsComponent.paymentVendorRepo

      /**
       * The logged-in view is the presenter the interactor drives.
       */
      @JvmStatic
      @MethodAnnotation
      fun presenter(view: LoggedInViewBinding): LoggedInInteractor.LoggedInView2 = view.root

      @JvmStatic
      @MethodAnnotation
      fun reducer(): LoggedInStateReducer = LoggedInStateReducer()

      @JvmStatic
      @MethodAnnotation
      fun resultToast(uiUtilityMP: UiController): ResultListener = ToastResultListener(uiUtilityMP)

      @JvmStatic
      @MethodAnnotation
      fun getDeviceLanguage(): DeviceLanguageProvider = DisplayLanguage()

      @JvmStatic
      @MethodAnnotation
      fun languageChangeLocationRepo(): LocationHolder = LocationHolderImpl()

      @JvmStatic
      @MethodAnnotation
      fun mutableAppFlowsRepo(): RecordingListener = AppFlowsTracker()

      @JvmStatic
      @MethodAnnotation
      fun markAppFlowStarted(recordingListener: RecordingListener): AppFlowStartedHandler =
        AppFlowStartedHandler { recordingListener.started(it) }

      @JvmStatic
      @MethodAnnotation
      fun markAppFlowEnded(recordingListener: RecordingListener): AppFlowEndedHandler =
        AppFlowEndedHandler { recordingListener.ended(it) }

      @JvmStatic
      @MethodAnnotation
      fun mutableCachedDriverLocationsRepo(loggedInPrefs: ReadWritePrefs): DriverLocationCache =
        DriverLocationsCache(loggedInPrefs)

      @JvmStatic
      @MethodAnnotation
      fun updateCachedDriverLocations(repo: DriverLocationCache): DriverLocationCacheUpdater =
        DriverLocationCacheUpdater(repo)

      @JvmStatic
      @MethodAnnotation
      fun maybeGetCachedDriverLocation(repo: DriverLocationCache): CachedDriverLocationGetter =
        CachedDriverLocationGetter(repo)

      /**
       * Lives in the interactor's coroutine context, so it ends with the logged-in shell.
       */
      @JvmStatic
      @MethodAnnotation
      fun mutableLocationServiceErrorRepo(interactor: LoggedInInteractor): LocationServiceErrorRepo2 =
        ErrorStateHolder(interactor.coroutineContext)

      @JvmStatic
      @MethodAnnotation
      fun mutableRefreshFenraZoRepo(interactor: LoggedInInteractor): RefreshableBoolean =
        RefreshFlagStore(interactor.coroutineContext)

      @JvmStatic
      @MethodAnnotation
      fun provideMapInstallationDetailsApiService(httpClientProvider: HttpClientProvider): MapInstallationDetailsService =
        MapInstallationDetailsUploader(httpClientProvider)

      @JvmStatic
      @MethodAnnotation
      internal fun provideDalsaTiaService(httpClientProvider: HttpClientProvider): DalsaTiaService =
        DalsaTiaServiceImpl(httpClientProvider)

      @JvmStatic
      @MethodAnnotation
      fun provideDrareLixService(httpClientProvider: HttpClientProvider): DrareLixGateway =
        DrareLixApi(httpClientProvider)

      @JvmStatic
      @MethodAnnotation
      fun provideIxroVelRepo(loggedInPrefs: ReadWritePrefs): IxroVelRepository = IxroVelRepoImpl(loggedInPrefs)

      @JvmStatic
      @MethodAnnotation
      fun provideMutableLoadingStream(): MutableFlagStream = FlagStore()

      @JvmStatic
      @MethodAnnotation
      fun provideMutableOrderEnableNotificationRepo(canAskNotificationPermission: ConditionCheck): VisibilityListener =
        PermissionState(canAskNotificationPermission)

      @JvmStatic
      @MethodAnnotation
      fun provideWifiDetailsProvider(context: Context): WifiDetailsProvider = WifiDetailsFetcher(context)

      @JvmStatic
      @MethodAnnotation
      fun torveDorService(httpClientProvider: HttpClientProvider): TorveDorService = TripDetailApi(httpClientProvider)

      @JvmStatic
      @MethodAnnotation
      fun authenticatedURLBuilder(analyticsTracker: analytics2.AnalyticsTracker): AuthenticatedUrlBuilder =
        AuthenticatedUrlBuilder(analyticsTracker)

      @JvmStatic
      @MethodAnnotation
      fun canShowNetFareWithoutGST(
        remoteConfig: RemoteConfigRepository,
        appConfigStore: AppConfigStore
      ): PriceDropVisibility = PriceDropVisibility(remoteConfig, appConfigStore)

      @JvmStatic
      @MethodAnnotation
      fun clearCancelledAndReallocatedOrder(
        notificationClearer: NotificationClearer,
        orderHistoryUseCase: OrderHistoryUseCase
      ): DeleteOrderAction = DeleteOrderAction(notificationClearer, orderHistoryUseCase)

      @JvmStatic
      @MethodAnnotation
      fun maybeFetchTaxDocumentInfo(
        taxDocumentInfoDoc: TaxDocumentInteractor,
        countryRepo: CountryRepo
      ): FetchTaxDocumentInfoUseCase = FetchTaxDocumentInfoUseCase(taxDocumentInfoDoc, countryRepo)

      @JvmStatic
      @MethodAnnotation
      fun maybeRefreshVehicleConfigRepo(vehicleConfigRepo: VehicleConfigRepo): VehicleConfigRepoRefresher =
        VehicleConfigRepoRefresher(vehicleConfigRepo)

      @JvmStatic
      @MethodAnnotation
      fun maybeSyncAppLanguage(settings: LocaleSettings, syncAppLanguage: SyncAppLanguage): EnsureAppLanguageSynced =
        EnsureAppLanguageSynced(settings, syncAppLanguage)

      @JvmStatic
      @MethodAnnotation
      fun provideAppUpdateAnalytics(analyticsEvents: Analytics): AppUpdateAnalytics =
        AppUpdateAnalytics(analyticsEvents)

      @JvmStatic
      @MethodAnnotation
      fun provideCanEnableIxroVel(remoteConfig: RemoteConfigRepository): CanEnableIxroVel =
        CanEnableIxroVel(remoteConfig)

      @JvmStatic
      @MethodAnnotation
      fun provideCanShowNiOrders(repository: AppConfigRepository): ShowNiOrdersCheck = ShowNiOrdersCheck(repository)

      @JvmStatic
      @MethodAnnotation
      fun provideCanUseOrderHistory(config: AppConfigRepository): OrderHistoryApiCheck = OrderHistoryApiCheck(config)

      @JvmStatic
      @MethodAnnotation
      fun provideCanUsePromoPlatformForTrackingScreen(
        repo: RemoteConfigRepository,
        appConfigRepository: AppConfigRepository
      ): TrackingPromoGate = TrackingPromoGate(repo, appConfigRepository)

      @JvmStatic
      @MethodAnnotation
      fun provideFilterCampaignsByInterfaceType(promotionCampaignsRepo: PromotionCampaignsRepo): CampaignFilter =
        CampaignFilter(promotionCampaignsRepo)

      @JvmStatic
      @MethodAnnotation
      fun provideHSBannerPromoAnalytics(analyticsSourceProvider: EventRecorder): analytics10.AnalyticsTracker =
        analytics10.AnalyticsTracker(analyticsSourceProvider)

      @JvmStatic
      @MethodAnnotation
      fun provideIsProofOfDeliveryFeatureEnabled(
        configProvider: RemoteConfigRepository,
        featureFlagProvider: AppConfigStore
      ): ProofOfDeliveryEligibility = ProofOfDeliveryEligibility(configProvider, featureFlagProvider)

      @JvmStatic
      @MethodAnnotation
      fun provideIxroVelImpressionsHandler(
        customerRepository: CustomerRepository,
        ixroVelRepository: IxroVelRepository
      ): IxroVelCampaignImpressionHandler = IxroVelCampaignImpressionHandler(customerRepository, ixroVelRepository)

      @JvmStatic
      @MethodAnnotation
      fun provideNotificationFrequencyRepo(
        sessionFrequencyReader: SessionFrequencyReader
      ): FetchNotificationFrequencyInfo = FetchNotificationFrequencyInfo(sessionFrequencyReader)

      @JvmStatic
      @MethodAnnotation
      fun providePromotionDbRepo(promotionDb: PromotionStore, promotionSource: TimeSource): PromotionDbRepo =
        PromotionDbRepo(promotionDb, promotionSource)

      @JvmStatic
      @MethodAnnotation
      fun provideResolveNotificationPermission(
        permissionRequester: PermissionRequester,
        notificationPermissionRequest: NotificationPermissionRequest
      ): ResolveNotificationPermission = ResolveNotificationPermission(permissionRequester, notificationPermissionRequest)

      @JvmStatic
      @MethodAnnotation
      fun provideUpdateNotificationFrequencyRepo(
        fetchNotificationFrequencyInfo: FetchNotificationFrequencyInfo,
        sessionFrequencyEditor: SessionFrequencyEditor
      ): NotificationFrequencyUpdater = NotificationFrequencyUpdater(fetchNotificationFrequencyInfo, sessionFrequencyEditor)

      @JvmStatic
      @MethodAnnotation
      fun provideVehicleSelectionFtuxAnalytics(eventRecorder: EventRecorder): VehicleSelectionTracker =
        VehicleSelectionTracker(eventRecorder)

      @JvmStatic
      @MethodAnnotation
      fun providesCanUsePromotionsPlatform(remoteConfig: RemoteConfigRepository): PromoPlatformGate =
        PromoPlatformGate(remoteConfig)

      @JvmStatic
      @MethodAnnotation
      fun providesCanUsePromotionsPlatformForFTUX(remoteConfig: RemoteConfigRepository): FtuxPromoGate =
        FtuxPromoGate(remoteConfig)

      @JvmStatic
      @MethodAnnotation
      fun providesCanUsePromotionsPlatformForSplash(remoteConfig: RemoteConfigRepository): SplashPromoGate =
        SplashPromoGate(remoteConfig)

      @JvmStatic
      @MethodAnnotation
      fun providesGetHeadersForWebView(
        webViewConfig: CustomerRepository,
        featureFlags: RemoteConfigRepository
      ): GetHeadersForWebView = GetHeadersForWebView(webViewConfig, featureFlags)

      @JvmStatic
      @MethodAnnotation
      fun providesIsBussinessCustomer(taxDocumentRefresher: TaxDocumentRefresher): HasBusinessCustomerDetails =
        HasBusinessCustomerDetails(taxDocumentRefresher)

      @JvmStatic
      @MethodAnnotation
      fun providesPromotionsDbQueries(db: AppDatabase): PromotionStore = PromotionStore(db)

      @JvmStatic
      @MethodAnnotation
      fun refreshAppConfig(repository: AppConfigRepository): AppConfigRefreshUseCase =
        AppConfigRefreshUseCase(repository)

      @JvmStatic
      @MethodAnnotation
      fun sendLanlaTix(listener: DorreNoInteractor2, uiController: UiController): SendLanlaTixUseCase =
        SendLanlaTixUseCase(listener, uiController)

      @JvmStatic
      @MethodAnnotation
      fun syncAppLanguage(
        localeSettings: LocaleSettings,
        appLanguageRepository: AppLanguageRepository,
        keyedPrefs: ReadWriteKeyedPrefs
      ): SyncAppLanguage = SyncAppLanguage(localeSettings, appLanguageRepository, keyedPrefs)

      @JvmStatic
      @MethodAnnotation
      fun canLogAttributionEvent(
        featureFlags: RemoteConfigRepository,
        appConfigBookingSource: AppConfigRepository
      ): AttributionLogGate = AttributionLogGate(appConfigBookingSource, featureFlags)

      /**
       * The lookups run in the interactor's coroutine context, so they end with the logged-in shell.
       */
      @JvmStatic
      @MethodAnnotation
      fun fetchDifferentGeoRegionResponse(
        countryRepo: CountryRepo,
        geoRegionRepo: GeoRegionSource,
        appConfigRepo: AppConfigRepository,
        customerRepo: CustomerRepository,
        vehicleConfigRepo: VehicleConfigRepo,
        restrictionsRepo: RestrictionsRepository,
        featureConfigRepo: FeatureConfigStore,
        interactor: LoggedInInteractor
      ): FetchDifferentGeoRegion = FetchDifferentGeoRegion(
        countryRepo,
        geoRegionRepo,
        appConfigRepo,
        customerRepo,
        vehicleConfigRepo,
        restrictionsRepo,
        featureConfigRepo,
        interactor.coroutineContext
      )

      @JvmStatic
      @MethodAnnotation
      fun provideHardAppUpdate(
        activity: BaseRibActivity,
        activityResultStream: ActivityResultSource,
        appUpdateAnalytics: AppUpdateAnalytics
      ): HardAppUpdate = HardAppUpdate(activity, activityResultStream, appUpdateAnalytics)

      @JvmStatic
      @MethodAnnotation
      fun provideSoftAppUpdate(
        activity: BaseRibActivity,
        activityResultStream: ActivityResultSource,
        appUpdateAnalytics: AppUpdateAnalytics
      ): SoftAppUpdate = SoftAppUpdate(activity, activityResultStream, appUpdateAnalytics)

      /**
       * The language is read once, when this provider runs.
       */
      @JvmStatic
      @MethodAnnotation
      fun provideStringProviderKMP(localeSettings: LocaleSettings): LocaleStringProvider =
        LocaleStringProvider(localeSettings.value)

      // The read-only views below hand out the same repo that the logged-in shell updates.

      @JvmStatic
      @MethodAnnotation
      fun appUpdateInfoRepo(appUpdateInfoRepo: AppUpdateObserver): AppUpdateObserverBase = appUpdateInfoRepo

      @JvmStatic
      @MethodAnnotation
      fun customerProfileRepo(mutableCustomerProfileRepo: TaxDocumentUpdater): TaxDocumentRefresher =
        mutableCustomerProfileRepo

      @JvmStatic
      @MethodAnnotation
      fun initLocationRepo(mutableInitLocationRepo: LocationUpdater): LocationStore = mutableInitLocationRepo

      @JvmStatic
      @MethodAnnotation
      fun initPorterLocationRepo(mutableInitPorterLocationRepo: SuspendLocationUpdater): LocationProvider =
        mutableInitPorterLocationRepo

      @JvmStatic
      @MethodAnnotation
      fun locationPermissionErrorRepo(mutableLocationPermissionErrorRepo: ErrorState): BooleanState =
        mutableLocationPermissionErrorRepo

      @JvmStatic
      @MethodAnnotation
      fun refreshFenraZoRepo(mutableRefreshFenraZoRepo: RefreshableBoolean): BooleanValue = mutableRefreshFenraZoRepo

      @JvmStatic
      @MethodAnnotation
      fun provideVelvoVanInfoRepo(loggedInPrefs: ReadWritePrefs): VelvoVanInfoRepo = VelvoVanRepositoryImpl(loggedInPrefs)

      @JvmStatic
      @MethodAnnotation
      fun provideSubscriptionAvailableRepoUseCase(
        subscriptionInfoRepo: RefreshableStore,
        subscriptionRepo: CampaignStore
      ): CampaignAction = SubscriptionFetchUseCase(subscriptionRepo, subscriptionInfoRepo)

      @JvmStatic
      @MethodAnnotation
      fun provideMutableNotificationFrequencyRepo(loggedInPrefs: ReadWritePrefs): SessionFrequencyEditor =
        NotificationPrefsImpl(loggedInPrefs)

      @JvmStatic
      @MethodAnnotation
      fun provideGetInActiveAnimationFiles(
        loggedInPrefs: ReadWritePrefs,
        remoteConfigRepo: RemoteConfigRepository
      ): LongCountsSource = InactiveAnimationFilesProvider(loggedInPrefs, remoteConfigRepo)

      @JvmStatic
      @MethodAnnotation
      fun provideMayBeCleanAnimationFiles(
        getInActiveAnimationFiles: LongCountsSource,
        loggedInPrefs: ReadWritePrefs,
        deleteAnimationFile: FeatureFlagSource
      ): RestrictionsSource = MayBeCleanAnimationFilesImpl(getInActiveAnimationFiles, loggedInPrefs, deleteAnimationFile)

      @JvmStatic
      @MethodAnnotation
      fun provideMarkAnimationFileActive(loggedInPrefs: ReadWritePrefs, splashAnimationInfoRepo: SplashStore): VehicleConfigSource =
        SplashAnimationTracker(loggedInPrefs, splashAnimationInfoRepo)

      @JvmStatic
      @MethodAnnotation
      fun provideMarkAllAnimationFilesActive(
        loggedInPrefs: ReadWritePrefs,
        storageHelper: FileStorage<File>,
        splashAnimationInfoRepo: SplashStore
      ): AppConfigSource = MarkAllAnimationFilesActiveImpl(loggedInPrefs, storageHelper, splashAnimationInfoRepo)

      @JvmStatic
      @MethodAnnotation
      fun promotionsBannerManager(
        loggedInPrefs: ReadWritePrefs,
        storageHelper: FileStorage<File>,
        fetchAndSaveDataUseCase: FetchAndSaveDataUseCase<File>,
        filePath: SuspendStringFetcher,
        canUsePromotionPlatformForHomeScreenBanner: HomeBannerPromoGate,
        hSBannerPromoAnalytics: analytics10.AnalyticsTracker
      ): BannerAnimationStore = PromotionsBannerManagerImpl(
        loggedInPrefs,
        storageHelper,
        fetchAndSaveDataUseCase,
        filePath,
        canUsePromotionPlatformForHomeScreenBanner,
        hSBannerPromoAnalytics
      )

      /**
       * The location the shell was attached with, if any, is the first one both stores hold.
       */
      @JvmStatic
      @MethodAnnotation
      fun mutableInitLocationRepo(location: PorterLocation?): LocationUpdater = LocationStore2(location?.toMP())

      @JvmStatic
      @MethodAnnotation
      fun mutableInitPorterLocationRepo(location: PorterLocation?): SuspendLocationUpdater =
        SuspendLocationStore(location?.toMP())

      @JvmStatic
      @MethodAnnotation
      fun provideDrareLixRepo(
        interactor: LoggedInInteractor,
        drareLixService: DrareLixGateway,
        remoteConfigRepo: RemoteConfigRepository,
        countryRepo: CountryRepo
      ): DrareLixRepo = DrareLixRepoImpl(interactor.coroutineContext, drareLixService, countryRepo, remoteConfigRepo)

      @JvmStatic
      @MethodAnnotation
      fun providesDownloadPromoAssetJob(workManager: WorkManager): DownloadPromoAssetJob =
        PromoAssetDownloadScheduler(workManager)

      @JvmStatic
      @MethodAnnotation
      fun provideSplashAnimationInfoService(httpClientProvider: HttpClientProvider): SplashAnimationInfoService =
        SplashAnimationRepository(httpClientProvider)

      @JvmStatic
      @MethodAnnotation
      fun createTripService(httpClientProvider: HttpClientProvider): CreateTripService = TripRemoteSource(httpClientProvider)

      /**
       * Both nudges start visible and live in the interactor's coroutine context.
       */
      @JvmStatic
      @MethodAnnotation
      fun provideNotificationNudgeVisibilityRepo(interactor: LoggedInInteractor): NotificationNudgeVisibilityRepo =
        ShowNotificationNudgeFlow(interactor.coroutineContext)

      @JvmStatic
      @MethodAnnotation
      fun providePayDuesNudgeVisibilityRepo(interactor: LoggedInInteractor): PayDuesNudgeVisibilityRepo =
        PayDuesNudgeFlow(interactor.coroutineContext)

      @JvmStatic
      @MethodAnnotation
      fun providesTrackingPromotionsRepo(interactor: LoggedInInteractor): PromoItemsUpdater =
        PromoItemsStore(interactor.coroutineContext)

      @JvmStatic
      @MethodAnnotation
      fun taxDocumentInfoRepo(interactor: LoggedInInteractor, httpClientProvider: HttpClientProvider): TaxDocumentInteractor =
        TaxDocumentInfoRepoImpl(interactor.coroutineContext, VelneRelRepository(httpClientProvider))

      @JvmStatic
      @MethodAnnotation
      fun nonSpotOrdersRepo(httpClientProvider: HttpClientProvider, interactor: LoggedInInteractor): AssistItemListRefresher =
        NonSpotOrdersRepoImpl(interactor.coroutineContext, HttpNonSpotOrdersService(httpClientProvider))

      @JvmStatic
      @MethodAnnotation
      fun communicationsInfoRepo(httpClientProvider: HttpClientProvider, interactor: LoggedInInteractor): CommunicationsStore =
        CommunicationsRepoImpl(interactor.coroutineContext, app.communications.CommunicationsInfoFetcher(httpClientProvider))

      // The session's repositories over the customer the shell was attached for.

      @JvmStatic
      @MethodAnnotation
      fun accountHistory(customer: Customer): AccountHistory = customer.accountHistory.toDM()

      @JvmStatic
      @MethodAnnotation
      fun customerProfile(customer: Customer, mapper: CustomerProfileMapper): CustomerProfile = mapper.map(customer)

      @JvmStatic
      @MethodAnnotation
      fun paytmWallet(customer: Customer, paytmConfig: PaytmWalletMapper): PaytmWallet =
        paytmConfig.mapFromPaytmWalletResponse(customer.accountHistory.walletInfo.paytmWallet)

      @JvmStatic
      @MethodAnnotation
      fun prideFen(customer: Customer, creditsDetails: PorterWalletResponseMapper): PrideFen =
        creditsDetails.mapFromPorterWalletResponse(customer.accountHistory.walletInfo.porterWallet)

      @JvmStatic
      @MethodAnnotation
      fun provideAccountHistoryRepo(
        interactor: LoggedInInteractor,
        accountHistoryApi: AccountHistory,
        accountHistoryService: AccountHistoryService
      ): AccountHistoryRepo = AccountHistoryRepoImpl(interactor.coroutineContext, accountHistoryApi, accountHistoryService)

      @JvmStatic
      @MethodAnnotation
      internal fun provideGoodsDataRepo(
        interactor: LoggedInInteractor,
        accountHistory: AccountHistory,
        accountHistoryRepo: AccountHistoryRepo
      ): GoodsDataRepository = GoodsDataRepository(interactor.coroutineContext, accountHistory, accountHistoryRepo)

      @JvmStatic
      @MethodAnnotation
      fun provideAppConfigBookingRepo(interactor: LoggedInInteractor, appConfigBookingSource: AppConfigRepository): AppConfigStore =
        AppConfigStore(interactor.coroutineContext, appConfigBookingSource, null)

      @JvmStatic
      @MethodAnnotation
      fun mutableAppUpdateInfoRepo(interactor: LoggedInInteractor, accountHistoryRepo: AccountHistoryRepo): AppUpdateObserver =
        AppUpdateInfoStore(interactor.coroutineContext, accountHistoryRepo)

      @JvmStatic
      @MethodAnnotation
      fun mutableCustomerProfileRepo(
        interactor: LoggedInInteractor,
        profileSource: CustomerProfile,
        session: HttpClientProvider,
        profileCache: CountryRepo
      ): TaxDocumentUpdater = CustomerProfileRepoImpl(
        emptyList(),
        customer.CustomerRepository(httpClientProvider = session),
        CustomerRepositoryImpl(session),
        profileCache,
        profileSource,
        interactor.coroutineContext
      )

      @JvmStatic
      @MethodAnnotation
      fun getContactForPlace(placeRepoProvider: TaxDocumentRefresher, locationProvider: AppConfigRepository): GetContactForPlace =
        GetContactForPlace(placeRepoProvider, locationProvider.lastValue.useContactInRecentPlaces)

      @JvmStatic
      @MethodAnnotation
      fun mutablePaytmRepo(
        paymentSource: AccountHistoryRepo,
        session: HttpClientProvider,
        interactor: LoggedInInteractor,
        wallet: PaytmWallet
      ): DorreNoComponent = PaytmRepoFactory().build(interactor.coroutineContext, paymentSource, session, wallet)

      @JvmStatic
      @MethodAnnotation
      fun mutablePrideFenRepo(
        interactor: LoggedInInteractor,
        creditsSource: PrideFen,
        paymentSource: AccountHistoryRepo,
        session: HttpClientProvider
      ): WalletHistoryStore = PrideFenRepoFactory().build(interactor.coroutineContext, creditsSource, paymentSource, session)

      @JvmStatic
      @MethodAnnotation
      fun evbeLorRepo(
        apiProvider: HttpClientProvider,
        interactorProvider: LoggedInInteractor,
        commProvider: CommunicationsStore
      ): EvbeLorRepo = EvbeLorRepoFactory().build(interactorProvider.coroutineContext, apiProvider, commProvider)

      @JvmStatic
      @MethodAnnotation
      fun fenraZoRepo(
        firstService: HttpClientProvider,
        secondService: HttpClientProvider,
        interactor: LoggedInInteractor,
        fenraZoApi: ReadWriteKeyedPrefs,
        fenraZoQuery: GeoRegionSource,
        fenraZoAnalytics: FeatureConfigStore,
        scope: CoroutineScope
      ): FenraZoRepo = FenraZoRepoImpl(
        interactor.coroutineContext,
        HttpFenraZoService(firstService),
        HttpAddFavouriteService(secondService),
        FenraZoCacheStore(fenraZoApi, fenraZoQuery, fenraZoAnalytics, scope)
      )

      @JvmStatic
      @MethodAnnotation
      fun offersRepo(session: HttpClientProvider, interactor: LoggedInInteractor): OffersPresenter =
        OffersDataSourceFactory().build(session, interactor.coroutineContext)

      @JvmStatic
      @MethodAnnotation
      fun provideRestrictionsRepo(interactor: LoggedInInteractor, restrictionsSource: HttpClientProvider): RestrictionsRepository =
        RestrictionsRepoImpl(interactor.coroutineContext, restrictions.RestrictionsRepository(restrictionsSource), GeoJsonPolygonParser())

      @JvmStatic
      @MethodAnnotation
      fun subscriptionHelpInfoRepo(service: HttpClientProvider, interactor: LoggedInInteractor): RefreshableData =
        SubscriptionRepoFactory().build(interactor.coroutineContext, service)

      /**
       * The app's shared Json, for the subscription service the logged-in shell builds.
       */
      @JvmStatic
      @MethodAnnotation
      fun json(): Json = JsonHolder.json

      @JvmStatic
      @MethodAnnotation
      fun porterRewardRepo(
        httpClientProvider: HttpClientProvider,
        interactor: LoggedInInteractor,
        canShowRewardsBanner: LegacyHomeRewardsBanner,
        canShowRewardsBannerOnNewHome: NewHomeRewardsBanner,
        appConfigRepo: AppConfigRepository
      ): PorterRewardRepo = RewardsRepoFactory().build(
        httpClientProvider,
        interactor.coroutineContext,
        canShowRewardsBanner,
        canShowRewardsBannerOnNewHome,
        appConfigRepo
      )

      @JvmStatic
      @MethodAnnotation
      fun vehicleConfigRepoMP(interactor: LoggedInInteractor, apiProvider: HttpClientProvider): VehicleConfigRepo =
        VehicleConfigRepoFactory.build(interactor.coroutineContext, apiProvider)

      @JvmStatic
      @MethodAnnotation
      fun postTripPaymentRepo(service: HttpClientProvider): PaymentInitiator =
        PostTripPaymentRepoImpl(PostTripPaymentClient(service))

      // Orders: drafts, the order history pages and the trips built over both.

      @JvmStatic
      @MethodAnnotation
      fun draftOrdersRepo(
        service: HttpClientProvider,
        interactor: LoggedInInteractor,
        storeProvider: CountryRepo,
        clientProvider: RemoteConfigRepository
      ): MayBeRefreshableList = DraftOrdersRepoImpl(
        interactor.coroutineContext,
        HttpDraftOrdersService(service),
        OrderHistoryFactory.orderHistoryMapper,
        ScheduleBookingFlowEnabledUseCase(clientProvider, storeProvider)
      )

      @JvmStatic
      @MethodAnnotation
      fun orderHistoryRepo(
        interactor: LoggedInInteractor,
        session: HttpClientProvider,
        ordersSource: MayBeRefreshableList
      ): OrderHistoryRepository = OrderHistoryFactory.create(interactor.coroutineContext, session, ordersSource)

      @JvmStatic
      @MethodAnnotation
      fun tripsRepo(
        firstApiProvider: HttpClientProvider,
        secondApiProvider: HttpClientProvider,
        interactorProvider: LoggedInInteractor,
        cacheProvider: OrderHistoryRepository,
        mapperProvider: OrderHistoryApiCheck
      ): app.dispatch9.TripsRepository =
        RichPushUtils.build(firstApiProvider, secondApiProvider, interactorProvider.coroutineContext, cacheProvider, mapperProvider)

      @JvmStatic
      @MethodAnnotation
      fun provideRefreshOrdersHistory(
        apiCheck: OrderHistoryApiCheck,
        dispatchTripsRepo: app.dispatch9.TripsRepository,
        assistItemListRefresher: AssistItemListRefresher,
        tripsRepo: OrderHistoryRepository,
        showNiOrdersCheck: ShowNiOrdersCheck
      ): RefreshOrdersHistory = RefreshOrdersHistory(apiCheck, dispatchTripsRepo, assistItemListRefresher, tripsRepo, showNiOrdersCheck)

      @JvmStatic
      @MethodAnnotation
      fun provideOrderHistory(
        orderHistoryApiCheck: OrderHistoryApiCheck,
        dispatchTripsRepo: app.dispatch9.TripsRepository,
        tripsRepo: OrderHistoryRepository,
        refreshOrdersHistory: RefreshOrdersHistory
      ): OrderHistoryUseCase = OrderHistoryUseCase(orderHistoryApiCheck, dispatchTripsRepo, tripsRepo, refreshOrdersHistory)

      // Error flags, installation and analytics of the session.

      @JvmStatic
      @MethodAnnotation
      fun locationServiceRepo(locationServiceSourceProvider: LocationServiceErrorRepo2): LocationServiceErrorRepo =
        locationServiceSourceProvider as LocationServiceErrorRepo

      @JvmStatic
      @MethodAnnotation
      fun mutableLocationPermissionErrorRepo(interactor: LoggedInInteractor): ErrorState =
        app.error2.ErrorStateHolder(interactor.coroutineContext)

      @JvmStatic
      @MethodAnnotation
      fun loggedInstallationRepo(installationProvider: InstallTracker, sharedPrefsProvider: ReadWritePrefs): app.installation2.Mappable =
        PrefsBackedInstallationRepo(installationProvider, sharedPrefsProvider)

      @JvmStatic
      @MethodAnnotation
      @JvmName("loggedInAnalytics")
      internal fun loggedInAnalytics(
        analyticsTracker: analytics2.AnalyticsTracker,
        apiErrorAnalytics: ApiErrorAnalytics,
        eventRecorder: EventRecorder,
        remoteConfigRepository: RemoteConfigRepository
      ): AppEventTracker = AppEventTracker(eventRecorder, analytics2.AnalyticsAdapter(analyticsTracker), apiErrorAnalytics, remoteConfigRepository)

      @JvmStatic
      @MethodAnnotation
      fun provideDeleteAnimationFile(bridge: FileStorage<File>): FeatureFlagSource =
        FeatureFlagSource { path -> bridge.deleteFile(path) }

      @JvmStatic
      @MethodAnnotation
      fun recordingManager(
        interactor: LoggedInInteractor,
        recordingRepo: RecordingValuesSource,
        recordingConfig: analytics2.AnalyticsTracker,
        network: HttpClientProvider,
        recordingStorage: BaseRibActivity
      ): RecordingManager = AppFlowsBuilder().build(recordingRepo, analytics2.AnalyticsAdapter(recordingConfig), network, interactor.coroutineContext, recordingStorage)

      @JvmStatic
      @MethodAnnotation
      fun providesWebViewBasicParams(
        customerAuth: CustomerAuth,
        customerProfile: CustomerProfile,
        sessionIds: SessionIds,
        prefs: ReadWriteKeyedPrefs
      ): QueryParamsProvider =
        QueryParamsProvider(
          app.customer4.AppConfig.buildConfig,
          `in`.porter.customerapp.shared.model.CustomerAuth(customerAuth.mobile, customerAuth.authToken),
          sessionIds, customerProfile, StagingMachinePrefs(prefs))

      @JvmStatic
      @MethodAnnotation
      fun providesUpdateTrackingPromo(
        trackingPromoRepo: PromoItemsUpdater,
        promoRepo: PromotionDbRepo,
        promoService: DownloadPromoAssetJob,
        promoTracker: BuildValidPromotions,
        promoConfig: PromotionsLruCleaner,
        analytics: RemoteConfigRepository
      ): UpdateTrackingPromo = UpdateTrackingPromo(trackingPromoRepo, promoRepo, promoService, promoConfig, promoTracker, analytics)

      @JvmStatic
      @MethodAnnotation
      fun provideUpdateIxtelinUserProperties(prefs: ReadWritePrefs, propertiesUpdater: PropertiesUpdater): CustomerPropertiesUpdater =
        CustomerPropertiesUpdater(prefs, propertiesUpdater)

      @JvmStatic
      @MethodAnnotation
      fun provideUpdateUserProperties(
        customer: CustomerRepository,
        propertiesUpdater: CustomerPropertiesUpdater,
        propertiesHandler: PropertiesHandler,
        mapPropertiesHandler: MapPropertiesHandler,
        interactor: LoggedInInteractor,
        prefs: GeoRegionSource
      ): UpdateUserProperties =
        UpdateUserProperties(customer, propertiesUpdater, propertiesHandler, mapPropertiesHandler, prefs, interactor.coroutineContext)

      // The shell answers its children as their listener.

      @JvmStatic
      @MethodAnnotation
      fun bookingFlowListener(interactor: LoggedInInteractor): BookingFlowInteractor.BookingFlowListenerContract =
        interactor.BookingFlowListenerImpl()

      @JvmStatic
      @MethodAnnotation
      fun profileFlowListener(interactor: LoggedInInteractor): ProfileFlowListener = interactor.ProfileFlowListenerImpl()

      @JvmStatic
      @MethodAnnotation
      fun subscriptionListener(interactor: LoggedInInteractor): PorterGoldCallbacks = interactor.SubscriptionListenerImpl()

      @JvmStatic
      @MethodAnnotation
      fun provideMaybeRefreshSubscriptionAvailableRepoUseCase(
        fetchSubscriptionAvailableRepo: CampaignAction,
        subscriptionRepo: CampaignStore
      ): MaybeRefreshSubscriptionAvailableRepoUseCase =
        MaybeRefreshSubscriptionAvailableRepoUseCase(fetchSubscriptionAvailableRepo, subscriptionRepo)
    }
  }
}
