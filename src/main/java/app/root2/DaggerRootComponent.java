/*
 * Assembles the object graph for an activity's root screen. A builder collects seven inputs, and
 * RootComponentImpl turns them, plus an AppComponent, into provider fields and accessor methods.
 * Many accessors forward to the matching AppComponent accessor. Others return get() from a
 * provider wired once in the constructor, or build a new object on each call. The constructor must
 * keep its assignment order, because each provider is built from fields assigned above it.
 * inject() fills a RootInteractor from the same graph, and the nested Provider classes let
 * constructor factories take single AppComponent accessors as inputs.
 */
package app.root2;

import app.provider.ProvidedStackFactory;
import app.provider.RouterFactory;
import app.provider.StackFactory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkManager;

import com.sendbird.android.push.SendbirdPushHandler;
import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;
import com.zenrevan.android.customerapp.rootv2.RootInteractor;
import com.zenrevan.android.customerapp.rootv2.RootView;

import app.ui.binding2.ErrorViewBinding2;

import java.io.File;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import app.di.AppComponent;
import app.base.activity.BaseRibActivity;
import network4.GetNetworkInfoUseCase;
import app.closeicon.CloseIconView;
import app.referrer.ReferrerView;
import app.deeplink.WorkflowRouter;
import app.deeplink.CustomerAppLinkMatcher;
import app.deeplink.InstanceFactory;
import app.notification.tracker.OrderNotificationTracker;
import app.notification.tracker.MarketingNotificationTracker;
import app.notification.tracker.ProfileNotificationTracker;
import app.notification.tracker.GeneralNotificationTracker;
import customtabs.UrlOpener;
import browser.BrowserLauncher;
import app.booking.geo.GeoUriMatcher;
import app.booking.geo.GeoUriMatcherFactory;
import app.booking.geo.GeoUriParser;
import analytics.eldeno.EldeNoAnalytics;
import locationcheck.LocationSettingsChecker;
import locationcheck.LocationSettingsAnalytics;
import locationcheck.LocationSettingsResolver;
import locationcheck.LocationSettingsStatusLogger;
import app.location2.LocationChecker;
import app.location2.LocationRequestFactory;
import app.location2.LocationStreamProvider;
import app.location2.LocationErrorLogger;
import app.location2.LocationAnalytics;
import location.LocationService;
import app.location2.LocationProvider;
import app.location2.ResolvingLocationServiceImpl;
import app.location3.FusedLocationSource;
import location.LocationSource;
import location.LocationSourceFactory;
import location.LocationUpdater;
import location.callback.PorterLatLongCallback;
import app.locationsettings.ContextLocationSettingsChecker;
import app.locationsettings.ActivityLocationSettingsChecker;
import playservices.PlayServicesManager;
import playservices.PlayServicesAvailabilityChecker;
import app.availability.PlayServicesResolutionAnalytics;
import app.availability.PlayServicesResolver;
import app.availability.PlayServicesProbeImpl;
import app.availability.AvailabilityAnalytics;
import app.permission2.PermissionChecker;
import app.permission2.PermissionStatusChecker;
import app.permission2.ResolvingPermissionChecker;
import app.permission2.PermissionRequester;
import permissions.AndroidPermissionChecker;
import permissions.PermissionsUIContextImpl;
import app.permission.PermissionMapper;
import app.permission.PermissionEventSource;
import app.order.di.NotificationPermissionCheck;
import app.splash.notification.ConditionCheck;
import analytics2.AnalyticsTracker;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsAdapter;
import analytics.adjust.AdjustEventTracker;
import app.analytics18.Analytics;
import apierror.ApiErrorAnalytics;
import analytics7.EventRecorder;
import app.values.ValuesSource;
import app.values.MutableValues;
import app.analytics.PropertiesUpdater;
import app.analytics.props.UpdatablePropertyListener;
import app.analytics.props.MutablePropertyListener;
import app.properties.MapPropertiesHandler;
import app.properties.PropertiesHandler;
import app.notification4.OrderNotificationBus;
import app.notification4.NotificationClearer;
import app.notification4.PushNotificationBus;
import app.notification4.UnhandledNotificationsProvider;
import app.analytics3.AnalyticsRecorder;
import app.alvotia.PorterAlvotiaAgent;
import app.alvotia.AlvotiaEventManagerImpl;
import app.moengage4.MoEngageManager;
import moengage2.MoEngageSdkGate;
import app.chat4.ActiveChatSource;
import app.chat4.ChatInfoReader;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoStore;
import appinstanceid.AppInstanceIdRepo;
import apicall.ApplicationMembers;
import app.state.values.StateReader;
import appstrings.repo.AppStringRepo;
import app.tracking6.EldaLioDataConfig;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.common2.ResourceAccess;
import app.common2.AppStringProvider;
import app.common2.LoaderDialogManager;
import app.time.TimeSource;
import app.flow.provider.NoArgSupplier;
import app.api.orders.OrderApi;
import app.country3.CountryRepo;
import app.country3.CountryUpdater;
import app.state.CustomerCacheRepo;
import app.state.DeviceIdRepository;
import app.state.MutableCityRepo;
import app.state.ScreenNameRepo;
import app.database4.AppDatabase;
import app.resources.DataRefreshNotificationSubscriber;
import app.customer.repo.CustomerRepository;
import app.root.SuspendStringFetcher;
import app.referral.InstallTracker;
import app.di4.FileCacheFactory;
import ids.GetAdId;
import ids.MutableSessionIds;
import app.fcm.Mappable;
import app.fcm.FcmRegistrationApi;
import app.customer2.ValuesUpdater;
import app.mapconfig.MapJsonConfigHolder;
import appentrypoint.AppEntryPointLoggerImpFactory;
import app.remoteconfig2.ScreenFactory;
import app.remoteconfig2.ViewModelFactory;
import app.remoteconfig2.RemoteConfigOnAndroid;
import app.remoteconfig2.BackPressFixFlag;
import app.di.scoped.RemoteConfigLocalStorage;
import app.di.scoped.ScopedInstanceFactory;
import app.di.factory.ComponentFactory;
import app.di.factory.RouterDependencyFactory;
import app.di.factory.ViewProviderFactory;
import app.network.NetworkInfoReporter;
import app.network.AwarenessPresenterFactory;
import app.network.RalvaTixAwarenessSourceFactory;
import app.installation.InstallationDetailsService;
import app.installation.InstallationDataSourceFactory;
import app.installreferrer.InstallReferrerUseCase;
import app.deviceid.DeviceIdResolverFactory;
import app.injection2.DeviceIdFactory;
import app.injection2.DeviceDisplayInfoFactory;
import app.injection2.DeviceIdRepoFactory;
import app.injection2.LastLocationRepoFactory;
import app.injection2.GeoRegionRepoFactory;
import app.injection2.FeatureConfigRepoFactory;
import app.injection2.CustomerRepoFactory;
import app.injection2.SplashAnimationInfoRepoFactory;
import app.injection2.SplashAnimationPreferenceFactory;
import app.injection2.UploadInstallationDetailsServiceFactory;
import app.injection2.ReverseGeocodeServiceFactory;
import app.injection2.AlertDialogFactory;
import app.injection2.ShowExceptionMessageFactory;
import app.injection2.UiUtilityFactory;
import app.di.factories4.ThirdInstanceFactory;
import app.geo.region.GeoRegionSource;
import app.loggedin.usecases.CacheClearUseCase;
import app.featureconfig.FeatureConfigStore;
import app.flux.InteractorCoroutineExceptionHandler;
import app.splash2.SplashStore;
import app.util3.HttpClientProvider;
import app.appupdate.ThrottleMechanismProvider;
import app.appupdate.RemoteConfigRepository;
import app.auth.MutableOAuthDataRepo;
import app.auth.OAuthDataRepo;
import app.prefs4.ReadWritePrefs;
import app.prefs4.ReadWriteKeyedPrefs;
import app.files.FileStorage;
import app.staging.prefs.MutableOmsStagingRepo;
import app.error2.BooleanStateStore;
import app.error2.ErrorStateUpdater;
import app.connectivity.ConnectivityMonitor;
import app.connectivity2.WifiConnectivityMonitor;
import app.display2.PaymentSupplier;
import app.alertdialog.DialogPresenter;
import app.ui.controls.UiController;
import app.errorhandling.CrashReporter;
import app.errorhandling.ErrorMessageShower;
import app.orderlocation.OrderLocationApprover;
import app.phone.ValidateMobile;
import truecaller2.TruecallerProfileRepo;
import userconfig2.UserConfigRepository;
import nudge6.NudgeWebConfig;
import app.nudge4.NudgeManager;
import cms.CmsDocRepository;
import app.animation.state.InitialisationState;
import app.animation.state.AnimationSettings;
import app.workflow.WorkFlowObserver;
import util.callback.VoidAction;
import app.notification.context.ActivityUiHelper;
import app.notification.context.ScreenControls;
import activityresults.ActivityResultsSource;
import activity.ActivityResultSource;
import app.attribution.RealtimeLogGate;
import network2.RawResponseFetcher;
import app.firebase3.DriverFirebase;
import app.textprovider.SuspendTextProvider;
import firebaseauth.SignInProvider;
import app.security.AppIntegrityManager;
import geocode.ReverseGeocodeService;
import app.availability2.BooleanFlowUpdater;
import app.chat.notification.SendbirdNotificationRepo;
import dalrolin.PreComputeRequestCache;
import app.language5.GetSupportedLanguages;

