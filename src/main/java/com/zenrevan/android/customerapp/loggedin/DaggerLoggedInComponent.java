package com.zenrevan.android.customerapp.loggedin;

import app.state8.ServiceabilityStore;
import app.payment.AppConfigWalletProvider;
import app.payment.PaymentAvailabilityStore;
import profileflow.ProfileFlowListener;
import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;
import static inject.Preconditions.checkNotNullFromComponent;

import inject.DelegateFactory;
import inject.DoubleCheck;
import notificationpermission.NotificationPermissionProvider;
import inject.InstanceFactory;
import inject.Provider;
import account.AccountHistory;
import app.goods.GoodsDataRepository;
import accounthistory.AccountHistoryRepo;
import activity.ActivityResultSource;
import analytics.AnalyticsEventPublisher;
import analytics.AnalyticsTracker;
import analytics.adjust.AdjustEventTracker;
import analytics.userproperties.UpdateUserProperties;
import analytics7.EventRecorder;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkManager;
import apicall.ApplicationMembers;
import apierror.ApiErrorAnalytics;
import app.accounthistory.api.AccountHistoryService;
import app.analytics.PropertiesUpdater;
import app.analytics.props.MutablePropertyListener;
import app.analytics.props.UpdatablePropertyListener;
import app.analytics2.CustomerPropertiesUpdater;
import app.analytics3.AnalyticsRecorder;
import app.animation.state.AnimationSettings;
import app.animation.state.InitialisationState;
import app.api.orders.OrderApi;
import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;
import app.appupdate2.AppUpdateObserver;
import app.appupdate2.AppUpdateObserverBase;
import app.attribution.AttributionLogGate;
import app.attribution.RealtimeLogGate;
import app.availability2.BooleanFlowUpdater;
import app.banner2.BannerAnimationStore;
import app.base.activity.BaseRibActivity;
import app.booking.usecase.GetContactForPlace;
import app.cache4.QueryParamsProvider;
import app.chat.di.LaunchChatModule2;
import app.chat4.ActiveChatSource;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoReader;
import app.chat4.ChatInfoStore;
import app.chat5.LaunchSendbirdChat;
import app.chat5.StartSendbirdChannelActivity;
import app.common2.AppStringProvider;
import app.common2.DisplayDensityProvider;
import app.common2.ResourceAccess;
import app.common4.GetHeadersForWebView;
import app.communications2.CommunicationsStore;
import app.config.repo.AppConfigRepository;
import app.config.repo.AppConfigStore;
import app.connectivity2.WifiConnectivityMonitor;
import app.connectivity2.WifiDetailsProvider;
import app.appconfig.usecases.AppConfigRefreshUseCase;
import app.country3.CountryRepo;
import app.country3.CountryUpdater;
import app.places.PlacesRepository;
import app.customer.PrideFen;
import app.customer.CustomerProfile;
import app.customer.PaytmWallet;
import app.customer.repo.CustomerRepository;
import app.customer2.FcmRegistrationIdUploader;
import app.customer2.ValuesUpdater;
import app.customerprofile.TaxDocumentInteractor;
import app.customerprofile.TaxDocumentRefresher;
import app.customerprofile.TaxDocumentUpdater;
import app.dalsatia.DalsaTiaInteractor;
import app.dalsatia.DalsaTiaInteractorFactory;
import app.database4.AppDatabase;
import app.dispatch9.AssistItemListRefresher;
import app.dispatch9.MayBeRefreshableList;
import app.drarelix.DrareLixRepo;
import app.eligibility.ProofOfDeliveryEligibility;
import app.error2.ErrorStateUpdater;
import app.errorhandling.CrashReporter;
import app.errorhandling.ErrorMessageShower;
import app.events3.SuspendPaymentEventHandler;
import app.factory.TrackAppsStarter;
import app.fcm.FcmRegistrationApi;
import app.fcm.Mappable;
import app.featureconfig.FeatureConfigStore;
import app.feedback.session.SessionFrequencyEditor;
import app.feedback.session.SessionFrequencyReader;
import app.feedback7.ResultListener;
import app.fenrazo.BooleanValue;
import app.fenrazo.FenraZoRepo;
import app.fenrazo.RefreshableBoolean;
import app.fenvenix.FetchTaxDocumentInfoUseCase;
import app.files.FileStorage;
import app.files.download.FetchAndSaveDataUseCase;
import app.firebase3.DriverFirebase;
import app.flow.provider.NoArgSupplier;
import app.flow.provider.UrlValidator;
import app.flux.InteractorCoroutineExceptionHandler;
import app.geo.region.GeoRegionSource;
import app.georegion3.FetchDifferentGeoRegion;
import app.billdetails.PorterGoldCallbacks;
import app.gst.adoption.IxroVelRepository;
import app.installation.MapInstallationDetails;
import app.language.AppLanguageRepository;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.language5.EnsureAppLanguageSynced;
import app.language5.GetSupportedLanguages;
import app.language5.SyncAppLanguage;
import app.locale.DeviceLanguageProvider;
import app.location2.LocationRequestFactory;
import app.location2.PermissionCheckerImpl;
import app.location5.LocationStore;
import app.location5.LocationUpdater;
import app.location5.SuspendLocationUpdater;
import app.locationsettings.ContextLocationSettingsChecker;
import app.loggedin.usecases.AppConfigSource;
import app.loggedin.usecases.CacheClearUseCase;
import app.loggedin.usecases.FeatureFlagSource;
import app.loggedin.usecases.HasBusinessCustomerDetails;
import app.loggedin.usecases.HasGstin;
import app.loggedin.usecases.LongCountsSource;
import app.loggedin.usecases.RestrictionsSource;
import app.loggedin.usecases.SendLanlaTixUseCase;
import app.loggedin.usecases.VehicleConfigSource;
import app.mapconfig.MapJsonConfigHolder;
import app.moengage4.MoEngageManager;
import app.notification.context.ScreenControls;
import app.notification.permission.NotificationPermissionRequest;
import app.notification.permission.ResolveNotificationPermission;
import app.notification4.NotificationClearer;
import app.notification4.NotificationTag;
import app.notification4.OrderNotificationBus;
import app.notification4.PushNotificationBus;
import app.notification4.UnhandledNotificationsProvider;
import app.nudge.data.HttpNudgeService;
import app.nudge2.NudgeManager;
import app.nudge2.NudgeStepHandler;
import app.nudge4.NudgeClient;
import app.nudge4.PorterNudgeManager;
import app.nudges.NotificationNudgeVisibilityRepo;
import app.nudges.PayDuesNudgeVisibilityRepo;
import app.offers5.OffersPresenter;
import app.orderhistory.OrderHistoryApiCheck;
import app.orderhistory.OrderHistoryUseCase;
import app.orderhistory.RefreshOrdersHistory;
import app.orderhistory.ShowNiOrdersCheck;
import app.orderlocation.OrderLocationApprover;
import app.orders.observability.OrderObservabilityCheck;
import app.payment.MutableWalletState;
import app.payment.WalletConfigProvider;
import app.payment.WalletStateHolder;
import app.payment.initiate.PaymentInitiator;
import app.payment.wallet.WalletPaymentLauncher;
import app.payments.vendors.PaymentVendorRepository;
import app.payments3.PaymentSdkApi;
import payments.PaymentsComponent;
import app.paytm5.DorreNoComponent;
import app.paytm5.DorreNoInteractor2;
import app.permission2.PermissionRequester;
import app.phone.ValidateMobile;
import app.prefs4.ReadWriteKeyedPrefs;
import app.prefs4.ReadWritePrefs;
import app.promo.PromoItemsUpdater;
import app.promotions4.PromotionsRepo;
import app.promotions9.CampaignFilter;
import app.promotions9.FetchAndSaveFtuxAnimations;
import app.promotions9.FtuxPromoGate;
import app.promotions9.HomeBannerConfigProvider;
import app.promotions9.HomeBannerPromoGate;
import app.promotions9.PromoPlatformGate;
import app.promotions9.SplashPromoGate;
import app.promotions9.TrackingPromoGate;
import app.properties.MapPropertiesHandler;
import app.properties.PropertiesHandler;
import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;
import app.providers.FetchNotificationFrequencyInfo;
import app.providers.NotificationFrequencyUpdater;
import app.quotation.PriceDropVisibility;
import app.recording2.RecordingListener;
import app.recording2.RecordingManager;
import app.recording2.RecordingValuesSource;
import app.referral.InstallTracker;
import app.resources.DataRefreshNotificationSubscriber;
import app.restrictions2.RestrictionsRepository;
import app.rewards.repo.PorterRewardRepo;
import app.root.SuspendStringFetcher;
import app.searchlocation.factory.PromotionDbRepo;
import app.searchlocation.factory.PromotionsLruCleaner;
import app.searchlocation.factory.SearchLocationPresenterFactory;
import app.searchlocation.factory.UpdateTrackingPromo;
import app.chat.notification.SendbirdNotificationRepo;
import app.splash.notification.ConditionCheck;
import app.splash2.SplashStore;
import app.state.CustomerCacheRepo;
import app.state.DeviceIdRepository;
import app.state.MutableCityRepo;
import app.state.values.StateReader;
import app.state4.BehaviorStore;
import app.state5.BooleanState;
import app.state5.ErrorState;
import app.state8.MutableStateHolder;
import app.stream.StreamHandler;
import app.telvodex.FetchAndSaveSplashAnimation;
import app.telvodex.FetchVehicleIcons;
import app.textprovider.SuspendTextProvider;
import app.time.TimeSource;
import app.tracking5.AppEventTracker;
import app.tracking5.DeleteOrderAction;
import app.tracking5.NavControllerFactory;
import app.tracking5.NavMenuView;
import app.tracking5.TabNavigator;
import app.tracking6.EldaLioDataConfig;
import app.ui.binding2.LoggedInViewBinding;
import app.ui.controls.UiController;
import app.ui.text.ImageDownloader;
import app.update.HardAppUpdate;
import app.update.SoftAppUpdate;
import app.update.analytics.AppUpdateAnalytics;
import app.util.supplier.ValueSupplier;
import app.util3.HttpClientProvider;
import app.values.MutableValues;
import app.values.ValuesSource;
import app.vehicleconfig2.VehicleConfigRepo;
import app.vehicleconfig2.VehicleConfigRepoRefresher;
import app.velbenix.events.VehicleSelectionTracker;
import app.veldalia.CheckVeldaLiaServiceability;
import app.veldalia.VeldaLiaWebViewParamsMapper;
import app.visibility.VisibilityListener;
import app.visibility.VisibilityProvider;
import app.wallet3.WalletHistoryStore;
import app.wallet5.PaytmWalletMapper;
import app.wallet5.ServiceFactory;
import app.webview.di.IdsRepoProvider;
import app.workflow.WorkFlowObserver;
import appflows.AppFlowEndedHandler;
import appflows.AppFlowStartedHandler;
import appinstanceid.AppInstanceIdRepo;
import appstrings.repo.AppStringRepo;
import appupdate.alert.AppUpdateAlertDialog;
import campaign2.CampaignAction;
import campaign2.CampaignStore;
import campaign2.RefreshableData;
import campaign2.RefreshableStore;
import cancellation.feedback.DrareLixGateway;
import cms.CmsDocRepository;
import com.sendbird.android.push.SendbirdPushHandler;
import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor;
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationInteractor;
import com.zenrevan.android.customerapp.model.CustomerAuth;
import com.zenrevan.android.customerapp.model.PorterLocation;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.Customer;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;
import com.zenrevan.android.customerapp.rest.model.VehicleConfig;
import com.zenrevan.android.customerapp.rest.model.customerdata.CustomerProfileMapper;
import com.zenrevan.android.customerapp.rest.model.customerdata.CustomerProfileMapper_Factory;
import dalrolin.PreComputeRequestCache;
import driver.location.CachedDriverLocationGetter;
import driver.location.DriverLocationCacheUpdater;
import errorstate.LocationServiceErrorRepo;
import errorstate.LocationServiceErrorRepo2;
import fenvator.BuildValidPromotions;
import fenvator.cache.PromotionStore;
import firebaseauth.SignInProvider;
import flag.state.MutableFlagStream;
import geocode.ReverseGeocodeService;
import georegion3.RefreshVehicleConfigsAndRestrictionsConfigs;
import homeorder.HomeOrderRepo;
import ids.GetAdId;
import ids.MutableSessionIds;
import ids.SessionIds;
import app.installation.MapInstallationDetailsService;
import app.security.AppIntegrityManager;
import ixrovel.CanEnableIxroVel;
import ixrovel.CanShowGstScreen;
import ixrovel.IxroVelCampaignImpressionHandler;
import java.io.File;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import location.LocationService;
import location.LocationSource;
import location.callback.PorterLatLongCallback;
import location.tracking.TrackingPromoImpressionManager;
import location2.LocationHolder;
import locationcheck.LocationSettingsStatusLogger;
import loggedin.HomeScreenEventLogger;
import loggedin.LoggedInAnalyticsLogger;
import loggedin.LoggedInUseCases;
import moengage2.MoEngageSdkGate;
import network2.RawResponseFetcher;
import nudge.display.DisplayNudgeImpl;
import nudge.display.ViewStreamProviderImpl;
import nudge.mapper.NudgeFlowMapper;
import nudge5.NudgeRepository;
import nudge6.NudgeWebConfig;
import obverex.InteractorFactory;
import obverex.PorterWalletResponseMapper;
import app.permission2.PermissionChecker;
import porter.exceptionmapper.ExceptionMapper;
import promoasset.DownloadPromoAssetJob;
import promotions.repo.PromotionCampaignsRepo;
import restrictions3.RestrictionsRefresher;
import splash.info.SplashAnimationInfoService;
import app.subscription.MaybeRefreshSubscriptionAvailableRepoUseCase;
import torvedor.TorveDorService;
import app.dispatch9.TripsRepository;
import urlbuilder.AuthenticatedUrlBuilder;
import userconfig2.UserConfigRepository;
import util.callback.VoidAction;
import vehicleconfig.VehicleConfigDataSourceImpl;
import vehicleconfig.VehicleRepository;
import vehicleconfig2.BookingFactory;
import velvovan.VelvoVanInfoRepo;
import whatsapp2.EvbeLorRepo;
import apicall.ConnectivityChecker;
import apicall.ConnectivityCheckerFactory;
import app.bookingflow.HomeOrderRepoAdapter;
import app.bookingflow.HomeOrderRepoImpl;
import app.bookingflow.PickupPlaceEditor;
import app.bookingflow.SourcedFactory;
import app.bookingflow.StateHolderFactory;
import app.bookingflow.StateHolderView;
import app.common2.FileStore;
import app.common2.FileStoreFactory;
import app.lifecycle3.ObservableScoper;
import app.lifecycle3.ViewModelFactory;
import app.notifications2.NotificationPermissionService;
import app.prirovio.PlaceServiceFactory;
import campaign2.SubscriptionCampaignRepository;
import campaign2.SubscriptionDataSourceImpl;
import campaign2.SubscriptionInfoCacheRepo;
import campaign2.SubscriptionInfoRepoImpl;
import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.rib.core.lifecycle.InteractorEvent;
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService;
import com.zenrevan.android.customerapp.instrumentation.places.PlacesApiServiceImpl;
import di.streams.DependencyFactory;
import di.streams.MutableRepositoryFactory;
import di.streams.NextFocusNavigationFactory;
import di.streams.StreamFactory;
import fenvator.GetExistingPromotions;
import fenvator.GetNewDownloadedPromotions;
import fenvator.InsertPromotions;
import home.rewards.LegacyHomeRewardsBanner;
import home.rewards.NewHomeRewardsBanner;
import in.porter.customerapp.shared.loggedin.nudge.data.models.NudgeAmMapper;
import in.porter.customerapp.shared.loggedin.subscription.data.SubscriptionServiceImpl;
import kotlinx.serialization.json.Json;
import notification2.NotificationPermissionUploader;
import places.PlacesApiServiceImplFactory;
import places.PlacesDependencyFactory;
import places.PlacesLogger;
import places.PlacesServiceFactory;
import serializers3.SubscriptionApi;

/**
 * The logged-in shell's component. LoggedInBuilder.build gives it the parent component, the view
 * binding, the interactor, the customer and the initial location (which may be null); bindings go
 * through the LoggedInModule factories of this package, the rest come from the parent.
 */
public final class DaggerLoggedInComponent {
  private DaggerLoggedInComponent() {
  }

