package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import analytics2.AnalyticsAdapter;
import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;
import static inject.Preconditions.checkNotNullFromComponent;

import inject.DelegateFactory;
import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Provider;
import accounthistory.AccountHistoryRepo;
import activity.ActivityResultSource;
import app.analytics18.Analytics;
import analytics.AnalyticsEventPublisher;
import analytics.adjust.AdjustEventTracker;
import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import apicall.ApplicationMembers;
import apicall.ConnectivityChecker;
import apicall.ConnectivityCheckerFactory;
import app.alvotia.PorterAlvotiaAgent;
import app.alvotia.PorterApplicationFactory;
import app.analytics.PropertiesUpdater;
import app.analytics.props.MutablePropertyListener;
import app.analytics.props.UpdatablePropertyListener;
import app.analytics3.AnalyticsRecorder;
import app.animation.state.InitialisationState;
import app.api.orders.OrderApi;
import app.review.di2.ReviewFactory;
import app.splash.notification.ConditionCheck;
import app.appconfig.usecases.BookingConfigRefreshUseCase;
import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;
import app.attribution.RealtimeLogGate;
import app.availability2.BooleanFlowUpdater;
import app.base.activity.BaseRibActivity;
import app.blacklist.BlackListInfoObserver;
import app.blacklist.BlackListInfoUpdater;
import app.booking.geo.PlaceContactHandler;
import app.booking.georegion.GeoRegionLookup;
import app.booking.georegion.LocationMatcher;
import app.booking.georegion.LocationRefresher;
import app.booking.usecase.CanShowNewVehicleSelectionUseCase;
import app.booking.usecase.GetContactForPlace;
import app.booking.usecase.LastLocationHolder;
import app.bookingflow.BookingFlowLogger;
import app.bookingflow.CollapsedStateProvider;
import app.bookingflow.CollapsedStateProviderFactory;
import app.bookingflow.IsAppUpdateRequired;
import app.bookingflow.IsBlacklisted;
import app.bookingflow.LocationStreamHolderFactory;
import app.bookingflow.LocationStreamSource;
import app.bookingflow.DefaultFactory;
import app.bookingflow.FunctionFactory;
import app.bookingflow.PickupPlaceEditor;
import app.bookingflow.Refreshable;
import app.bookingflow.StateHolderView;
import app.chat.notification.SendbirdNotificationRepo;
import app.chat4.ActiveChatSource;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoReader;
import app.chat4.ChatInfoStore;
import app.common2.AppDependencies;
import app.common2.AppDependenciesFactory;
import app.common2.AppStringProvider;
import app.common2.ResourceAccess;
import app.common2.ResourceProvider;
import app.common2.ResourceProviderFactory;
import app.config.repo.AppConfigRepository;
import app.config.repo.AppConfigStore;
import app.connectivity2.WifiConnectivityMonitor;
import app.country3.CountryRepo;
import app.customer.repo.CustomerRepository;
import app.customerprofile.TaxDocumentRefresher;
import app.database4.AppDatabase;
import app.deliverytime2.DeliveryTimeRepo;
import app.drarelix.DrareLixRepo;
import app.eligibility.PorterAssistEligibility;
import app.eligibility.ProofOfDeliveryEligibility;
import app.error2.ErrorStateUpdater;
import app.errorhandling.CrashReporter;
import app.errorhandling.ErrorMessageShower;
import app.factory.AppServiceFactory;
import app.factory.TrackAppsCanceller;
import app.featureconfig.CompositeFeatureConfigRepo;
import app.featureconfig.FeatureConfigStore;
import app.feedback7.ResultListener;
import app.fenrazo.FenraZoRepo;
import app.fenrazo.RefreshableBoolean;
import app.firebase3.DriverFirebase;
import app.flow.provider.NoArgSupplier;
import app.flux.InteractorCoroutineExceptionHandler;
import app.geo.region.GeoRegionSource;
import app.geo.region.GeoRegionSwitchRepo;
import app.georegion2.GeoRegionCallback;
import app.goods.GoodsDataRepository;
import pickup.PickupAddressListener;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.location5.AvailabilityUpdater;
import app.location5.BooleanState;
import app.location5.ErrorState;
import app.location5.ErrorUpdater;
import app.locationvalues.RefreshableValues;
import app.locationvalues.ValuesSource;
import app.loggedin.usecases.CacheClearUseCase;
import app.loggedin.usecases.SendLanlaTixUseCase;
import app.mapconfig.MapJsonConfigHolder;
import app.notification.context.ScreenControls;
import app.notification.permission.ResolveNotificationPermission;
import app.notification4.NotificationClearer;
import app.notification4.OrderNotificationBus;
import app.notification4.PushNotificationBus;
import app.notification4.UnhandledNotificationsProvider;
import app.nudge4.NudgeManager;
import app.nudges.NotificationNudgeVisibilityRepo;
import app.nudges.PayDuesNudgeVisibilityRepo;
import app.offers5.OffersPresenter;
import app.orderhistory.VehicleLookup;
import app.orderlocation.OrderLocationApprover;
import app.payment.WalletConfigProvider;
import app.payment.WalletStateHolder;
import app.payment.wallet.WalletPaymentLauncher;
import app.payments.vendors.PaymentVendorRepository;
import app.paytm5.DorreNoInteractor2;
import app.permission2.PermissionRequester;
import app.phone.ValidateMobile;
import app.places.PlacesRepository;
import app.prefs4.ReadWriteKeyedPrefs;
import app.prefs4.ReadWritePrefs;
import app.prirovio.PlaceServiceFactory;
import app.promotions9.FtuxPromoGate;
import app.promotions9.HomeBannerPromoGate;
import app.properties.MapPropertiesHandler;
import app.properties.PropertiesHandler;
import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;
import app.providers.BooleanCheck;
import app.providers.BooleanGate;
import app.providers.FetchNotificationFrequencyInfo;
import app.providers.StateFactory;
import app.quotation.PriceDropVisibility;
import app.referral.InstallTracker;
import app.region.RefreshIxdaVoRegions;
import app.region.RegionRefreshPolicy;
import app.resources.DataRefreshNotificationSubscriber;
import app.restrictions2.RestrictionsRepository;
import app.restrictions2.RestrictionsSwitchRepo;
import app.restrictions3.DependencyPairFactory;
import app.restrictions3.RestrictionsChecker;
import app.restrictions3.RouteRestrictionsResolver;
import app.rewards.repo.PorterRewardRepo;
import app.root.SuspendStringFetcher;
import app.serviceability.ServiceabilityObserver;
import app.serviceability.ServiceabilityStatusListener;
import app.state.values.StateReader;
import app.textprovider.SuspendTextProvider;
import app.time.TimeSource;
import app.tracking6.EldaLioDataConfig;
import app.ui.controls.UiController;
import app.update.HardAppUpdate;
import app.util3.HttpClientProvider;
import app.vehicleconfig2.VehicleConfigBookingRefresher;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.vehicleconfig2.VehicleConfigRepo;
import app.velbenix.GetFtuxVehicleAnimationConfig;
import app.velbenix.HasReachedNewVehicleAnimationLimit;
import app.velbenix.IsSameVehicleSelectionSession;
import app.velbenix.NewVehicleAnimationHandler;
import app.velbenix.NewVehicleImpressionCheck;
import app.velbenix.ShouldShowNewVehicleAnimation;
import app.velbenix.ShouldShowNewVehicleAnimation2;
import app.velbenix.events.VehicleSelectionTracker;
import app.veldalia.CheckVeldaLiaServiceability;
import app.wallet.recharge.AddMoneyUseCase;
import app.wallet.recharge.WalletRechargeAnalytics;
import app.wallet3.WalletHistoryRepository;
import app.workflow.WorkFlowObserver;
import appflows.AppFlowEndedHandler;
import appflows.AppFlowStartedHandler;
import appstrings.repo.AppStringRepo;
import booking.featureconfig.FeatureConfigBookingRefresher;
import campaign2.CampaignStore;
import campaign2.RefreshableData;
import campaign2.RefreshableStore;
import cms.CmsDocRepository;
import createtrip.CreateTripService;
import com.sendbird.android.push.SendbirdPushHandler;
import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.TripServiceFactory;
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService;
import com.zenrevan.android.customerapp.instrumentation.places.PlacesApiServiceImpl;
import com.zenrevan.android.customerapp.loggedin.review.ReviewApi;
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowInteractor;
import com.zenrevan.android.customerapp.model.PorterLocation;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;
import com.zenrevan.android.customerapp.root.webview.PlacesRepositoryFactory;
import dalrolin.PreComputeRequestCache;
import fenrazo.refresh.MaybeRefreshSavedPlaces;
import firebaseauth.SignInProvider;
import flag.state.FlagStreamSource;
import flags.ObservableValue;
import geoRegion.RefreshGeoRegionUseCase;
import geocode.ReverseGeocodeService;
import georegion.ConfigRepository;
import georegion.RetryResetGeoRegion;
import home.rewards.LegacyHomeRewardsBanner;
import home.rewards.NewHomeRewardsBanner;
import homeorder.HomeOrderRepo;
import ids.MutableSessionIds;
import in.porter.kmputils.payments.utils.PaymentUseCase;
import app.security.AppIntegrityManager;
import jwt.GetJWTPayload;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import location.LocationSource;
import location.callback.PorterLatLongCallback;
import newvehicle.NewVehicleAnimationSource;
import newvehicle.NewVehicleAnimationTracker;
import nudge6.NudgeWebConfig;
import orderhistory.mapper.OrderAddressMapper;
import payment2.WalletStringProvider;
import places.PlacesApiServiceImplFactory;
import places.PlacesDependencyFactory;
import places.PlacesLogger;
import places.PlacesServiceFactory;
import porter.exceptionmapper.ExceptionMapper;
import promotions.repo.PromotionCampaignsRepo;
import regionservice.PorterServicesRegionsService;
import restrictions2.RestrictionFilter;
import restrictions3.BookingRestrictionsRefresher;
import restrictions3.RestrictionsRefresher;
import reversegeocode.GetReverseGeoCodedPlace;
import serviceability2.GetServiceabilityStatus;
import userconfig2.UserConfigRepository;
import util.callback.VoidAction;
import velvovan.VelvoVanInfoRepo;
import whatsapp2.EvbeLorRepo;

/**
 * The booking flow's component. BookingFlowBuilder.build gives it the parent component, the
 * container view, the interactor and the state to start from; bindings go through the
 * BookingFlowModule factories of this package, the rest come from the parent.
 */
public final class DaggerBookingFlowComponent {
  private DaggerBookingFlowComponent() {
  }