/**
 * Holds no state of its own; its members are the static builder() entry point and the nested
 * builder and component classes.
 */
public final class DaggerRootComponent {

  /**
   * Returns a new RootComponentBuilder on each call, typed as the
   * RootBuilder.RootComponent.Builder interface, so separate builds never share collected inputs.
   */
  public static RootBuilder.RootComponent.Builder builder() {
    return new RootComponentBuilder();
  }

  /**
   * Collects the seven inputs a RootComponentImpl needs. Each setter stores its argument after
   * checkNotNull and returns this, so calls chain in any order; setting the same input twice keeps
   * the later value. Whether an input was set at all is checked only in build().
   */
  public static final class RootComponentBuilder implements RootBuilder.RootComponent.Builder {
    /**
     * The fields are public and mutable and stay null until their setters run; build() reads them
     * as left, so writing a field directly skips the setter's checkNotNull.
     */
    public RootInteractor interactor;

    public RootView view;

    public ErrorViewBinding2 viewBinding;

    public BaseRibActivity activity;

    public GetNetworkInfoUseCase connectionInfo;

    public RootBuilder.RootParentComponent parentComponent;

    public AppComponent appComponent;

    @Override
    public RootComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = inject.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * In this class the parent component is used once: the constructor wraps it and passes it to
     * InteractorExceptionHandlerFactory.
     */
    @Override
    public RootComponentBuilder parentComponent(RootBuilder.RootParentComponent parentComponent) {
      this.parentComponent = inject.Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * The interactor stored here is wrapped by the constructor and reaches the referrer deeplink
     * repo and the RootRouter factory. inject() takes its interactor as an argument instead, so
     * the object it fills need not be this one.
     */
    @Override
    public RootComponentBuilder interactor(RootInteractor interactor) {
      this.interactor = inject.Preconditions.checkNotNull(interactor);
      return this;
    }

    /**
     * The view feeds three paths: presenterProvider (the CloseIconView injected as presenter and
     * given to the shared root interactor), the UiUtilityFactory chain behind
     * showExceptionMessage(), and uiUtilityMP().
     */
    @Override
    public RootComponentBuilder view(RootView view) {
      this.view = inject.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The error view binding reaches only RootRouterFactory, through viewBindingInstance.
     */
    @Override
    public RootComponentBuilder bindView(ErrorViewBinding2 viewBinding) {
      this.viewBinding = inject.Preconditions.checkNotNull(viewBinding);
      return this;
    }

    /**
     * The activity is used both through providers wired in the constructor and directly by methods
     * that build new objects per call, such as urlOpener(), activityResultStream() and
     * porterUIUtility().
     */
    @Override
    public RootComponentBuilder activity(BaseRibActivity activity) {
      this.activity = inject.Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * The network info use case is consumed only by AwarenessPresenterFactory in the constructor.
     */
    @Override
    public RootComponentBuilder connectionInfo(GetNetworkInfoUseCase connectionInfo) {
      this.connectionInfo = inject.Preconditions.checkNotNull(connectionInfo);
      return this;
    }

    /**
     * Checks all seven inputs in the listed order before constructing anything, pairing each field
     * with its class so a missing input is named by type. For example, a builder given everything
     * except view and activity fails at the RootView check, the second one, and no
     * RootComponentImpl is created.
     */
    @Override
    public RootBuilder.RootComponent build() {
      inject.Preconditions.checkBuilderRequirement(interactor, RootInteractor.class);
      inject.Preconditions.checkBuilderRequirement(view, RootView.class);
      inject.Preconditions.checkBuilderRequirement(viewBinding, ErrorViewBinding2.class);
      inject.Preconditions.checkBuilderRequirement(activity, BaseRibActivity.class);
      inject.Preconditions.checkBuilderRequirement(connectionInfo, GetNetworkInfoUseCase.class);
      inject.Preconditions.checkBuilderRequirement(parentComponent, RootBuilder.RootParentComponent.class);
      inject.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments go to the constructor in its parameter order, with appComponent and
      // parentComponent first, which differs from the order the checks ran; the constructor then
      // wires its providers immediately.
      return new RootComponentImpl(appComponent, parentComponent, interactor, view, viewBinding, activity, connectionInfo);    }
  }

  /**
   * Answers each RootComponent accessor in one of three ways: forwarding to an AppComponent
   * accessor, returning get() from a provider field wired in the constructor, or constructing a
   * new object on that call. Callers needing one shared instance should rely on the
   * provider-backed kind, since the third kind hands each caller a separate object.
   */
  public static final class RootComponentImpl implements RootBuilder.RootComponent {
    /**
     * Source for the forwarding accessors and the nested Provider adapters. It is asked again on
     * each call rather than having its values copied into fields, so callers get whatever
     * AppComponent returns at that moment.
     */
    public final AppComponent appComponent;

    /**
     * Held as a plain reference alongside activityInstance because per-call builders and inject()
     * pass the activity itself rather than a provider of it.
     */
    public final BaseRibActivity activity;

    /**
     * Kept for uiUtilityMP(), which passes the view itself to UiUtilityFactory.uiUtilityMP instead
     * of going through rootViewInstance.
     */
    public final RootView rootView;

    /**
     * Like the other raw inject.Factory fields, this wraps one constructor input so it can be
     * passed where a factory expects a provider; rootViewInstance is reused by presenterProvider
     * and by the UiUtilityFactory chain.
     */
    public final inject.Factory rootViewInstance;

    public final inject.Provider<CloseIconView> presenterProvider;

    public final inject.Factory interactorInstance;

    /**
     * Built from the builder's interactor and read by four consumers: inject(),
     * RouterDependencyFactory, ComponentFactory and RootInteractorFactory, all through this one
     * field.
     */
    public final inject.Provider<ReferrerView> referrerDeeplinkRepoProvider;

    /**
     * These three adapters are stored without DoubleCheck wrapping; each of their get() calls asks
     * AppComponent again.
     */
    public final PorterApplicationProvider porterApplicationProvider;

    public final CoroutineContextProvider coroutineContextProvider;

    public final GatewayHttpClientProvider gatewayHttpClientProviderProvider;

    /**
     * customerRepo(), inject(), proterAlvotiaEventManager() and SetUserPropertiesFactory all go
     * through this one provider field.
     */
    public final inject.Provider<CustomerRepository> customerRepoProvider;

    public final inject.Factory activityInstance;

    /**
     * androidActivityProvider and appCompatActivityProvider wrap the same activityInstance in
     * separate DoubleCheck providers. androidActivity() and appCompatActivity() therefore both
     * resolve to the builder's activity, once seen as Activity and once as AppCompatActivity.
     */
    public final inject.Provider<Activity> androidActivityProvider;

    public final inject.Provider<AppCompatActivity> appCompatActivityProvider;

    public final inject.Provider<PermissionEventSource> permissionEventSourceProvider;

    public final inject.Provider<DialogPresenter> dialogPresenterProvider;

    /**
     * One location updater provider backs lastLocationRepo(), the LastLocationRepoFactory
     * callback, locationService() and resolvingLocationService(), so these share its source
     * instead of each creating one.
     */
    public final inject.Provider<LocationUpdater> locationUpdaterProvider;

    public final inject.Provider<PorterLatLongCallback> porterLatLongCallbackProvider;

    public final inject.Factory appComponentInstance;

    public final inject.Provider<ErrorMessageShower> showExceptionMessageProvider;

    public final inject.Factory parentComponentInstance;

    public final inject.Provider<InteractorCoroutineExceptionHandler> interactorCoroutineExceptionHandlerProvider;

    /**
     * Five constructor factories take this adapter: feature config, clear cache, device id repo,
     * the scoped screen view models and ComponentFactory.
     */
    public final RootPrefsProvider rootPrefsProvider;

    public final inject.Provider<FeatureConfigStore> featureConfigRepoProvider;

    public final inject.Provider<GeoRegionSource> geoRegionRepoProvider;

    public final CoroutineScopeProvider coroutineScopeProvider;

    public final inject.Provider<CacheClearUseCase> clearCacheProvider;

    public final RemoteConfigRepoProvider remoteConfigRepoProvider;

    public final ContextProvider contextProvider;

    /**
     * Stored without a DoubleCheck wrapper. It feeds DeviceIdResolverFactory in the constructor
     * and is passed lazily to AlvotiaEventManagerImpl.
     */
    public final DeviceIdFactory deviceIdFactory;

    public final CountryRepoProvider countryRepoProvider;

    public final inject.Provider<SplashStore> splashAnimationInfoRepoProvider;

    public final inject.Provider<DeviceIdRepository> deviceIdRepoProvider;

    public final inject.Provider<SuspendStringFetcher> filePathProvider;

    public final inject.Provider<InstallationDetailsService> uploadInstallationDetailsServiceProvider;

    /**
     * Holds this component itself as a factory input for RootRouterFactory.
     */
    public final inject.Factory rootComponentInstance;

    public final inject.Factory viewBindingInstance;

    /**
     * One ScreenFactory is shared: RootRouterFactory receives it both directly and inside
     * RouterFactory.create.
     */
    public final ScreenFactory screenFactory;

    public final inject.Provider<RootRouter> rootRouterProvider;

    public final AnalyticsEventPublisherProvider analyticsEventPublisherProvider;

    public final AppEntryPointAnalyticsFactory appEntryPointAnalyticsFactory;

    /**
     * The entry point logger factory is stored without a DoubleCheck wrapper and reaches
     * RootInteractorFactory only through a raw Provider cast.
     */
    public final AppEntryPointLoggerImpFactory appEntryPointLoggerFactory;

    public final inject.Factory connectionInfoInstance;

    public final inject.Provider<NetworkInfoReporter> awarenessPresenterProvider;

    public final ApplicationConnectivityProvider applicationConnectivityProvider;

    public final ConnectivityErrorRepoProvider connectivityErrorRepoProvider;

    public final AnalyticsManagerProvider analyticsManagerProvider;

    public final InstallationRepoProvider installationRepoProvider;

    public final InstallationDataSourceFactory installationDataSourceFactory;

    public final ViewProviderFactory viewProviderFactory;

    /**
     * Typed as an InstallReferrerUseCase provider, although it is built from
     * ComponentFactory.create; RootInteractorFactory is its consumer.
     */
    public final inject.Provider<InstallReferrerUseCase> componentFactoryProvider;

    public final DeviceIdResolverFactory deviceIdResolverFactory;

    public final inject.Provider<PaymentSupplier> deviceDisplayInfoProvider;

    public final ScreenNameRepoProvider screenNameRepoProvider;

    /**
     * Uses the fully qualified shared root RootInteractor, a separate type from the imported
     * RootInteractor that the builder and inject() receive.
     */
    public final inject.Provider<in.porter.customerapp.shared.root.RootInteractor> rootInteractorMPProvider;

    /**
     * Assignments run top to bottom, and each reads only fields set above it. Moving a line above
     * one of its inputs would pass null into a factory, because a final field read before its
     * assignment in the constructor holds null. For example, customerRepoProvider needs
     * coroutineContextProvider and gatewayHttpClientProviderProvider from the two lines before it.
     */
    public RootComponentImpl(AppComponent appComponentParam, RootBuilder.RootParentComponent parentComponent,
        RootInteractor interactor, RootView view, ErrorViewBinding2 viewBinding,
        BaseRibActivity activityParam, GetNetworkInfoUseCase connectionInfo) {
      this.appComponent = appComponentParam;
      this.activity = activityParam;
      this.rootView = view;
      this.rootViewInstance = inject.InstanceFactory.create(view);
      // The presenter provider is built from the view wrapper. The CloseIconView that inject()
      // hands to the interactor therefore comes from the RootView given to the builder.
      this.presenterProvider = inject.DoubleCheck.provider(rootViewInstance);
      this.interactorInstance = inject.InstanceFactory.create(interactor);
      // The referrer repo factory takes the wrapped builder interactor, so this ReferrerView
      // binding is tied to that interactor object.
      this.referrerDeeplinkRepoProvider = inject.DoubleCheck.provider(ReferrerDeeplinkRepoFactory.create(interactorInstance));
      this.porterApplicationProvider = new PorterApplicationProvider(appComponentParam);
      this.coroutineContextProvider = new CoroutineContextProvider(appComponentParam);
      this.gatewayHttpClientProviderProvider = new GatewayHttpClientProvider(appComponentParam);
      this.customerRepoProvider = inject.DoubleCheck.provider(CustomerRepoFactory.create(coroutineContextProvider, gatewayHttpClientProviderProvider));
      this.activityInstance = inject.InstanceFactory.create(activityParam);
      this.androidActivityProvider = inject.DoubleCheck.provider(activityInstance);
      this.appCompatActivityProvider = inject.DoubleCheck.provider(activityInstance);
      // The permission event source comes from the activity wrapper, and the alert dialog
      // presenter from the Activity view of the same object; buildPermissionChecker() reads both.
      this.permissionEventSourceProvider = inject.DoubleCheck.provider(PermissionStreamsFactory.create(activityInstance));
      this.dialogPresenterProvider = inject.DoubleCheck.provider(AlertDialogFactory.create(androidActivityProvider));
      // LocationSourceFactory.create() takes no inputs. The raw cast lets it fill a
      // LocationUpdater provider slot, and lastLocationRepo() returns the same get() result as a
      // LocationSource.
      this.locationUpdaterProvider = inject.DoubleCheck.provider((inject.Provider) LocationSourceFactory.create());
      this.porterLatLongCallbackProvider = inject.DoubleCheck.provider(LastLocationRepoFactory.create((inject.Provider) locationUpdaterProvider));
      this.appComponentInstance = inject.InstanceFactory.create(appComponentParam);
      // Chains two factories: UiUtilityFactory builds from the view, activity and AppComponent
      // wrappers, and ShowExceptionMessageFactory pairs that with the AppComponent wrapper again.
      // uiUtilityMP() does not use this chain.
      this.showExceptionMessageProvider = inject.DoubleCheck.provider(ShowExceptionMessageFactory.create(UiUtilityFactory.create(rootViewInstance, activityInstance, appComponentInstance), appComponentInstance));
      this.parentComponentInstance = inject.InstanceFactory.create(parentComponent);
      // The interactor exception handler depends on showExceptionMessageProvider, so that field
      // must already be assigned. It also receives the wrapped parent component and a new
      // ThirdInstanceFactory.
      this.interactorCoroutineExceptionHandlerProvider = inject.DoubleCheck.provider(InteractorExceptionHandlerFactory.create(ThirdInstanceFactory.create(), showExceptionMessageProvider, parentComponentInstance));
      this.rootPrefsProvider = new RootPrefsProvider(appComponentParam);
      this.featureConfigRepoProvider = inject.DoubleCheck.provider(FeatureConfigRepoFactory.create(coroutineContextProvider, gatewayHttpClientProviderProvider, rootPrefsProvider));
      this.geoRegionRepoProvider = inject.DoubleCheck.provider(GeoRegionRepoFactory.create(coroutineContextProvider, gatewayHttpClientProviderProvider));
      this.coroutineScopeProvider = new CoroutineScopeProvider(appComponentParam);
      // ClearCacheFactory receives the same featureConfigRepoProvider and geoRegionRepoProvider
      // fields that featureConfigRepo() and geoRegionRepo() return from, plus root prefs and the
      // app coroutine scope.
      this.clearCacheProvider = inject.DoubleCheck.provider(ClearCacheFactory.create(rootPrefsProvider, featureConfigRepoProvider, geoRegionRepoProvider, coroutineScopeProvider));
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(appComponentParam);
      this.contextProvider = new ContextProvider(appComponentParam);
      this.deviceIdFactory = DeviceIdFactory.create(contextProvider);
      this.countryRepoProvider = new CountryRepoProvider(appComponentParam);
      // The LoggedInPrefsProvider here is created inline and kept in no field; the splash data
      // repo is its only consumer in the constructor.
      this.splashAnimationInfoRepoProvider = inject.DoubleCheck.provider(SplashAnimationInfoRepoFactory.create(new LoggedInPrefsProvider(appComponentParam)));
      this.deviceIdRepoProvider = inject.DoubleCheck.provider(DeviceIdRepoFactory.create(rootPrefsProvider));
      // FileCacheFactory gets storage through an inline StorageHelperProvider. The result serves
      // getFilePath() and RootInteractorFactory.
      this.filePathProvider = inject.DoubleCheck.provider((inject.Provider) FileCacheFactory.create(new StorageHelperProvider(appComponentParam)));
      this.uploadInstallationDetailsServiceProvider = inject.DoubleCheck.provider(UploadInstallationDetailsServiceFactory.create(gatewayHttpClientProviderProvider));
      // Wraps this component before the remaining fields are assigned. RootRouterFactory can then
      // receive the component together with the view binding, the interactor and the screen
      // factories.
      this.rootComponentInstance = inject.InstanceFactory.create(this);
      this.viewBindingInstance = inject.InstanceFactory.create(viewBinding);
      // ScopedInstanceFactory and ViewModelFactory both take the app coroutine scope adapter, and
      // the resulting ScreenFactory is built once and stored.
      this.screenFactory = ScreenFactory.create(ViewModelFactory.create(ScopedInstanceFactory.create(rootPrefsProvider, coroutineScopeProvider), coroutineScopeProvider));
      this.rootRouterProvider = inject.DoubleCheck.provider(RootRouterFactory.create(rootComponentInstance, viewBindingInstance, interactorInstance, RouterFactory.create(screenFactory), screenFactory));
      this.analyticsEventPublisherProvider = new AnalyticsEventPublisherProvider(appComponentParam);
      this.appEntryPointAnalyticsFactory = AppEntryPointAnalyticsFactory.create(analyticsEventPublisherProvider, new EventRecorderProvider(appComponentParam));
      // The unqualified InstanceFactory.create() here is the imported
      // app.deeplink.InstanceFactory, called with no argument. It is not the
      // inject.InstanceFactory that wraps builder inputs. The logger also takes the coroutine
      // context, the activity, a GeoUriMatcherFactory and the splash data provider.
      this.appEntryPointLoggerFactory = AppEntryPointLoggerImpFactory.create(coroutineContextProvider, activityInstance, GeoUriMatcherFactory.create(), appEntryPointAnalyticsFactory, InstanceFactory.create(), splashAnimationInfoRepoProvider);
      this.connectionInfoInstance = inject.InstanceFactory.create(connectionInfo);
      // Combines the builder's network info use case with an awareness source fed by an inline
      // AnalyticsManagerMPProvider, and stores the result as a NetworkInfoReporter provider.
      this.awarenessPresenterProvider = inject.DoubleCheck.provider(AwarenessPresenterFactory.create(connectionInfoInstance, RalvaTixAwarenessSourceFactory.create((inject.Provider) new AnalyticsManagerMPProvider(appComponentParam))));
      this.applicationConnectivityProvider = new ApplicationConnectivityProvider(appComponentParam);
      this.connectivityErrorRepoProvider = new ConnectivityErrorRepoProvider(appComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
      this.installationRepoProvider = new InstallationRepoProvider(appComponentParam);
      // The installation data source depends on the upload service and device id repo providers
      // assigned earlier. It is then shared by ViewProviderFactory and ComponentFactory.
      this.installationDataSourceFactory = InstallationDataSourceFactory.create(installationRepoProvider, uploadInstallationDetailsServiceProvider, deviceIdRepoProvider, analyticsEventPublisherProvider);
      this.viewProviderFactory = ViewProviderFactory.create(installationRepoProvider, installationDataSourceFactory);
      // ComponentFactory receives the referrer repo provider twice, once directly and once inside
      // RouterDependencyFactory.
      this.componentFactoryProvider = inject.DoubleCheck.provider((inject.Provider) ComponentFactory.create(contextProvider, analyticsManagerProvider, rootPrefsProvider, installationDataSourceFactory, viewProviderFactory, RouterDependencyFactory.create(referrerDeeplinkRepoProvider, analyticsEventPublisherProvider), referrerDeeplinkRepoProvider));
      // The device id resolver combines the stored device id repo provider with the
      // DeviceIdFactory built from the application context.
      this.deviceIdResolverFactory = DeviceIdResolverFactory.create(deviceIdRepoProvider, deviceIdFactory);
      this.deviceDisplayInfoProvider = inject.DoubleCheck.provider(DeviceDisplayInfoFactory.create(contextProvider));
      this.screenNameRepoProvider = new ScreenNameRepoProvider(appComponentParam);
      // Assigned last because it reads many earlier fields. SetUserPropertiesFactory is built
      // inline from the customer repo and an inline MutableUserPropertiesRepoProvider.
      // presenterProvider is among its inputs, so it uses the same CloseIconView source that
      // inject() uses.
      this.rootInteractorMPProvider = inject.DoubleCheck.provider(RootInteractorFactory.create(interactorCoroutineExceptionHandlerProvider, presenterProvider, appComponentInstance, (inject.Provider) appEntryPointLoggerFactory, (inject.Provider) awarenessPresenterProvider, applicationConnectivityProvider, connectivityErrorRepoProvider, componentFactoryProvider, (inject.Provider) deviceIdResolverFactory, splashAnimationInfoRepoProvider, deviceDisplayInfoProvider, filePathProvider, geoRegionRepoProvider, screenNameRepoProvider, referrerDeeplinkRepoProvider,
          SetUserPropertiesFactory.create(customerRepoProvider, new MutableUserPropertiesRepoProvider(appComponentParam))));
    }

    /**
     * Builds a new WorkflowRouter on each call, with four new notification trackers and a new link
     * matcher, URL opener, browser launcher, GeoUriMatcher, GeoUriParser and EldeNoAnalytics. Only
     * the values taken from AppComponent can be shared with other callers. inject() calls it once
     * per injection.
     */
    private WorkflowRouter workflowRouter() {
      return new WorkflowRouter(inject.Preconditions.checkNotNullFromComponent(appComponent.jacksonObjectMapper()), orderNotificationTracker(), marketingNotificationTracker(), profileNotificationTracker(), generalNotificationTracker(), deeplinkParser(), urlOpener(), browserLauncher(), inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()), inject.Preconditions.checkNotNullFromComponent(appComponent.mutableSendbirdNotificationRepo()), new GeoUriMatcher(), new GeoUriParser(), inject.Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepo()), new EldeNoAnalytics(inject.Preconditions.checkNotNullFromComponent(appComponent.eventRecorder())));
    }

    /**
     * The order tracker reads orderDalraNiaService, while the marketing, profile and
     * general trackers below read dalraNiaService. All four share the exception
     * handler, analytics manager and customer wrapper.
     */
    private OrderNotificationTracker orderNotificationTracker() {
      return new OrderNotificationTracker(inject.Preconditions.checkNotNullFromComponent(appComponent.coroutineExceptionHandler()), inject.Preconditions.checkNotNullFromComponent(appComponent.orderDalraNiaService()), inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()), inject.Preconditions.checkNotNullFromComponent(appComponent.customerWrapper()));
    }

    /**
     * Like the order tracker, this builds a new instance per call; workflowRouter() is its caller
     * in this class.
     */
    private MarketingNotificationTracker marketingNotificationTracker() {
      return new MarketingNotificationTracker(inject.Preconditions.checkNotNullFromComponent(appComponent.coroutineExceptionHandler()), inject.Preconditions.checkNotNullFromComponent(appComponent.dalraNiaService()), inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()), inject.Preconditions.checkNotNullFromComponent(appComponent.customerWrapper()));
    }