  public static LoggedInBuilder.LoggedInComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements LoggedInBuilder.LoggedInComponent.Builder {
    public LoggedInBuilder.LoggedInParentComponent parentComponent;

    public LoggedInViewBinding view;

    public LoggedInInteractor interactor;

    public Customer customer;

    public PorterLocation location;

    @Override
    public LoggedInBuilder.LoggedInComponent.Builder parentComponent(LoggedInBuilder.LoggedInParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public LoggedInBuilder.LoggedInComponent.Builder view(LoggedInViewBinding view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public LoggedInBuilder.LoggedInComponent.Builder interactor(LoggedInInteractor interactor) {
      this.interactor = checkNotNull(interactor);
      return this;
    }

    @Override
    public LoggedInBuilder.LoggedInComponent.Builder customer(Customer customer) {
      this.customer = checkNotNull(customer);
      return this;
    }

    @Override
    public LoggedInBuilder.LoggedInComponent.Builder location(PorterLocation location) {
      this.location = location;
      return this;
    }

    @Override
    public LoggedInBuilder.LoggedInComponent build() {
      checkBuilderRequirement(parentComponent, LoggedInBuilder.LoggedInParentComponent.class);
      checkBuilderRequirement(view, LoggedInViewBinding.class);
      checkBuilderRequirement(interactor, LoggedInInteractor.class);
      checkBuilderRequirement(customer, Customer.class);
      return new LoggedInComponentImpl(parentComponent, view, interactor, customer, location);
    }
  }

  public static final class LoggedInComponentImpl implements LoggedInBuilder.LoggedInComponent {
    public final LoggedInBuilder.LoggedInParentComponent parentComponent;

    public final LoggedInViewBinding view;

    public final LoggedInInteractor interactor;

    public final Customer customer;

    public final PorterLocation location;

    public final Provider<BaseRibActivity> activityProvider;

    public final Provider<HttpClientProvider> basicHttpClientProviderProvider;

    public final Provider<HttpClientProvider> omsHttpClientProviderProvider;

    public final Provider<InstallTracker> installationRepoProvider;

    public final Provider<ReadWritePrefs> loggedInPrefsProvider;

    public final Provider<StackFactory> stackFactoryProvider;

    public final Provider<ReadWriteKeyedPrefs> rootPrefsProvider;

    public final Provider<FeatureConfigStore> featureConfigRepoProvider;

    public final Provider<TimeSource> dateTimeUtilityProvider;

    public final Provider<CoroutineScope> coroutineScopeProvider;

    public final Provider<AppDatabase> customerDatabaseProvider;

    public final Provider<analytics2.AnalyticsTracker> analyticsManagerProvider;

    public final Provider<ActivityResultSource> activityResultStreamProvider;

    public final Provider<CountryRepo> countryRepoProvider;

    public final Provider<MutableSessionIds> mutableIdsRepoProvider;

    public final Provider<EventRecorder> eventRecorderProvider;

    public final Provider<UiController> uiUtilityMPProvider;

    public final Provider<AppConfigRepository> appConfigRepoProvider;

    public final Provider<RemoteConfigRepository> remoteConfigRepoProvider;

    public final Provider<CustomerRepository> customerRepoProvider;

    public final Provider<GeoRegionSource> geoRegionRepoProvider;

    public final Provider<ApiErrorAnalytics> errorAnalyticsProvider;

    public final Provider<ConditionCheck> canAskNotificationPermissionProvider;

    public final Provider<SuspendStringFetcher> getFilePathProvider;

    public final Provider<FileStorage<File>> storageHelperProvider;

    public final Provider<CustomerWrapper> customerWrapperProvider;

    public final Provider<PorterApplication> porterApplicationProvider;

    public final Provider<ErrorStateUpdater> mutableLastApiConnectivityErrorRepoProvider;

    public final Provider<ReverseGeocodeService> reverseGeocodeServiceProvider;

    public final Provider<Mappable> fcmRegistrationIdUploadMapperProvider;

    public final Provider<FcmRegistrationApi> fcmRegistrationIdUploadServiceProvider;

    public final Provider<ValuesUpdater> mutableFCMTokenStreamProvider;

    public final Provider<app.nudge4.NudgeManager> porterNudgeManagerProvider;

    public final Provider<BottomNavigationInteractor.MenuSelectedListener> bottomNavigationListenerProvider;

    public final Provider<TabNavigator> tabNavigatorProvider;

    public final Provider<DalsaTiaInteractor> dalsaTiaInteractorProvider;

    public final Provider<LoggedInInteractor> interactorProvider;

    public final Provider<AppConfigStore> appConfigStoreProvider;

    public final Provider<PriceDropVisibility> priceDropVisibilityProvider;

    public final Provider<NotificationNudgeVisibilityRepo> notificationNudgeVisibilityRepoProvider;

    public final Provider<PayDuesNudgeVisibilityRepo> payDuesNudgeVisibilityRepoProvider;

    public final Provider<NotificationPermissionRequest> notificationPermissionRequestProvider;

    public final Provider<ResolveNotificationPermission> resolveNotificationPermissionProvider;

    public final Provider<OffersPresenter> offersPresenterProvider;

    public final Provider<app.analytics18.Analytics> analytics2Provider;

    public final Provider<AppUpdateAnalytics> appUpdateAnalyticsProvider;

    public final Provider<HardAppUpdate> hardAppUpdateProvider;

    public final Provider<DrareLixGateway> drareLixGatewayProvider;

    public final Provider<DrareLixRepo> drareLixRepoProvider;

    public final Provider<HomeBannerPromoGate> homeBannerPromoGateProvider;

    public final Provider<CoroutineContext> coroutineContextProvider;

    public final Provider<PromotionCampaignsRepo> promotionCampaignsRepoProvider;

    public final Provider<DorreNoInteractor2> dorreNoInteractor2Provider;

    public final Provider<SendLanlaTixUseCase> sendLanlaTixUseCaseProvider;

    public final Provider<PorterLocation> locationProvider;

    public final Provider<VehicleConfigRepo> vehicleConfigRepoProvider;

    public final Provider<Customer> customerProvider;

    public final Provider<AccountHistory> accountHistoryProvider;

    public final Provider<AccountHistoryService> accountHistoryServiceProvider;

    public final Provider<AccountHistoryRepo> accountHistoryRepoProvider;

    public final Provider<GoodsDataRepository> goodsDataRepoProvider;

    public final Provider<FenraZoRepo> fenraZoRepoProvider;

    public final Provider<CommunicationsStore> communicationsStoreProvider;

    public final Provider<EvbeLorRepo> evbeLorRepoProvider;

    public final Provider<RefreshableBoolean> refreshableBooleanProvider;

    public final Provider<CustomerProfileMapper> customerProfileMapperProvider;

    public final Provider<CustomerProfile> customerProfileProvider;

    public final Provider<TaxDocumentUpdater> taxDocumentUpdaterProvider;

    public final Provider<TaxDocumentRefresher> taxDocumentRefresherProvider;

    public final Provider<GetContactForPlace> getContactForPlaceProvider;

    public final Provider<RecordingListener> recordingListenerProvider;

    public final Provider<AppFlowStartedHandler> appFlowStartedHandlerProvider;

    public final Provider<AppFlowEndedHandler> appFlowEndedHandlerProvider;

    public final Provider<PaymentsComponent> paymentsComponentProvider;

    public final Provider<PaymentSdkApi> paymentSdkApiProvider;

    public final Provider<WalletPaymentLauncher> walletPaymentLauncherProvider;

    public final Provider<MutableStateHolder> mutableStateHolderProvider;

    public final Provider<DependencyFactory> dependencyFactoryProvider;

    public final Provider<LifecycleScopeProvider<InteractorEvent>> lifecycleScopeProviderProvider;

    public final Provider<ObservableScoper> observableScoperProvider;

    public final Provider<MutableRepositoryFactory> mutableRepositoryFactoryProvider;

    public final Provider<HomeOrderRepoImpl> homeOrderRepoImplProvider;

    public final Provider<PickupPlaceEditor> pickupPlaceEditorProvider;

    public final Provider<StateHolderView> stateHolderViewProvider;

    public final Provider<HomeOrderRepoAdapter> homeOrderRepoAdapterProvider;

    public final Provider<HomeOrderRepo> homeOrderRepoProvider;

    public final Provider<CheckVeldaLiaServiceability> checkVeldaLiaServiceabilityProvider;

    public final Provider<FtuxPromoGate> ftuxPromoGateProvider;

    public final Provider<CampaignFilter> campaignFilterProvider;

    public final Provider<HasBusinessCustomerDetails> hasBusinessCustomerDetailsProvider;

    public final Provider<SessionIds> sessionIdsProvider;

    public final Provider<VehicleSelectionTracker> vehicleSelectionTrackerProvider;

    public final Provider<ProofOfDeliveryEligibility> proofOfDeliveryEligibilityProvider;

    public final Provider<VelvoVanInfoRepo> velvoVanInfoRepoProvider;

    public final Provider<RefreshableData> refreshableDataProvider;

    public final Provider<AppUpdateObserver> appUpdateObserverProvider;

    public final Provider<AppUpdateObserverBase> appUpdateObserverBaseProvider;

    public final Provider<HomeBannerConfigProvider> homeBannerConfigProviderProvider;

    public final Provider<FetchAndSaveDataUseCase<File>> fetchAndSaveDataUseCaseProvider;

    public final Provider<analytics10.AnalyticsTracker> analyticsTrackerProvider;

    public final Provider<BannerAnimationStore> bannerAnimationStoreProvider;

    public final Provider<LocationServiceErrorRepo2> locationServiceErrorRepo2Provider;

    public final Provider<LocationServiceErrorRepo> locationServiceErrorRepoProvider;

    public final Provider<BooleanValue> booleanValueProvider;

    public final Provider<LocationUpdater> locationUpdaterProvider;

    public final Provider<LocationStore> locationStoreProvider;

    public final Provider<SuspendLocationUpdater> suspendLocationUpdaterProvider;

    public final Provider<app.location5.LocationProvider> locationProviderProvider;

    public final Provider<BookingFlowInteractor.BookingFlowListenerContract> bookingFlowListenerProvider;

    public final Provider<RestrictionsRepository> restrictionsRepositoryProvider;

    public final Provider<VehicleConfigRepoRefresher> vehicleConfigRepoRefresherProvider;

    public final Provider<PromotionsRepo> promotionsRepoProvider;

    public final Provider<ErrorState> errorStateProvider;

    public final Provider<BooleanState> booleanStateProvider;

    public final Provider<DriverLocationCacheUpdater> driverLocationCacheProvider;

    public final Provider<WalletStateHolder> walletStateHolderProvider;

    public final Provider<VisibilityProvider> visibilityProviderProvider;

    public final Provider<PromoItemsUpdater> promoItemsUpdaterProvider;

    public final Provider<app.driverlocation.cache.DriverLocationCache> driverLocationCache2Provider;

    public final Provider<CachedDriverLocationGetter> cachedDriverLocationGetterProvider;


    public final Provider<OrderHistoryApiCheck> orderHistoryApiCheckProvider;

    public final Provider<TripsRepository> tripsRepositoryProvider;

    public final Provider<TorveDorService> torveDorServiceProvider;

    public final Provider<PaymentInitiator> paymentInitiatorProvider;

    public final Provider<SuspendPaymentEventHandler> suspendPaymentEventHandlerProvider;

    public final Provider<PaymentVendorRepository> paymentVendorRepositoryProvider;


    public final Provider<MayBeRefreshableList> mayBeRefreshableListProvider;


    public final Provider<app.trips2.TripsRepository> tripsRepository2Provider;


    public final Provider<AssistItemListRefresher> assistItemListRefresherProvider;

    public final Provider<ShowNiOrdersCheck> showNiOrdersCheckProvider;

    public final Provider<RefreshOrdersHistory> refreshOrdersHistoryProvider;

    public final Provider<OrderHistoryUseCase> orderHistoryUseCaseProvider;

    public final Provider<DeleteOrderAction> deleteOrderActionProvider;

    public final Provider<AttributionLogGate> attributionLogGateProvider;

    public final Provider<Json> jsonProvider;

    public final Provider<SubscriptionServiceImpl> subscriptionServiceImplProvider;

    public final Provider<SubscriptionApi> subscriptionApiProvider;

    public final Provider<SubscriptionDataSourceImpl> subscriptionDataSourceImplProvider;

    public final Provider<SubscriptionCampaignRepository> subscriptionCampaignRepositoryProvider;

    public final Provider<SubscriptionInfoCacheRepo> subscriptionInfoCacheRepoProvider;

    public final Provider<RefreshableStore> refreshableStoreProvider;

    public final Provider<CampaignStore> campaignStoreProvider;

    public final Provider<SubscriptionInfoRepoImpl> subscriptionInfoRepoImplProvider;

    public final Provider<CampaignAction> campaignActionProvider;

    public final Provider<VisibilityListener> visibilityListenerProvider;

    public final Provider<GetHeadersForWebView> getHeadersForWebViewProvider;

    public final Provider<OrderObservabilityCheck> orderObservabilityCheckProvider;

    public final Provider<PromotionStore> promotionStoreProvider;

    public final Provider<PromotionDbRepo> promotionDbRepoProvider;

    public final Provider<TrackingPromoImpressionManager> trackingPromoImpressionManagerProvider;

    public final Provider<FetchDifferentGeoRegion> fetchDifferentGeoRegionProvider;

    public final Provider<WalletConfigProvider> walletConfigProviderProvider;

    public final Provider<ResultListener> resultListenerProvider;

    public final Provider<PorterGoldCallbacks> goldListenerProvider;

    public final Provider<LoggedInViewBinding> viewProvider;

    public final Provider<LoggedInBuilder.LoggedInComponent> loggedInComponentProvider;

    public final Provider<LoggedInRouter> loggedInRouterProvider;

    public final Provider<CustomerAuth> customerAuthProvider;

    public final Provider<LoggedInAnalyticsLogger> loggedInAnalyticsLoggerProvider;

    public final Provider<AppEventTracker> appEventTrackerProvider;

    public final Provider<HomeScreenEventLogger> homeScreenEventLoggerProvider;

    public final Provider<MutableFlagStream> mutableFlagStreamProvider;

    public final Provider<NavMenuView> navMenuViewProvider;

    public final Provider<app.installation2.Mappable> mappableProvider;

    public final Provider<MapInstallationDetailsService> mapInstallationDetailsApiServiceProvider;

    public final Provider<DeviceLanguageProvider> deviceLanguageProviderProvider;

    public final Provider<MapInstallationDetails> mapInstallationDetailsProvider;

    public final Provider<DisplayDensityProvider> displayDensityProviderProvider;

    public final Provider<AppUpdateAlertDialog> appUpdateAlertDialogProvider;

    public final Provider<SoftAppUpdate> softAppUpdateProvider;

    public final Provider<RefreshVehicleConfigsAndRestrictionsConfigs> refreshVehicleConfigsAndRestrictionsConfigsProvider;

    public final Provider<MutableWalletState> mutableWalletStateProvider;

    public final Provider<app.searchlocation.factory.TrackingPromoGate> isFenvaTorEnabledProvider;

    public final Provider<DownloadPromoAssetJob> promoServiceProvider;

    public final Provider<GetExistingPromotions> getExistingPromotionsProvider;

    public final Provider<FileStore> fileStoreProvider;

    public final Provider<storage.file.FileStorage> fileStorageProvider;

    public final Provider<GetNewDownloadedPromotions> getNewDownloadedPromotionsProvider;

    public final Provider<InsertPromotions> insertPromotionsProvider;

    public final Provider<BuildValidPromotions> promoTrackerProvider;

    public final Provider<PromotionsLruCleaner> promotionsLruCleanerProvider;

    public final Provider<UpdateTrackingPromo> updateTrackingPromoProvider;

    public final Provider<TrackAppsStarter> trackAppsStarterProvider;

    public final Provider<HttpNudgeService> httpNudgeServiceProvider;

    public final Provider<NudgeRepository> nudgeRepositoryProvider;

    public final Provider<ViewStreamProviderImpl> viewStreamProviderImplProvider;

    public final Provider<DisplayNudgeImpl> displayNudgeImplProvider;

    public final Provider<StreamHandler> streamHandlerProvider;

    public final Provider<NudgeStepHandler> nudgeStepHandlerProvider;

    public final Provider<NudgeManager> nudgeManagerProvider;

    public final Provider<MaybeRefreshSubscriptionAvailableRepoUseCase> subscriptionAvailableRepoUseCaseProvider;

    public final Provider<AppLanguageRepository> appLanguageRepositoryProvider;

    public final Provider<SyncAppLanguage> syncAppLanguageProvider;

    public final Provider<EnsureAppLanguageSynced> ensureAppLanguageSyncedProvider;

    public final Provider<FcmRegistrationIdUploader> registrationIdUploaderProvider;

    public final Provider<ExceptionMapper> exceptionMapperProvider;

    public final Provider<SplashAnimationInfoService> splashAnimationInfoServiceProvider;

    public final Provider<FetchAndSaveSplashAnimation> fetchAndSaveSplashAnimationProvider;

    public final Provider<AppConfigSource> appConfigSourceProvider;

    public final Provider<VehicleConfigSource> vehicleConfigSourceProvider;

    public final Provider<NotificationPermissionService> notificationPermissionServiceProvider;

    public final Provider<NotificationPermissionUploader> notificationPermissionUploaderProvider;

    public final Provider<NotificationTag> notificationTagProvider;


    public final Provider<UrlValidator> urlValidatorProvider;

    public final Provider<SessionFrequencyReader> sessionFrequencyReaderProvider;

    public final Provider<FetchNotificationFrequencyInfo> fetchNotificationFrequencyInfoProvider;

    public final Provider<SessionFrequencyEditor> sessionFrequencyEditorProvider;

    public final Provider<NotificationFrequencyUpdater> notificationFrequencyUpdaterProvider;

    public final Provider<VeldaLiaWebViewParamsMapper> veldaLiaWebViewParamsMapperProvider;

    public final Provider<QueryParamsProvider> queryParamsProviderProvider;

    public final Provider<ImageDownloader> imageDownloaderProvider;

    public final Provider<VehicleConfig> vehicleConfigProvider;

    public final Provider<VehicleConfigDataSourceImpl> vehicleConfigDataSourceImplProvider;

    public final Provider<VehicleRepository> vehicleRepositoryProvider;

    public final Provider<vehicleconfig2.VehicleConfigRepo> vehicleConfigRepo2Provider;

    public final Provider<vehicleconfig2.VehicleConfigProvider> vehicleConfigProviderProvider;

    public final Provider<FetchVehicleIcons> fetchVehicleIconsProvider;

    public final Provider<TaxDocumentInteractor> taxDocumentInteractorProvider;

    public final Provider<LongCountsSource> longCountsSourceProvider;

    public final Provider<FeatureFlagSource> featureFlagSourceProvider;

    public final Provider<RestrictionsSource> restrictionsSourceProvider;

    public final Provider<PrideFen> customerCreditsProvider;

    public final Provider<WalletHistoryStore> walletHistoryStoreProvider;

    public final Provider<LegacyHomeRewardsBanner> legacyHomeRewardsBannerProvider;

    public final Provider<NewHomeRewardsBanner> newHomeRewardsBannerProvider;

    public final Provider<PorterRewardRepo> porterRewardRepoProvider;

    public final Provider<PlacesLogger> placesLoggerProvider;

    public final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public final Provider<GooglePlacesService> googlePlacesServiceProvider;

    public final Provider<PlacesApiServiceImpl> placesApiServiceImplProvider;

    public final Provider<PlacesRepository> placesRepositoryProvider;

    public final Provider<PorterWalletResponseMapper> porterWalletResponseMapperProvider;

    public final Provider<PermissionCheckerImpl> permissionCheckerImplProvider;

    public final Provider<app.location2.PermissionChecker> permissionChecker2Provider;


    public final Provider<LoggedInUseCases> loggedInUseCasesProvider;

    public final Provider<RecordingValuesSource> recordingValuesSourceProvider;

    public final Provider<RecordingManager> recordingManagerProvider;

    public final Provider<CustomerPropertiesUpdater> customerPropertiesUpdaterProvider;

    public final Provider<UpdateUserProperties> updateUserPropertiesProvider;

    public final Provider<LocationHolder> locationHolderProvider;

    public final Provider<PorterNudgeManager> porterNudgeManager2Provider;

    public final Provider<WifiDetailsProvider> wifiDetailsProviderProvider;

    public final Provider<HasGstin> hasGstinProvider;

    public final Provider<IxroVelRepository> ixroVelRepositoryProvider;

    public final Provider<RestrictionsRefresher> restrictionsRefresherProvider;

    public final Provider<FetchTaxDocumentInfoUseCase> fetchTaxDocumentInfoUseCaseProvider;

    public final Provider<CanEnableIxroVel> canEnableIxroVelProvider;

    public final Provider<CanShowGstScreen> canShowGstScreenProvider;

    public final Provider<LoggedInInteractor.LoggedInView2> loggedInView2Provider;

    public final Provider<LoggedInStateReducer> loggedInReducerProvider;

    public final Provider<IxroVelCampaignImpressionHandler> ixroVelCampaignImpressionHandlerProvider;

    public final Provider<TrackingPromoGate> trackingPromoGateProvider;

    public final Provider<PromoPlatformGate> promoPlatformGateProvider;

    public final Provider<SplashPromoGate> splashPromoGateProvider;

    public final Provider<FetchAndSaveFtuxAnimations> fetchAndSaveFtuxAnimationsProvider;

    public final Provider<AuthenticatedUrlBuilder> authenticatedUrlBuilderProvider;

    public final Provider<PaytmWalletMapper> paytmWalletMapperProvider;

    public final Provider<PaytmWallet> paytmWalletProvider;

    public final Provider<DorreNoComponent> dorreNoComponentProvider;

    public LoggedInComponentImpl(LoggedInBuilder.LoggedInParentComponent parentComponentParam, LoggedInViewBinding viewParam, LoggedInInteractor interactorParam, Customer customerParam, PorterLocation locationParam) {
      this.parentComponent = parentComponentParam;
      this.view = viewParam;
      this.interactor = interactorParam;
      this.customer = customerParam;
      this.location = locationParam;
      // Each provider is built after the providers it takes; bindings that take part in a cycle
      // start as DelegateFactory and are set where their own factory is built.
      this.activityProvider = new ActivityProvider(parentComponentParam);
      this.basicHttpClientProviderProvider = new BasicHttpClientProviderProvider(parentComponentParam);
      this.omsHttpClientProviderProvider = new OmsHttpClientProviderProvider(parentComponentParam);
      this.installationRepoProvider = new InstallationRepoProvider(parentComponentParam);
      this.loggedInPrefsProvider = new LoggedInPrefsProvider(parentComponentParam);
      this.stackFactoryProvider = new StackFactoryProvider(parentComponentParam);
      this.rootPrefsProvider = new RootPrefsProvider(parentComponentParam);
      this.featureConfigRepoProvider = new FeatureConfigRepoProvider(parentComponentParam);
      this.dateTimeUtilityProvider = new DateTimeUtilityProvider(parentComponentParam);
      this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);
      this.customerDatabaseProvider = new CustomerDatabaseProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.activityResultStreamProvider = new ActivityResultStreamProvider(parentComponentParam);
      this.countryRepoProvider = new CountryRepoProvider(parentComponentParam);
      this.mutableIdsRepoProvider = new MutableIdsRepoProvider(parentComponentParam);
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      this.uiUtilityMPProvider = new UiUtilityMPProvider(parentComponentParam);
      this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.customerRepoProvider = new CustomerRepoProvider(parentComponentParam);
      this.geoRegionRepoProvider = new GeoRegionRepoProvider(parentComponentParam);
      this.errorAnalyticsProvider = new ErrorAnalyticsProvider(parentComponentParam);
      this.canAskNotificationPermissionProvider = new CanAskNotificationPermissionProvider(parentComponentParam);
      this.getFilePathProvider = new GetFilePathProvider(parentComponentParam);
      this.storageHelperProvider = new StorageHelperProvider(parentComponentParam);
      this.customerWrapperProvider = new CustomerWrapperProvider(parentComponentParam);
      this.porterApplicationProvider = new PorterApplicationProvider(parentComponentParam);
      this.mutableLastApiConnectivityErrorRepoProvider = new MutableLastApiConnectivityErrorRepoProvider(parentComponentParam);
      this.reverseGeocodeServiceProvider = new ReverseGeocodeServiceProvider(parentComponentParam);
      this.fcmRegistrationIdUploadMapperProvider = new FcmRegistrationIdUploadMapperProvider(parentComponentParam);
      this.fcmRegistrationIdUploadServiceProvider = new FcmRegistrationIdUploadServiceProvider(parentComponentParam);
      this.mutableFCMTokenStreamProvider = new MutableFCMTokenStreamProvider(parentComponentParam);
      this.porterNudgeManagerProvider = new PorterNudgeManagerProvider(parentComponentParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.bottomNavigationListenerProvider = BottomNavigationListenerFactory.create(interactorProvider);
      this.appConfigStoreProvider = DoubleCheck.provider(AppConfigBookingRepoFactory.create(interactorProvider, appConfigRepoProvider));
      this.priceDropVisibilityProvider = DoubleCheck.provider(new PriceDropVisibilityProvider());
      this.notificationNudgeVisibilityRepoProvider = DoubleCheck.provider(NotificationNudgeVisibilityRepoFactory.create(interactorProvider));
      this.payDuesNudgeVisibilityRepoProvider = DoubleCheck.provider(PayDuesNudgeVisibilityRepoFactory.create(interactorProvider));
      this.notificationPermissionRequestProvider = DoubleCheck.provider(NotificationPermissionProvider::new);
      this.resolveNotificationPermissionProvider = DoubleCheck.provider(new ResolveNotificationPermissionProvider());
      this.offersPresenterProvider = DoubleCheck.provider(OffersRepoFactory.create(omsHttpClientProviderProvider, interactorProvider));
      this.analytics2Provider = new AnalyticsProvider(parentComponentParam);
      this.appUpdateAnalyticsProvider = DoubleCheck.provider(AppUpdateAnalyticsFactory.create(analytics2Provider));
      this.hardAppUpdateProvider = DoubleCheck.provider(HardAppUpdateFactory.create(activityProvider, activityResultStreamProvider, appUpdateAnalyticsProvider));
      this.drareLixGatewayProvider = DoubleCheck.provider(DrareLixServiceFactory.create(omsHttpClientProviderProvider));
      this.drareLixRepoProvider = DoubleCheck.provider(DrareLixRepoFactory.create(interactorProvider, drareLixGatewayProvider, remoteConfigRepoProvider, countryRepoProvider));
      this.homeBannerPromoGateProvider = DoubleCheck.provider(HomeScreenBannerPromotionGateFactory.create(remoteConfigRepoProvider));
      this.coroutineContextProvider = DoubleCheck.provider(CoroutineContextFactory.create(interactorProvider));
      // The menu highlights, WhatsApp consent (p_truecaller) and app language calls name the customer backend by path
      // alone: they take the gateway client, which names the host and sends the session (the basic client takes full URLs).
      this.dalsaTiaInteractorProvider = DoubleCheck.provider((Provider) DalsaTiaInteractorFactory.create(coroutineContextProvider, DalsaTiaServiceFactory.create(this::gatewayHttpClientProvider)));
      this.promotionCampaignsRepoProvider = DoubleCheck.provider(PromoCampaignsRepoFactory.create(coroutineContextProvider, this::gatewayHttpClientProvider));
      this.dorreNoInteractor2Provider = () -> LoggedInComponentImpl.this.dorreNoComponentProvider.get();
      this.sendLanlaTixUseCaseProvider = DoubleCheck.provider(new SendLanlaTixUseCaseProvider());
      this.locationProvider = InstanceFactory.createNullable(locationParam);
      this.vehicleConfigRepoProvider = DoubleCheck.provider(VehicleConfigRepoFactory.create(interactorProvider, this::gatewayHttpClientProvider));
      this.customerProvider = InstanceFactory.create(customerParam);
      this.accountHistoryProvider = DoubleCheck.provider(AccountHistoryFactory.create(customerProvider));
      this.accountHistoryServiceProvider = DoubleCheck.provider(AccountHistoryServiceFactory.create(omsHttpClientProviderProvider));
      this.accountHistoryRepoProvider = DoubleCheck.provider(AccountHistoryRepoFactory.create(interactorProvider, accountHistoryProvider, accountHistoryServiceProvider));
      this.goodsDataRepoProvider = DoubleCheck.provider(GoodsDataRepoFactory.create(interactorProvider, accountHistoryProvider, accountHistoryRepoProvider));
      this.fenraZoRepoProvider = DoubleCheck.provider(FenraZoRepoFactory.create(omsHttpClientProviderProvider, omsHttpClientProviderProvider, interactorProvider, rootPrefsProvider, geoRegionRepoProvider, featureConfigRepoProvider, coroutineScopeProvider));
      this.communicationsStoreProvider = DoubleCheck.provider(CommunicationsInfoRepoFactory.create(this::gatewayHttpClientProvider, interactorProvider));
      this.evbeLorRepoProvider = DoubleCheck.provider(EvbeLorRepoFactory.create(this::gatewayHttpClientProvider, interactorProvider, communicationsStoreProvider));
      this.refreshableBooleanProvider = DoubleCheck.provider(RefreshFenraZoRepoFactory.create(interactorProvider));
      this.customerProfileMapperProvider = DoubleCheck.provider(CustomerProfileMapper_Factory.create());
      this.customerProfileProvider = DoubleCheck.provider(CustomerProfileFactory.create(customerProvider, customerProfileMapperProvider));
      this.taxDocumentUpdaterProvider = DoubleCheck.provider(CustomerProfileRepoFactory.create(interactorProvider, customerProfileProvider, this::gatewayHttpClientProvider, countryRepoProvider));
      this.taxDocumentRefresherProvider = DoubleCheck.provider(CustomerProfileRepoFactory2.create(taxDocumentUpdaterProvider));
      this.getContactForPlaceProvider = DoubleCheck.provider(ContactForPlaceFactory.create(taxDocumentRefresherProvider, appConfigRepoProvider));
      this.recordingListenerProvider = DoubleCheck.provider(MutableAppFlowsRepoFactory.create());
      this.appFlowStartedHandlerProvider = DoubleCheck.provider(new AppFlowStartedHandlerProvider());
      this.appFlowEndedHandlerProvider = DoubleCheck.provider(new AppFlowEndedHandlerProvider());
      this.paymentsComponentProvider = DoubleCheck.provider((Provider<PaymentsComponent>) () -> LoggedInBuilder.LoggedInModule.paymentsComponent(porterApplicationProvider.get(), activityProvider.get(), activityResultStreamProvider.get(), uiUtilityMPProvider.get(), interactorProvider.get(), eventRecorderProvider.get(), analytics2Provider.get(), appConfigRepoProvider.get(), checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler())));
      this.paymentSdkApiProvider = DoubleCheck.provider((Provider<PaymentSdkApi>) () -> LoggedInBuilder.LoggedInModule.paymentManager(paymentsComponentProvider.get()));
      this.walletPaymentLauncherProvider = DoubleCheck.provider(new WalletPaymentLauncherProvider());
      this.mutableStateHolderProvider = DoubleCheck.provider((Provider<MutableStateHolder>) () -> new ServiceabilityStore());
      this.dependencyFactoryProvider = DoubleCheck.provider(StreamFactory.create());
      this.lifecycleScopeProviderProvider = (Provider) interactorProvider;
      this.observableScoperProvider = DoubleCheck.provider(ViewModelFactory.create(lifecycleScopeProviderProvider));
      this.mutableRepositoryFactoryProvider = DoubleCheck.provider(NextFocusNavigationFactory.create(dependencyFactoryProvider, observableScoperProvider));
      this.homeOrderRepoImplProvider = DoubleCheck.provider(SourcedFactory.create(mutableRepositoryFactoryProvider));
      this.pickupPlaceEditorProvider = (Provider) homeOrderRepoImplProvider;
      this.stateHolderViewProvider = (Provider) pickupPlaceEditorProvider;
      this.homeOrderRepoAdapterProvider = DoubleCheck.provider(StateHolderFactory.create(stateHolderViewProvider));
      this.homeOrderRepoProvider = (Provider) homeOrderRepoAdapterProvider;
      this.checkVeldaLiaServiceabilityProvider = DoubleCheck.provider(CheckVeldaliaServiceabilityFactory.create(this::gatewayHttpClientProvider, mutableStateHolderProvider, homeOrderRepoProvider, uiUtilityMPProvider));
      this.ftuxPromoGateProvider = DoubleCheck.provider(new FtuxPromoGateProvider());
      this.campaignFilterProvider = DoubleCheck.provider(new CampaignFilterProvider());
      this.hasBusinessCustomerDetailsProvider = DoubleCheck.provider(new HasBusinessCustomerDetailsProvider());
      this.sessionIdsProvider = DoubleCheck.provider(IdsRepoProvider.create(mutableIdsRepoProvider));
      this.vehicleSelectionTrackerProvider = DoubleCheck.provider(new VehicleSelectionTrackerProvider());
      this.proofOfDeliveryEligibilityProvider = DoubleCheck.provider(ProofOfDeliveryFeatureFactory.create(remoteConfigRepoProvider, appConfigStoreProvider));
      this.velvoVanInfoRepoProvider = DoubleCheck.provider(VelvoVanInfoRepoFactory.create(loggedInPrefsProvider));
      this.refreshableDataProvider = DoubleCheck.provider(SubscriptionHelpInfoRepoFactory.create(this::gatewayHttpClientProvider, interactorProvider));
      this.appUpdateObserverProvider = DoubleCheck.provider(MutableAppUpdateInfoRepoFactory.create(interactorProvider, accountHistoryRepoProvider));
      this.appUpdateObserverBaseProvider = DoubleCheck.provider(AppUpdateInfoRepoFactory.create(appUpdateObserverProvider));
      this.homeBannerConfigProviderProvider = DoubleCheck.provider(new HomeBannerConfigProviderProvider());
      this.fetchAndSaveDataUseCaseProvider = DoubleCheck.provider(new FetchAndSaveDataUseCaseProvider());
      this.analyticsTrackerProvider = DoubleCheck.provider(HSBannerPromoAnalyticsFactory.create(eventRecorderProvider));
      this.bannerAnimationStoreProvider = DoubleCheck.provider(PromotionsBannerManagerFactory.create(loggedInPrefsProvider, storageHelperProvider, fetchAndSaveDataUseCaseProvider, getFilePathProvider, homeBannerPromoGateProvider, analyticsTrackerProvider));
      this.locationServiceErrorRepo2Provider = DoubleCheck.provider(LocationServiceErrorRepoFactory.create(interactorProvider));
      this.locationServiceErrorRepoProvider = DoubleCheck.provider(LocationServiceRepoFactory.create(locationServiceErrorRepo2Provider));
      this.booleanValueProvider = DoubleCheck.provider(RefreshFenraZoRepoFactory2.create(refreshableBooleanProvider));
      this.locationUpdaterProvider = DoubleCheck.provider(InitLocationRepoFactory2.create(locationProvider));
      this.locationStoreProvider = DoubleCheck.provider(InitLocationRepoFactory.create(locationUpdaterProvider));
      this.suspendLocationUpdaterProvider = DoubleCheck.provider(InitSuspendLocationRepoFactory.create(locationProvider));
      this.locationProviderProvider = DoubleCheck.provider(InitLocationProviderRepoFactory.create(suspendLocationUpdaterProvider));
      this.bookingFlowListenerProvider = DoubleCheck.provider(BookingFlowListenerFactory.create(interactorProvider));
      this.restrictionsRepositoryProvider = DoubleCheck.provider(RestrictionsRepoFactory.create(interactorProvider, this::gatewayHttpClientProvider));
      this.vehicleConfigRepoRefresherProvider = DoubleCheck.provider(new VehicleConfigRepoRefresherProvider());
      this.promotionsRepoProvider = DoubleCheck.provider(PromotionsRepoFactory.create(interactorProvider, omsHttpClientProviderProvider));
      this.errorStateProvider = DoubleCheck.provider(LocationPermissionErrorRepoFactory2.create(interactorProvider));
      this.booleanStateProvider = DoubleCheck.provider(LocationPermissionErrorRepoFactory.create(errorStateProvider));
      this.walletStateHolderProvider = () -> LoggedInComponentImpl.this.mutableWalletStateProvider.get();
      this.promoItemsUpdaterProvider = DoubleCheck.provider(TrackingPromotionsRepoFactory.create(interactorProvider));
      this.driverLocationCache2Provider = DoubleCheck.provider(MutableCachedDriverLocationsRepoFactory.create(loggedInPrefsProvider));
      this.cachedDriverLocationGetterProvider = DoubleCheck.provider(CachedDriverLocationFactory.create(driverLocationCache2Provider));
      this.driverLocationCacheProvider = DoubleCheck.provider(UpdateCachedDriverLocationsFactory.create(driverLocationCache2Provider));
      this.orderHistoryApiCheckProvider = DoubleCheck.provider(CanUseOrderHistoryFactory.create(appConfigRepoProvider));
      this.mayBeRefreshableListProvider = DoubleCheck.provider(DraftOrdersRepoFactory.create(omsHttpClientProviderProvider, interactorProvider, countryRepoProvider, remoteConfigRepoProvider));
      this.tripsRepository2Provider = DoubleCheck.provider(OrderHistoryRepoFactory.create(interactorProvider, omsHttpClientProviderProvider, mayBeRefreshableListProvider));
      this.tripsRepositoryProvider = DoubleCheck.provider(TripsRepoFactory.create(omsHttpClientProviderProvider, this::gatewayHttpClientProvider, interactorProvider, tripsRepository2Provider, orderHistoryApiCheckProvider));
      this.torveDorServiceProvider = DoubleCheck.provider(new TorveDorServiceProvider());
      this.paymentInitiatorProvider = DoubleCheck.provider(new PaymentInitiatorProvider());
      this.suspendPaymentEventHandlerProvider = DoubleCheck.provider(new LaunchChatProvider());
      this.paymentVendorRepositoryProvider = DoubleCheck.provider((Provider<PaymentVendorRepository>) () -> LoggedInBuilder.LoggedInModule.paymentVendorRepo(paymentsComponentProvider.get()));
      this.assistItemListRefresherProvider = DoubleCheck.provider(NonSpotOrdersRepoFactory.create(omsHttpClientProviderProvider, interactorProvider));
      this.showNiOrdersCheckProvider = DoubleCheck.provider(new ShowNiOrdersCheckProvider());
      this.refreshOrdersHistoryProvider = DoubleCheck.provider(new RefreshOrdersHistoryProvider());
      this.orderHistoryUseCaseProvider = DoubleCheck.provider(new OrderHistoryUseCaseProvider());
      this.deleteOrderActionProvider = DoubleCheck.provider(new DeleteOrderActionProvider());
      this.attributionLogGateProvider = DoubleCheck.provider(AttributionLoggerFactory.create(remoteConfigRepoProvider, appConfigRepoProvider));
      this.jsonProvider = DoubleCheck.provider(JsonFactory.create());
      this.subscriptionServiceImplProvider = DoubleCheck.provider(new SubscriptionServiceImplProvider());
      this.subscriptionApiProvider = (Provider) subscriptionServiceImplProvider;
      this.subscriptionDataSourceImplProvider = DoubleCheck.provider(new SubscriptionDataSourceImplProvider());
      this.subscriptionCampaignRepositoryProvider = (Provider) subscriptionDataSourceImplProvider;
      this.subscriptionInfoCacheRepoProvider = DoubleCheck.provider(new SubscriptionInfoCacheRepoProvider());
      this.campaignStoreProvider = (Provider) subscriptionInfoCacheRepoProvider;
      this.subscriptionInfoRepoImplProvider = DoubleCheck.provider(new SubscriptionInfoRepoImplProvider());
      this.refreshableStoreProvider = (Provider) subscriptionInfoRepoImplProvider;
      this.campaignActionProvider = DoubleCheck.provider(SubscriptionAvailableRepoUseCaseFactory2.create(refreshableStoreProvider, campaignStoreProvider));
      this.visibilityListenerProvider = DoubleCheck.provider(MutableOrderEnableNotificationRepoFactory.create(canAskNotificationPermissionProvider));
      this.visibilityProviderProvider = (Provider) visibilityListenerProvider;
      this.getHeadersForWebViewProvider = DoubleCheck.provider(WebViewHeadersFactory.create(customerRepoProvider, remoteConfigRepoProvider));
      this.orderObservabilityCheckProvider = DoubleCheck.provider(new OrderObservabilityCheckProvider());
      this.promotionStoreProvider = DoubleCheck.provider(PromotionsDbQueriesFactory.create(customerDatabaseProvider));
      this.promotionDbRepoProvider = DoubleCheck.provider(PromotionDbRepoFactory.create(promotionStoreProvider, dateTimeUtilityProvider));
      this.trackingPromoImpressionManagerProvider = DoubleCheck.provider(new TrackingPromoImpressionManagerProvider());
      this.fetchDifferentGeoRegionProvider = DoubleCheck.provider(FetchDifferentGeoRegionResponseFactory.create(countryRepoProvider, geoRegionRepoProvider, appConfigRepoProvider, customerRepoProvider, vehicleConfigRepoProvider, restrictionsRepositoryProvider, featureConfigRepoProvider, interactorProvider));
      this.walletConfigProviderProvider = DoubleCheck.provider((Provider<WalletConfigProvider>) () -> new AppConfigWalletProvider(this.appConfigRepoProvider.get()));
      this.resultListenerProvider = DoubleCheck.provider((Provider<ResultListener>) () -> LoggedInBuilder.LoggedInModule.resultToast(uiUtilityMPProvider.get()));
      this.goldListenerProvider = DoubleCheck.provider(SubscriptionListenerFactory.create(interactorProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.loggedInComponentProvider = InstanceFactory.<LoggedInBuilder.LoggedInComponent>create(this);
      this.loggedInRouterProvider = DoubleCheck.provider(LoggedInRouterFactory.create(viewProvider, loggedInComponentProvider, interactorProvider, stackFactoryProvider));
      this.customerAuthProvider = DoubleCheck.provider(CustomerAuthFactory.create(customerProvider));
      this.loggedInAnalyticsLoggerProvider = DoubleCheck.provider(new LoggedInAnalyticsLoggerProvider());
      this.appEventTrackerProvider = DoubleCheck.provider(LoggedInAnalyticsFactory.create(analyticsManagerProvider, errorAnalyticsProvider, eventRecorderProvider, remoteConfigRepoProvider));
      this.homeScreenEventLoggerProvider = DoubleCheck.provider(new HomeScreenEventLoggerProvider());
      this.mutableFlagStreamProvider = DoubleCheck.provider(MutableLoadingStreamFactory.create());
      this.navMenuViewProvider = DoubleCheck.provider((Provider) NavControllerFactory.create(coroutineContextProvider));
      this.tabNavigatorProvider = (Provider) navMenuViewProvider;
      this.mappableProvider = DoubleCheck.provider(LoggedInInstallationRepoFactory.create(installationRepoProvider, loggedInPrefsProvider));
      this.mapInstallationDetailsApiServiceProvider = DoubleCheck.provider(MapInstallationDetailsApiServiceFactory.create(this::gatewayHttpClientProvider));
      this.deviceLanguageProviderProvider = DoubleCheck.provider(new DeviceLanguageProviderProvider());
      this.mapInstallationDetailsProvider = DoubleCheck.provider(new MapInstallationDetailsProvider());
      this.displayDensityProviderProvider = DoubleCheck.provider(new DisplayDensityProviderProvider());
      this.appUpdateAlertDialogProvider = DoubleCheck.provider(new AppUpdateAlertDialogProvider());
      this.softAppUpdateProvider = DoubleCheck.provider(SoftAppUpdateFactory.create(activityProvider, activityResultStreamProvider, appUpdateAnalyticsProvider));
      this.refreshVehicleConfigsAndRestrictionsConfigsProvider = DoubleCheck.provider(new RefreshVehicleConfigsAndRestrictionsConfigsProvider());
      this.mutableWalletStateProvider = DoubleCheck.provider((Provider<MutableWalletState>) () -> new PaymentAvailabilityStore());
      this.isFenvaTorEnabledProvider = DoubleCheck.provider(new IsFenvaTorEnabledProvider());
      this.promoServiceProvider = DownloadPromoAssetJobFactory.create(new WorkManagerProvider(parentComponentParam));
      this.getExistingPromotionsProvider = DoubleCheck.provider(new GetExistingPromotionsProvider());
      this.fileStoreProvider = DoubleCheck.provider(FileStoreFactory.create(storageHelperProvider));
      this.fileStorageProvider = (Provider) fileStoreProvider;
      this.getNewDownloadedPromotionsProvider = DoubleCheck.provider(new GetNewDownloadedPromotionsProvider());
      this.insertPromotionsProvider = DoubleCheck.provider(new InsertPromotionsProvider());
      this.promoTrackerProvider = DoubleCheck.provider(new PromoTrackerProvider());
      this.promotionsLruCleanerProvider = DoubleCheck.provider(SearchLocationPresenterFactory.create(promotionDbRepoProvider, fileStorageProvider, remoteConfigRepoProvider));
      this.updateTrackingPromoProvider = DoubleCheck.provider(UpdateTrackingPromoFactory.create(promoItemsUpdaterProvider, promotionDbRepoProvider, promoServiceProvider, promoTrackerProvider, promotionsLruCleanerProvider, remoteConfigRepoProvider));
      this.trackAppsStarterProvider = DoubleCheck.provider(new TrackAppsStarterProvider());
      this.httpNudgeServiceProvider = DoubleCheck.provider(new HttpNudgeServiceProvider());
      this.nudgeRepositoryProvider = (Provider) httpNudgeServiceProvider;
      this.viewStreamProviderImplProvider = DoubleCheck.provider(new ViewStreamProviderImplProvider());
      this.streamHandlerProvider = (Provider) viewStreamProviderImplProvider;
      this.displayNudgeImplProvider = DoubleCheck.provider(new DisplayNudgeImplProvider());
      this.nudgeStepHandlerProvider = (Provider) displayNudgeImplProvider;
      this.nudgeManagerProvider = DoubleCheck.provider(new NudgeManagerProvider());
      this.subscriptionAvailableRepoUseCaseProvider = DoubleCheck.provider(new SubscriptionAvailableRepoUseCaseProvider());
      this.appLanguageRepositoryProvider = DoubleCheck.provider(new AppLanguageRepositoryProvider());
      this.syncAppLanguageProvider = DoubleCheck.provider(new SyncAppLanguageProvider());
      this.ensureAppLanguageSyncedProvider = DoubleCheck.provider(new EnsureAppLanguageSyncedProvider());
      this.registrationIdUploaderProvider = DoubleCheck.provider(app.customer2.SessionFactory.create(analyticsManagerProvider, customerWrapperProvider, mutableFCMTokenStreamProvider, fcmRegistrationIdUploadMapperProvider, fcmRegistrationIdUploadServiceProvider, coroutineScopeProvider));
      this.exceptionMapperProvider = DoubleCheck.provider(new ExceptionMapperProvider());
      this.splashAnimationInfoServiceProvider = DoubleCheck.provider(new SplashAnimationInfoServiceProvider());
      this.fetchAndSaveSplashAnimationProvider = DoubleCheck.provider(new FetchAndSaveSplashAnimationProvider());
      this.appConfigSourceProvider = DoubleCheck.provider(new AppConfigSourceProvider());
      this.vehicleConfigSourceProvider = DoubleCheck.provider(new VehicleConfigSourceProvider());
      this.notificationPermissionServiceProvider = DoubleCheck.provider(NotificationPermissionServiceFactory.create(this::gatewayHttpClientProvider));
      this.notificationPermissionUploaderProvider = DoubleCheck.provider(new NotificationPermissionUploaderProvider());
      this.notificationTagProvider = (Provider) notificationPermissionUploaderProvider;
      this.urlValidatorProvider = DoubleCheck.provider(new UrlValidatorProvider());
      this.sessionFrequencyEditorProvider = DoubleCheck.provider(MutableNotificationFrequencyRepoFactory.create(loggedInPrefsProvider));
      this.sessionFrequencyReaderProvider = (Provider) sessionFrequencyEditorProvider;
      this.fetchNotificationFrequencyInfoProvider = DoubleCheck.provider(new FetchNotificationFrequencyInfoProvider());
      this.notificationFrequencyUpdaterProvider = DoubleCheck.provider(new NotificationFrequencyUpdaterProvider());
      this.veldaLiaWebViewParamsMapperProvider = DoubleCheck.provider(new VeldaLiaWebViewParamsMapperProvider());
      this.queryParamsProviderProvider = DoubleCheck.provider(new QueryParamsProviderProvider());
      this.imageDownloaderProvider = DoubleCheck.provider(new ImageDownloaderProvider());
      this.vehicleConfigProvider = () -> checkNotNullFromComponent(parentComponentParam.vehicleConfig());
      this.vehicleConfigDataSourceImplProvider = DoubleCheck.provider(new VehicleConfigDataSourceImplProvider());
      this.vehicleRepositoryProvider = (Provider) vehicleConfigDataSourceImplProvider;
      this.vehicleConfigRepo2Provider = DoubleCheck.provider(BookingFactory.create(vehicleConfigProvider, vehicleRepositoryProvider, mutableRepositoryFactoryProvider));
      this.vehicleConfigProviderProvider = (Provider) vehicleConfigRepo2Provider;
      this.fetchVehicleIconsProvider = DoubleCheck.provider(new FetchVehicleIconsProvider());
      this.taxDocumentInteractorProvider = DoubleCheck.provider(TaxDocumentInfoRepoFactory.create(interactorProvider, this::gatewayHttpClientProvider));
      this.longCountsSourceProvider = DoubleCheck.provider(new LongCountsSourceProvider());
      this.featureFlagSourceProvider = DoubleCheck.provider(new FeatureFlagSourceProvider());
      this.restrictionsSourceProvider = DoubleCheck.provider(new RestrictionsSourceProvider());
      this.porterWalletResponseMapperProvider = DoubleCheck.provider(InteractorFactory.create());
      this.customerCreditsProvider = PrideFenFactory.create(customerProvider, porterWalletResponseMapperProvider);
      this.walletHistoryStoreProvider = DoubleCheck.provider(CreditsRepoFactory.create(interactorProvider, customerCreditsProvider, accountHistoryRepoProvider, this::gatewayHttpClientProvider));
      this.legacyHomeRewardsBannerProvider = DoubleCheck.provider(new LegacyHomeRewardsBannerProvider());
      this.newHomeRewardsBannerProvider = DoubleCheck.provider(new NewHomeRewardsBannerProvider());
      this.porterRewardRepoProvider = DoubleCheck.provider(PorterRewardRepoFactory.create(this::gatewayHttpClientProvider, interactorProvider, legacyHomeRewardsBannerProvider, newHomeRewardsBannerProvider, appConfigRepoProvider));
      this.placesLoggerProvider = DoubleCheck.provider(PlacesDependencyFactory.create(analyticsManagerProvider));
      this.connectivityCheckerProvider = DoubleCheck.provider(ConnectivityCheckerFactory.create(porterApplicationProvider));
      this.googlePlacesServiceProvider = DoubleCheck.provider(PlacesServiceFactory.create(porterApplicationProvider, activityProvider, placesLoggerProvider, connectivityCheckerProvider, mutableLastApiConnectivityErrorRepoProvider, countryRepoProvider));
      this.placesApiServiceImplProvider = DoubleCheck.provider(PlacesApiServiceImplFactory.create(reverseGeocodeServiceProvider, placesLoggerProvider));
      this.placesRepositoryProvider = DoubleCheck.provider(PlaceServiceFactory.create(googlePlacesServiceProvider, placesApiServiceImplProvider));
      this.permissionCheckerImplProvider = DoubleCheck.provider(new PermissionCheckerImplProvider());
      this.permissionChecker2Provider = (Provider) permissionCheckerImplProvider;
      this.loggedInUseCasesProvider = DoubleCheck.provider(new LoggedInUseCasesProvider());
      this.recordingValuesSourceProvider = () -> this.recordingListenerProvider.get();
      this.recordingManagerProvider = DoubleCheck.provider(RecordingManagerFactory.create(interactorProvider, recordingValuesSourceProvider, analyticsManagerProvider, omsHttpClientProviderProvider, activityProvider));
      this.customerPropertiesUpdaterProvider = DoubleCheck.provider(new CustomerPropertiesUpdaterProvider());
      this.updateUserPropertiesProvider = DoubleCheck.provider(new UpdateUserPropertiesProvider());
      this.locationHolderProvider = DoubleCheck.provider(LanguageChangeLocationRepoFactory.create());
      this.porterNudgeManager2Provider = (Provider) porterNudgeManagerProvider;
      this.wifiDetailsProviderProvider = DoubleCheck.provider(new WifiDetailsProviderProvider());
      this.hasGstinProvider = DoubleCheck.provider(new HasGstinProvider());
      this.ixroVelRepositoryProvider = DoubleCheck.provider(IxroVelRepoFactory.create(loggedInPrefsProvider));
      this.restrictionsRefresherProvider = DoubleCheck.provider(new RestrictionsRefresherProvider());
      this.fetchTaxDocumentInfoUseCaseProvider = DoubleCheck.provider(new FetchTaxDocumentInfoUseCaseProvider());
      this.canEnableIxroVelProvider = DoubleCheck.provider(new CanEnableIxroVelProvider());
      this.canShowGstScreenProvider = DoubleCheck.provider(new CanShowGstScreenProvider());
      this.loggedInView2Provider = DoubleCheck.provider((Provider<LoggedInInteractor.LoggedInView2>) () -> LoggedInBuilder.LoggedInModule.presenter(viewProvider.get()));
      this.loggedInReducerProvider = DoubleCheck.provider((Provider<LoggedInStateReducer>) () -> LoggedInBuilder.LoggedInModule.reducer());
      this.ixroVelCampaignImpressionHandlerProvider = DoubleCheck.provider(new IxroVelCampaignImpressionHandlerProvider());
      this.trackingPromoGateProvider = DoubleCheck.provider(new TrackingPromoGateProvider());
      this.promoPlatformGateProvider = DoubleCheck.provider(new PromoPlatformGateProvider());
      this.splashPromoGateProvider = DoubleCheck.provider(new SplashPromoGateProvider());
      this.fetchAndSaveFtuxAnimationsProvider = DoubleCheck.provider(() -> new app.telvodex.FetchAndSaveFtuxAnimationsImpl(campaignFilterProvider.get(), fetchAndSaveDataUseCaseProvider.get(), storageHelperProvider.get(), velvoVanInfoRepoProvider.get()));
      this.authenticatedUrlBuilderProvider = DoubleCheck.provider(new AuthenticatedUrlBuilderProvider());
      this.paytmWalletMapperProvider = DoubleCheck.provider(ServiceFactory.create());
      this.paytmWalletProvider = DoubleCheck.provider(PaytmWalletFactory.create(customerProvider, paytmWalletMapperProvider));
      this.dorreNoComponentProvider = DoubleCheck.provider(PaytmRepoFactory.create(accountHistoryRepoProvider, omsHttpClientProviderProvider, interactorProvider, paytmWalletProvider));
    }

    @Override
    public BaseRibActivity activity() {
      return checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public Application application() {
      return checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public Context context() {
      return checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public Activity androidActivity() {
      return checkNotNullFromComponent(parentComponent.androidActivity());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }

    @Override
    public MutableLocaleSettings mutableAppLanguageRepo() {
      return checkNotNullFromComponent(parentComponent.mutableAppLanguageRepo());
    }

    @Override
    public ResourceAccess resourceProvider() {
      return checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public HttpClientProvider basicHttpClientProvider() {
      return checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public InstallTracker installationRepo() {
      return checkNotNullFromComponent(parentComponent.installationRepo());
    }

    @Override
    public ReadWritePrefs loggedInPrefs() {
      return checkNotNullFromComponent(parentComponent.loggedInPrefs());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public CrashReporter porterCrashlytics() {
      return checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return checkNotNullFromComponent(parentComponent.connectivityProvider());
    }

    @Override
    public app.analytics18.Analytics analytics() {
      return checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public EldaLioDataConfig eldaLioDataConfig() {
      return checkNotNullFromComponent(parentComponent.eldaLioDataConfig());
    }

    @Override
    public UnhandledNotificationsProvider unhandledNotificationProvider() {
      return checkNotNullFromComponent(parentComponent.unhandledNotificationProvider());
    }

    @Override
    public OrderNotificationBus handledNotificationProvider() {
      return checkNotNullFromComponent(parentComponent.handledNotificationProvider());
    }

    @Override
    public PushNotificationBus orderRelatedNotificationsProvider() {
      return checkNotNullFromComponent(parentComponent.orderRelatedNotificationsProvider());
    }

    @Override
    public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() {
      return checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public StackFactory stackFactory() {
      return checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public DriverFirebase driverFirebaseAppProvider() {
      return checkNotNullFromComponent(parentComponent.driverFirebaseAppProvider());
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public SuspendTextProvider firebaseAuthInitializer() {
      return checkNotNullFromComponent(parentComponent.firebaseAuthInitializer());
    }

    @Override
    public DataRefreshNotificationSubscriber dataRefreshNotificationRepo() {
      return checkNotNullFromComponent(parentComponent.dataRefreshNotificationRepo());
    }

    @Override
    public CmsDocRepository cmsDocRepo() {
      return checkNotNullFromComponent(parentComponent.cmsDocRepo());
    }

    @Override
    public FeatureConfigStore featureConfigRepo() {
      return checkNotNullFromComponent(parentComponent.featureConfigRepo());
    }

    @Override
    public AnalyticsRecorder proterAlvotiaEventManager() {
      return checkNotNullFromComponent(parentComponent.proterAlvotiaEventManager());
    }

    @Override
    public TimeSource dateTimeUtility() {
      return checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public app.location2.LocationProvider resolvingLocationService() {
      return checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public LocationSource lastLocationRepo() {
      return checkNotNullFromComponent(parentComponent.lastLocationRepo());
    }

    @Override
    public PorterLatLongCallback lastLocationRepoMP() {
      return checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    @Override
    public WorkFlowObserver workflowRepo() {
      return checkNotNullFromComponent(parentComponent.workflowRepo());
    }

    @Override
    public SendbirdPushHandler sendbirdPushHandler() {
      return checkNotNullFromComponent(parentComponent.sendbirdPushHandler());
    }

    @Override
    public OrderApi customerApiInterface() {
      return checkNotNullFromComponent(parentComponent.customerApiInterface());
    }

    @Override
    public ActiveChatStore mutableActiveChatRepo() {
      return checkNotNullFromComponent(parentComponent.mutableActiveChatRepo());
    }

    @Override
    public ChatInfoStore mutableChatInfoRepo() {
      return checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public ActiveChatSource activeChatRepo() {
      return checkNotNullFromComponent(parentComponent.activeChatRepo());
    }

    @Override
    public ChatInfoReader chatInfoRepo() {
      return checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public SignInProvider firebaseAuthenticator() {
      return checkNotNullFromComponent(parentComponent.firebaseAuthenticator());
    }

    @Override
    public ErrorMessageShower showExceptionMessage() {
      return checkNotNullFromComponent(parentComponent.showExceptionMessage());
    }

    @Override
    public ApplicationMembers appCallExecutorComponents() {
      return checkNotNullFromComponent(parentComponent.appCallExecutorComponents());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public NotificationClearer notificationManagerMP() {
      return checkNotNullFromComponent(parentComponent.notificationManagerMP());
    }

    @Override
    public NoArgSupplier deeplinkWebUrlConfigProvider() {
      return checkNotNullFromComponent(parentComponent.deeplinkWebUrlConfigProvider());
    }

    @Override
    public MutablePropertyListener mutableUserPropertiesRepo() {
      return checkNotNullFromComponent(parentComponent.mutableUserPropertiesRepo());
    }

    @Override
    public MapJsonConfigHolder mapJsonConfigRepo() {
      return checkNotNullFromComponent(parentComponent.mapJsonConfigRepo());
    }

    @Override
    public AppDatabase customerDatabase() {
      return checkNotNullFromComponent(parentComponent.customerDatabase());
    }

    @Override
    public PropertiesHandler mutableMoEngageUserPropertiesRepo() {
      return checkNotNullFromComponent(parentComponent.mutableMoEngageUserPropertiesRepo());
    }

    @Override
    public PorterApplication porterApplication() {
      return checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public RealtimeLogGate canLogRealtimeEvents() {
      return checkNotNullFromComponent(parentComponent.canLogRealtimeEvents());
    }

    @Override
    public MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() {
      return checkNotNullFromComponent(parentComponent.mutableMoEngageAdditionalUserPropertiesRepo());
    }

    @Override
    public analytics2.AnalyticsTracker analyticsManager() {
      return checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public AppIntegrityManager appIntegrityManager() {
      return checkNotNullFromComponent(parentComponent.appIntegrityManager());
    }

    @Override
    public InitialisationState riveInitRepo() {
      return checkNotNullFromComponent(parentComponent.riveInitRepo());
    }

    @Override
    public PropertiesUpdater mutableIxtelinUserAttributeRepo() {
      return checkNotNullFromComponent(parentComponent.mutableIxtelinUserAttributeRepo());
    }

    @Override
    public UserConfigRepository userConfigRepo() {
      return checkNotNullFromComponent(parentComponent.userConfigRepo());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public PreComputeRequestCache preComputationRepo() {
      return checkNotNullFromComponent(parentComponent.preComputationRepo());
    }

    @Override
    public AdjustEventTracker adjustEventTracker() {
      return checkNotNullFromComponent(parentComponent.adjustEventTracker());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public CountryRepo countryRepo() {
      return checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public AppState appState() {
      return checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public VoidAction relaunchApp() {
      return checkNotNullFromComponent(parentComponent.relaunchApp());
    }

    @Override
    public StateReader appLifeCycleEventStream() {
      return checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public ReverseGeocodeService reverseGeocodeService() {
      return checkNotNullFromComponent(parentComponent.reverseGeocodeService());
    }

    @Override
    public CacheClearUseCase clearCache() {
      return checkNotNullFromComponent(parentComponent.clearCache());
    }

    @Override
    public MutableSessionIds mutableIdsRepo() {
      return checkNotNullFromComponent(parentComponent.mutableIdsRepo());
    }

    @Override
    public ValidateMobile validateMobile() {
      return checkNotNullFromComponent(parentComponent.validateMobile());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public EventRecorder eventRecorder() {
      return checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public OrderLocationApprover updateOrderEldeNoRepo() {
      return checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo());
    }

    @Override
    public UiController uiUtilityMP() {
      return checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public AppStringProvider stringProvider() {
      return checkNotNullFromComponent(parentComponent.stringProvider());
    }

    @Override
    public VehicleConfig vehicleConfig() {
      return checkNotNullFromComponent(parentComponent.vehicleConfig());
    }

    @Override
    public AppConfigRepository appConfigRepo() {
      return checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      return checkNotNullFromComponent(parentComponent.remoteConfigRepo());
    }

    @Override
    public CustomerRepository customerRepo() {
      return checkNotNullFromComponent(parentComponent.customerRepo());
    }

    @Override
    public CustomerCacheRepo customerCacheRepo() {
      return checkNotNullFromComponent(parentComponent.customerCacheRepo());
    }

    @Override
    public DeviceIdRepository deviceIdRepo() {
      return checkNotNullFromComponent(parentComponent.deviceIdRepo());
    }

    @Override
    public GeoRegionSource geoRegionRepo() {
      return checkNotNullFromComponent(parentComponent.geoRegionRepo());
    }

    @Override
    public ApiErrorAnalytics errorAnalytics() {
      return checkNotNullFromComponent(parentComponent.errorAnalytics());
    }

    @Override
    public NudgeWebConfig nudgeJsInterface() {
      return checkNotNullFromComponent(parentComponent.nudgeJsInterface());
    }

    @Override
    public GetSupportedLanguages getSupportedLanguages() {
      return checkNotNullFromComponent(parentComponent.getSupportedLanguages());
    }

    @Override
    public AnalyticsTracker analyticsManagerMP() {
      return checkNotNullFromComponent(parentComponent.analyticsManagerMP());
    }

    @Override
    public AppInstanceIdRepo appInstanceIdRepo() {
      return checkNotNullFromComponent(parentComponent.appInstanceIdRepo());
    }

    @Override
    public ConditionCheck canAskNotificationPermission() {
      return checkNotNullFromComponent(parentComponent.canAskNotificationPermission());
    }

    @Override
    public MoEngageSdkGate canUseMoEngage() {
      return checkNotNullFromComponent(parentComponent.canUseMoEngage());
    }

    @Override
    public RawResponseFetcher downloadFileService() {
      return checkNotNullFromComponent(parentComponent.downloadFileService());
    }

    @Override
    public Mappable fcmRegistrationIdUploadMapper() {
      return checkNotNullFromComponent(parentComponent.fcmRegistrationIdUploadMapper());
    }

    @Override
    public FcmRegistrationApi fcmRegistrationIdUploadService() {
      return checkNotNullFromComponent(parentComponent.fcmRegistrationIdUploadService());
    }

    @Override
    public GetAdId getAdId() {
      return checkNotNullFromComponent(parentComponent.getAdId());
    }

    @Override
    public SuspendStringFetcher getFilePath() {
      return checkNotNullFromComponent(parentComponent.getFilePath());
    }

    @Override
    public ValuesSource inAppDeepLinkStream() {
      return checkNotNullFromComponent(parentComponent.inAppDeepLinkStream());
    }

    @Override
    public LocationService locationService() {
      return checkNotNullFromComponent(parentComponent.locationService());
    }

    @Override
    public MoEngageManager moEngageManager() {
      return checkNotNullFromComponent(parentComponent.moEngageManager());
    }

    @Override
    public MutableCityRepo mutableCityRepo() {
      return checkNotNullFromComponent(parentComponent.mutableCityRepo());
    }

    @Override
    public ValuesUpdater mutableFCMTokenStream() {
      return checkNotNullFromComponent(parentComponent.mutableFCMTokenStream());
    }

    @Override
    public MutableValues mutableInAppDeepLinkStream() {
      return checkNotNullFromComponent(parentComponent.mutableInAppDeepLinkStream());
    }

    @Override
    public BooleanFlowUpdater mutableNotificationPermissionStream() {
      return checkNotNullFromComponent(parentComponent.mutableNotificationPermissionStream());
    }

    @Override
    public SendbirdNotificationRepo mutableSendbirdNotificationRepo() {
      return checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public app.nudge4.NudgeManager porterNudgeManager() {
      return checkNotNullFromComponent(parentComponent.porterNudgeManager());
    }

    @Override
    public SplashStore splashAnimationInfoRepo() {
      return checkNotNullFromComponent(parentComponent.splashAnimationInfoRepo());
    }

    @Override
    public AnimationSettings splashAnimationRepo() {
      return checkNotNullFromComponent(parentComponent.splashAnimationRepo());
    }

    @Override
    public FileStorage<File> storageHelper() {
      return checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public WorkManager workManager() {
      return checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public BottomNavigationInteractor.MenuSelectedListener listener() {
      return bottomNavigationListenerProvider.get();
    }

    @Override
    public NavMenuView menuRepo() {
      return navMenuViewProvider.get();
    }

    @Override
    public DalsaTiaInteractor dalsaTiaRepo() {
      return dalsaTiaInteractorProvider.get();
    }

    @Override
    public PriceDropVisibility canShowNetFareWithoutGST() {
      return priceDropVisibilityProvider.get();
    }

    @Override
    public NotificationNudgeVisibilityRepo notificationNudgeVisibilityRepo() {
      return notificationNudgeVisibilityRepoProvider.get();
    }

    @Override
    public PayDuesNudgeVisibilityRepo payDuesNudgeVisibilityRepo() {
      return payDuesNudgeVisibilityRepoProvider.get();
    }

    @Override
    public ResolveNotificationPermission resolveNotificationPermission() {
      return resolveNotificationPermissionProvider.get();
    }

    @Override
    public OffersPresenter offersRepo() {
      return offersPresenterProvider.get();
    }

    @Override
    public HardAppUpdate hardAppUpdate() {
      return hardAppUpdateProvider.get();
    }

    @Override
    public DrareLixRepo drareLixRepo() {
      return drareLixRepoProvider.get();
    }

    @Override
    public HomeBannerPromoGate canUsePromotionPlatformForHomeScreenBanner() {
      return homeBannerPromoGateProvider.get();
    }

    @Override
    public PromotionCampaignsRepo promoCampaignsRepo() {
      return promotionCampaignsRepoProvider.get();
    }

    @Override
    public SendLanlaTixUseCase sendLanlaTix() {
      return sendLanlaTixUseCaseProvider.get();
    }

    @Override
    public PorterLocation location() {
      return locationProvider.get();
    }

    @Override
    public VehicleConfigRepo vehicleConfigRepoMP() {
      return vehicleConfigRepoProvider.get();
    }

    @Override
    public AppConfigStore appConfigBookingRepo() {
      return appConfigStoreProvider.get();
    }

    @Override
    public AccountHistoryRepo accountHistoryRepo() {
      return accountHistoryRepoProvider.get();
    }

    @Override
    public GoodsDataRepository goodsDataRepo() {
      return goodsDataRepoProvider.get();
    }

    @Override
    public FenraZoRepo fenraZoRepo() {
      return fenraZoRepoProvider.get();
    }

    @Override
    public EvbeLorRepo evbeLorRepo() {
      return evbeLorRepoProvider.get();
    }

    @Override
    public RefreshableBoolean mutableRefreshFenraZoRepo() {
      return refreshableBooleanProvider.get();
    }

    @Override
    public GetContactForPlace contactForPlace() {
      return getContactForPlaceProvider.get();
    }

    @Override
    public AppFlowStartedHandler markAppFlowStarted() {
      return appFlowStartedHandlerProvider.get();
    }

    @Override
    public AppFlowEndedHandler markAppFlowEnded() {
      return appFlowEndedHandlerProvider.get();
    }

    @Override
    public WalletPaymentLauncher walletPaymentLauncher() {
      return walletPaymentLauncherProvider.get();
    }

    @Override
    public TaxDocumentRefresher customerProfileRepo() {
      return taxDocumentRefresherProvider.get();
    }

    @Override
    public CheckVeldaLiaServiceability checkVeldaliaServiceability() {
      return checkVeldaLiaServiceabilityProvider.get();
    }

    @Override
    public FtuxPromoGate canUsePromotionsPlatformForFTUX() {
      return ftuxPromoGateProvider.get();
    }

    @Override
    public CampaignFilter filterCampaignsByInterfaceType() {
      return campaignFilterProvider.get();
    }

    @Override
    public HasBusinessCustomerDetails isBussinessCustomer() {
      return hasBusinessCustomerDetailsProvider.get();
    }

    @Override
    public SessionIds idsRepo() {
      return sessionIdsProvider.get();
    }

    @Override
    public VehicleSelectionTracker vehicleSelectionFtuxAnalytics() {
      return vehicleSelectionTrackerProvider.get();
    }

    @Override
    public ProofOfDeliveryEligibility isProofOfDeliveryFeatureEnabled() {
      return proofOfDeliveryEligibilityProvider.get();
    }

    @Override
    public VelvoVanInfoRepo velvoVanInfoRepo() {
      return velvoVanInfoRepoProvider.get();
    }

    @Override
    public RefreshableData subscriptionHelpInfoRepo() {
      return refreshableDataProvider.get();
    }

    @Override
    public AppUpdateObserverBase appUpdateInfoRepo() {
      return appUpdateObserverBaseProvider.get();
    }

    @Override
    public HomeBannerConfigProvider getHomeScreenBannerConfig() {
      return homeBannerConfigProviderProvider.get();
    }

    @Override
    public BannerAnimationStore promotionsBannerManager() {
      return bannerAnimationStoreProvider.get();
    }

    @Override
    public AppUpdateObserver mutableAppUpdateInfoRepo() {
      return appUpdateObserverProvider.get();
    }

    @Override
    public LocationServiceErrorRepo locationServiceRepo() {
      return locationServiceErrorRepoProvider.get();
    }

    @Override
    public BooleanValue refreshFenraZoRepo() {
      return booleanValueProvider.get();
    }

    @Override
    public LocationStore initLocationRepo() {
      return locationStoreProvider.get();
    }

    @Override
    public app.location5.LocationProvider initPorterLocationRepo() {
      return locationProviderProvider.get();
    }

    public ProfileFlowListener profileFlowListener() {
      return ProfileFlowListenerFactory.profileFlowListener(interactorProvider.get());
    }

    @Override
    public PorterRewardRepo porterRewardRepo() {
      return porterRewardRepoProvider.get();
    }

    @Override
    public TaxDocumentInteractor taxDocumentInfoRepo() {
      return taxDocumentInteractorProvider.get();
    }

    @Override
    public TaxDocumentUpdater mutableCustomerProfileRepo() {
      return taxDocumentUpdaterProvider.get();
    }

    @Override
    public CustomerAuth customerAuth() {
      return customerAuthProvider.get();
    }

    @Override
    public CountryUpdater mutableCountryRepo() {
      return checkNotNullFromComponent(parentComponent.mutableCountryRepo());
    }

    @Override
    public PlacesRepository placesServiceMP() {
      return placesRepositoryProvider.get();
    }

    @Override
    public HomeOrderRepo homeOrderRepoMP() {
      return homeOrderRepoProvider.get();
    }

    @Override
    public RefreshableStore subscriptionInfoRepo() {
      return refreshableStoreProvider.get();
    }

    // What the booking flow reads from the shell (BookingFlowDependency): the same home order,
    // subscription, credits and loader instances, and what it builds its own bindings from.
    @Override
    public StateHolderView homeOrderRepo() {
      return stateHolderViewProvider.get();
    }

    @Override
    public PickupPlaceEditor mutableHomeOrderRepo() {
      return pickupPlaceEditorProvider.get();
    }

    @Override
    public CampaignStore subscriptionRepo() {
      return campaignStoreProvider.get();
    }

    @Override
    public app.wallet3.WalletHistoryRepository prideFenRepo() {
      return walletHistoryStoreProvider.get();
    }

    @Override
    public flag.state.FlagStreamSource loaderStream() {
      return mutableFlagStreamProvider.get();
    }

    @Override
    public FetchNotificationFrequencyInfo fetchNotificationFrequencyInfo() {
      return fetchNotificationFrequencyInfoProvider.get();
    }

    @Override
    public vehicleconfig2.VehicleConfigProvider vehicleConfigProvider() {
      return vehicleConfigProviderProvider.get();
    }

    @Override
    public SyncAppLanguage syncAppLanguage() {
      return syncAppLanguageProvider.get();
    }

    @Override
    public AppConfigRefreshUseCase maybeRefreshAppConfig() {
      return RefreshAppConfigFactory.refreshAppConfig(appConfigRepo());
    }

    @Override
    public RestrictionsRefresher maybeRefreshRestrictionsRepo() {
      return restrictionsRefresherProvider.get();
    }

    @Override
    public LocationHolder languageChangeLocationRepo() {
      return locationHolderProvider.get();
    }

    @Override
    public BookingFlowInteractor.BookingFlowListenerContract bookingFlowListener() {
      return bookingFlowListenerProvider.get();
    }

    @Override
    public RestrictionsRepository restrictionsRepo() {
      return restrictionsRepositoryProvider.get();
    }

    @Override
    public VehicleConfigRepoRefresher maybeRefreshVehicleConfigRepo() {
      return vehicleConfigRepoRefresherProvider.get();
    }

    @Override
    public PromotionsRepo mutablePromotionsRepo() {
      return promotionsRepoProvider.get();
    }

    @Override
    public BooleanState locationPermissionErrorRepo() {
      return booleanStateProvider.get();
    }

    @Override
    public DriverLocationCacheUpdater updateCachedDriverLocations() {
      return driverLocationCacheProvider.get();
    }

    @Override
    public WalletStateHolder paymentAvailabilityRepo() {
      return walletStateHolderProvider.get();
    }

    @Override
    public VisibilityProvider orderEnableNotificationRepo() {
      return visibilityProviderProvider.get();
    }

    @Override
    public PromoItemsUpdater trackingPromotionsRepo() {
      return promoItemsUpdaterProvider.get();
    }

    @Override
    public CachedDriverLocationGetter maybeGetCachedDriverLocation() {
      return cachedDriverLocationGetterProvider.get();
    }

    @Override
    public PromotionsRepo promotionsRepo() {
      return promotionsRepoProvider.get();
    }

    @Override
    public app.dispatch9.TripsRepository tripsRepo() {
      return tripsRepositoryProvider.get();
    }

    @Override
    public TorveDorService torveDorService() {
      return torveDorServiceProvider.get();
    }

    @Override
    public PaymentInitiator postTripPaymentRepo() {
      return paymentInitiatorProvider.get();
    }

    @Override
    public SuspendPaymentEventHandler launchChat() {
      return suspendPaymentEventHandlerProvider.get();
    }

    @Override
    public PaymentVendorRepository paymentVendorRepo() {
      return paymentVendorRepositoryProvider.get();
    }

    @Override
    public app.trips2.TripsRepository orderHistoryRepo() {
      return tripsRepository2Provider.get();
    }

    @Override
    public PaymentSdkApi paymentManager() {
      return paymentSdkApiProvider.get();
    }

    @Override
    public CheckVeldaLiaServiceability checkVeldaLiaServiceability() {
      return checkVeldaLiaServiceabilityProvider.get();
    }

    @Override
    public CoroutineContext coroutineContext() {
      return coroutineContextProvider.get();
    }

    @Override
    public MayBeRefreshableList draftOrdersRepo() {
      return mayBeRefreshableListProvider.get();
    }

    @Override
    public DeleteOrderAction clearCancelledAndReallocatedOrder() {
      return deleteOrderActionProvider.get();
    }

    @Override
    public VehicleConfigRepo VehicleConfigRepoMP() {
      return vehicleConfigRepoProvider.get();
    }

    @Override
    public ShowNiOrdersCheck canShowNIOrders() {
      return showNiOrdersCheckProvider.get();
    }

    @Override
    public OrderHistoryApiCheck canUseOrderHistoryAPI() {
      return orderHistoryApiCheckProvider.get();
    }

    @Override
    public AttributionLogGate canLogAttributionEvents() {
      return attributionLogGateProvider.get();
    }

    @Override
    public CampaignAction fetchSubscriptionAvailableRepoUseCase() {
      return campaignActionProvider.get();
    }

    @Override
    public VisibilityListener mutableOrderEnableNotificationRepo() {
      return visibilityListenerProvider.get();
    }

    @Override
    public GetHeadersForWebView getHeadersForWebView() {
      return getHeadersForWebViewProvider.get();
    }

    @Override
    public OrderObservabilityCheck canTrackOrderObservability() {
      return orderObservabilityCheckProvider.get();
    }

    @Override
    public TrackingPromoImpressionManager trackingPromoImpressionManager() {
      return trackingPromoImpressionManagerProvider.get();
    }

    @Override
    public FetchDifferentGeoRegion fetchDifferentGeoRegionResponse() {
      return fetchDifferentGeoRegionProvider.get();
    }

    @Override
    public DorreNoInteractor2 paytmRepo() {
      return dorreNoInteractor2Provider.get();
    }

    @Override
    public WalletConfigProvider paymentConfigRepo() {
      return walletConfigProviderProvider.get();
    }

    @Override
    public ResultListener resultToast() {
      return resultListenerProvider.get();
    }

    @Override
    public PorterGoldCallbacks subscriptionListener() {
      return goldListenerProvider.get();
    }

    @Override
    public LoggedInRouter loggedInRouter() {
      return loggedInRouterProvider.get();
    }

    @Override
    public void inject(LoggedInInteractor interactor) {
      LoggedInInteractor_MembersInjector.injectCustomerAuth(interactor, customerAuthProvider.get());
      LoggedInInteractor_MembersInjector.injectAnalytics(interactor, loggedInAnalyticsLoggerProvider.get());
      LoggedInInteractor_MembersInjector.injectAnalyticsMP(interactor, appEventTrackerProvider.get());
      LoggedInInteractor_MembersInjector.injectAnalyticsManager(interactor, checkNotNullFromComponent(parentComponent.analyticsManager()));
      LoggedInInteractor_MembersInjector.injectInstrumentationAnalytics(interactor, homeScreenEventLoggerProvider.get());
      LoggedInInteractor_MembersInjector.injectMoEngageManager(interactor, checkNotNullFromComponent(parentComponent.moEngageManager()));
      LoggedInInteractor_MembersInjector.injectCanUseMoEngage(interactor, checkNotNullFromComponent(parentComponent.canUseMoEngage()));
      LoggedInInteractor_MembersInjector.injectActivity(interactor, checkNotNullFromComponent(parentComponent.activity()));
      LoggedInInteractor_MembersInjector.injectCustomerRepo(interactor, checkNotNullFromComponent(parentComponent.customerRepo()));
      LoggedInInteractor_MembersInjector.injectClearCancelledAndReallocatedOrder(interactor, deleteOrderActionProvider.get());
      LoggedInInteractor_MembersInjector.injectGeoRegionRepo(interactor, checkNotNullFromComponent(parentComponent.geoRegionRepo()));
      LoggedInInteractor_MembersInjector.injectAppUpdateInfoRepo(interactor, appUpdateObserverBaseProvider.get());
      LoggedInInteractor_MembersInjector.injectAppConfigRepo(interactor, checkNotNullFromComponent(parentComponent.appConfigRepo()));
      LoggedInInteractor_MembersInjector.injectRemoteConfigRepo(interactor, checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      LoggedInInteractor_MembersInjector.injectMutableLoaderStream(interactor, mutableFlagStreamProvider.get());
      LoggedInInteractor_MembersInjector.injectMutableMenuRepo(interactor, navMenuViewProvider.get());
      LoggedInInteractor_MembersInjector.injectMutableInitPorteLocationRepo(interactor, suspendLocationUpdaterProvider.get());
      LoggedInInteractor_MembersInjector.injectMutableInitLocationRepo(interactor, locationUpdaterProvider.get());
      LoggedInInteractor_MembersInjector.injectMutableLocationPermissionErrorRepo(interactor, errorStateProvider.get());
      LoggedInInteractor_MembersInjector.injectMutableLocationServiceErrorRepo(interactor, locationServiceErrorRepo2Provider.get());
      LoggedInInteractor_MembersInjector.injectMapInstallationDetails(interactor, mapInstallationDetailsProvider.get());
      LoggedInInteractor_MembersInjector.injectCommunicationsInfoRepo(interactor, communicationsStoreProvider.get());
      LoggedInInteractor_MembersInjector.injectVehicleRepo(interactor, vehicleConfigRepoProvider.get());
      LoggedInInteractor_MembersInjector.injectTripsRepo(interactor, tripsRepositoryProvider.get());
      LoggedInInteractor_MembersInjector.injectDraftOrdersRepo(interactor, mayBeRefreshableListProvider.get());
      LoggedInInteractor_MembersInjector.injectOffersRepo(interactor, offersPresenterProvider.get());
      LoggedInInteractor_MembersInjector.injectAppLanguageRepo(interactor, checkNotNullFromComponent(parentComponent.appLanguageRepo()));
      LoggedInInteractor_MembersInjector.injectDisplayDensityProvider(interactor, displayDensityProviderProvider.get());
      LoggedInInteractor_MembersInjector.injectConnectivityProvider(interactor, checkNotNullFromComponent(parentComponent.connectivityProvider()));
      LoggedInInteractor_MembersInjector.injectAppUpdateAlert(interactor, appUpdateAlertDialogProvider.get());
      LoggedInInteractor_MembersInjector.injectHardAppUpdate(interactor, hardAppUpdateProvider.get());
      LoggedInInteractor_MembersInjector.injectSoftAppUpdate(interactor, softAppUpdateProvider.get());
      LoggedInInteractor_MembersInjector.injectRefreshVehicleConfigsAndRestrictionsConfigs(interactor, refreshVehicleConfigsAndRestrictionsConfigsProvider.get());
      LoggedInInteractor_MembersInjector.injectMutableInAppDeepLinkStream(interactor, checkNotNullFromComponent(parentComponent.mutableInAppDeepLinkStream()));
      LoggedInInteractor_MembersInjector.injectInAppDeepLinkStream(interactor, checkNotNullFromComponent(parentComponent.inAppDeepLinkStream()));
      LoggedInInteractor_MembersInjector.injectDalsaTiaRepo(interactor, dalsaTiaInteractorProvider.get());
      LoggedInInteractor_MembersInjector.injectMutablePaymentAvailabilityRepo(interactor, mutableWalletStateProvider.get());
      LoggedInInteractor_MembersInjector.injectChatInfoRepo(interactor, checkNotNullFromComponent(parentComponent.mutableChatInfoRepo()));
      LoggedInInteractor_MembersInjector.injectActiveChatRepo(interactor, checkNotNullFromComponent(parentComponent.mutableActiveChatRepo()));
      LoggedInInteractor_MembersInjector.injectTorveDorService(interactor, torveDorServiceProvider.get());
      LoggedInInteractor_MembersInjector.injectFenraZoRepo(interactor, fenraZoRepoProvider.get());
      LoggedInInteractor_MembersInjector.injectNonSpotOrdersRepo(interactor, assistItemListRefresherProvider.get());
      LoggedInInteractor_MembersInjector.injectPromotionsBannerManager(interactor, bannerAnimationStoreProvider.get());
      LoggedInInteractor_MembersInjector.injectPromotionDbRepo(interactor, promotionDbRepoProvider.get());
      LoggedInInteractor_MembersInjector.injectIsFenvaTorEnabled(interactor, isFenvaTorEnabledProvider.get());
      LoggedInInteractor_MembersInjector.injectUpdateTrackingPromo(interactor, updateTrackingPromoProvider.get());
      LoggedInInteractor_MembersInjector.injectInitEldaLio(interactor, trackAppsStarterProvider.get());
      LoggedInInteractor_MembersInjector.injectSendbirdNotificationRepo(interactor, checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo()));
      LoggedInInteractor_MembersInjector.injectNudgeJsInterface(interactor, checkNotNullFromComponent(parentComponent.nudgeJsInterface()));
      LoggedInInteractor_MembersInjector.injectNudgeManager(interactor, nudgeManagerProvider.get());
      LoggedInInteractor_MembersInjector.injectLaunchChat(interactor, suspendPaymentEventHandlerProvider.get());
      LoggedInInteractor_MembersInjector.injectMaybeRefreshSubscriptionAvailableRepoUseCase(interactor, subscriptionAvailableRepoUseCaseProvider.get());
      LoggedInInteractor_MembersInjector.injectSubscriptionInfoRepo(interactor, refreshableStoreProvider.get());
      LoggedInInteractor_MembersInjector.injectSubscriptionHelpInfoRepo(interactor, refreshableDataProvider.get());
      LoggedInInteractor_MembersInjector.injectMaybeSyncAppLanguage(interactor, ensureAppLanguageSyncedProvider.get());
      LoggedInInteractor_MembersInjector.injectPaymentVendorRepo(interactor, paymentVendorRepositoryProvider.get());
      LoggedInInteractor_MembersInjector.injectRegistrationIdUploader(interactor, registrationIdUploaderProvider.get());
      LoggedInInteractor_MembersInjector.injectFilterCampaignsByInterfaceType(interactor, campaignFilterProvider.get());
      LoggedInInteractor_MembersInjector.injectGetAPIExceptionData(interactor, exceptionMapperProvider.get());
      LoggedInInteractor_MembersInjector.injectFetchAndSaveSplashAnimation(interactor, fetchAndSaveSplashAnimationProvider.get());
      LoggedInInteractor_MembersInjector.injectGetHomeScreenBannerConfig(interactor, homeBannerConfigProviderProvider.get());
      LoggedInInteractor_MembersInjector.injectRestrictionsRepo(interactor, restrictionsRepositoryProvider.get());
      LoggedInInteractor_MembersInjector.injectMarkAllAnimationFilesActive(interactor, appConfigSourceProvider.get());
      LoggedInInteractor_MembersInjector.injectMarkAnimationFileAsActive(interactor, vehicleConfigSourceProvider.get());
      LoggedInInteractor_MembersInjector.injectNotificationPermissionUploader(interactor, notificationTagProvider.get());
      LoggedInInteractor_MembersInjector.injectCanAskNotificationPermission(interactor, checkNotNullFromComponent(parentComponent.canAskNotificationPermission()));
      LoggedInInteractor_MembersInjector.injectPaymentConfigRepo(interactor, walletConfigProviderProvider.get());
      LoggedInInteractor_MembersInjector.injectIsValidPorterHost(interactor, urlValidatorProvider.get());
      LoggedInInteractor_MembersInjector.injectCustomerProfileRepo(interactor, taxDocumentRefresherProvider.get());
      LoggedInInteractor_MembersInjector.injectDataRefreshNotificationRepo(interactor, checkNotNullFromComponent(parentComponent.dataRefreshNotificationRepo()));
      LoggedInInteractor_MembersInjector.injectUpdateNotificationFrequencyRepo(interactor, notificationFrequencyUpdaterProvider.get());
      LoggedInInteractor_MembersInjector.injectGetVeldaLiaWebViewParams(interactor, veldaLiaWebViewParamsMapperProvider.get());
      LoggedInInteractor_MembersInjector.injectGetWebViewBasicParams(interactor, queryParamsProviderProvider.get());
      LoggedInInteractor_MembersInjector.injectFetchVehicleIcons(interactor, fetchVehicleIconsProvider.get());
      LoggedInInteractor_MembersInjector.injectTaxDocumentInfoRepo(interactor, taxDocumentInteractorProvider.get());
      LoggedInInteractor_MembersInjector.injectMayBeCleanAnimationFiles(interactor, restrictionsSourceProvider.get());
      LoggedInInteractor_MembersInjector.injectPrideFenRepo(interactor, walletHistoryStoreProvider.get());
      LoggedInInteractor_MembersInjector.injectPorterRewardRepo(interactor, porterRewardRepoProvider.get());
      LoggedInInteractor_MembersInjector.injectPrideFenMapper(interactor, porterWalletResponseMapperProvider.get());
      LoggedInInteractor_MembersInjector.injectPaymentManager(interactor, paymentSdkApiProvider.get());
      LoggedInInteractor_MembersInjector.injectLoggedInPrefs(interactor, checkNotNullFromComponent(parentComponent.loggedInPrefs()));
      LoggedInInteractor_MembersInjector.injectUseCases(interactor, loggedInUseCasesProvider.get());
      LoggedInInteractor_MembersInjector.injectFirebaseAuthInitializer(interactor, checkNotNullFromComponent(parentComponent.firebaseAuthInitializer()));
      LoggedInInteractor_MembersInjector.injectUiUtility(interactor, checkNotNullFromComponent(parentComponent.porterUIUtility()));
      LoggedInInteractor_MembersInjector.injectRecordingManager(interactor, recordingManagerProvider.get());
      LoggedInInteractor_MembersInjector.injectUiUtilityMP(interactor, checkNotNullFromComponent(parentComponent.uiUtilityMP()));
      LoggedInInteractor_MembersInjector.injectUpdateUserProperties(interactor, updateUserPropertiesProvider.get());
      LoggedInInteractor_MembersInjector.injectSplashAnimationRepo(interactor, checkNotNullFromComponent(parentComponent.splashAnimationRepo()));
      LoggedInInteractor_MembersInjector.injectPromotionCampaignsRepo(interactor, promotionCampaignsRepoProvider.get());
      LoggedInInteractor_MembersInjector.injectMutableCustomerPropertiesRepo(interactor, checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo()));
      LoggedInInteractor_MembersInjector.injectFcmRegistrationIdMapper(interactor, checkNotNullFromComponent(parentComponent.fcmRegistrationIdUploadMapper()));
      LoggedInInteractor_MembersInjector.injectLanguageChangeLocationRepo(interactor, locationHolderProvider.get());
      LoggedInInteractor_MembersInjector.injectPorterCrashlytics(interactor, checkNotNullFromComponent(parentComponent.porterCrashlytics()));
      LoggedInInteractor_MembersInjector.injectDrareLixRepo(interactor, drareLixRepoProvider);
      LoggedInInteractor_MembersInjector.injectResourceProvider(interactor, checkNotNullFromComponent(parentComponent.resourceProvider()));
      LoggedInInteractor_MembersInjector.injectGetDeviceLanguage(interactor, deviceLanguageProviderProvider.get());
      LoggedInInteractor_MembersInjector.injectEvbeLorRepo(interactor, evbeLorRepoProvider.get());
      LoggedInInteractor_MembersInjector.injectPorterNudgeManager(interactor, porterNudgeManager2Provider.get());
      LoggedInInteractor_MembersInjector.injectGetWifiDetails(interactor, wifiDetailsProviderProvider.get());
      LoggedInInteractor_MembersInjector.injectIsGstExistsForCustomer(interactor, hasGstinProvider.get());
      LoggedInInteractor_MembersInjector.injectIxroVelRepo(interactor, ixroVelRepositoryProvider.get());
      LoggedInInteractor_MembersInjector.injectMaybeRefreshVehicleConfigRepo(interactor, vehicleConfigRepoRefresherProvider.get());
      LoggedInInteractor_MembersInjector.injectMaybeRefreshRestrictionsRepo(interactor, restrictionsRefresherProvider.get());
      LoggedInInteractor_MembersInjector.injectMaybeFetchTaxDocumentInfo(interactor, fetchTaxDocumentInfoUseCaseProvider.get());
      LoggedInInteractor_MembersInjector.injectCanShowGstScreen(interactor, canShowGstScreenProvider.get());
      LoggedInInteractor_MembersInjector.injectPresenter(interactor, loggedInView2Provider.get());
      LoggedInInteractor_MembersInjector.injectReducer(interactor, loggedInReducerProvider.get());
      LoggedInInteractor_MembersInjector.injectPromotionsRepo(interactor, promotionsRepoProvider.get());
      LoggedInInteractor_MembersInjector.injectIxroVelCampaignImpressionHandler(interactor, ixroVelCampaignImpressionHandlerProvider.get());
      LoggedInInteractor_MembersInjector.injectCountryRepo(interactor, checkNotNullFromComponent(parentComponent.countryRepo()));
      LoggedInInteractor_MembersInjector.injectCanUsePromotionPlatformForHomeScreenBanner(interactor, homeBannerPromoGateProvider.get());
      LoggedInInteractor_MembersInjector.injectCanUsePromotionPlatformForTrackingScreen(interactor, trackingPromoGateProvider.get());
      LoggedInInteractor_MembersInjector.injectCanUsePromotionPlatformForFTUX(interactor, ftuxPromoGateProvider.get());
      LoggedInInteractor_MembersInjector.injectCanUsePromotionsPlatform(interactor, promoPlatformGateProvider.get());
      LoggedInInteractor_MembersInjector.injectCanUsePromotionsPlatformForSplash(interactor, splashPromoGateProvider.get());
      LoggedInInteractor_MembersInjector.injectUnhandledNotificationsProvider(interactor, checkNotNullFromComponent(parentComponent.unhandledNotificationProvider()));
      LoggedInInteractor_MembersInjector.injectFetchAndSaveFTUXAnimations(interactor, fetchAndSaveFtuxAnimationsProvider.get());
      LoggedInInteractor_MembersInjector.injectPorterLocation(interactor, locationProvider.get());
      LoggedInInteractor_MembersInjector.injectUpdateCachedDriverLocations(interactor, driverLocationCacheProvider.get());
      LoggedInInteractor_MembersInjector.injectCustomer(interactor, customerProvider.get());
      LoggedInInteractor_MembersInjector.injectUserConfigRepo(interactor, checkNotNullFromComponent(parentComponent.userConfigRepo()));
      LoggedInInteractor_MembersInjector.injectFeatureConfigRepo(interactor, checkNotNullFromComponent(parentComponent.featureConfigRepo()));
      LoggedInInteractor_MembersInjector.injectPaymentAvailabilityRepo(interactor, walletStateHolderProvider.get());
      LoggedInInteractor_MembersInjector.injectAuthenticatedURLBuilder(interactor, authenticatedUrlBuilderProvider.get());
      LoggedInInteractor_MembersInjector.injectAccountHistoryRepo(interactor, accountHistoryRepoProvider.get());
      LoggedInInteractor_MembersInjector.injectPaytmRepo(interactor, dorreNoComponentProvider.get());
      LoggedInInteractor_MembersInjector.injectPaytmWalletMapper(interactor, paytmWalletMapperProvider.get());
      LoggedInInteractor_MembersInjector.injectTrackingPromotionsRepo(interactor, promoItemsUpdaterProvider.get());
    }

    public static final class ActivityProvider implements Provider<BaseRibActivity> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public ActivityProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BaseRibActivity get() {
        return checkNotNullFromComponent(parentComponent.activity());
      }
    }

    public static final class BasicHttpClientProviderProvider implements Provider<HttpClientProvider> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public BasicHttpClientProviderProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClientProvider get() {
        return checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
      }
    }

    public static final class OmsHttpClientProviderProvider implements Provider<HttpClientProvider> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public OmsHttpClientProviderProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClientProvider get() {
        return checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
      }
    }

    public static final class InstallationRepoProvider implements Provider<InstallTracker> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public InstallationRepoProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public InstallTracker get() {
        return checkNotNullFromComponent(parentComponent.installationRepo());
      }
    }

    public static final class LoggedInPrefsProvider implements Provider<ReadWritePrefs> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public LoggedInPrefsProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReadWritePrefs get() {
        return checkNotNullFromComponent(parentComponent.loggedInPrefs());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public StackFactoryProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class RootPrefsProvider implements Provider<ReadWriteKeyedPrefs> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public RootPrefsProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReadWriteKeyedPrefs get() {
        return checkNotNullFromComponent(parentComponent.rootPrefs());
      }
    }

    public static final class FeatureConfigRepoProvider implements Provider<FeatureConfigStore> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public FeatureConfigRepoProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FeatureConfigStore get() {
        return checkNotNullFromComponent(parentComponent.featureConfigRepo());
      }
    }

    public static final class DateTimeUtilityProvider implements Provider<TimeSource> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public DateTimeUtilityProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TimeSource get() {
        return checkNotNullFromComponent(parentComponent.dateTimeUtility());
      }
    }

    public static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public CoroutineScopeProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    public static final class CustomerDatabaseProvider implements Provider<AppDatabase> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public CustomerDatabaseProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppDatabase get() {
        return checkNotNullFromComponent(parentComponent.customerDatabase());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<analytics2.AnalyticsTracker> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public AnalyticsManagerProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics2.AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class ActivityResultStreamProvider implements Provider<ActivityResultSource> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public ActivityResultStreamProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ActivityResultSource get() {
        return checkNotNullFromComponent(parentComponent.activityResultStream());
      }
    }

    public static final class AnalyticsProvider implements Provider<app.analytics18.Analytics> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public AnalyticsProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.analytics18.Analytics get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    public static final class WorkManagerProvider implements Provider<WorkManager> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public WorkManagerProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WorkManager get() {
        return checkNotNullFromComponent(parentComponent.workManager());
      }
    }

    public static final class CountryRepoProvider implements Provider<CountryRepo> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public CountryRepoProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryRepo get() {
        return checkNotNullFromComponent(parentComponent.countryRepo());
      }
    }

    public static final class MutableIdsRepoProvider implements Provider<MutableSessionIds> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public MutableIdsRepoProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MutableSessionIds get() {
        return checkNotNullFromComponent(parentComponent.mutableIdsRepo());
      }
    }

    public static final class EventRecorderProvider implements Provider<EventRecorder> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public EventRecorderProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder get() {
        return checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    public static final class UiUtilityMPProvider implements Provider<UiController> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public UiUtilityMPProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiController get() {
        return checkNotNullFromComponent(parentComponent.uiUtilityMP());
      }
    }

    public static final class AppConfigRepoProvider implements Provider<AppConfigRepository> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public AppConfigRepoProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigRepository get() {
        return checkNotNullFromComponent(parentComponent.appConfigRepo());
      }
    }

    public static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepository> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public RemoteConfigRepoProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepository get() {
        return checkNotNullFromComponent(parentComponent.remoteConfigRepo());
      }
    }

    public static final class CustomerRepoProvider implements Provider<CustomerRepository> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public CustomerRepoProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CustomerRepository get() {
        return checkNotNullFromComponent(parentComponent.customerRepo());
      }
    }

    public static final class GeoRegionRepoProvider implements Provider<GeoRegionSource> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public GeoRegionRepoProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public GeoRegionSource get() {
        return checkNotNullFromComponent(parentComponent.geoRegionRepo());
      }
    }

    public static final class ErrorAnalyticsProvider implements Provider<ApiErrorAnalytics> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public ErrorAnalyticsProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ApiErrorAnalytics get() {
        return checkNotNullFromComponent(parentComponent.errorAnalytics());
      }
    }

    public static final class CanAskNotificationPermissionProvider implements Provider<ConditionCheck> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public CanAskNotificationPermissionProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ConditionCheck get() {
        return checkNotNullFromComponent(parentComponent.canAskNotificationPermission());
      }
    }

    public static final class GetFilePathProvider implements Provider<SuspendStringFetcher> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public GetFilePathProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SuspendStringFetcher get() {
        return checkNotNullFromComponent(parentComponent.getFilePath());
      }
    }

    public static final class StorageHelperProvider implements Provider<FileStorage<File>> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public StorageHelperProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FileStorage<File> get() {
        return checkNotNullFromComponent(parentComponent.storageHelper());
      }
    }

    public final class PriceDropVisibilityProvider implements Provider<PriceDropVisibility> {
      @Override
      public PriceDropVisibility get() {
        return NetFareWithoutGstFactory.canShowNetFareWithoutGST(checkNotNullFromComponent(parentComponent.remoteConfigRepo()), appConfigStoreProvider.get());
      }
    }

    public final class ResolveNotificationPermissionProvider implements Provider<ResolveNotificationPermission> {
      @Override
      public ResolveNotificationPermission get() {
        return ResolveNotificationPermissionFactory.provideResolveNotificationPermission(checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP()), notificationPermissionRequestProvider.get());
      }
    }

    public final class SendLanlaTixUseCaseProvider implements Provider<SendLanlaTixUseCase> {
      @Override
      public SendLanlaTixUseCase get() {
        return LanlaTixSenderFactory.sendLanlaTix(dorreNoInteractor2Provider.get(), checkNotNullFromComponent(parentComponent.uiUtilityMP()));
      }
    }

    public final class AppFlowStartedHandlerProvider implements Provider<AppFlowStartedHandler> {
      @Override
      public AppFlowStartedHandler get() {
        return MarkAppFlowStartedFactory.markAppFlowStarted(recordingListenerProvider.get());
      }
    }

    public final class AppFlowEndedHandlerProvider implements Provider<AppFlowEndedHandler> {
      @Override
      public AppFlowEndedHandler get() {
        return MarkAppFlowEndedFactory.markAppFlowEnded(recordingListenerProvider.get());
      }
    }

    public final class WalletPaymentLauncherProvider implements Provider<WalletPaymentLauncher> {
      @Override
      public WalletPaymentLauncher get() {
        return WalletPaymentLauncherFactory.walletPaymentLauncher(checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider()), paymentSdkApiProvider.get(), checkNotNullFromComponent(parentComponent.uiUtilityMP()), accountHistoryRepoProvider.get());
      }
    }

    public final class FtuxPromoGateProvider implements Provider<FtuxPromoGate> {
      @Override
      public FtuxPromoGate get() {
        return CanUsePromotionsPlatformForFtuxFactory.providesCanUsePromotionsPlatformForFTUX(checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      }
    }

    public final class CampaignFilterProvider implements Provider<CampaignFilter> {
      @Override
      public CampaignFilter get() {
        return FilterCampaignsByInterfaceTypeFactory.provideFilterCampaignsByInterfaceType(promotionCampaignsRepoProvider.get());
      }
    }

    public final class HasBusinessCustomerDetailsProvider implements Provider<HasBusinessCustomerDetails> {
      @Override
      public HasBusinessCustomerDetails get() {
        return BusinessCustomerCheckFactory.providesIsBussinessCustomer(taxDocumentRefresherProvider.get());
      }
    }

    public final class VehicleSelectionTrackerProvider implements Provider<VehicleSelectionTracker> {
      @Override
      public VehicleSelectionTracker get() {
        return VehicleSelectionFtuxAnalyticsFactory.provideVehicleSelectionFtuxAnalytics(checkNotNullFromComponent(parentComponent.eventRecorder()));
      }
    }

    public final class HomeBannerConfigProviderProvider implements Provider<HomeBannerConfigProvider> {
      @Override
      public HomeBannerConfigProvider get() {
        return HomeScreenBannerConfigFactory.providesGetHomeScreenBannerConfig(homeBannerPromoGateProvider.get(), checkNotNullFromComponent(parentComponent.appConfigRepo()), campaignFilterProvider.get());
      }
    }

    public final class FetchAndSaveDataUseCaseProvider implements Provider<FetchAndSaveDataUseCase<File>> {
      @Override
      public FetchAndSaveDataUseCase<File> get() {
        return new FetchAndSaveDataUseCase<File>(checkNotNullFromComponent(parentComponent.downloadFileService()), checkNotNullFromComponent(parentComponent.storageHelper()));
      }
    }

    public final class VehicleConfigRepoRefresherProvider implements Provider<VehicleConfigRepoRefresher> {
      @Override
      public VehicleConfigRepoRefresher get() {
        return VehicleConfigRepoFactory2.maybeRefreshVehicleConfigRepo(vehicleConfigRepoProvider.get());
      }
    }

    public final class TorveDorServiceProvider implements Provider<TorveDorService> {
      @Override
      public TorveDorService get() {
        return TorveDorServiceFactory.torveDorService(checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider()));
      }
    }

    public final class PaymentInitiatorProvider implements Provider<PaymentInitiator> {
      @Override
      public PaymentInitiator get() {
        return PostTripPaymentRepoFactory.postTripPaymentRepo(checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider()));
      }
    }

    public final class ShowNiOrdersCheckProvider implements Provider<ShowNiOrdersCheck> {
      @Override
      public ShowNiOrdersCheck get() {
        return CanShowNiOrdersFactory.provideCanShowNiOrders(checkNotNullFromComponent(parentComponent.appConfigRepo()));
      }
    }

    public final class RefreshOrdersHistoryProvider implements Provider<RefreshOrdersHistory> {
      @Override
      public RefreshOrdersHistory get() {
        return RefreshOrdersHistoryFactory.provideRefreshOrdersHistory(orderHistoryApiCheckProvider.get(), tripsRepositoryProvider.get(), assistItemListRefresherProvider.get(), tripsRepository2Provider.get(), showNiOrdersCheckProvider.get());
      }
    }

    public final class OrderHistoryUseCaseProvider implements Provider<OrderHistoryUseCase> {
      @Override
      public OrderHistoryUseCase get() {
        return OrderHistoryFactory.provideOrderHistory(orderHistoryApiCheckProvider.get(), tripsRepositoryProvider.get(), tripsRepository2Provider.get(), refreshOrdersHistoryProvider.get());
      }
    }

    public final class DeleteOrderActionProvider implements Provider<DeleteOrderAction> {
      @Override
      public DeleteOrderAction get() {
        return ClearCancelledAndReallocatedOrderFactory.clearCancelledAndReallocatedOrder(checkNotNullFromComponent(parentComponent.notificationManagerMP()), orderHistoryUseCaseProvider.get());
      }
    }

    public final class OrderObservabilityCheckProvider implements Provider<OrderObservabilityCheck> {
      @Override
      public OrderObservabilityCheck get() {
        return new OrderObservabilityCheck(checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      }
    }

    public final class TrackingPromoImpressionManagerProvider implements Provider<TrackingPromoImpressionManager> {
      @Override
      public TrackingPromoImpressionManager get() {
        return new TrackingPromoImpressionManager(checkNotNullFromComponent(parentComponent.loggedInPrefs()), sessionIdsProvider.get(), promotionDbRepoProvider.get());
      }
    }

    public final class LoggedInAnalyticsLoggerProvider implements Provider<LoggedInAnalyticsLogger> {
      @Override
      public LoggedInAnalyticsLogger get() {
        return new LoggedInAnalyticsLogger(checkNotNullFromComponent(parentComponent.analyticsManager()), checkNotNullFromComponent(parentComponent.analyticsEventPublisher()), checkNotNullFromComponent(parentComponent.eventRecorder()));
      }
    }

    public final class HomeScreenEventLoggerProvider implements Provider<HomeScreenEventLogger> {
      @Override
      public HomeScreenEventLogger get() {
        return new HomeScreenEventLogger(checkNotNullFromComponent(parentComponent.eventRecorder()));
      }
    }

    public final class DeviceLanguageProviderProvider implements Provider<DeviceLanguageProvider> {
      @Override
      public DeviceLanguageProvider get() {
        return DeviceLanguageFactory.getDeviceLanguage();
      }
    }

    public final class MapInstallationDetailsProvider implements Provider<MapInstallationDetails> {
      @Override
      public MapInstallationDetails get() {
        return new MapInstallationDetails(checkNotNullFromComponent(parentComponent.analyticsEventPublisher()), mappableProvider.get(), mapInstallationDetailsApiServiceProvider.get(), checkNotNullFromComponent(parentComponent.getAdId()), checkNotNullFromComponent(parentComponent.deviceIdRepo()), checkNotNullFromComponent(parentComponent.appInstanceIdRepo()), deviceLanguageProviderProvider.get());
      }
    }

    public final class LaunchChatProvider implements Provider<SuspendPaymentEventHandler> {
      @Override
      public SuspendPaymentEventHandler get() {
        return LaunchChatModule2.provideLaunchChat(new LaunchSendbirdChat(coroutineContextProvider.get(), checkNotNullFromComponent(parentComponent.activity()), checkNotNullFromComponent(parentComponent.chatInfoRepo()), checkNotNullFromComponent(parentComponent.activityResultStream()), checkNotNullFromComponent(parentComponent.mutableActiveChatRepo()), new StartSendbirdChannelActivity()));
      }
    }

    public final class DisplayDensityProviderProvider implements Provider<DisplayDensityProvider> {
      @Override
      public DisplayDensityProvider get() {
        return DisplayDensityProviderFactory.displayDensityProvider(checkNotNullFromComponent(parentComponent.resourceProvider()));
      }
    }

    public final class AppUpdateAlertDialogProvider implements Provider<AppUpdateAlertDialog> {
      @Override
      public AppUpdateAlertDialog get() {
        AppUpdateAlertDialog instance = appupdate.alert.InteractorFactory.newInstance();
        appupdate.alert.InteractorMembersInjector.injectActivity(instance, activity());
        appupdate.alert.InteractorMembersInjector.injectAppLanguageRepo(instance, appLanguageRepo());
        appupdate.alert.InteractorMembersInjector.injectAnalytics(instance, new appupdate.alert.AppUpdateAlertAnalytics(analyticsManager()));
        return instance;
      }
    }

    public final class RefreshVehicleConfigsAndRestrictionsConfigsProvider implements Provider<RefreshVehicleConfigsAndRestrictionsConfigs> {
      @Override
      public RefreshVehicleConfigsAndRestrictionsConfigs get() {
        return new RefreshVehicleConfigsAndRestrictionsConfigs(checkNotNullFromComponent(parentComponent.geoRegionRepo()), vehicleConfigRepoProvider.get(), restrictionsRepositoryProvider.get());
      }
    }

    public final class TrackAppsStarterProvider implements Provider<TrackAppsStarter> {
      @Override
      public TrackAppsStarter get() {
        return new TrackAppsStarter(checkNotNullFromComponent(parentComponent.application()), checkNotNullFromComponent(parentComponent.eldaLioDataConfig()));
      }
    }

    public final class HttpNudgeServiceProvider implements Provider<HttpNudgeService> {
      @Override
      public HttpNudgeService get() {
        return new HttpNudgeService(omsHttpClientProviderProvider.get(), new NudgeFlowMapper(new NudgeAmMapper()));
      }
    }

    /**
     * The nudges follow the views under the logged-in shell's view.
     */
    public final class ViewStreamProviderImplProvider implements Provider<ViewStreamProviderImpl> {
      @Override
      public ViewStreamProviderImpl get() {
        return new ViewStreamProviderImpl(viewProvider.get().getRoot(), coroutineContextProvider.get());
      }
    }

    public final class DisplayNudgeImplProvider implements Provider<DisplayNudgeImpl> {
      @Override
      public DisplayNudgeImpl get() {
        return new DisplayNudgeImpl(viewProvider.get().getRoot().getContext(), viewProvider.get().getRoot(), coroutineContextProvider.get());
      }
    }

    public final class NudgeManagerProvider implements Provider<NudgeManager> {
      @Override
      public NudgeManager get() {
        return new NudgeManager(nudgeRepositoryProvider.get(), streamHandlerProvider.get(), nudgeStepHandlerProvider.get(), checkNotNullFromComponent(parentComponent.remoteConfigRepo()), coroutineContextProvider.get());
      }
    }

    public final class SubscriptionAvailableRepoUseCaseProvider implements Provider<MaybeRefreshSubscriptionAvailableRepoUseCase> {
      @Override
      public MaybeRefreshSubscriptionAvailableRepoUseCase get() {
        return SubscriptionAvailableRepoUseCaseFactory.provideMaybeRefreshSubscriptionAvailableRepoUseCase(campaignActionProvider.get(), campaignStoreProvider.get());
      }
    }

    public final class AppLanguageRepositoryProvider implements Provider<AppLanguageRepository> {
      @Override
      public AppLanguageRepository get() {
        return AppLanguageServiceFactory.appLanguageService(checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider()));
      }
    }

    public final class SyncAppLanguageProvider implements Provider<SyncAppLanguage> {
      @Override
      public SyncAppLanguage get() {
        return SyncAppLanguageFactory.syncAppLanguage(checkNotNullFromComponent(parentComponent.appLanguageRepo()), appLanguageRepositoryProvider.get(), checkNotNullFromComponent(parentComponent.rootPrefs()));
      }
    }

    public final class EnsureAppLanguageSyncedProvider implements Provider<EnsureAppLanguageSynced> {
      @Override
      public EnsureAppLanguageSynced get() {
        return AppLanguageSyncFactory.maybeSyncAppLanguage(checkNotNullFromComponent(parentComponent.appLanguageRepo()), syncAppLanguageProvider.get());
      }
    }

    public final class ExceptionMapperProvider implements Provider<ExceptionMapper> {
      @Override
      public ExceptionMapper get() {
        return new ExceptionMapper();
      }
    }

    public final class SplashAnimationInfoServiceProvider implements Provider<SplashAnimationInfoService> {
      @Override
      public SplashAnimationInfoService get() {
        return SplashAnimationInfoServiceFactory.provideSplashAnimationInfoService(checkNotNullFromComponent(parentComponent.omsHttpClientProvider()));
      }
    }

    public final class FetchAndSaveSplashAnimationProvider implements Provider<FetchAndSaveSplashAnimation> {
      @Override
      public FetchAndSaveSplashAnimation get() {
        return new FetchAndSaveSplashAnimation(splashAnimationInfoServiceProvider.get(), fetchAndSaveDataUseCaseProvider.get(), checkNotNullFromComponent(parentComponent.splashAnimationInfoRepo()), checkNotNullFromComponent(parentComponent.storageHelper()), loggedInAnalyticsLoggerProvider.get(), checkNotNullFromComponent(parentComponent.geoRegionRepo()), displayDensityProviderProvider.get(), campaignFilterProvider.get());
      }
    }

    public final class AppConfigSourceProvider implements Provider<AppConfigSource> {
      @Override
      public AppConfigSource get() {
        return MarkAllAnimationFilesActiveFactory.provideMarkAllAnimationFilesActive(checkNotNullFromComponent(parentComponent.loggedInPrefs()), checkNotNullFromComponent(parentComponent.storageHelper()), checkNotNullFromComponent(parentComponent.splashAnimationInfoRepo()));
      }
    }

    public final class VehicleConfigSourceProvider implements Provider<VehicleConfigSource> {
      @Override
      public VehicleConfigSource get() {
        return MarkAnimationFileActiveFactory.provideMarkAnimationFileActive(checkNotNullFromComponent(parentComponent.loggedInPrefs()), checkNotNullFromComponent(parentComponent.splashAnimationInfoRepo()));
      }
    }

    public final class UrlValidatorProvider implements Provider<UrlValidator> {
      @Override
      public UrlValidator get() {
        return new UrlValidator(checkNotNullFromComponent(parentComponent.deeplinkWebUrlConfigProvider()));
      }
    }

    public final class FetchNotificationFrequencyInfoProvider implements Provider<FetchNotificationFrequencyInfo> {
      @Override
      public FetchNotificationFrequencyInfo get() {
        return NotificationFrequencyRepoFactory.provideNotificationFrequencyRepo(sessionFrequencyReaderProvider.get());
      }
    }

    public final class NotificationFrequencyUpdaterProvider implements Provider<NotificationFrequencyUpdater> {
      @Override
      public NotificationFrequencyUpdater get() {
        return UpdateNotificationFrequencyRepoFactory.provideUpdateNotificationFrequencyRepo(fetchNotificationFrequencyInfoProvider.get(), sessionFrequencyEditorProvider.get());
      }
    }

    public final class VeldaLiaWebViewParamsMapperProvider implements Provider<VeldaLiaWebViewParamsMapper> {
      @Override
      public VeldaLiaWebViewParamsMapper get() {
        return new VeldaLiaWebViewParamsMapper();
      }
    }

    public final class QueryParamsProviderProvider implements Provider<QueryParamsProvider> {
      @Override
      public QueryParamsProvider get() {
        return WebViewBasicParamsFactory.providesWebViewBasicParams(customerAuthProvider.get(), customerProfileProvider.get(), sessionIdsProvider.get(), checkNotNullFromComponent(parentComponent.rootPrefs()));
      }
    }

    public final class ImageDownloaderProvider implements Provider<ImageDownloader> {
      @Override
      public ImageDownloader get() {
        return new ImageDownloader();
      }
    }

    public final class FetchVehicleIconsProvider implements Provider<FetchVehicleIcons> {
      @Override
      public FetchVehicleIcons get() {
        return new FetchVehicleIcons(imageDownloaderProvider.get(), vehicleConfigProviderProvider.get());
      }
    }

    public final class LongCountsSourceProvider implements Provider<LongCountsSource> {
      @Override
      public LongCountsSource get() {
        return InActiveAnimationFilesFactory.provideGetInActiveAnimationFiles(checkNotNullFromComponent(parentComponent.loggedInPrefs()), checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      }
    }

    public final class FeatureFlagSourceProvider implements Provider<FeatureFlagSource> {
      @Override
      public FeatureFlagSource get() {
        return DeleteAnimationFileFactory.provideDeleteAnimationFile(checkNotNullFromComponent(parentComponent.storageHelper()));
      }
    }

    public final class RestrictionsSourceProvider implements Provider<RestrictionsSource> {
      @Override
      public RestrictionsSource get() {
        return MayBeCleanAnimationFilesFactory.provideMayBeCleanAnimationFiles(longCountsSourceProvider.get(), checkNotNullFromComponent(parentComponent.loggedInPrefs()), featureFlagSourceProvider.get());
      }
    }

    public final class VehicleConfigDataSourceImplProvider implements Provider<VehicleConfigDataSourceImpl> {
      @Override
      public VehicleConfigDataSourceImpl get() {
        return new VehicleConfigDataSourceImpl(coroutineContextProvider.get(), vehicleConfigRepoProvider.get(), new BehaviorStore<VehicleConfig>());
      }
    }

    public final class PermissionCheckerImplProvider implements Provider<PermissionCheckerImpl> {
      @Override
      public PermissionCheckerImpl get() {
        return new PermissionCheckerImpl(checkNotNullFromComponent(parentComponent.permissionChecker()), new ContextLocationSettingsChecker(new locationcheck.LocationSettingsChecker(porterApplicationProvider.get(), new LocationSettingsStatusLogger(analyticsManagerProvider.get()))), new LocationRequestFactory());
      }
    }

    public final class LoggedInUseCasesProvider implements Provider<LoggedInUseCases> {
      @Override
      public LoggedInUseCases get() {
        return new LoggedInUseCases(permissionChecker2Provider.get(), errorStateProvider.get(), locationServiceErrorRepo2Provider.get(), checkNotNullFromComponent(parentComponent.unhandledNotificationProvider()), checkNotNullFromComponent(parentComponent.handledNotificationProvider()), accountHistoryRepoProvider.get(), loggedInAnalyticsLoggerProvider.get(), refreshableStoreProvider.get(), campaignStoreProvider.get());
      }
    }

    public final class CustomerPropertiesUpdaterProvider implements Provider<CustomerPropertiesUpdater> {
      @Override
      public CustomerPropertiesUpdater get() {
        return UpdateIxtelinUserPropertiesFactory.provideUpdateIxtelinUserProperties(checkNotNullFromComponent(parentComponent.loggedInPrefs()), checkNotNullFromComponent(parentComponent.mutableIxtelinUserAttributeRepo()));
      }
    }

    public final class UpdateUserPropertiesProvider implements Provider<UpdateUserProperties> {
      @Override
      public UpdateUserProperties get() {
        return UpdateUserPropertiesFactory.provideUpdateUserProperties(checkNotNullFromComponent(parentComponent.customerRepo()), customerPropertiesUpdaterProvider.get(), checkNotNullFromComponent(parentComponent.mutableMoEngageUserPropertiesRepo()), checkNotNullFromComponent(parentComponent.mutableMoEngageAdditionalUserPropertiesRepo()), interactorProvider.get(), checkNotNullFromComponent(parentComponent.geoRegionRepo()));
      }
    }

    public final class WifiDetailsProviderProvider implements Provider<WifiDetailsProvider> {
      @Override
      public WifiDetailsProvider get() {
        return WifiDetailsProviderFactory.provideWifiDetailsProvider(checkNotNullFromComponent(parentComponent.context()));
      }
    }

    public final class HasGstinProvider implements Provider<HasGstin> {
      @Override
      public HasGstin get() {
        return new HasGstin(taxDocumentRefresherProvider.get());
      }
    }

    public final class RestrictionsRefresherProvider implements Provider<RestrictionsRefresher> {
      @Override
      public RestrictionsRefresher get() {
        return new RestrictionsRefresher(restrictionsRepositoryProvider.get());
      }
    }

    public final class FetchTaxDocumentInfoUseCaseProvider implements Provider<FetchTaxDocumentInfoUseCase> {
      @Override
      public FetchTaxDocumentInfoUseCase get() {
        return TaxDocumentInfoFactory.maybeFetchTaxDocumentInfo(taxDocumentInteractorProvider.get(), checkNotNullFromComponent(parentComponent.countryRepo()));
      }
    }

    public final class CanEnableIxroVelProvider implements Provider<CanEnableIxroVel> {
      @Override
      public CanEnableIxroVel get() {
        return IxroVelFactory.provideCanEnableIxroVel(checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      }
    }

    public final class CanShowGstScreenProvider implements Provider<CanShowGstScreen> {
      @Override
      public CanShowGstScreen get() {
        return new CanShowGstScreen(checkNotNullFromComponent(parentComponent.customerRepo()), ixroVelRepositoryProvider.get(), canEnableIxroVelProvider.get(), hasGstinProvider.get());
      }
    }

    public final class IxroVelCampaignImpressionHandlerProvider implements Provider<IxroVelCampaignImpressionHandler> {
      @Override
      public IxroVelCampaignImpressionHandler get() {
        return IxroVelImpressionsHandlerFactory.provideIxroVelImpressionsHandler(checkNotNullFromComponent(parentComponent.customerRepo()), ixroVelRepositoryProvider.get());
      }
    }

    public final class TrackingPromoGateProvider implements Provider<TrackingPromoGate> {
      @Override
      public TrackingPromoGate get() {
        return CanUsePromoPlatformForTrackingScreenFactory.provideCanUsePromoPlatformForTrackingScreen(checkNotNullFromComponent(parentComponent.remoteConfigRepo()), checkNotNullFromComponent(parentComponent.appConfigRepo()));
      }
    }

    public final class PromoPlatformGateProvider implements Provider<PromoPlatformGate> {
      @Override
      public PromoPlatformGate get() {
        return CanUsePromotionsPlatformFactory.providesCanUsePromotionsPlatform(checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      }
    }

    public final class SplashPromoGateProvider implements Provider<SplashPromoGate> {
      @Override
      public SplashPromoGate get() {
        return CanUsePromotionsPlatformForSplashFactory.providesCanUsePromotionsPlatformForSplash(checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      }
    }

    public final class AuthenticatedUrlBuilderProvider implements Provider<AuthenticatedUrlBuilder> {
      @Override
      public AuthenticatedUrlBuilder get() {
        return AuthenticatedUrlBuilderFactory.authenticatedURLBuilder(checkNotNullFromComponent(parentComponent.analyticsManager()));
      }
    }

    public static final class CustomerWrapperProvider implements Provider<CustomerWrapper> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public CustomerWrapperProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CustomerWrapper get() {
        return checkNotNullFromComponent(parentComponent.customerWrapper());
      }
    }

    public static final class PorterApplicationProvider implements Provider<PorterApplication> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public PorterApplicationProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PorterApplication get() {
        return checkNotNullFromComponent(parentComponent.porterApplication());
      }
    }

    public static final class MutableLastApiConnectivityErrorRepoProvider implements Provider<ErrorStateUpdater> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public MutableLastApiConnectivityErrorRepoProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorStateUpdater get() {
        return checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
      }
    }

    public static final class ReverseGeocodeServiceProvider implements Provider<ReverseGeocodeService> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public ReverseGeocodeServiceProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReverseGeocodeService get() {
        return checkNotNullFromComponent(parentComponent.reverseGeocodeService());
      }
    }

    public static final class FcmRegistrationIdUploadMapperProvider implements Provider<Mappable> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public FcmRegistrationIdUploadMapperProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Mappable get() {
        return checkNotNullFromComponent(parentComponent.fcmRegistrationIdUploadMapper());
      }
    }

    public static final class FcmRegistrationIdUploadServiceProvider implements Provider<FcmRegistrationApi> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public FcmRegistrationIdUploadServiceProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FcmRegistrationApi get() {
        return checkNotNullFromComponent(parentComponent.fcmRegistrationIdUploadService());
      }
    }

    public static final class MutableFCMTokenStreamProvider implements Provider<ValuesUpdater> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public MutableFCMTokenStreamProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ValuesUpdater get() {
        return checkNotNullFromComponent(parentComponent.mutableFCMTokenStream());
      }
    }

    public static final class PorterNudgeManagerProvider implements Provider<app.nudge4.NudgeManager> {
      public final LoggedInBuilder.LoggedInParentComponent parentComponent;

      public PorterNudgeManagerProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.nudge4.NudgeManager get() {
        return checkNotNullFromComponent(parentComponent.porterNudgeManager());
      }
    }

    public final class SubscriptionServiceImplProvider implements Provider<SubscriptionServiceImpl> {
      @Override
      public SubscriptionServiceImpl get() {
        return new SubscriptionServiceImpl(checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider()), jsonProvider.get());
      }
    }

    public final class SubscriptionDataSourceImplProvider implements Provider<SubscriptionDataSourceImpl> {
      @Override
      public SubscriptionDataSourceImpl get() {
        return new SubscriptionDataSourceImpl(coroutineContextProvider.get(), subscriptionApiProvider.get());
      }
    }

    public final class SubscriptionInfoCacheRepoProvider implements Provider<SubscriptionInfoCacheRepo> {
      @Override
      public SubscriptionInfoCacheRepo get() {
        return new SubscriptionInfoCacheRepo(coroutineContextProvider.get(), subscriptionCampaignRepositoryProvider.get());
      }
    }

    public final class SubscriptionInfoRepoImplProvider implements Provider<SubscriptionInfoRepoImpl> {
      @Override
      public SubscriptionInfoRepoImpl get() {
        return new SubscriptionInfoRepoImpl(coroutineContextProvider.get(), campaignStoreProvider.get());
      }
    }

    public final class IsFenvaTorEnabledProvider implements Provider<app.searchlocation.factory.TrackingPromoGate> {
      @Override
      public app.searchlocation.factory.TrackingPromoGate get() {
        return new app.searchlocation.factory.TrackingPromoGate(checkNotNullFromComponent(parentComponent.remoteConfigRepo()), checkNotNullFromComponent(parentComponent.appConfigRepo()));
      }
    }

    public final class GetExistingPromotionsProvider implements Provider<GetExistingPromotions> {
      @Override
      public GetExistingPromotions get() {
        return new GetExistingPromotions();
      }
    }

    public final class GetNewDownloadedPromotionsProvider implements Provider<GetNewDownloadedPromotions> {
      @Override
      public GetNewDownloadedPromotions get() {
        return new GetNewDownloadedPromotions(fileStorageProvider.get(), checkNotNullFromComponent(parentComponent.dateTimeUtility()));
      }
    }

    public final class InsertPromotionsProvider implements Provider<InsertPromotions> {
      @Override
      public InsertPromotions get() {
        return new InsertPromotions(promotionDbRepoProvider.get());
      }
    }

    public final class PromoTrackerProvider implements Provider<BuildValidPromotions> {
      @Override
      public BuildValidPromotions get() {
        return new BuildValidPromotions(getExistingPromotionsProvider.get(), getNewDownloadedPromotionsProvider.get(), insertPromotionsProvider.get(), checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      }
    }

    public final class NotificationPermissionUploaderProvider implements Provider<NotificationPermissionUploader> {
      @Override
      public NotificationPermissionUploader get() {
        return new NotificationPermissionUploader(checkNotNullFromComponent(parentComponent.context()), notificationPermissionServiceProvider.get());
      }
    }

    public final class LegacyHomeRewardsBannerProvider implements Provider<LegacyHomeRewardsBanner> {
      @Override
      public LegacyHomeRewardsBanner get() {
        return new LegacyHomeRewardsBanner(checkNotNullFromComponent(parentComponent.appConfigRepo()));
      }
    }

    public final class NewHomeRewardsBannerProvider implements Provider<NewHomeRewardsBanner> {
      @Override
      public NewHomeRewardsBanner get() {
        return new NewHomeRewardsBanner(checkNotNullFromComponent(parentComponent.remoteConfigRepo()), checkNotNullFromComponent(parentComponent.appConfigRepo()));
      }
    }
  }
}