  public static BookingFlowBuilder.BookingFlowComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements BookingFlowBuilder.BookingFlowComponent.Builder {
    public BookingFlowBuilder.BookingFlowDependency parentComponent;

    public FrameLayout frameLayout;

    public BookingFlowInteractor interactor;

    public BookingFlowState initialState;

    @Override
    public BookingFlowBuilder.BookingFlowComponent.Builder parentComponent(BookingFlowBuilder.BookingFlowDependency parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BookingFlowBuilder.BookingFlowComponent.Builder frameLayout(FrameLayout frameLayout) {
      this.frameLayout = checkNotNull(frameLayout);
      return this;
    }

    @Override
    public BookingFlowBuilder.BookingFlowComponent.Builder interactor(BookingFlowInteractor interactor) {
      this.interactor = checkNotNull(interactor);
      return this;
    }

    @Override
    public BookingFlowBuilder.BookingFlowComponent.Builder initialState(BookingFlowState initialState) {
      this.initialState = checkNotNull(initialState);
      return this;
    }

    @Override
    public BookingFlowBuilder.BookingFlowComponent build() {
      checkBuilderRequirement(parentComponent, BookingFlowBuilder.BookingFlowDependency.class);
      checkBuilderRequirement(frameLayout, FrameLayout.class);
      checkBuilderRequirement(interactor, BookingFlowInteractor.class);
      checkBuilderRequirement(initialState, BookingFlowState.class);
      return new BookingFlowComponentImpl(parentComponent, frameLayout, interactor, initialState);
    }
  }

  public static final class BookingFlowComponentImpl implements BookingFlowBuilder.BookingFlowComponent {
    public final BookingFlowBuilder.BookingFlowDependency parentComponent;

    public final FrameLayout frameLayout;

    public final BookingFlowInteractor interactor;

    public final BookingFlowState initialState;

    public final Provider<BaseRibActivity> activityProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<LocaleSettings> appLanguageRepoProvider;

    public final Provider<HttpClientProvider> basicHttpClientProviderProvider;

    public final Provider<HttpClientProvider> gatewayHttpClientProviderProvider;

    public final Provider<InstallTracker> installationRepoProvider;

    public final Provider<ReadWritePrefs> loggedInPrefsProvider;

    public final Provider<CrashReporter> porterCrashlyticsProvider;

    public final Provider<EldaLioDataConfig> eldaLioDataConfigProvider;

    public final Provider<StackFactory> stackFactoryProvider;

    public final Provider<CustomerWrapper> customerWrapperProvider;

    public final Provider<PorterLatLongCallback> lastLocationRepoMPProvider;

    public final Provider<ActiveChatStore> mutableActiveChatRepoProvider;

    public final Provider<ChatInfoStore> mutableChatInfoRepoProvider;

    public final Provider<SignInProvider> firebaseAuthenticatorProvider;

    public final Provider<MutablePropertyListener> mutableUserPropertiesRepoProvider;

    public final Provider<PropertiesHandler> mutableMoEngageUserPropertiesRepoProvider;

    public final Provider<PorterApplication> porterApplicationProvider;

    public final Provider<MapPropertiesHandler> mutableMoEngageAdditionalUserPropertiesRepoProvider;

    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    public final Provider<PropertiesUpdater> mutableIxtelinUserAttributeRepoProvider;

    public final Provider<UpdatablePropertyListener> mutableCustomerPropertiesRepoProvider;

    public final Provider<ErrorStateUpdater> mutableLastApiConnectivityErrorRepoProvider;

    public final Provider<CountryRepo> countryRepoProvider;

    public final Provider<AppState> appStateProvider;

    public final Provider<VoidAction> relaunchAppProvider;

    public final Provider<MutableSessionIds> mutableIdsRepoProvider;

    public final Provider<PorterServicesRegionsService> porterServicesRegionsServiceProvider;

    public final Provider<RefreshableValues> refreshableValuesProvider;

    public final Provider<ValuesSource> valuesSourceProvider;

    public final Provider<PickupAddressListener> pickupAddressListenerProvider;

    public final Provider<RemoteConfigRepository> remoteConfigRepoProvider;

    public final Provider<PlacesLogger> placesLoggerProvider;

    public final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public final Provider<GooglePlacesService> googlePlacesServiceProvider;

    public final Provider<ReverseGeocodeService> placesDependenciesProvider;

    public final Provider<PlacesApiServiceImpl> placesApiServiceImplProvider;

    public final Provider<PlacesRepository> placesRepositoryProvider;

    public final Provider<DorreNoInteractor2> dorreNoInteractor2Provider;

    public final Provider<WalletConfigProvider> walletConfigProviderProvider;

    public final Provider<AppConfigStore> appConfigBookingRepoProvider;

    public final Provider<StateHolderView> stateHolderViewProvider;

    public final Provider<CreateTripService> createTripServiceProvider;

    public final Provider<ReviewApi> reviewApiProvider;

    public final Provider<AccountHistoryRepo> accountHistoryRepoProvider;

    public final Provider<RestrictionsRepository> restrictionsRepoProvider;

    public final Provider<RestrictionsSwitchRepo> restrictionsSwitchRepoProvider;

    public final Provider<VehicleConfigRepo> vehicleConfigRepoMPProvider;

    public final Provider<FeatureConfigStore> featureConfigRepoProvider;

    public final Provider<VehicleConfigBookingRepo> vehicleConfigBookingRepoProvider;

    public final Provider<CompositeFeatureConfigRepo> compositeFeatureConfigRepoProvider;

    public final Provider<BookingFlowInteractor> interactorProvider;

    public final Provider<ReviewFlowInteractor.Listener> listenerProvider;

    public final Provider<WalletHistoryRepository> walletHistoryRepositoryProvider;

    public final Provider<GeoRegionSource> geoRegionRepoProvider;

    public final Provider<GeoRegionSwitchRepo> geoRegionSwitchRepoProvider;

    public final Provider<GeoRegionCallback> geoRegionCallbackProvider;

    public final Provider<GetContactForPlace> contactForPlaceProvider;

    public final Provider<PaymentVendorRepository> paymentVendorRepositoryProvider;

    public final Provider<WalletStateHolder> walletStateHolderProvider;

    public final Provider<HomeOrderRepo> homeOrderRepoProvider;

    public final Provider<RestrictionFilter> restrictionFilterProvider;

    public final Provider<TaxDocumentRefresher> customerProfileRepoProvider;

    public final Provider<RefreshableStore> refreshableStoreProvider;

    public final Provider<CustomerRepository> customerRepoProvider;

    public final Provider<ConfigRepository> configRepositoryProvider;

    public final Provider<LocationMatcher> locationMatcherProvider;

    public final Provider<GetFtuxVehicleAnimationConfig> getFtuxVehicleAnimationConfigProvider;

    public final Provider<ShouldShowNewVehicleAnimation2> shouldShowNewVehicleAnimation2Provider;

    public final Provider<ObservableValue> observableValueProvider;

    public final Provider<VehicleSelectionTracker> vehicleSelectionFtuxAnalyticsProvider;

    public final Provider<NewVehicleAnimationTracker> newVehicleAnimationTrackerProvider;

    public final Provider<NewVehicleAnimationSource> newVehicleAnimationSourceProvider;

    public final Provider<IsSameVehicleSelectionSession> isSameVehicleSelectionSessionProvider;

    public final Provider<HasReachedNewVehicleAnimationLimit> hasReachedNewVehicleAnimationLimitProvider;

    public final Provider<ShouldShowNewVehicleAnimation> shouldShowNewVehicleAnimationProvider;

    public final Provider<NewVehicleImpressionCheck> newVehicleImpressionCheckProvider;

    public final Provider<NewVehicleAnimationHandler> newVehicleAnimationHandlerProvider;

    public final Provider<kotlin.coroutines.CoroutineContext> coroutineContextProvider;

    public final Provider<CampaignStore> campaignStoreProvider;

    public final Provider<RestrictionsChecker> restrictionsCheckerProvider;

    public final Provider<RouteRestrictionsResolver> routeRestrictionsResolverProvider;

    public final Provider<DeliveryTimeRepo> deliveryTimeRepoProvider;

    public final Provider<PorterAssistEligibility> porterAssistEligibilityProvider;

    public final Provider<PorterRewardRepo> porterRewardRepoProvider;

    public final Provider<FrameLayout> frameLayoutProvider;

    public final Provider<BookingFlowBuilder.BookingFlowComponent> bookingFlowComponentProvider;

    public final Provider<BookingFlowRouter> bookingFlowRouterProvider;

    public final Provider<ServiceabilityStatusListener> serviceabilityStatusListenerProvider;

    public final Provider<ServiceabilityObserver> serviceabilityObserverProvider;

    public final Provider<PickupPlaceEditor> pickupPlaceEditorProvider;

    public final Provider<BookingFlowState> initialStateProvider;

    public final Provider<GetServiceabilityStatus> getServiceabilityStatusProvider;

    public final Provider<VehicleLookup> vehicleLookupProvider;

    public final Provider<BlackListInfoUpdater> blackListInfoUpdaterProvider;

    public final Provider<CanShowNewVehicleSelectionUseCase> canShowNewVehicleSelectionUseCaseProvider;

    public final Provider<FlagStreamSource> flagStreamSourceProvider;

    public final Provider<PlaceContactHandler> placeContactHandlerProvider;

    public final Provider<ResourceProvider> resourceProvider2Provider;

    public final Provider<TrackAppsCanceller> trackAppsCancellerProvider;

    public final Provider<NudgeManager> porterNudgeManagerProvider;

    public final Provider<PorterAlvotiaAgent> porterAlvotiaAgentProvider;

    public final Provider<AppDependencies> appDependenciesProvider;

    public final Provider<ErrorUpdater> errorUpdaterProvider;

    public final Provider<ErrorState> errorStateProvider;

    public final Provider<BookingFlowLogger> bookingFlowLoggerProvider;

    public final Provider<ConditionCheck> conditionCheckProvider;

    public final Provider<FetchNotificationFrequencyInfo> fetchNotificationFrequencyInfoProvider;

    public final Provider<BooleanGate> booleanGateProvider;

    public final Provider<BooleanCheck> booleanCheckProvider;

    public final Provider<GeoRegionLookup> geoRegionLookupProvider;

    public final Provider<LocationRefresher> locationRefresherProvider;

    public final Provider<RegionRefreshPolicy> regionRefreshPolicyProvider;

    public final Provider<RefreshIxdaVoRegions> refreshIxdaVoRegionsProvider;

    public final Provider<Refreshable> refreshableProvider;

    public final Provider<AvailabilityUpdater> availabilityUpdaterProvider;

    public final Provider<BooleanState> booleanStateProvider;

    public final Provider<GoodsDataRepository> goodsDataRepoProvider;

    public final Provider<BlackListInfoObserver> blackListInfoObserverProvider;

    public final Provider<ExceptionMapper> exceptionMapperProvider;

    public final Provider<LegacyHomeRewardsBanner> legacyHomeRewardsBannerProvider;

    public final Provider<MaybeRefreshSavedPlaces> maybeRefreshSavedPlacesProvider;

    public final Provider<PlacesRepository> placesRepository2Provider;

    public final Provider<GetReverseGeoCodedPlace> getReverseGeoCodedPlaceProvider;

    public final Provider<ResultListener> resultListenerProvider;

    public final Provider<WalletStringProvider> walletStringProviderProvider;

    public final Provider<PaymentUseCase> paymentUseCaseProvider;

    public final Provider<WalletRechargeAnalytics> walletRechargeAnalyticsProvider;

    public final Provider<GetJWTPayload> getJWTPayloadProvider;

    public final Provider<AddMoneyUseCase> addMoneyUseCaseProvider;

    public final Provider<RestrictionsRefresher> restrictionsRefresherProvider;

    public final Provider<LastLocationHolder> lastLocationHolderProvider;

    public final Provider<CollapsedStateProvider> collapsedStateProviderProvider;

    public final Provider<LocationStreamSource> locationStreamSourceProvider;

    public final Provider<NewHomeRewardsBanner> newHomeRewardsBannerProvider;

    public final Provider<OrderAddressMapper> orderAddressMapperProvider;

    public final Provider<IsBlacklisted> isBlacklistedProvider;

    public final Provider<RefreshGeoRegionUseCase> refreshGeoRegionUseCaseProvider;

    public final Provider<FeatureConfigBookingRefresher> featureConfigBookingRefresherProvider;

    public final Provider<VehicleConfigBookingRefresher> vehicleConfigBookingRefresherProvider;

    public final Provider<BookingRestrictionsRefresher> bookingRestrictionsRefresherProvider;

    public final Provider<BookingConfigRefreshUseCase> bookingConfigRefreshUseCaseProvider;

    public final Provider<RetryResetGeoRegion> retryResetGeoRegionProvider;

    public final Provider<IsAppUpdateRequired> isAppUpdateRequiredProvider;

    public BookingFlowComponentImpl(BookingFlowBuilder.BookingFlowDependency parentComponentParam, FrameLayout frameLayoutParam, BookingFlowInteractor interactorParam, BookingFlowState initialStateParam) {
      this.parentComponent = parentComponentParam;
      this.frameLayout = frameLayoutParam;
      this.interactor = interactorParam;
      this.initialState = initialStateParam;
      // Each provider is built after the providers it takes; bindings that take part in a cycle
      // start as DelegateFactory and are set where their own factory is built.
      this.activityProvider = new ActivityProvider(parentComponentParam);
      this.applicationProvider = new ApplicationProvider(parentComponentParam);
      this.appLanguageRepoProvider = new AppLanguageRepoProvider(parentComponentParam);
      this.basicHttpClientProviderProvider = new BasicHttpClientProviderProvider(parentComponentParam);
      this.gatewayHttpClientProviderProvider = new GatewayHttpClientProviderProvider(parentComponentParam);
      this.installationRepoProvider = new InstallationRepoProvider(parentComponentParam);
      this.loggedInPrefsProvider = new LoggedInPrefsProvider(parentComponentParam);
      this.porterCrashlyticsProvider = new PorterCrashlyticsProvider(parentComponentParam);
      this.eldaLioDataConfigProvider = new EldaLioDataConfigProvider(parentComponentParam);
      this.stackFactoryProvider = new StackFactoryProvider(parentComponentParam);
      this.customerWrapperProvider = new CustomerWrapperProvider(parentComponentParam);
      this.lastLocationRepoMPProvider = new LastLocationRepoMPProvider(parentComponentParam);
      this.mutableActiveChatRepoProvider = new MutableActiveChatRepoProvider(parentComponentParam);
      this.mutableChatInfoRepoProvider = new MutableChatInfoRepoProvider(parentComponentParam);
      this.firebaseAuthenticatorProvider = new FirebaseAuthenticatorProvider(parentComponentParam);
      this.mutableUserPropertiesRepoProvider = new MutableUserPropertiesRepoProvider(parentComponentParam);
      this.mutableMoEngageUserPropertiesRepoProvider = new MutableMoEngageUserPropertiesRepoProvider(parentComponentParam);
      this.porterApplicationProvider = new PorterApplicationProvider(parentComponentParam);
      this.mutableMoEngageAdditionalUserPropertiesRepoProvider = new MutableMoEngageAdditionalUserPropertiesRepoProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.mutableIxtelinUserAttributeRepoProvider = new MutableIxtelinUserAttributeRepoProvider(parentComponentParam);
      this.mutableCustomerPropertiesRepoProvider = new MutableCustomerPropertiesRepoProvider(parentComponentParam);
      this.mutableLastApiConnectivityErrorRepoProvider = new MutableLastApiConnectivityErrorRepoProvider(parentComponentParam);
      this.countryRepoProvider = new CountryRepoProvider(parentComponentParam);
      this.appStateProvider = new AppStateProvider(parentComponentParam);
      this.relaunchAppProvider = new RelaunchAppProvider(parentComponentParam);
      this.mutableIdsRepoProvider = new MutableIdsRepoProvider(parentComponentParam);
      this.porterServicesRegionsServiceProvider = DoubleCheck.provider(IxdaVoRegionsServiceFactory.create(gatewayHttpClientProviderProvider));
      this.refreshableValuesProvider = DoubleCheck.provider(MutableIxdaVoRegionsRepoFactory.create(porterServicesRegionsServiceProvider));
      this.valuesSourceProvider = DoubleCheck.provider(IxdaVoRegionsRepoFactory.create(refreshableValuesProvider));
      this.pickupPlaceEditorProvider = new MutableHomeOrderRepoProvider(parentComponentParam);
      this.pickupAddressListenerProvider = DoubleCheck.provider((Provider) FunctionFactory.create(pickupPlaceEditorProvider));
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.placesLoggerProvider = DoubleCheck.provider(PlacesDependencyFactory.create(analyticsManagerProvider));
      this.connectivityCheckerProvider = DoubleCheck.provider(ConnectivityCheckerFactory.create(porterApplicationProvider));
      this.googlePlacesServiceProvider = DoubleCheck.provider(PlacesServiceFactory.create(porterApplicationProvider, activityProvider, placesLoggerProvider, connectivityCheckerProvider, mutableLastApiConnectivityErrorRepoProvider, countryRepoProvider));
      this.placesDependenciesProvider = new ReverseGeocodeServiceProvider(parentComponentParam);
      this.placesApiServiceImplProvider = DoubleCheck.provider(PlacesApiServiceImplFactory.create(placesDependenciesProvider, placesLoggerProvider));
      this.placesRepositoryProvider = DoubleCheck.provider(PlaceServiceFactory.create(googlePlacesServiceProvider, placesApiServiceImplProvider));
      this.dorreNoInteractor2Provider = new PaytmRepoProvider(parentComponentParam);
      this.walletConfigProviderProvider = new PaymentConfigRepoProvider(parentComponentParam);
      this.appConfigBookingRepoProvider = new AppConfigBookingRepoProvider(parentComponentParam);
      this.stateHolderViewProvider = new HomeOrderRepoProvider(parentComponentParam);
      this.createTripServiceProvider = DoubleCheck.provider(TripServiceFactory.create(gatewayHttpClientProviderProvider));
      this.reviewApiProvider = DoubleCheck.provider(new BookingServiceProvider());
      this.accountHistoryRepoProvider = new AccountHistoryRepoProvider(parentComponentParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.restrictionsRepoProvider = new RestrictionsRepoProvider(parentComponentParam);
      this.restrictionsSwitchRepoProvider = DoubleCheck.provider(RestrictionsBookingRepoFactory.create(interactorProvider, restrictionsRepoProvider));
      this.vehicleConfigRepoMPProvider = new VehicleConfigRepoMPProvider(parentComponentParam);
      this.vehicleConfigBookingRepoProvider = DoubleCheck.provider(VehicleConfigBookingRepoFactory.create(interactorProvider, vehicleConfigRepoMPProvider));
      this.featureConfigRepoProvider = new FeatureConfigRepoProvider(parentComponentParam);
      this.compositeFeatureConfigRepoProvider = DoubleCheck.provider(FeatureConfigBookingRepoFactory.create(interactorProvider, featureConfigRepoProvider));
      this.listenerProvider = DoubleCheck.provider(ReviewFlowListenerFactory.create(interactorProvider));
      this.walletHistoryRepositoryProvider = new PrideFenRepoProvider(parentComponentParam);
      this.geoRegionRepoProvider = new GeoRegionRepoProvider(parentComponentParam);
      this.geoRegionSwitchRepoProvider = DoubleCheck.provider(GeoRegionBookingRepoFactory.create(interactorProvider, geoRegionRepoProvider));
      this.geoRegionCallbackProvider = DoubleCheck.provider(UpdateGeoRegionRepoFactory.create(remoteConfigRepoProvider, geoRegionSwitchRepoProvider, vehicleConfigBookingRepoProvider, restrictionsSwitchRepoProvider, appConfigBookingRepoProvider, compositeFeatureConfigRepoProvider));
      this.contactForPlaceProvider = new ContactForPlaceProvider(parentComponentParam);
      this.paymentVendorRepositoryProvider = new PaymentVendorRepoProvider(parentComponentParam);
      this.walletStateHolderProvider = new PaymentAvailabilityRepoProvider(parentComponentParam);
      this.homeOrderRepoProvider = new HomeOrderRepoMPProvider(parentComponentParam);
      this.restrictionFilterProvider = DoubleCheck.provider(new RestrictionFilterProvider());
      this.customerProfileRepoProvider = new CustomerProfileRepoProvider(parentComponentParam);
      this.refreshableStoreProvider = new SubscriptionInfoRepoProvider(parentComponentParam);
      this.customerRepoProvider = new CustomerRepoProvider(parentComponentParam);
      this.configRepositoryProvider = DoubleCheck.provider(FetchGeoRegionResponseViaServiceFactory.create(countryRepoProvider, geoRegionSwitchRepoProvider, appConfigBookingRepoProvider, customerRepoProvider, vehicleConfigBookingRepoProvider, restrictionsSwitchRepoProvider, compositeFeatureConfigRepoProvider));
      this.locationMatcherProvider = DoubleCheck.provider(CanRefreshGeoRegionInfoFactory.create(appConfigBookingRepoProvider));
      this.getFtuxVehicleAnimationConfigProvider = DoubleCheck.provider(new GetFtuxVehicleAnimationConfigProvider());
      this.shouldShowNewVehicleAnimation2Provider = DoubleCheck.provider(new ShouldShowNewVehicleAnimation2Provider());
      this.observableValueProvider = (Provider) flags.ObservableFlagFactory.create();
      this.vehicleSelectionFtuxAnalyticsProvider = new VehicleSelectionFtuxAnalyticsProvider(parentComponentParam);
      this.newVehicleAnimationTrackerProvider = DoubleCheck.provider(MutableNewVehicleFrequencyRepoFactory.create(loggedInPrefsProvider, observableValueProvider, vehicleSelectionFtuxAnalyticsProvider));
      this.newVehicleAnimationSourceProvider = DoubleCheck.provider(NewVehicleFrequencyRepoFactory.create(newVehicleAnimationTrackerProvider));
      this.isSameVehicleSelectionSessionProvider = DoubleCheck.provider(new IsSameVehicleSelectionSessionProvider());
      this.hasReachedNewVehicleAnimationLimitProvider = DoubleCheck.provider(new HasReachedNewVehicleAnimationLimitProvider());
      this.shouldShowNewVehicleAnimationProvider = DoubleCheck.provider(new ShouldShowNewVehicleAnimationProvider());
      this.newVehicleImpressionCheckProvider = DoubleCheck.provider(new NewVehicleImpressionCheckProvider());
      this.newVehicleAnimationHandlerProvider = DoubleCheck.provider(new NewVehicleAnimationHandlerProvider());
      this.coroutineContextProvider = DoubleCheck.provider(CoroutineContextFactory.create(interactorProvider));
      this.campaignStoreProvider = new SubscriptionRepoProvider(parentComponentParam);
      this.restrictionsCheckerProvider = DoubleCheck.provider(DependencyPairFactory.create(restrictionsSwitchRepoProvider, restrictionFilterProvider));
      this.routeRestrictionsResolverProvider = DoubleCheck.provider(new RouteRestrictionsResolverProvider());
      this.deliveryTimeRepoProvider = DoubleCheck.provider(DeliveryTimeRepoFactory.create(interactorProvider, gatewayHttpClientProviderProvider, customerProfileRepoProvider));
      this.porterAssistEligibilityProvider = DoubleCheck.provider(new PorterAssistEligibilityProvider());
      this.porterRewardRepoProvider = new PorterRewardRepoProvider(parentComponentParam);
      this.frameLayoutProvider = InstanceFactory.create(frameLayoutParam);
      this.bookingFlowComponentProvider = InstanceFactory.<BookingFlowBuilder.BookingFlowComponent>create(this);
      this.bookingFlowRouterProvider = DoubleCheck.provider(BookingFlowRouterFactory.create(frameLayoutProvider, bookingFlowComponentProvider, interactorProvider, stackFactoryProvider));
      this.serviceabilityStatusListenerProvider = DoubleCheck.provider(MutableServiceabilityStatusRepoFactory.create(interactorProvider));
      this.serviceabilityObserverProvider = DoubleCheck.provider(ServiceabilityStatusRepoFactory.create(serviceabilityStatusListenerProvider));
      this.initialStateProvider = InstanceFactory.create(initialStateParam);
      this.getServiceabilityStatusProvider = DoubleCheck.provider(new GetServiceabilityStatusProvider());
      this.vehicleLookupProvider = DoubleCheck.provider(new VehicleLookupProvider());
      this.blackListInfoUpdaterProvider = DoubleCheck.provider(MutableBlackListInfoRepoFactory.create(interactorProvider, accountHistoryRepoProvider));
      this.canShowNewVehicleSelectionUseCaseProvider = DoubleCheck.provider(new CanShowNewVehicleSelectionUseCaseProvider());
      this.flagStreamSourceProvider = new LoaderStreamProvider(parentComponentParam);
      this.placeContactHandlerProvider = DoubleCheck.provider(new PlaceContactHandlerProvider());
      this.resourceProvider2Provider = DoubleCheck.provider(ResourceProviderFactory.create(porterApplicationProvider));
      this.trackAppsCancellerProvider = DoubleCheck.provider(AppServiceFactory.create(applicationProvider, eldaLioDataConfigProvider));
      this.porterNudgeManagerProvider = new PorterNudgeManagerProvider(parentComponentParam);
      this.porterAlvotiaAgentProvider = DoubleCheck.provider(PorterApplicationFactory.create(porterApplicationProvider));
      this.appDependenciesProvider = DoubleCheck.provider(AppDependenciesFactory.create(porterApplicationProvider, resourceProvider2Provider, customerWrapperProvider, analyticsManagerProvider, appStateProvider, mutableIdsRepoProvider, installationRepoProvider, loggedInPrefsProvider, firebaseAuthenticatorProvider, porterCrashlyticsProvider, trackAppsCancellerProvider, relaunchAppProvider, mutableChatInfoRepoProvider, mutableActiveChatRepoProvider, porterNudgeManagerProvider, mutableUserPropertiesRepoProvider, mutableCustomerPropertiesRepoProvider, appLanguageRepoProvider, mutableIxtelinUserAttributeRepoProvider, mutableMoEngageUserPropertiesRepoProvider, mutableMoEngageAdditionalUserPropertiesRepoProvider, porterAlvotiaAgentProvider));
      this.errorUpdaterProvider = DoubleCheck.provider(MutablePorterPlaceFailureRepoFactory.create(interactorProvider));
      this.errorStateProvider = DoubleCheck.provider(PorterPlaceFailureRepoFactory.create(errorUpdaterProvider));
      this.bookingFlowLoggerProvider = DoubleCheck.provider(new BookingFlowLoggerProvider());
      this.conditionCheckProvider = new CanAskNotificationPermissionProvider(parentComponentParam);
      this.fetchNotificationFrequencyInfoProvider = new FetchNotificationFrequencyInfoProvider(parentComponentParam);
      this.booleanGateProvider = DoubleCheck.provider((Provider) StateFactory.create(fetchNotificationFrequencyInfoProvider));
      this.booleanCheckProvider = DoubleCheck.provider((Provider) app.providers.PresenterFactory.create(conditionCheckProvider, booleanGateProvider));
      this.geoRegionLookupProvider = DoubleCheck.provider(ResetGeoRegionInfoFactory.create(geoRegionSwitchRepoProvider, appConfigBookingRepoProvider, vehicleConfigBookingRepoProvider, restrictionsSwitchRepoProvider, countryRepoProvider, compositeFeatureConfigRepoProvider));
      this.locationRefresherProvider = DoubleCheck.provider(RefreshGeoRegionInfoFactory.create(geoRegionSwitchRepoProvider, locationMatcherProvider, geoRegionLookupProvider, vehicleConfigBookingRepoProvider));
      this.regionRefreshPolicyProvider = DoubleCheck.provider(new RegionRefreshPolicyProvider());
      this.refreshIxdaVoRegionsProvider = DoubleCheck.provider(new RefreshIxdaVoRegionsProvider());
      this.refreshableProvider = DoubleCheck.provider((Provider) DefaultFactory.create());
      this.availabilityUpdaterProvider = DoubleCheck.provider(MutablePickupPlaceAvailabilityRepoFactory.create(interactorProvider));
      this.booleanStateProvider = DoubleCheck.provider(PickupPlaceAvailabilityRepoFactory.create(availabilityUpdaterProvider));
      this.goodsDataRepoProvider = new GoodsDataRepoProvider(parentComponentParam);
      this.blackListInfoObserverProvider = DoubleCheck.provider(BlackListInfoRepoFactory.create(blackListInfoUpdaterProvider));
      this.exceptionMapperProvider = DoubleCheck.provider(new ExceptionMapperProvider());
      this.legacyHomeRewardsBannerProvider = DoubleCheck.provider(new LegacyHomeRewardsBannerProvider());
      this.maybeRefreshSavedPlacesProvider = DoubleCheck.provider(new MaybeRefreshSavedPlacesProvider());
      this.placesRepository2Provider = DoubleCheck.provider(PlacesRepositoryFactory.create(googlePlacesServiceProvider::get, placesApiServiceImplProvider::get));
      this.getReverseGeoCodedPlaceProvider = DoubleCheck.provider(GetReverseGeoCodedPlaceFactory.create(placesRepository2Provider));
      this.resultListenerProvider = new ResultToastProvider(parentComponentParam);
      this.walletStringProviderProvider = DoubleCheck.provider(new WalletStringProviderProvider());
      this.paymentUseCaseProvider = DoubleCheck.provider(PaymentUseCaseFactory.create());
      this.walletRechargeAnalyticsProvider = DoubleCheck.provider(new WalletRechargeAnalyticsProvider());
      this.getJWTPayloadProvider = DoubleCheck.provider(new GetJWTPayloadProvider());
      this.addMoneyUseCaseProvider = DoubleCheck.provider(new AddMoneyUseCaseProvider());
      this.restrictionsRefresherProvider = DoubleCheck.provider(new RestrictionsRefresherProvider());
      this.lastLocationHolderProvider = DoubleCheck.provider(GetPickUpContactWithDistanceValidationFactory.create(contactForPlaceProvider, lastLocationRepoMPProvider));
      this.collapsedStateProviderProvider = DoubleCheck.provider(CollapsedStateProviderFactory.create());
      this.locationStreamSourceProvider = DoubleCheck.provider((Provider) LocationStreamHolderFactory.create());
      this.newHomeRewardsBannerProvider = DoubleCheck.provider(new NewHomeRewardsBannerProvider());
      this.orderAddressMapperProvider = DoubleCheck.provider(new OrderAddressMapperProvider());
      this.isBlacklistedProvider = DoubleCheck.provider(new IsBlacklistedProvider());
      this.refreshGeoRegionUseCaseProvider = DoubleCheck.provider(new RefreshGeoRegionUseCaseProvider());
      this.featureConfigBookingRefresherProvider = DoubleCheck.provider(new FeatureConfigBookingRefresherProvider());
      this.vehicleConfigBookingRefresherProvider = DoubleCheck.provider(new VehicleConfigBookingRefresherProvider());
      this.bookingRestrictionsRefresherProvider = DoubleCheck.provider(new BookingRestrictionsRefresherProvider());
      this.bookingConfigRefreshUseCaseProvider = DoubleCheck.provider(new BookingConfigRefreshUseCaseProvider());
      this.retryResetGeoRegionProvider = DoubleCheck.provider(new RetryResetGeoRegionProvider());
      this.isAppUpdateRequiredProvider = DoubleCheck.provider(new IsAppUpdateRequiredProvider());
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
    public Analytics analytics() {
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
    public SendbirdNotificationRepo sendbirdNotificationRepo() {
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
    public app.permission2.PermissionChecker permissionChecker() {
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
    public AnalyticsTracker analyticsManager() {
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
    public PriceDropVisibility canShowNetFareWithoutGST() {
      return checkNotNullFromComponent(parentComponent.canShowNetFareWithoutGST());
    }

    @Override
    public NotificationNudgeVisibilityRepo notificationNudgeVisibilityRepo() {
      return checkNotNullFromComponent(parentComponent.notificationNudgeVisibilityRepo());
    }

    @Override
    public PayDuesNudgeVisibilityRepo payDuesNudgeVisibilityRepo() {
      return checkNotNullFromComponent(parentComponent.payDuesNudgeVisibilityRepo());
    }

    @Override
    public ValuesSource ixdaVoRegionsRepo() {
      return valuesSourceProvider.get();
    }

    @Override
    public PickupAddressListener mutableHomeOrderRepoMP() {
      return pickupAddressListenerProvider.get();
    }

    @Override
    public AppConfigRepository appConfigRepo() {
      return checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public ResolveNotificationPermission resolveNotificationPermission() {
      return checkNotNullFromComponent(parentComponent.resolveNotificationPermission());
    }

    @Override
    public BooleanFlowUpdater mutableNotificationPermissionStream() {
      return checkNotNullFromComponent(parentComponent.mutableNotificationPermissionStream());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      return checkNotNullFromComponent(parentComponent.remoteConfigRepo());
    }

    @Override
    public OffersPresenter offersRepo() {
      return checkNotNullFromComponent(parentComponent.offersRepo());
    }

    @Override
    public PlacesRepository placesService() {
      return placesRepositoryProvider.get();
    }

    @Override
    public HardAppUpdate hardAppUpdate() {
      return checkNotNullFromComponent(parentComponent.hardAppUpdate());
    }

    @Override
    public DrareLixRepo drareLixRepo() {
      return checkNotNullFromComponent(parentComponent.drareLixRepo());
    }

    @Override
    public HomeBannerPromoGate canUsePromotionPlatformForHomeScreenBanner() {
      return checkNotNullFromComponent(parentComponent.canUsePromotionPlatformForHomeScreenBanner());
    }

    @Override
    public PromotionCampaignsRepo promotionCampaignsRepo() {
      return checkNotNullFromComponent(parentComponent.promoCampaignsRepo());
    }

    @Override
    public SuspendStringFetcher getFilePath() {
      return checkNotNullFromComponent(parentComponent.getFilePath());
    }

    @Override
    public SendLanlaTixUseCase sendLanlaTix() {
      return checkNotNullFromComponent(parentComponent.sendLanlaTix());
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
    public PorterLocation location() {
      return parentComponent.location();
    }

    @Override
    public VehicleConfigRepo vehicleConfigRepoMP() {
      return checkNotNullFromComponent(parentComponent.vehicleConfigRepoMP());
    }

    @Override
    public RemoteConfigRepository remoteConfig() {
      return checkNotNullFromComponent(parentComponent.remoteConfigRepo());
    }

    @Override
    public AppConfigStore appConfigBookingRepo() {
      return checkNotNullFromComponent(parentComponent.appConfigBookingRepo());
    }

    @Override
    public StateHolderView homeOrderRepo() {
      return stateHolderViewProvider.get();
    }

    @Override
    public ReviewApi bookingService() {
      return reviewApiProvider.get();
    }

    @Override
    public AccountHistoryRepo accountHistoryRepo() {
      return checkNotNullFromComponent(parentComponent.accountHistoryRepo());
    }

    @Override
    public RestrictionsSwitchRepo restrictionsBookingRepo() {
      return restrictionsSwitchRepoProvider.get();
    }

    @Override
    public FenraZoRepo fenraZoRepo() {
      return checkNotNullFromComponent(parentComponent.fenraZoRepo());
    }

    @Override
    public VehicleConfigBookingRepo vehicleConfigBookingRepo() {
      return vehicleConfigBookingRepoProvider.get();
    }

    @Override
    public EvbeLorRepo evbeLorRepo() {
      return checkNotNullFromComponent(parentComponent.evbeLorRepo());
    }

    @Override
    public CompositeFeatureConfigRepo featureConfigBookingRepo() {
      return compositeFeatureConfigRepoProvider.get();
    }

    @Override
    public ReviewFlowInteractor.Listener reviewFlowListener() {
      return listenerProvider.get();
    }

    @Override
    public WalletHistoryRepository prideFenRepo() {
      return walletHistoryRepositoryProvider.get();
    }

    @Override
    public GeoRegionSwitchRepo geoRegionBookingRepo() {
      return geoRegionSwitchRepoProvider.get();
    }

    @Override
    public GeoRegionCallback updateGeoRegionRepo() {
      return geoRegionCallbackProvider.get();
    }

    @Override
    public RefreshableBoolean mutableRefreshFenraZoRepo() {
      return checkNotNullFromComponent(parentComponent.mutableRefreshFenraZoRepo());
    }

    @Override
    public GetContactForPlace getContactForPlace() {
      return checkNotNullFromComponent(parentComponent.contactForPlace());
    }

    @Override
    public PaymentVendorRepository paymentVendorRepo() {
      return paymentVendorRepositoryProvider.get();
    }

    @Override
    public WalletStateHolder paymentAvailabilityRepo() {
      return walletStateHolderProvider.get();
    }

    @Override
    public AppFlowStartedHandler markAppFlowStarted() {
      return checkNotNullFromComponent(parentComponent.markAppFlowStarted());
    }

    @Override
    public AppFlowEndedHandler markAppFlowEnded() {
      return checkNotNullFromComponent(parentComponent.markAppFlowEnded());
    }

    @Override
    public WalletPaymentLauncher walletPaymentLauncher() {
      return checkNotNullFromComponent(parentComponent.walletPaymentLauncher());
    }

    @Override
    public HomeOrderRepo homeOrderRepoMP() {
      return homeOrderRepoProvider.get();
    }

    @Override
    public RestrictionFilter restrictionUtils() {
      return restrictionFilterProvider.get();
    }

    @Override
    public TaxDocumentRefresher customerProfileRepo() {
      return checkNotNullFromComponent(parentComponent.customerProfileRepo());
    }

    @Override
    public CheckVeldaLiaServiceability checkVeldaLiaServiceability() {
      return checkNotNullFromComponent(parentComponent.checkVeldaliaServiceability());
    }

    @Override
    public RefreshableStore subscriptionInfoRepo() {
      return refreshableStoreProvider.get();
    }

    @Override
    public ConfigRepository fetchGeoRegionResponseViaService() {
      return configRepositoryProvider.get();
    }

    @Override
    public LocationMatcher canRefreshGeoRegionInfo() {
      return locationMatcherProvider.get();
    }

    @Override
    public PlacesRepository placesServiceMP() {
      return placesRepositoryProvider.get();
    }

    @Override
    public ShouldShowNewVehicleAnimation canAnimateNewVehicle() {
      return shouldShowNewVehicleAnimationProvider.get();
    }

    @Override
    public NewVehicleImpressionCheck canShowNewVehicleAnimation() {
      return newVehicleImpressionCheckProvider.get();
    }

    @Override
    public NewVehicleAnimationHandler updateNewVehicleFrequencyRepo() {
      return newVehicleAnimationHandlerProvider.get();
    }

    @Override
    public ShouldShowNewVehicleAnimation2 isNewVehicleAnimationEnabled() {
      return shouldShowNewVehicleAnimation2Provider.get();
    }

    @Override
    public ProofOfDeliveryEligibility isProofOfDeliveryFeatureEnabled() {
      return checkNotNullFromComponent(parentComponent.isProofOfDeliveryFeatureEnabled());
    }

    @Override
    public VelvoVanInfoRepo velvoVanInfoRepo() {
      return checkNotNullFromComponent(parentComponent.velvoVanInfoRepo());
    }

    @Override
    public VehicleSelectionTracker ftuxAnalytics() {
      return checkNotNullFromComponent(parentComponent.vehicleSelectionFtuxAnalytics());
    }

    @Override
    public kotlin.coroutines.CoroutineContext coroutineContext() {
      return coroutineContextProvider.get();
    }

    @Override
    public NudgeWebConfig nudgeJsInterface() {
      return checkNotNullFromComponent(parentComponent.nudgeJsInterface());
    }

    @Override
    public RefreshableData subscriptionHelpInfoRepo() {
      return checkNotNullFromComponent(parentComponent.subscriptionHelpInfoRepo());
    }

    @Override
    public CampaignStore subscriptionRepo() {
      return campaignStoreProvider.get();
    }

    @Override
    public RouteRestrictionsResolver getRestrictionForVehicle() {
      return routeRestrictionsResolverProvider.get();
    }

    @Override
    public GeoRegionSource geoRegionRepo() {
      return checkNotNullFromComponent(parentComponent.geoRegionRepo());
    }

    @Override
    public FtuxPromoGate canUsePromotionPlatformForFTUX() {
      return checkNotNullFromComponent(parentComponent.canUsePromotionsPlatformForFTUX());
    }

    @Override
    public GetFtuxVehicleAnimationConfig getNewVehicleAnimationConfig() {
      return getFtuxVehicleAnimationConfigProvider.get();
    }

    @Override
    public CustomerRepository customerRepo() {
      return checkNotNullFromComponent(parentComponent.customerRepo());
    }

    @Override
    public DeliveryTimeRepo deliveryTimeRepo() {
      return deliveryTimeRepoProvider.get();
    }

    @Override
    public PorterAssistEligibility isPorterAssistEnabled() {
      return porterAssistEligibilityProvider.get();
    }

    @Override
    public newvehicle.NewVehicleAnimationSource newVehicleFrequencyRepo() {
      return newVehicleAnimationSourceProvider.get();
    }

    @Override
    public PorterRewardRepo porterRewardRepo() {
      return porterRewardRepoProvider.get();
    }

    @Override
    public BookingFlowRouter bookingFlowRouter() {
      return bookingFlowRouterProvider.get();
    }

    @Override
    public void inject(BookingFlowInteractor interactor) {
      BookingFlowInteractor_MembersInjector.injectServiceabilityStatusRepo(interactor, serviceabilityObserverProvider.get());
      BookingFlowInteractor_MembersInjector.injectPaymentConfigRepo(interactor, walletConfigProviderProvider.get());
      BookingFlowInteractor_MembersInjector.injectMarkAppFlowStarted(interactor, checkNotNullFromComponent(parentComponent.markAppFlowStarted()));
      BookingFlowInteractor_MembersInjector.injectMutableServiceabilityStatusRepo(interactor, serviceabilityStatusListenerProvider.get());
      BookingFlowInteractor_MembersInjector.injectGetContactForPlace(interactor, checkNotNullFromComponent(parentComponent.contactForPlace()));
      BookingFlowInteractor_MembersInjector.injectSubscriptionInfoRepo(interactor, refreshableStoreProvider.get());
      BookingFlowInteractor_MembersInjector.injectFenraZoRepo(interactor, checkNotNullFromComponent(parentComponent.fenraZoRepo()));
      BookingFlowInteractor_MembersInjector.injectMutableHomeOrderRepo(interactor, pickupPlaceEditorProvider.get());
      BookingFlowInteractor_MembersInjector.injectHomeOrderRepoMP(interactor, homeOrderRepoProvider.get());
      BookingFlowInteractor_MembersInjector.injectRoute(interactor, initialStateProvider.get());
      BookingFlowInteractor_MembersInjector.injectGetServiceabilityStatus(interactor, getServiceabilityStatusProvider.get());
      BookingFlowInteractor_MembersInjector.injectRestrictionsBookingRepo(interactor, restrictionsSwitchRepoProvider.get());
      BookingFlowInteractor_MembersInjector.injectLocationPermissionErrorRepo(interactor, checkNotNullFromComponent(parentComponent.locationPermissionErrorRepo()));
      BookingFlowInteractor_MembersInjector.injectGetVehicleFromVehicleConfig(interactor, vehicleLookupProvider.get());
      BookingFlowInteractor_MembersInjector.injectAppUpdateInfoRepo(interactor, checkNotNullFromComponent(parentComponent.appUpdateInfoRepo()));
      BookingFlowInteractor_MembersInjector.injectMutableBlackListInfoRepo(interactor, blackListInfoUpdaterProvider.get());
      BookingFlowInteractor_MembersInjector.injectCanShowNewVehicleSelection(interactor, canShowNewVehicleSelectionUseCaseProvider.get());
      BookingFlowInteractor_MembersInjector.injectGeoRegionBookingRepo(interactor, geoRegionSwitchRepoProvider.get());
      BookingFlowInteractor_MembersInjector.injectLoaderStream(interactor, flagStreamSourceProvider.get());
      BookingFlowInteractor_MembersInjector.injectGetContactForConfirmLocation(interactor, placeContactHandlerProvider.get());
      BookingFlowInteractor_MembersInjector.injectGetHomeScreenBannerConfig(interactor, checkNotNullFromComponent(parentComponent.getHomeScreenBannerConfig()));
      BookingFlowInteractor_MembersInjector.injectLogoutAction(interactor, appDependenciesProvider.get());
      BookingFlowInteractor_MembersInjector.injectAccountHistoryRepo(interactor, checkNotNullFromComponent(parentComponent.accountHistoryRepo()));
      BookingFlowInteractor_MembersInjector.injectPorterPlaceFailureRepo(interactor, errorStateProvider.get());
      BookingFlowInteractor_MembersInjector.injectMutablePorterPlaceFailureRepo(interactor, errorUpdaterProvider.get());
      BookingFlowInteractor_MembersInjector.injectConnectivityProvider(interactor, checkNotNullFromComponent(parentComponent.connectivityProvider()));
      BookingFlowInteractor_MembersInjector.injectBookingFlowAnalytics(interactor, bookingFlowLoggerProvider.get());
      BookingFlowInteractor_MembersInjector.injectIsProofOfDeliveryFeatureEnabled(interactor, checkNotNullFromComponent(parentComponent.isProofOfDeliveryFeatureEnabled()));
      BookingFlowInteractor_MembersInjector.injectUiUtility(interactor, checkNotNullFromComponent(parentComponent.porterUIUtility()));
      BookingFlowInteractor_MembersInjector.injectLastLocationRepoMP(interactor, checkNotNullFromComponent(parentComponent.lastLocationRepoMP()));
      BookingFlowInteractor_MembersInjector.injectPromotionsBannerManager(interactor, checkNotNullFromComponent(parentComponent.promotionsBannerManager()));
      BookingFlowInteractor_MembersInjector.injectCanShowEnableNotification(interactor, booleanCheckProvider.get());
      BookingFlowInteractor_MembersInjector.injectMutableIdsRepo(interactor, checkNotNullFromComponent(parentComponent.mutableIdsRepo()));
      BookingFlowInteractor_MembersInjector.injectRefreshGeoRegionInfo(interactor, locationRefresherProvider.get());
      BookingFlowInteractor_MembersInjector.injectRefreshIxdaVoRegions(interactor, refreshIxdaVoRegionsProvider.get());
      BookingFlowInteractor_MembersInjector.injectRemoteConfigRepo(interactor, checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      BookingFlowInteractor_MembersInjector.injectMarkAppFlowEnded(interactor, checkNotNullFromComponent(parentComponent.markAppFlowEnded()));
      BookingFlowInteractor_MembersInjector.injectMutableClosePromoCommand(interactor, refreshableProvider.get());
      BookingFlowInteractor_MembersInjector.injectLastLocationRepo(interactor, checkNotNullFromComponent(parentComponent.lastLocationRepo()));
      BookingFlowInteractor_MembersInjector.injectMutableAppUpdateInfoRepo(interactor, checkNotNullFromComponent(parentComponent.mutableAppUpdateInfoRepo()));
      BookingFlowInteractor_MembersInjector.injectPickupPlaceAvailabilityRepo(interactor, booleanStateProvider.get());
      BookingFlowInteractor_MembersInjector.injectLocationServiceErrorRepo(interactor, checkNotNullFromComponent(parentComponent.locationServiceRepo()));
      BookingFlowInteractor_MembersInjector.injectAppConfigBookingRepo(interactor, checkNotNullFromComponent(parentComponent.appConfigBookingRepo()));
      BookingFlowInteractor_MembersInjector.injectPorterRewardRepo(interactor, porterRewardRepoProvider.get());
      BookingFlowInteractor_MembersInjector.injectResourceProvider(interactor, checkNotNullFromComponent(parentComponent.resourceProvider()));
      BookingFlowInteractor_MembersInjector.injectGoodsDataRepo(interactor, goodsDataRepoProvider.get());
      BookingFlowInteractor_MembersInjector.injectFeatureConfigBookingRepo(interactor, compositeFeatureConfigRepoProvider.get());
      BookingFlowInteractor_MembersInjector.injectGeoRegionRepo(interactor, checkNotNullFromComponent(parentComponent.geoRegionRepo()));
      BookingFlowInteractor_MembersInjector.injectBlacklisInfoRepo(interactor, blackListInfoObserverProvider.get());
      BookingFlowInteractor_MembersInjector.injectGetAPIExceptionData(interactor, exceptionMapperProvider.get());
      BookingFlowInteractor_MembersInjector.injectMutablePickupPlaceAvailabilityRepo(interactor, availabilityUpdaterProvider.get());
      BookingFlowInteractor_MembersInjector.injectVehicleConfigBookingRepo(interactor, vehicleConfigBookingRepoProvider.get());
      BookingFlowInteractor_MembersInjector.injectCanShowRewardsBanner(interactor, legacyHomeRewardsBannerProvider.get());
      BookingFlowInteractor_MembersInjector.injectMaybeRefreshSavedPlaces(interactor, maybeRefreshSavedPlacesProvider.get());
      BookingFlowInteractor_MembersInjector.injectCustomerProfileRepo(interactor, checkNotNullFromComponent(parentComponent.customerProfileRepo()));
      BookingFlowInteractor_MembersInjector.injectInitLocationRepo(interactor, checkNotNullFromComponent(parentComponent.initLocationRepo()));
      BookingFlowInteractor_MembersInjector.injectInitPorterLocationRepo(interactor, checkNotNullFromComponent(parentComponent.initPorterLocationRepo()));
      BookingFlowInteractor_MembersInjector.injectAppConfigRepo(interactor, checkNotNullFromComponent(parentComponent.appConfigRepo()));
      BookingFlowInteractor_MembersInjector.injectListener(interactor, checkNotNullFromComponent(parentComponent.bookingFlowListener()));
      BookingFlowInteractor_MembersInjector.injectGetReverseGeoCodedPlace(interactor, getReverseGeoCodedPlaceProvider.get());
      BookingFlowInteractor_MembersInjector.injectAddMoneyToPorterCredit(interactor, addMoneyUseCaseProvider.get());
      BookingFlowInteractor_MembersInjector.injectMaybeRefreshRestrictionsRepo(interactor, restrictionsRefresherProvider.get());
      BookingFlowInteractor_MembersInjector.injectMaybeRefreshVehicleConfigRepo(interactor, checkNotNullFromComponent(parentComponent.maybeRefreshVehicleConfigRepo()));
      BookingFlowInteractor_MembersInjector.injectGetPickUpContactWithDistanceValidation(interactor, lastLocationHolderProvider.get());
      BookingFlowInteractor_MembersInjector.injectStateReducer(interactor, collapsedStateProviderProvider.get());
      // The promo sheet's state lives in a store that starts from the reducer's collapsed state.
      app.state2.StateStreamInjector.injectStateStream(interactor, new app.state2.Store<>(collapsedStateProviderProvider.get()));
      BookingFlowInteractor_MembersInjector.injectMutablePickupSearchLocationRepo(interactor, locationStreamSourceProvider.get());
      BookingFlowInteractor_MembersInjector.injectCanShowRewardsBannerOnNewHome(interactor, newHomeRewardsBannerProvider.get());
      BookingFlowInteractor_MembersInjector.injectMutablePromotionsRepo(interactor, checkNotNullFromComponent(parentComponent.mutablePromotionsRepo()));
      BookingFlowInteractor_MembersInjector.injectOrderAddressMapper(interactor, orderAddressMapperProvider.get());
      BookingFlowInteractor_MembersInjector.injectIsBlacklisted(interactor, isBlacklistedProvider.get());
      BookingFlowInteractor_MembersInjector.injectRetryResetGeoRegion(interactor, retryResetGeoRegionProvider.get());
      BookingFlowInteractor_MembersInjector.injectPaytmRepo(interactor, dorreNoInteractor2Provider.get());
      BookingFlowInteractor_MembersInjector.injectIsAppUpdateRequired(interactor, isAppUpdateRequiredProvider.get());
    }

    public static final class ActivityProvider implements Provider<BaseRibActivity> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public ActivityProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BaseRibActivity get() {
        return checkNotNullFromComponent(parentComponent.activity());
      }
    }

    public static final class ApplicationProvider implements Provider<Application> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public ApplicationProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Application get() {
        return checkNotNullFromComponent(parentComponent.application());
      }
    }

    public static final class AppLanguageRepoProvider implements Provider<LocaleSettings> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public AppLanguageRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleSettings get() {
        return checkNotNullFromComponent(parentComponent.appLanguageRepo());
      }
    }

    public static final class BasicHttpClientProviderProvider implements Provider<HttpClientProvider> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public BasicHttpClientProviderProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClientProvider get() {
        return checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
      }
    }

    public static final class GatewayHttpClientProviderProvider implements Provider<HttpClientProvider> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public GatewayHttpClientProviderProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClientProvider get() {
        return checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
      }
    }

    public static final class InstallationRepoProvider implements Provider<InstallTracker> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public InstallationRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public InstallTracker get() {
        return checkNotNullFromComponent(parentComponent.installationRepo());
      }
    }

    public static final class LoggedInPrefsProvider implements Provider<ReadWritePrefs> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public LoggedInPrefsProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReadWritePrefs get() {
        return checkNotNullFromComponent(parentComponent.loggedInPrefs());
      }
    }

    public static final class PorterCrashlyticsProvider implements Provider<CrashReporter> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public PorterCrashlyticsProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CrashReporter get() {
        return checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    public static final class EldaLioDataConfigProvider implements Provider<EldaLioDataConfig> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public EldaLioDataConfigProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EldaLioDataConfig get() {
        return checkNotNullFromComponent(parentComponent.eldaLioDataConfig());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public StackFactoryProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class CustomerWrapperProvider implements Provider<CustomerWrapper> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public CustomerWrapperProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CustomerWrapper get() {
        return checkNotNullFromComponent(parentComponent.customerWrapper());
      }
    }

    public static final class LastLocationRepoMPProvider implements Provider<PorterLatLongCallback> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public LastLocationRepoMPProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PorterLatLongCallback get() {
        return checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
      }
    }

    public static final class MutableActiveChatRepoProvider implements Provider<ActiveChatStore> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public MutableActiveChatRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ActiveChatStore get() {
        return checkNotNullFromComponent(parentComponent.mutableActiveChatRepo());
      }
    }

    public static final class MutableChatInfoRepoProvider implements Provider<ChatInfoStore> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public MutableChatInfoRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ChatInfoStore get() {
        return checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
      }
    }

    public static final class FirebaseAuthenticatorProvider implements Provider<SignInProvider> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public FirebaseAuthenticatorProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SignInProvider get() {
        return checkNotNullFromComponent(parentComponent.firebaseAuthenticator());
      }
    }

    public static final class MutableUserPropertiesRepoProvider implements Provider<MutablePropertyListener> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public MutableUserPropertiesRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MutablePropertyListener get() {
        return checkNotNullFromComponent(parentComponent.mutableUserPropertiesRepo());
      }
    }