    private ProfileNotificationTracker profileNotificationTracker() {
      return new ProfileNotificationTracker(inject.Preconditions.checkNotNullFromComponent(appComponent.coroutineExceptionHandler()), inject.Preconditions.checkNotNullFromComponent(appComponent.dalraNiaService()), inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()), inject.Preconditions.checkNotNullFromComponent(appComponent.customerWrapper()));
    }

    private GeneralNotificationTracker generalNotificationTracker() {
      return new GeneralNotificationTracker(inject.Preconditions.checkNotNullFromComponent(appComponent.coroutineExceptionHandler()), inject.Preconditions.checkNotNullFromComponent(appComponent.dalraNiaService()), inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()), inject.Preconditions.checkNotNullFromComponent(appComponent.customerWrapper()));
    }

    /**
     * Takes no inputs; each call returns a new matcher.
     */
    private CustomerAppLinkMatcher deeplinkParser() {
      return new CustomerAppLinkMatcher();
    }

    /**
     * urlOpener() and browserLauncher() take the same two inputs, the stored activity and
     * resourceProvider(), but are separate types built separately on each call.
     */
    private UrlOpener urlOpener() {
      return new UrlOpener(activity, inject.Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()));
    }

    private BrowserLauncher browserLauncher() {
      return new BrowserLauncher(activity, inject.Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()));
    }

    @Override
    public final void inject(final RootInteractor interactor) {
      rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      RootInjector.injectPorterApplication(interactor, inject.Preconditions.checkNotNullFromComponent(appComponent.porterApplication()));
      // Injects the stored activity reference itself, not the value of androidActivityProvider.
      RootInjector.injectActivity(interactor, activity);
      // The injector method is named injectWorkflowFactory, but it receives a WorkflowRouter built
      // on the spot.
      RootInjector.injectWorkflowFactory(interactor, workflowRouter());
      RootInjector.injectMutableActivityIntentStream(interactor, inject.Preconditions.checkNotNullFromComponent(appComponent.mutableActivityIntentStream()));
      RootInjector.injectMutableWorkflowRepo(interactor, inject.Preconditions.checkNotNullFromComponent(appComponent.mutableWorkflowRepo()));
      RootInjector.injectReferrerDeeplinkRepo(interactor, referrerDeeplinkRepoProvider.get());
      RootInjector.injectRemoteConfigRepo(interactor, inject.Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepo()));
      // A new PorterAlvotiaAgent per inject() call. It receives porterApplicationProvider wrapped
      // by Vk.c_2.lazy, not the application object itself.
      RootInjector.injectPorterAlvotiaAgent(interactor, new PorterAlvotiaAgent(inject.DoubleCheck.lazy(porterApplicationProvider)));
      RootInjector.injectCustomerRepo(interactor, customerRepoProvider.get());
    }

    /**
     * From here on, many accessors forward to an AppComponent accessor of the same or a close
     * name. The comments below mark those that read a differently named accessor or build their
     * own value.
     */
    @Override
    public final AnalyticsAdapter analyticsManagerMP() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManagerMP());
    }

    @Override
    public final Activity androidActivity() {
      return androidActivityProvider.get();
    }

    @Override
    public final AppCompatActivity appCompatActivity() {
      return appCompatActivityProvider.get();
    }

    @Override
    public final AppIntegrityManager appIntegrityManager() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.appIntegrityManager());
    }

    @Override
    public final RealtimeLogGate canLogRealtimeEvents() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.canLogRealtimeEvents());
    }

    @Override
    public final ApiErrorAnalytics errorAnalytics() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.errorAnalytics());
    }

    @Override
    public final FcmRegistrationApi fcmRegistrationIdUploadService() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.fcmRegistrationIdUploadService());
    }

    /**
     * Returns the location updater held by this component, typed as a LocationSource;
     * lastLocationRepoMP() returns a callback built from this same provider.
     */
    @Override
    public final LocationSource lastLocationRepo() {
      return locationUpdaterProvider.get();
    }

    @Override
    public final PorterLatLongCallback lastLocationRepoMP() {
      return porterLatLongCallbackProvider.get();
    }

    @Override
    public final MapJsonConfigHolder mapJsonConfigRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mapJsonConfigRepo());
    }

    @Override
    public final ActiveChatStore mutableActiveChatRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableActiveChatRepo());
    }

    /**
     * Reads appComponent.mutableConnectivityErrorRepo(), an accessor named differently from this
     * method. The ConnectivityErrorRepoProvider adapter reads connectivityErrorRepo() instead.
     */
    @Override
    public final ErrorStateUpdater mutableLastApiConnectivityErrorRepo(
        ) {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableConnectivityErrorRepo());
    }

    @Override
    public final ValuesUpdater mutableFCMTokenStream() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableFCMTokenStream());
    }

    @Override
    public final SendbirdNotificationRepo mutableSendbirdNotificationRepo(
        ) {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public final Mappable fcmRegistrationIdUploadMapper() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.fcmRegistrationIdUploadMapper());
    }

    @Override
    public final ChatInfoReader chatInfoRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.chatInfoRepo());
    }

    @Override
    public final CmsDocRepository cmsDocRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.cmsDocRepo());
    }

    @Override
    public final AnalyticsEventPublisher analyticsEventPublisher() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsEventPublisher());
    }

    @Override
    public final EldaLioDataConfig eldaLioDataConfig() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.eldaLioDataConfig());
    }

    @Override
    public final AppState appState() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.appState());
    }

    @Override
    public final DataRefreshNotificationSubscriber dataRefreshNotificationRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.dataRefreshNotificationRepo());
    }

    @Override
    public final StateReader appLifeCycleEventStream() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.appLifeCycleEventStream());
    }

    @Override
    public final WorkFlowObserver workflowRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.workflowRepo());
    }

    @Override
    public final ReadWritePrefs loggedInPrefs() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.loggedInPrefs());
    }

    @Override
    public final AnalyticsTracker analyticsManager() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager());
    }

    @Override
    public final ReadWriteKeyedPrefs rootPrefs() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.rootPrefs());
    }

    /**
     * Shares porterApplicationProvider with the agent inject() creates, and wraps the same
     * customerRepoProvider field that customerRepo() reads.
     */
    @Override
    public final AnalyticsRecorder proterAlvotiaEventManager() {
      // Builds a new AlvotiaEventManagerImpl on every call. Every input except the app coroutine
      // scope is passed through Vk.c_2.lazy.
      return new AlvotiaEventManagerImpl(inject.DoubleCheck.lazy(porterApplicationProvider), inject.DoubleCheck.lazy(remoteConfigRepoProvider), inject.DoubleCheck.lazy(deviceIdFactory), inject.DoubleCheck.lazy(customerRepoProvider), inject.DoubleCheck.lazy(countryRepoProvider), inject.Preconditions.checkNotNullFromComponent(appComponent.appCoroutineScope()));
    }

    @Override
    public final UserConfigRepository userConfigRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.userConfigRepo());
    }

    @Override
    public final TruecallerProfileRepo truecallerProfileRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.truecallerProfileRepo());
    }

    @Override
    public final kotlinx.serialization.json.Json json() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.json());
    }

    @Override
    public final PreComputeRequestCache preComputationRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.preComputationRepo());
    }

    @Override
    public final OrderLocationApprover updateOrderEldeNoRepo(
        ) {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.updateOrderEldeNoRepo());
    }

    @Override
    public final MutableOAuthDataRepo mutableTcOAuthDataRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableTcOAuthDataRepo());
    }

    /**
     * Returns from the stored provider, the same field ClearCacheFactory was built with.
     */
    @Override
    public final FeatureConfigStore featureConfigRepo() {
      return featureConfigRepoProvider.get();
    }

    @Override
    public final DeviceIdRepository deviceIdRepo() {
      return deviceIdRepoProvider.get();
    }

    @Override
    public final OAuthDataRepo tcOAuthDataRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.tcOAuthDataRepo());
    }

    @Override
    public final ValuesSource inAppDeepLinkStream() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.inAppDeepLinkStream());
    }

    @Override
    public final MutablePropertyListener mutableUserPropertiesRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableUserPropertiesRepo());
    }

    @Override
    public final AppStringProvider stringProvider() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.stringProvider());
    }

    @Override
    public final PropertiesUpdater mutableIxtelinUserAttributeRepo(
        ) {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableIxtelinUserAttributeRepo());
    }

    /**
     * Returns the activity field directly; androidActivity() reaches the same builder input
     * through a provider.
     */
    @Override
    public final BaseRibActivity activity() {
      return activity;
    }

    @Override
    public final CountryUpdater mutableCountryRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableCountryRepo());
    }

    @Override
    public final CrashReporter porterCrashlytics() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.porterCrashlytics());
    }

    @Override
    public final ApplicationMembers appCallExecutorComponents() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.appCallExecutorComponents());
    }

    @Override
    public final ChatInfoStore mutableChatInfoRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableChatInfoRepo());
    }

    /**
     * Reads connectivityProvider(), typed WifiConnectivityMonitor, while
     * ApplicationConnectivityProvider reads applicationScopedConnectivityProvider(); these are
     * separate AppComponent accessors.
     */
    @Override
    public final WifiConnectivityMonitor connectivityProvider() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.connectivityProvider());
    }

    /**
     * Asks AppComponent directly each time; the GatewayHttpClientProvider adapter reads the same
     * accessor for the constructor's factories.
     */
    @Override
    public final HttpClientProvider gatewayHttpClientProvider() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.gatewayHttpClientProvider());
    }

    @Override
    public final SendbirdPushHandler sendbirdPushHandler() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.sendbirdPushHandler());
    }

    @Override
    public final SuspendTextProvider firebaseAuthInitializer() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.firebaseAuthInitializer());
    }

    @Override
    public final SignInProvider firebaseAuthenticator() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.firebaseAuthenticator());
    }

    @Override
    public final AppStringRepo appStringsRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.appStringsRepo());
    }

    @Override
    public final MutableValues mutableInAppDeepLinkStream() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableInAppDeepLinkStream());
    }

    @Override
    public final DriverFirebase driverFirebaseAppProvider() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.driverFirebaseAppProvider());
    }

    /**
     * Calls the static ReverseGeocodeServiceFactory method on every request, passing the gateway
     * HTTP client; this component keeps no instance of the service.
     */
    @Override
    public final ReverseGeocodeService reverseGeocodeService() {
      return ReverseGeocodeServiceFactory.reverseGeocodeService(inject.Preconditions.checkNotNullFromComponent(appComponent.gatewayHttpClientProvider()));
    }

    @Override
    public final Context context() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.context());
    }

    @Override
    public final CountryRepo countryRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.countryRepo());
    }

    /**
     * Builds a new ActivityResultsSource over the stored activity per call, so each caller gets
     * its own object.
     */
    @Override
    public final ActivityResultSource activityResultStream() {
      return new ActivityResultsSource(activity);
    }

    @Override
    public final RawResponseFetcher downloadFileService() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.downloadFileService());
    }

    @Override
    public final AppInstanceIdRepo appInstanceIdRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.appInstanceIdRepo());
    }

    @Override
    public final TimeSource dateTimeUtility() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.dateTimeUtility());
    }

    @Override
    public final BooleanFlowUpdater mutableNotificationPermissionStream(
        ) {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableNotificationPermissionStream());
    }

    @Override
    public final PorterApplication porterApplication() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.porterApplication());
    }

    @Override
    public final RemoteConfigRepository remoteConfigRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepo());
    }

    @Override
    public final MutableOmsStagingRepo mutableStagingClientRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableStagingClientRepo());
    }

    @Override
    public final GetAdId getAdId() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.getAdId());
    }

    @Override
    public final ThrottleMechanismProvider getExponentialThrottleConfig() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.getExponentialThrottleConfig());
    }

    @Override
    public final LocaleSettings appLanguageRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.appLanguageRepo());
    }

    @Override
    public final MutableLocaleSettings mutableAppLanguageRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableAppLanguageRepo());
    }

    @Override
    public final SendbirdNotificationRepo sendbirdNotificationRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public final NotificationClearer notificationManagerMP(
        ) {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.notificationManagerMP());
    }

    @Override
    public final MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo(
        ) {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableMoEngageAdditionalUserPropertiesRepo());
    }

    @Override
    public final UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public final WorkManager workManager() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.workManager());
    }

    @Override
    public final OrderNotificationBus handledNotificationProvider() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.handledNotificationProvider());
    }

    @Override
    public final PropertiesHandler mutableMoEngageUserPropertiesRepo(
        ) {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableMoEngageUserPropertiesRepo());
    }

    @Override
    public final HttpClientProvider basicHttpClientProvider() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.basicHttpClientProvider());
    }

    @Override
    public final NudgeManager porterNudgeManager() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.porterNudgeManager());
    }

    @Override
    public final PushNotificationBus orderRelatedNotificationsProvider(
        ) {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.orderRelatedNotificationsProvider());
    }

    @Override
    public final UnhandledNotificationsProvider unhandledNotificationProvider(
        ) {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.unhandledNotificationProvider());
    }

    @Override
    public final ActiveChatSource activeChatRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.activeChatRepo());
    }

    @Override
    public final Analytics analytics() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.analytics());
    }

    @Override
    public final CoroutineExceptionHandler coroutineExceptionHandler() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.coroutineExceptionHandler());
    }

    @Override
    public final VoidAction relaunchApp() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.relaunchApp());
    }

    @Override
    public final OrderApi customerApiInterface() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.customerApiInterface());
    }

    @Override
    public final AppDatabase customerDatabase() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.customerDatabase());
    }

    @Override
    public final CustomerRepository customerRepo() {
      return customerRepoProvider.get();
    }

    /**
     * Distinct from coroutineExceptionHandler(): this one comes from the stored provider built
     * from the error message shower and the parent component, while the other forwards
     * AppComponent's handler.
     */
    @Override
    public final InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return interactorCoroutineExceptionHandlerProvider.get();
    }

    /**
     * Named coroutineScope but reads appCoroutineScope(), the same accessor that
     * CoroutineScopeProvider reads.
     */
    @Override
    public final CoroutineScope coroutineScope() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.appCoroutineScope());
    }

    @Override
    public final CacheClearUseCase clearCache() {
      return clearCacheProvider.get();
    }

    @Override
    public final SuspendStringFetcher getFilePath() {
      return filePathProvider.get();
    }

    @Override
    public final ErrorMessageShower showExceptionMessage() {
      return showExceptionMessageProvider.get();
    }

    @Override
    public final ResourceAccess resourceProvider() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.resourceProvider());
    }

    @Override
    public final Application application() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.application());
    }

    /**
     * Returns the RootRouter from the stored provider, whose factory received this component, the
     * view binding, the builder's interactor and the shared ScreenFactory.
     */
    @Override
    public final RootRouter rootRouter() {
      return rootRouterProvider.get();
    }

    @Override
    public final EventRecorder eventRecorder() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.eventRecorder());
    }

    @Override
    public final NudgeWebConfig nudgeJsInterface() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.nudgeJsInterface());
    }

    @Override
    public final HttpClientProvider omsHttpClientProvider() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.omsHttpClientProvider());
    }

    /**
     * Builds a new PermissionStatusChecker over a new AndroidPermissionChecker and
     * PermissionMapper per call. locationService(), canAskNotificationPermission(),
     * resolvingLocationService() and buildPermissionChecker() construct the same chain inline
     * rather than calling this method.
     */
    @Override
    public final PermissionChecker permissionChecker(
        ) {
      return new PermissionStatusChecker(new AndroidPermissionChecker(inject.Preconditions.checkNotNullFromComponent(appComponent.application()), new PermissionMapper()));
    }

    /**
     * viewElemFactory() and stackFactory() each call buildStackDependencies(), so two calls create
     * two independent dependency chains, each with its own RemoteConfigLocalStorage.
     */
    @Override
    public final ProvidedStackFactory viewElemFactory() {
      return new ProvidedStackFactory(buildStackDependencies());
    }

    @Override
    public final AdjustEventTracker adjustEventTracker() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.adjustEventTracker());
    }

    @Override
    public final StackFactory stackFactory() {
      return new StackFactory(buildStackDependencies());
    }

    @Override
    public final NoArgSupplier deeplinkWebUrlConfigProvider() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.deeplinkWebUrlConfigProvider());
    }

    @Override
    public final CustomerCacheRepo customerCacheRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.customerCacheRepo());
    }

    /**
     * Builds a new LocationChecker per call from a Play services manager, a permission status
     * checker, a context settings checker, a request factory and a location stream helper. The
     * location updater passed last is shared, coming from the stored provider.
     */
    @Override
    public final LocationService locationService() {
      return new LocationChecker(new PlayServicesManager(buildLocationProvider()), new PermissionStatusChecker(new AndroidPermissionChecker(inject.Preconditions.checkNotNullFromComponent(appComponent.application()), new PermissionMapper())), new ContextLocationSettingsChecker(buildLocationDependencies()), new LocationRequestFactory(), buildLocationHelper(), locationUpdaterProvider.get());
    }

    @Override
    public final MoEngageManager moEngageManager() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.moEngageManager());
    }

    /**
     * Returns the shared root interactor from the provider assigned at the end of the constructor.
     */
    @Override
    public final in.porter.customerapp.shared.root.RootInteractor rootInteractorMP() {
      return rootInteractorMPProvider.get();
    }

    @Override
    public final GetSupportedLanguages getSupportedLanguages() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.getSupportedLanguages());
    }

    /**
     * Builds the notification permission check around a new PermissionStatusChecker on each call.
     */
    @Override
    public final ConditionCheck canAskNotificationPermission() {
      return new NotificationPermissionCheck(new PermissionStatusChecker(new AndroidPermissionChecker(inject.Preconditions.checkNotNullFromComponent(appComponent.application()), new PermissionMapper())));
    }

    /**
     * Builds a new ActivityUiHelper per call, whose LoaderDialogManager takes the stored activity
     * and the app language repo.
     */
    @Override
    public final ScreenControls porterUIUtility() {
      return new ActivityUiHelper(activity, new LoaderDialogManager(activity, inject.Preconditions.checkNotNullFromComponent(appComponent.appLanguageRepo())));
    }

    @Override
    public final MutableCityRepo mutableCityRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableCityRepo());
    }

    @Override
    public final MutableSessionIds mutableIdsRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableIdsRepo());
    }

    @Override
    public final InstallTracker installationRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.installationRepo());
    }

    @Override
    public final FileStorage<File> storageHelper() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.storageHelper());
    }

    @Override
    public final ValidateMobile validateMobile() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.validateMobile());
    }

    @Override
    public final SplashStore splashAnimationInfoRepo() {
      return splashAnimationInfoRepoProvider.get();
    }

    /**
     * Calls the static preference factory with root prefs on each request.
     * splashAnimationInfoRepo() instead returns the stored splash provider built from logged-in
     * prefs.
     */
    @Override
    public final AnimationSettings splashAnimationRepo() {
      return SplashAnimationPreferenceFactory.splashAnimationPreference(inject.Preconditions.checkNotNullFromComponent(appComponent.rootPrefs()));
    }

    @Override
    public final CustomerWrapper customerWrapper() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.customerWrapper());
    }

    @Override
    public final GeoRegionSource geoRegionRepo() {
      return geoRegionRepoProvider.get();
    }

    /**
     * Passes the view, activity and AppComponent themselves to the static uiUtilityMP method,
     * independent of the UiUtilityFactory chain inside showExceptionMessageProvider.
     */
    @Override
    public final UiController uiUtilityMP() {
      return UiUtilityFactory.uiUtilityMP(rootView, activity, appComponent);
    }

    /**
     * Delegates to buildPermissionChecker(), so each call yields a new ResolvingPermissionChecker.
     */
    @Override
    public final PermissionRequester resolvingPermissionCheckerMP() {
      return buildPermissionChecker();
    }

    @Override
    public final InitialisationState riveInitRepo() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.riveInitRepo());
    }

    @Override
    public final MoEngageSdkGate canUseMoEngage() {
      return inject.Preconditions.checkNotNullFromComponent(appComponent.canUseMoEngage());
    }

    /**
     * Builds the full resolving location service per call. Unlike locationService(), its Play
     * services and settings checks go through resolvers that take the activity and analytics, and
     * it adds buildPermissionChecker() plus LocationAnalytics. The location updater is the shared
     * stored one; analytics, the event recorder and the application come from AppComponent.
     */
    @Override
    public final LocationProvider resolvingLocationService() {
      return new ResolvingLocationServiceImpl(new PlayServicesAvailabilityChecker(new PlayServicesResolver(buildLocationProvider(), activity, new PlayServicesResolutionAnalytics(inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager())))), buildPermissionChecker(), new ActivityLocationSettingsChecker(new LocationSettingsResolver(buildLocationDependencies(), activity, new LocationSettingsAnalytics(inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()), inject.Preconditions.checkNotNullFromComponent(appComponent.eventRecorder())))), new LocationRequestFactory(), buildLocationHelper(), locationUpdaterProvider.get(), new LocationAnalytics(inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()), inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsEventPublisher()), inject.Preconditions.checkNotNullFromComponent(appComponent.eventRecorder())), new PermissionStatusChecker(new AndroidPermissionChecker(inject.Preconditions.checkNotNullFromComponent(appComponent.application()), new PermissionMapper())));
    }

    /**
     * Builds the stack dependencies on a RemoteConfigOnAndroid backed by RemoteConfigLocalStorage.
     * The storage reads root prefs and appCoroutineScope(), and the remote config reads
     * appCoroutineScope() again.
     */
    public final BackPressFixFlag buildStackDependencies() {
      return new BackPressFixFlag(new RemoteConfigOnAndroid(new RemoteConfigLocalStorage(inject.Preconditions.checkNotNullFromComponent(appComponent.rootPrefs()), inject.Preconditions.checkNotNullFromComponent(appComponent.appCoroutineScope())), inject.Preconditions.checkNotNullFromComponent(appComponent.appCoroutineScope())));
    }

    /**
     * Called by locationService() and resolvingLocationService(); each call builds a new
     * PlayServicesProbeImpl on the application with availability analytics.
     */
    public final PlayServicesProbeImpl buildLocationProvider() {
      return new PlayServicesProbeImpl(inject.Preconditions.checkNotNullFromComponent(appComponent.porterApplication()), new AvailabilityAnalytics(inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager())));
    }

    /**
     * Used by both the context and activity settings checkers; each call builds a new
     * LocationSettingsChecker with a status logger on the analytics manager.
     */
    public final LocationSettingsChecker buildLocationDependencies() {
      return new LocationSettingsChecker(inject.Preconditions.checkNotNullFromComponent(appComponent.porterApplication()), new LocationSettingsStatusLogger(inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager())));
    }

    /**
     * Builds two AndroidPermissionChecker instances per call, one for status checks and one for
     * the UI context. The activity, permission event source and dialog presenter come from stored
     * providers, so repeated calls share them while the checkers themselves are new. Also reads
     * activityLifecycleStream() from AppComponent.
     */
    public final ResolvingPermissionChecker buildPermissionChecker() {
      return new ResolvingPermissionChecker(new PermissionStatusChecker(new AndroidPermissionChecker(inject.Preconditions.checkNotNullFromComponent(appComponent.application()), new PermissionMapper())), new PermissionsUIContextImpl(androidActivityProvider.get(), permissionEventSourceProvider.get(), inject.Preconditions.checkNotNullFromComponent(appComponent.activityLifecycleStream()), new AndroidPermissionChecker(inject.Preconditions.checkNotNullFromComponent(appComponent.application()), new PermissionMapper()), new PermissionMapper(), dialogPresenterProvider.get()));
    }

    /**
     * Each call builds a new FusedLocationSource on the application, a request factory and an
     * error logger on the analytics manager.
     */
    public final LocationStreamProvider buildLocationHelper() {
      return new LocationStreamProvider(new FusedLocationSource(inject.Preconditions.checkNotNullFromComponent(appComponent.porterApplication())), new LocationRequestFactory(), new LocationErrorLogger(inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager())));
    }

    /**
     * Each nested Provider from here on adapts one AppComponent accessor. It stores the component,
     * calls that accessor again on every get() and keeps no value of its own. The constructor
     * passes these adapters to factories that take providers.
     */
    public static final class PorterApplicationProvider implements inject.Provider<PorterApplication> {
      public final AppComponent appComponent;

      public PorterApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PorterApplication get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.porterApplication());
      }
    }

    /**
     * Reads applicationCoroutineContext(). The customer, feature config and geo region factories
     * and the entry point logger get their context through this adapter.
     */
    public static final class CoroutineContextProvider implements inject.Provider<kotlin.coroutines.CoroutineContext> {
      public final AppComponent appComponent;

      public CoroutineContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public kotlin.coroutines.CoroutineContext get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.applicationCoroutineContext());
      }
    }

    /**
     * Gateway client adapter used by the customer, feature config, geo region and installation
     * upload factories.
     */
    public static final class GatewayHttpClientProvider implements inject.Provider<HttpClientProvider> {
      public final AppComponent appComponent;

      public GatewayHttpClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public HttpClientProvider get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.gatewayHttpClientProvider());
      }
    }

    /**
     * Root prefs adapter, shared by the five constructor factories noted at its field.
     */
    public static final class RootPrefsProvider implements inject.Provider<ReadWriteKeyedPrefs> {
      public final AppComponent appComponent;

      public RootPrefsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ReadWriteKeyedPrefs get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.rootPrefs());
      }
    }

    /**
     * Scope adapter for the clear cache factory and for both screen view model factories.
     */
    public static final class CoroutineScopeProvider implements inject.Provider<CoroutineScope> {
      public final AppComponent appComponent;

      public CoroutineScopeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineScope get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.appCoroutineScope());
      }
    }

    /**
     * Read only through the lazy wrapper in proterAlvotiaEventManager(); remoteConfigRepo() itself
     * forwards directly.
     */
    public static final class RemoteConfigRepoProvider implements inject.Provider<RemoteConfigRepository> {
      public final AppComponent appComponent;

      public RemoteConfigRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfigRepository get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepo());
      }
    }

    /**
     * Application context adapter for DeviceIdFactory, ComponentFactory and
     * DeviceDisplayInfoFactory.
     */
    public static final class ContextProvider implements inject.Provider<Context> {
      public final AppComponent appComponent;

      public ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    /**
     * Used lazily by proterAlvotiaEventManager(); countryRepo() forwards to the same accessor
     * directly.
     */
    public static final class CountryRepoProvider implements inject.Provider<CountryRepo> {
      public final AppComponent appComponent;

      public CountryRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryRepo get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.countryRepo());
      }
    }

    /**
     * Created inline for the splash data repo factory, and no field holds it.
     */
    public static final class LoggedInPrefsProvider implements inject.Provider<ReadWritePrefs> {
      public final AppComponent appComponent;

      public LoggedInPrefsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ReadWritePrefs get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.loggedInPrefs());
      }
    }

    /**
     * Created inline for FileCacheFactory.
     */
    public static final class StorageHelperProvider implements inject.Provider<FileStorage<File>> {
      public final AppComponent appComponent;

      public StorageHelperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FileStorage<File> get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.storageHelper());
      }
    }

    /**
     * Publisher adapter shared by entry point analytics, the installation data source and
     * RouterDependencyFactory.
     */
    public static final class AnalyticsEventPublisherProvider implements inject.Provider<AnalyticsEventPublisher> {
      public final AppComponent appComponent;

      public AnalyticsEventPublisherProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsEventPublisher get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsEventPublisher());
      }
    }

    /**
     * Created inline for AppEntryPointAnalyticsFactory.
     */
    public static final class EventRecorderProvider implements inject.Provider<EventRecorder> {
      public final AppComponent appComponent;

      public EventRecorderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public EventRecorder get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.eventRecorder());
      }
    }

    /**
     * Created inline for the awareness source factory and raw-cast to a plain Provider there.
     */
    public static final class AnalyticsManagerMPProvider implements inject.Provider<AnalyticsAdapter> {
      public final AppComponent appComponent;

      public AnalyticsManagerMPProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsAdapter get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManagerMP());
      }
    }

    /**
     * Feeds RootInteractorFactory and reads applicationScopedConnectivityProvider(), not
     * connectivityProvider().
     */
    public static final class ApplicationConnectivityProvider implements inject.Provider<ConnectivityMonitor> {
      public final AppComponent appComponent;

      public ApplicationConnectivityProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConnectivityMonitor get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.applicationScopedConnectivityProvider());
      }
    }

    /**
     * Feeds RootInteractorFactory and reads connectivityErrorRepo(), while
     * mutableLastApiConnectivityErrorRepo() reads the mutable accessor.
     */
    public static final class ConnectivityErrorRepoProvider implements inject.Provider<BooleanStateStore> {
      public final AppComponent appComponent;

      public ConnectivityErrorRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BooleanStateStore get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.connectivityErrorRepo());
      }
    }

    /**
     * Analytics manager adapter used only by ComponentFactory; the per-call builders read
     * appComponent.analyticsManager() directly.
     */
    public static final class AnalyticsManagerProvider implements inject.Provider<AnalyticsTracker> {
      public final AppComponent appComponent;

      public AnalyticsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.analyticsManager());
      }
    }

    /**
     * Installation repo adapter shared by the installation data source and the view provider
     * factory.
     */
    public static final class InstallationRepoProvider implements inject.Provider<InstallTracker> {
      public final AppComponent appComponent;

      public InstallationRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public InstallTracker get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.installationRepo());
      }
    }

    /**
     * Feeds RootInteractorFactory only.
     */
    public static final class ScreenNameRepoProvider implements inject.Provider<ScreenNameRepo> {
      public final AppComponent appComponent;

      public ScreenNameRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ScreenNameRepo get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.screenNameRepo());
      }
    }

    /**
     * Created inline for SetUserPropertiesFactory, where it is paired with the customer repo
     * provider.
     */
    public static final class MutableUserPropertiesRepoProvider implements inject.Provider<MutablePropertyListener> {
      public final AppComponent appComponent;

      public MutableUserPropertiesRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MutablePropertyListener get() {
        return inject.Preconditions.checkNotNullFromComponent(appComponent.mutableUserPropertiesRepo());
      }
    }
  }
}