    public static final class MutableMoEngageUserPropertiesRepoProvider implements Provider<PropertiesHandler> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public MutableMoEngageUserPropertiesRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PropertiesHandler get() {
        return checkNotNullFromComponent(parentComponent.mutableMoEngageUserPropertiesRepo());
      }
    }

    public static final class PorterApplicationProvider implements Provider<PorterApplication> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public PorterApplicationProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PorterApplication get() {
        return checkNotNullFromComponent(parentComponent.porterApplication());
      }
    }

    public static final class MutableMoEngageAdditionalUserPropertiesRepoProvider implements Provider<MapPropertiesHandler> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public MutableMoEngageAdditionalUserPropertiesRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MapPropertiesHandler get() {
        return checkNotNullFromComponent(parentComponent.mutableMoEngageAdditionalUserPropertiesRepo());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public AnalyticsManagerProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class MutableIxtelinUserAttributeRepoProvider implements Provider<PropertiesUpdater> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public MutableIxtelinUserAttributeRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PropertiesUpdater get() {
        return checkNotNullFromComponent(parentComponent.mutableIxtelinUserAttributeRepo());
      }
    }

    public static final class MutableCustomerPropertiesRepoProvider implements Provider<UpdatablePropertyListener> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public MutableCustomerPropertiesRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UpdatablePropertyListener get() {
        return checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo());
      }
    }

    public static final class MutableLastApiConnectivityErrorRepoProvider implements Provider<ErrorStateUpdater> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public MutableLastApiConnectivityErrorRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorStateUpdater get() {
        return checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
      }
    }

    public static final class CountryRepoProvider implements Provider<CountryRepo> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public CountryRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryRepo get() {
        return checkNotNullFromComponent(parentComponent.countryRepo());
      }
    }

    public static final class AppStateProvider implements Provider<AppState> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public AppStateProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return checkNotNullFromComponent(parentComponent.appState());
      }
    }

    public static final class RelaunchAppProvider implements Provider<VoidAction> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public RelaunchAppProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VoidAction get() {
        return checkNotNullFromComponent(parentComponent.relaunchApp());
      }
    }

    public static final class MutableIdsRepoProvider implements Provider<MutableSessionIds> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public MutableIdsRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MutableSessionIds get() {
        return checkNotNullFromComponent(parentComponent.mutableIdsRepo());
      }
    }

    public static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepository> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public RemoteConfigRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepository get() {
        return checkNotNullFromComponent(parentComponent.remoteConfigRepo());
      }
    }

    public static final class AppConfigBookingRepoProvider implements Provider<AppConfigStore> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public AppConfigBookingRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigStore get() {
        return checkNotNullFromComponent(parentComponent.appConfigBookingRepo());
      }
    }

    public static final class AccountHistoryRepoProvider implements Provider<AccountHistoryRepo> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public AccountHistoryRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AccountHistoryRepo get() {
        return checkNotNullFromComponent(parentComponent.accountHistoryRepo());
      }
    }

    public static final class GoodsDataRepoProvider implements Provider<GoodsDataRepository> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public GoodsDataRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public GoodsDataRepository get() {
        return checkNotNullFromComponent(parentComponent.goodsDataRepo());
      }
    }

    public static final class ContactForPlaceProvider implements Provider<GetContactForPlace> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public ContactForPlaceProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public GetContactForPlace get() {
        return checkNotNullFromComponent(parentComponent.contactForPlace());
      }
    }

    public final class RestrictionFilterProvider implements Provider<RestrictionFilter> {
      @Override
      public RestrictionFilter get() {
        return new RestrictionFilter(restrictionsSwitchRepoProvider.get());
      }
    }

    public static final class CustomerProfileRepoProvider implements Provider<TaxDocumentRefresher> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public CustomerProfileRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TaxDocumentRefresher get() {
        return checkNotNullFromComponent(parentComponent.customerProfileRepo());
      }
    }

    public static final class CustomerRepoProvider implements Provider<CustomerRepository> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public CustomerRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CustomerRepository get() {
        return checkNotNullFromComponent(parentComponent.customerRepo());
      }
    }

    public final class GetFtuxVehicleAnimationConfigProvider implements Provider<GetFtuxVehicleAnimationConfig> {
      @Override
      public GetFtuxVehicleAnimationConfig get() {
        return GetNewVehicleAnimationConfigFactory.provideGetNewVehicleAnimationConfig(checkNotNullFromComponent(parentComponent.appConfigBookingRepo()), checkNotNullFromComponent(parentComponent.canUsePromotionsPlatformForFTUX()), checkNotNullFromComponent(parentComponent.filterCampaignsByInterfaceType()));
      }
    }

    public final class ShouldShowNewVehicleAnimation2Provider implements Provider<ShouldShowNewVehicleAnimation2> {
      @Override
      public ShouldShowNewVehicleAnimation2 get() {
        return IsNewVehicleAnimationEnabledFactory.provideIsNewVehicleAnimationEnabled(getFtuxVehicleAnimationConfigProvider.get(), checkNotNullFromComponent(parentComponent.remoteConfigRepo()), checkNotNullFromComponent(parentComponent.isBussinessCustomer()));
      }
    }

    public static final class VehicleSelectionFtuxAnalyticsProvider implements Provider<VehicleSelectionTracker> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public VehicleSelectionFtuxAnalyticsProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VehicleSelectionTracker get() {
        return checkNotNullFromComponent(parentComponent.vehicleSelectionFtuxAnalytics());
      }
    }

    public final class IsSameVehicleSelectionSessionProvider implements Provider<IsSameVehicleSelectionSession> {
      @Override
      public IsSameVehicleSelectionSession get() {
        return IsSameVehicleSelectionSessionFactory.provideIsSameVehicleSelectionSession(checkNotNullFromComponent(parentComponent.idsRepo()), newVehicleAnimationSourceProvider.get());
      }
    }

    public final class HasReachedNewVehicleAnimationLimitProvider implements Provider<HasReachedNewVehicleAnimationLimit> {
      @Override
      public HasReachedNewVehicleAnimationLimit get() {
        return HasReachedMaxNewVehicleAnimationCountFactory.provideHasReachedMaxNewVehicleAnimationCount(getFtuxVehicleAnimationConfigProvider.get(), newVehicleAnimationSourceProvider.get());
      }
    }

    public final class ShouldShowNewVehicleAnimationProvider implements Provider<ShouldShowNewVehicleAnimation> {
      @Override
      public ShouldShowNewVehicleAnimation get() {
        return ProvideCanAnimateNewVehicleFactory.provideCanAnimateNewVehicle(shouldShowNewVehicleAnimation2Provider.get(), isSameVehicleSelectionSessionProvider.get(), hasReachedNewVehicleAnimationLimitProvider.get(), checkNotNullFromComponent(parentComponent.vehicleSelectionFtuxAnalytics()));
      }
    }

    public final class NewVehicleImpressionCheckProvider implements Provider<NewVehicleImpressionCheck> {
      @Override
      public NewVehicleImpressionCheck get() {
        return ProvideCanShowNewVehicleAnimationFactory.provideCanShowNewVehicleAnimation(getFtuxVehicleAnimationConfigProvider.get(), newVehicleAnimationSourceProvider.get(), checkNotNullFromComponent(parentComponent.vehicleSelectionFtuxAnalytics()));
      }
    }

    public final class NewVehicleAnimationHandlerProvider implements Provider<NewVehicleAnimationHandler> {
      @Override
      public NewVehicleAnimationHandler get() {
        return UpdateNewVehicleFrequencyRepoFactory.provideUpdateNewVehicleFrequencyRepo(getFtuxVehicleAnimationConfigProvider.get(), checkNotNullFromComponent(parentComponent.idsRepo()), newVehicleAnimationTrackerProvider.get(), isSameVehicleSelectionSessionProvider.get());
      }
    }

    public final class RouteRestrictionsResolverProvider implements Provider<RouteRestrictionsResolver> {
      @Override
      public RouteRestrictionsResolver get() {
        return GetRestrictionForVehicleFactory.getRestrictionForVehicle(restrictionsCheckerProvider.get());
      }
    }

    public final class PorterAssistEligibilityProvider implements Provider<PorterAssistEligibility> {
      @Override
      public PorterAssistEligibility get() {
        return IsPorterAssistEnabledFactory.provideIsPorterAssistEnabled(checkNotNullFromComponent(parentComponent.isBussinessCustomer()));
      }
    }

    public final class GetServiceabilityStatusProvider implements Provider<GetServiceabilityStatus> {
      @Override
      public GetServiceabilityStatus get() {
        return new GetServiceabilityStatus();
      }
    }

    public final class VehicleLookupProvider implements Provider<VehicleLookup> {
      @Override
      public VehicleLookup get() {
        return new VehicleLookup(vehicleConfigBookingRepoProvider.get());
      }
    }

    public final class CanShowNewVehicleSelectionUseCaseProvider implements Provider<CanShowNewVehicleSelectionUseCase> {
      @Override
      public CanShowNewVehicleSelectionUseCase get() {
        return CanShowNewVehicleSelectionFactory.provideCanShowNewVehicleSelection(checkNotNullFromComponent(parentComponent.remoteConfigRepo()), checkNotNullFromComponent(parentComponent.appConfigBookingRepo()));
      }
    }

    public final class PlaceContactHandlerProvider implements Provider<PlaceContactHandler> {
      @Override
      public PlaceContactHandler get() {
        return new PlaceContactHandler(checkNotNullFromComponent(parentComponent.contactForPlace()));
      }
    }

    public static final class PorterNudgeManagerProvider implements Provider<NudgeManager> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public PorterNudgeManagerProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public NudgeManager get() {
        return checkNotNullFromComponent(parentComponent.porterNudgeManager());
      }
    }

    public final class BookingFlowLoggerProvider implements Provider<BookingFlowLogger> {
      @Override
      public BookingFlowLogger get() {
        return new BookingFlowLogger(checkNotNullFromComponent(parentComponent.analyticsEventPublisher()), new AnalyticsAdapter(checkNotNullFromComponent(parentComponent.analyticsManager())), checkNotNullFromComponent(parentComponent.errorAnalytics()), checkNotNullFromComponent(parentComponent.remoteConfigRepo()), checkNotNullFromComponent(parentComponent.eventRecorder()));
      }
    }

    public final class RegionRefreshPolicyProvider implements Provider<RegionRefreshPolicy> {
      @Override
      public RegionRefreshPolicy get() {
        return new RegionRefreshPolicy(checkNotNullFromComponent(parentComponent.appConfigRepo()));
      }
    }

    public final class RefreshIxdaVoRegionsProvider implements Provider<RefreshIxdaVoRegions> {
      @Override
      public RefreshIxdaVoRegions get() {
        return new RefreshIxdaVoRegions(refreshableValuesProvider.get(), regionRefreshPolicyProvider.get());
      }
    }

    public final class ExceptionMapperProvider implements Provider<ExceptionMapper> {
      @Override
      public ExceptionMapper get() {
        return new ExceptionMapper();
      }
    }

    public final class LegacyHomeRewardsBannerProvider implements Provider<LegacyHomeRewardsBanner> {
      @Override
      public LegacyHomeRewardsBanner get() {
        return new LegacyHomeRewardsBanner(checkNotNullFromComponent(parentComponent.appConfigRepo()));
      }
    }

    public final class MaybeRefreshSavedPlacesProvider implements Provider<MaybeRefreshSavedPlaces> {
      @Override
      public MaybeRefreshSavedPlaces get() {
        return new MaybeRefreshSavedPlaces(checkNotNullFromComponent(parentComponent.refreshFenraZoRepo()), checkNotNullFromComponent(parentComponent.fenraZoRepo()), checkNotNullFromComponent(parentComponent.mutableRefreshFenraZoRepo()));
      }
    }

    public final class WalletStringProviderProvider implements Provider<WalletStringProvider> {
      @Override
      public WalletStringProvider get() {
        return new WalletStringProvider(checkNotNullFromComponent(parentComponent.appLanguageRepo()));
      }
    }

    public final class WalletRechargeAnalyticsProvider implements Provider<WalletRechargeAnalytics> {
      @Override
      public WalletRechargeAnalytics get() {
        return new WalletRechargeAnalytics(checkNotNullFromComponent(parentComponent.analyticsManagerMP()), paymentVendorRepositoryProvider.get(), paymentUseCaseProvider.get(), checkNotNullFromComponent(parentComponent.eventRecorder()));
      }
    }

    public final class GetJWTPayloadProvider implements Provider<GetJWTPayload> {
      @Override
      public GetJWTPayload get() {
        return new GetJWTPayload();
      }
    }

    public final class AddMoneyUseCaseProvider implements Provider<AddMoneyUseCase> {
      @Override
      public AddMoneyUseCase get() {
        return new AddMoneyUseCase(checkNotNullFromComponent(parentComponent.walletPaymentLauncher()), resultListenerProvider.get(), walletStringProviderProvider.get(), walletRechargeAnalyticsProvider.get(), walletStateHolderProvider.get(), getJWTPayloadProvider.get());
      }
    }

    public final class RestrictionsRefresherProvider implements Provider<RestrictionsRefresher> {
      @Override
      public RestrictionsRefresher get() {
        return new RestrictionsRefresher(checkNotNullFromComponent(parentComponent.restrictionsRepo()));
      }
    }

    public final class NewHomeRewardsBannerProvider implements Provider<NewHomeRewardsBanner> {
      @Override
      public NewHomeRewardsBanner get() {
        return new NewHomeRewardsBanner(checkNotNullFromComponent(parentComponent.remoteConfigRepo()), checkNotNullFromComponent(parentComponent.appConfigRepo()));
      }
    }

    public final class OrderAddressMapperProvider implements Provider<OrderAddressMapper> {
      @Override
      public OrderAddressMapper get() {
        return new OrderAddressMapper();
      }
    }

    public final class IsBlacklistedProvider implements Provider<IsBlacklisted> {
      @Override
      public IsBlacklisted get() {
        return new IsBlacklisted(blackListInfoObserverProvider.get());
      }
    }

    public final class FeatureConfigBookingRefresherProvider implements Provider<FeatureConfigBookingRefresher> {
      @Override
      public FeatureConfigBookingRefresher get() {
        return new FeatureConfigBookingRefresher(compositeFeatureConfigRepoProvider.get());
      }
    }

    public final class VehicleConfigBookingRefresherProvider implements Provider<VehicleConfigBookingRefresher> {
      @Override
      public VehicleConfigBookingRefresher get() {
        return new VehicleConfigBookingRefresher(vehicleConfigBookingRepoProvider.get());
      }
    }

    public final class BookingRestrictionsRefresherProvider implements Provider<BookingRestrictionsRefresher> {
      @Override
      public BookingRestrictionsRefresher get() {
        return new BookingRestrictionsRefresher(restrictionsSwitchRepoProvider.get());
      }
    }

    public final class BookingConfigRefreshUseCaseProvider implements Provider<BookingConfigRefreshUseCase> {
      @Override
      public BookingConfigRefreshUseCase get() {
        return new BookingConfigRefreshUseCase(checkNotNullFromComponent(parentComponent.appConfigBookingRepo()));
      }
    }

    public final class RetryResetGeoRegionProvider implements Provider<RetryResetGeoRegion> {
      @Override
      public RetryResetGeoRegion get() {
        return new RetryResetGeoRegion(checkNotNullFromComponent(parentComponent.countryRepo()), geoRegionSwitchRepoProvider.get(), refreshGeoRegionUseCaseProvider.get(), featureConfigBookingRefresherProvider.get(), vehicleConfigBookingRefresherProvider.get(), bookingRestrictionsRefresherProvider.get(), bookingConfigRefreshUseCaseProvider.get(), checkNotNullFromComponent(parentComponent.appConfigBookingRepo()), vehicleConfigBookingRepoProvider.get(), restrictionsSwitchRepoProvider.get(), compositeFeatureConfigRepoProvider.get());
      }
    }

    public final class IsAppUpdateRequiredProvider implements Provider<IsAppUpdateRequired> {
      @Override
      public IsAppUpdateRequired get() {
        return new IsAppUpdateRequired(checkNotNullFromComponent(parentComponent.appUpdateInfoRepo()));
      }
    }

    public static final class ReverseGeocodeServiceProvider implements Provider<ReverseGeocodeService> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public ReverseGeocodeServiceProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReverseGeocodeService get() {
        return checkNotNullFromComponent(parentComponent.reverseGeocodeService());
      }
    }

    public static final class PaytmRepoProvider implements Provider<DorreNoInteractor2> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public PaytmRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DorreNoInteractor2 get() {
        return checkNotNullFromComponent(parentComponent.paytmRepo());
      }
    }

    public static final class PaymentConfigRepoProvider implements Provider<WalletConfigProvider> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public PaymentConfigRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WalletConfigProvider get() {
        return checkNotNullFromComponent(parentComponent.paymentConfigRepo());
      }
    }

    public static final class HomeOrderRepoProvider implements Provider<StateHolderView> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public HomeOrderRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StateHolderView get() {
        return checkNotNullFromComponent(parentComponent.homeOrderRepo());
      }
    }

    public static final class MutableHomeOrderRepoProvider implements Provider<PickupPlaceEditor> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public MutableHomeOrderRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PickupPlaceEditor get() {
        return checkNotNullFromComponent(parentComponent.mutableHomeOrderRepo());
      }
    }

    public static final class PrideFenRepoProvider implements Provider<WalletHistoryRepository> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public PrideFenRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WalletHistoryRepository get() {
        return checkNotNullFromComponent(parentComponent.prideFenRepo());
      }
    }

    public static final class PaymentVendorRepoProvider implements Provider<PaymentVendorRepository> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public PaymentVendorRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PaymentVendorRepository get() {
        return checkNotNullFromComponent(parentComponent.paymentVendorRepo());
      }
    }

    public static final class PaymentAvailabilityRepoProvider implements Provider<WalletStateHolder> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public PaymentAvailabilityRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WalletStateHolder get() {
        return checkNotNullFromComponent(parentComponent.paymentAvailabilityRepo());
      }
    }

    public static final class HomeOrderRepoMPProvider implements Provider<HomeOrderRepo> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public HomeOrderRepoMPProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HomeOrderRepo get() {
        return checkNotNullFromComponent(parentComponent.homeOrderRepoMP());
      }
    }

    public static final class SubscriptionInfoRepoProvider implements Provider<RefreshableStore> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public SubscriptionInfoRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RefreshableStore get() {
        return checkNotNullFromComponent(parentComponent.subscriptionInfoRepo());
      }
    }

    public static final class SubscriptionRepoProvider implements Provider<CampaignStore> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public SubscriptionRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CampaignStore get() {
        return checkNotNullFromComponent(parentComponent.subscriptionRepo());
      }
    }

    public static final class PorterRewardRepoProvider implements Provider<PorterRewardRepo> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public PorterRewardRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PorterRewardRepo get() {
        return checkNotNullFromComponent(parentComponent.porterRewardRepo());
      }
    }

    public static final class LoaderStreamProvider implements Provider<FlagStreamSource> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public LoaderStreamProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FlagStreamSource get() {
        return checkNotNullFromComponent(parentComponent.loaderStream());
      }
    }

    public static final class CanAskNotificationPermissionProvider implements Provider<ConditionCheck> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public CanAskNotificationPermissionProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ConditionCheck get() {
        return checkNotNullFromComponent(parentComponent.canAskNotificationPermission());
      }
    }

    public static final class FetchNotificationFrequencyInfoProvider implements Provider<FetchNotificationFrequencyInfo> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public FetchNotificationFrequencyInfoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FetchNotificationFrequencyInfo get() {
        return checkNotNullFromComponent(parentComponent.fetchNotificationFrequencyInfo());
      }
    }

    public static final class ResultToastProvider implements Provider<ResultListener> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public ResultToastProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResultListener get() {
        return checkNotNullFromComponent(parentComponent.resultToast());
      }
    }

    public static final class GeoRegionRepoProvider implements Provider<GeoRegionSource> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public GeoRegionRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public GeoRegionSource get() {
        return checkNotNullFromComponent(parentComponent.geoRegionRepo());
      }
    }

    public static final class VehicleConfigRepoMPProvider implements Provider<VehicleConfigRepo> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public VehicleConfigRepoMPProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VehicleConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.vehicleConfigRepoMP());
      }
    }

    public static final class RestrictionsRepoProvider implements Provider<RestrictionsRepository> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public RestrictionsRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RestrictionsRepository get() {
        return checkNotNullFromComponent(parentComponent.restrictionsRepo());
      }
    }

    public static final class FeatureConfigRepoProvider implements Provider<FeatureConfigStore> {
      public final BookingFlowBuilder.BookingFlowDependency parentComponent;

      public FeatureConfigRepoProvider(BookingFlowBuilder.BookingFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FeatureConfigStore get() {
        return checkNotNullFromComponent(parentComponent.featureConfigRepo());
      }
    }

    public final class RefreshGeoRegionUseCaseProvider implements Provider<RefreshGeoRegionUseCase> {
      @Override
      public RefreshGeoRegionUseCase get() {
        return new RefreshGeoRegionUseCase(geoRegionSwitchRepoProvider.get());
      }
    }

    public final class BookingServiceProvider implements Provider<ReviewApi> {
      @Override
      public ReviewApi get() {
        return ReviewFactory.newInstance(checkNotNullFromComponent(parentComponent.customerAuth()), checkNotNullFromComponent(parentComponent.customerApiInterface()), checkNotNullFromComponent(parentComponent.appCallExecutorComponents()), checkNotNullFromComponent(parentComponent.lastLocationRepo()), checkNotNullFromComponent(parentComponent.vehicleConfigProvider()), createTripServiceProvider.get());
      }
    }
  }
}
