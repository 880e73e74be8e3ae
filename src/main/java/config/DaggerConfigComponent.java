/*
 * Assembles the objects needed by the config screen. A builder collects five required inputs: a
 * parent dependency, the interactor, an AppConfig, a VehicleConfig and a FrameLayout. It checks
 * them and passes them to ConfigComponentImpl, whose constructor wires a presenter, an app config
 * repository and a router from those inputs. The component then serves these three through
 * accessors, while nearly every other accessor forwards straight to the parent dependency. The
 * parent object is the state the component and its three small nested providers share; the
 * providers let factories reach parent services later through get() instead of during
 * construction.
 */
package config;

import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;
import static inject.Preconditions.checkNotNullFromComponent;

import app.common2.ResourceAccess;
import app.di.factories3.AppConfigRepoFactory;
import app.di.factories3.ConfigBuilder;
import app.di.factories3.ConfigRouter;
import app.di.factories3.PresenterFactory;
import app.di.factories3.RouterFactory;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkManager;

import com.sendbird.android.push.SendbirdPushHandler;
import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;
import com.zenrevan.android.customerapp.rest.model.VehicleConfig;
import com.zenrevan.android.customerapp.root.config.ConfigInteractor;

import app.errorhandling.CrashReporter;
import app.errorhandling.ErrorMessageShower;

import in.porter.customerapp.shared.model.AppConfig;
import in.porter.customerapp.shared.model.PorterLocation;

import java.io.File;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.Nullable;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

import rib.Presenter;
import rib.PresenterInjector;

import app.base.activity.BaseRibActivity;
import app.chat4.ActiveChatSource;
import app.chat4.ChatInfoReader;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoStore;
import activity.ActivityResultSource;
import analytics.adjust.AdjustEventTracker;
import app.analytics18.Analytics;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import apicall.ApplicationMembers;
import app.config.repo.AppConfigRepository;
import appinstanceid.AppInstanceIdRepo;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.state.values.StateReader;
import app.common2.AppStringProvider;
import app.tracking6.EldaLioDataConfig;
import app.util3.HttpClientProvider;
import app.splash.notification.ConditionCheck;
import moengage2.MoEngageSdkGate;
import app.loggedin.usecases.CacheClearUseCase;
import cms.CmsDocRepository;
import app.connectivity2.WifiConnectivityMonitor;
import app.country3.CountryRepo;
import app.country3.CountryUpdater;
import app.api.orders.OrderApi;
import app.state.CustomerCacheRepo;
import app.state.DeviceIdRepository;
import app.state.MutableCityRepo;
import app.database4.AppDatabase;
import app.customer.repo.CustomerRepository;
import app.resources.DataRefreshNotificationSubscriber;
import app.time.TimeSource;
import app.flow.provider.NoArgSupplier;
import network2.RawResponseFetcher;
import app.firebase3.DriverFirebase;
import apierror.ApiErrorAnalytics;
import app.fcm.Mappable;
import app.fcm.FcmRegistrationApi;
import app.featureconfig.FeatureConfigStore;
import app.textprovider.SuspendTextProvider;
import firebaseauth.SignInProvider;
import app.geo.region.GeoRegionSource;
import ids.GetAdId;
import ids.MutableSessionIds;
import app.appupdate.ThrottleMechanismProvider;
import app.appupdate.RemoteConfigRepository;
import app.language5.GetSupportedLanguages;
import app.notification4.OrderNotificationBus;
import app.notification4.PushNotificationBus;
import app.notification4.NotificationClearer;
import app.notification4.UnhandledNotificationsProvider;
import app.values.ValuesSource;
import app.values.MutableValues;
import app.referral.InstallTracker;
import location.LocationSource;
import location.callback.PorterLatLongCallback;
import app.location2.LocationProvider;
import location.LocationService;
import app.permission2.PermissionChecker;
import app.prefs4.ReadWritePrefs;
import app.prefs4.ReadWriteKeyedPrefs;
import app.moengage4.MoEngageManager;
import app.customer2.ValuesUpdater;
import app.properties.MapPropertiesHandler;
import app.properties.PropertiesHandler;
import app.analytics.props.UpdatablePropertyListener;
import app.analytics.props.MutablePropertyListener;
import app.availability2.BooleanFlowUpdater;
import app.chat.notification.SendbirdNotificationRepo;
import app.auth.MutableOAuthDataRepo;
import app.auth.OAuthDataRepo;
import app.error2.ErrorStateUpdater;
import app.analytics.PropertiesUpdater;
import app.animation.state.InitialisationState;
import app.animation.state.AnimationSettings;
import app.permission2.PermissionRequester;
import app.nudge4.NudgeManager;
import nudge6.NudgeWebConfig;
import app.analytics3.AnalyticsRecorder;
import util.callback.VoidAction;
import dalrolin.PreComputeRequestCache;
import app.ui.controls.UiController;
import app.notification.context.ScreenControls;
import app.orderlocation.OrderLocationApprover;
import userconfig2.UserConfigRepository;
import app.phone.ValidateMobile;
import truecaller2.TruecallerProfileRepo;
import app.splash2.SplashStore;
import app.files.FileStorage;
import app.root.SuspendStringFetcher;
import geocode.ReverseGeocodeService;

/**
 * Nothing in the shown code creates this class itself; work starts at the static builder() method,
 * and all state lives in the Builder and component instances reached from there.
 */
public final class DaggerConfigComponent {

  /**
   * Each call returns a new Builder, so separate callers never share partly filled inputs.
   */
  public static ConfigBuilder.ConfigComponent.ConfigComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs until build(). Every field starts as null, and build() treats null as a
   * missing input. Each setter returns this same Builder for chaining, and calling a setter twice
   * overwrites the earlier value, so the last call wins.
   */
  public static final class Builder implements ConfigBuilder.ConfigComponent.ConfigComponentBuilder {
    /**
     * Supplies every service the component does not build itself; the same reference is handed
     * unchanged to the component and to each nested provider it creates.
     */
    public ConfigBuilder.ConfigDependency parentComponent;

    public ConfigInteractor interactor;

    /**
     * Only the app config repository receives this value: the component keeps no field and no
     * accessor for it.
     */
    public AppConfig appConfig;

    public VehicleConfig vehicleConfig;

    public FrameLayout frameLayout;

    @Override
    public Builder parentComponent(ConfigBuilder.ConfigDependency parentComponent) {
      // checkNotNull runs at the setter, so a null argument never reaches the field. The other
      // required setters follow the same pattern, which means a null can only reach build() when a
      // setter was never called.
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ConfigInteractor interactor) {
      this.interactor = checkNotNull(interactor);
      return this;
    }

    // The location is accepted by the builder but not bound into the component.
    @Override
    public Builder location(@Nullable PorterLocation location) {
      // The parameter is nullable and unchecked, so null is accepted, and build() does not require
      // this call at all.
      return this;
    }

    @Override
    public Builder appConfig(AppConfig appConfig) {
      this.appConfig = checkNotNull(appConfig);
      return this;
    }

    @Override
    public Builder vehicleConfig(VehicleConfig vehicleConfig) {
      this.vehicleConfig = checkNotNull(vehicleConfig);
      return this;
    }

    @Override
    public Builder frameLayout(FrameLayout frameLayout) {
      this.frameLayout = checkNotNull(frameLayout);
      return this;
    }

    @Override
    public ConfigBuilder.ConfigComponent build() {
      // The checks run in a fixed order: parent, interactor, appConfig, vehicleConfig,
      // frameLayout. If only frameLayout was never set, the first four pass and the null reaches
      // the fifth check. Whatever checkBuilderRequirement does with a null therefore happens for
      // the earliest missing input in this order.
      checkBuilderRequirement(parentComponent, ConfigBuilder.ConfigDependency.class);
      checkBuilderRequirement(interactor, ConfigInteractor.class);
      checkBuilderRequirement(appConfig, AppConfig.class);
      checkBuilderRequirement(vehicleConfig, VehicleConfig.class);
      checkBuilderRequirement(frameLayout, FrameLayout.class);
      // Each build() makes a new component. Calling it twice on one Builder yields two components
      // that share the same parent, interactor and layout but get separate presenter, repository
      // and router wrappers.
      return new ConfigComponentImpl(parentComponent, interactor, appConfig, vehicleConfig, frameLayout);
    }
  }

  /**
   * Three objects are wired here, the presenter, the AppConfigRepository and the ConfigRouter,
   * each reached through a DoubleCheck.provider wrapper. vehicleConfig() returns a stored value.
   * Every other accessor calls the parent on each request and returns the answer after
   * checkNotNullFromComponent.
   */
  public static final class ConfigComponentImpl implements ConfigBuilder.ConfigComponent {
    /**
     * Kept both for the pass-through accessors below and, through the constructor, for the three
     * nested providers; replacing it would not be possible since the field is final.
     */
    public final ConfigBuilder.ConfigDependency parentComponent;

    /**
     * Stored directly because vehicleConfig() returns it unchanged and no factory in this
     * component consumes it.
     */
    public final VehicleConfig vehicleConfig;

    /**
     * Comes from PresenterFactory.create() with no arguments, so the presenter depends on none of
     * the builder's inputs.
     */
    public final Provider<Presenter> presenterProvider;

    /**
     * The repository factory and the router factory both receive this same provider, so both see
     * the interactor instance given to the builder.
     */
    public final Factory<ConfigInteractor> interactorProvider;

    /**
     * Lets the repository factory receive a Provider instead of the repository itself, so the
     * parent's deviceIdRepo() runs when the factory calls get() rather than while this constructor
     * runs.
     */
    public final DeviceIdProvider deviceIdRepoProvider;

    /**
     * Plays the same deferring role for the gateway HTTP client that deviceIdRepoProvider plays
     * for the device id repository.
     */
    public final GatewayHttpClientProvider gatewayHttpClientProviderProvider;

    public final Provider<AppConfigRepository> appConfigRepoProvider;

    /**
     * Read only by the router factory, which is its single consumer.
     */
    public final Factory<FrameLayout> frameLayoutProvider;

    public final Provider<ConfigRouter> configRouterProvider;

    public ConfigComponentImpl(ConfigBuilder.ConfigDependency parentComponentParam,
        ConfigInteractor interactorParam,
        AppConfig appConfigParam,
        VehicleConfig vehicleConfigParam,
        FrameLayout frameLayoutParam) {
      // Assignment order matters. The repository line reads interactorProvider and the two
      // parent-backed providers, and the router line reads frameLayoutProvider and
      // interactorProvider. Those fields must already be assigned when they are read. Because they
      // are blank finals read by simple name, moving a reader above its source would not compile.
      this.parentComponent = parentComponentParam;
      this.vehicleConfig = vehicleConfigParam;
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.deviceIdRepoProvider = new DeviceIdProvider(parentComponentParam);
      this.gatewayHttpClientProviderProvider = new GatewayHttpClientProvider(parentComponentParam);
      // The AppConfig is wrapped inline and not stored, so this factory call is the only place in
      // the component that receives it.
      this.appConfigRepoProvider = DoubleCheck.provider(AppConfigRepoFactory
          .create(interactorProvider, deviceIdRepoProvider, gatewayHttpClientProviderProvider, InstanceFactory.<AppConfig>create(appConfigParam)));
      this.frameLayoutProvider = InstanceFactory.create(frameLayoutParam);
      // The component passes itself in while configRouterProvider is still being assigned, so the
      // router factory holds the same component that later hands the router out through
      // configRouter(). The StackFactoryProvider made here is not kept in a field, so the router
      // factory is its only holder.
      this.configRouterProvider = DoubleCheck.provider(RouterFactory.create(frameLayoutProvider, InstanceFactory.<ConfigBuilder.ConfigComponent>create(this), interactorProvider, new StackFactoryProvider(parentComponentParam)));
    }

    @Override
    public void inject(ConfigInteractor interactor) {
      // The presenter goes into the interactor passed to this method, not the one given to the
      // builder, so any ConfigInteractor can be injected. Each call asks presenterProvider for the
      // presenter again, through the DoubleCheck wrapper.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public VehicleConfig vehicleConfig() {
      // No checkNotNullFromComponent is needed here because the builder's setter already applied
      // checkNotNull to this value.
      return vehicleConfig;
    }

    @Override
    public AppConfigRepository appConfigRepo() {
      // Reached through the DoubleCheck wrapper. The repository is built from four inputs: the
      // interactor, the device id and gateway client providers, and the AppConfig.
      return appConfigRepoProvider.get();
    }

    @Override
    public ConfigRouter configRouter() {
      // Reached through the DoubleCheck wrapper. The router is built from the frame layout, this
      // component, the interactor and a parent-backed stack factory provider.
      return configRouterProvider.get();
    }

    @Override
    public DeviceIdRepository deviceIdRepo() {
      // Makes the same parent call that backs DeviceIdProvider, so outside callers and the
      // repository factory both end up at the parent's deviceIdRepo().
      return checkNotNullFromComponent(parentComponent.deviceIdRepo());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      // Matches the parent call inside GatewayHttpClientProvider, so the repository factory and
      // callers of this accessor reach the same parent method.
      return checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public Context context() {
      // From here on, accessors keep one shape: the parent is asked on every request, and its
      // answer passes through checkNotNullFromComponent. The component stores none of these
      // objects, so their lifetime and sharing depend entirely on the parent.
      return checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CmsDocRepository cmsDocRepo() {
      return checkNotNullFromComponent(parentComponent.cmsDocRepo());
    }

    @Override
    public CustomerRepository customerRepo() {
      return checkNotNullFromComponent(parentComponent.customerRepo());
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
    public PropertiesUpdater mutableIxtelinUserAttributeRepo() {
      return checkNotNullFromComponent(parentComponent.mutableIxtelinUserAttributeRepo());
    }

    @Override
    public UiController uiUtilityMP() {
      return checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ReadWritePrefs loggedInPrefs() {
      return checkNotNullFromComponent(parentComponent.loggedInPrefs());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      // Read and mutable views come from separate parent methods, here and in the country, active
      // chat, OAuth, chat info and in-app deep link pairs. Whether each pair is one object depends
      // on the parent.
      return checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }

    @Override
    public MutableLocaleSettings mutableAppLanguageRepo() {
      return checkNotNullFromComponent(parentComponent.mutableAppLanguageRepo());
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public GeoRegionSource geoRegionRepo() {
      return checkNotNullFromComponent(parentComponent.geoRegionRepo());
    }

    @Override
    public MutableCityRepo mutableCityRepo() {
      return checkNotNullFromComponent(parentComponent.mutableCityRepo());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public Application application() {
      // application(), porterApplication(), activity(), androidActivity() and appCompatActivity()
      // each call a different parent method, so each can be changed or replaced on its own.
      return checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public PropertiesHandler mutableMoEngageUserPropertiesRepo() {
      return checkNotNullFromComponent(parentComponent.mutableMoEngageUserPropertiesRepo());
    }

    @Override
    public CountryRepo countryRepo() {
      return checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public CountryUpdater mutableCountryRepo() {
      return checkNotNullFromComponent(parentComponent.mutableCountryRepo());
    }

    @Override
    public InstallTracker installationRepo() {
      return checkNotNullFromComponent(parentComponent.installationRepo());
    }

    @Override
    public NudgeManager porterNudgeManager() {
      return checkNotNullFromComponent(parentComponent.porterNudgeManager());
    }

    @Override
    public ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public UnhandledNotificationsProvider unhandledNotificationProvider() {
      return checkNotNullFromComponent(parentComponent.unhandledNotificationProvider());
    }

    @Override
    public UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public ActiveChatStore mutableActiveChatRepo() {
      return checkNotNullFromComponent(parentComponent.mutableActiveChatRepo());
    }

    @Override
    public ActiveChatSource activeChatRepo() {
      return checkNotNullFromComponent(parentComponent.activeChatRepo());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public GetSupportedLanguages getSupportedLanguages() {
      return checkNotNullFromComponent(parentComponent.getSupportedLanguages());
    }

    @Override
    public MutablePropertyListener mutableUserPropertiesRepo() {
      return checkNotNullFromComponent(parentComponent.mutableUserPropertiesRepo());
    }

    @Override
    public NotificationClearer notificationManagerMP() {
      return checkNotNullFromComponent(parentComponent.notificationManagerMP());
    }

    @Override
    public AppDatabase customerDatabase() {
      return checkNotNullFromComponent(parentComponent.customerDatabase());
    }

    @Override
    public BaseRibActivity activity() {
      // Returns the BaseRibActivity type, unlike androidActivity() and appCompatActivity(), which
      // return platform types.
      return checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public DriverFirebase driverFirebaseAppProvider() {
      return checkNotNullFromComponent(parentComponent.driverFirebaseAppProvider());
    }

    @Override
    public MoEngageManager moEngageManager() {
      return checkNotNullFromComponent(parentComponent.moEngageManager());
    }

    @Override
    public CacheClearUseCase clearCache() {
      return checkNotNullFromComponent(parentComponent.clearCache());
    }

    @Override
    public DataRefreshNotificationSubscriber dataRefreshNotificationRepo() {
      return checkNotNullFromComponent(parentComponent.dataRefreshNotificationRepo());
    }

    @Override
    public AdjustEventTracker adjustEventTracker() {
      return checkNotNullFromComponent(parentComponent.adjustEventTracker());
    }

    @Override
    public VoidAction relaunchApp() {
      return checkNotNullFromComponent(parentComponent.relaunchApp());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public Analytics analytics() {
      return checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public StateReader appLifeCycleEventStream() {
      return checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public CustomerCacheRepo customerCacheRepo() {
      return checkNotNullFromComponent(parentComponent.customerCacheRepo());
    }

    @Override
    public MutableOAuthDataRepo mutableTcOAuthDataRepo() {
      return checkNotNullFromComponent(parentComponent.mutableTcOAuthDataRepo());
    }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return checkNotNullFromComponent(parentComponent.connectivityProvider());
    }

    @Override
    public HttpClientProvider basicHttpClientProvider() {
      // Three accessors return HttpClientProvider: gateway, basic and oms. They differ only in
      // which parent method they call, so exchanging one call for another changes the client
      // without any type error.
      return checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public StackFactory stackFactory() {
      // The router does not use this accessor; it gets the stack factory through
      // StackFactoryProvider, which makes the same parent call on each get().
      return checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      // Returns ProvidedStackFactory from its own parent method, separate from the StackFactory
      // returned by stackFactory().
      return checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public AnalyticsRecorder proterAlvotiaEventManager() {
      return checkNotNullFromComponent(parentComponent.proterAlvotiaEventManager());
    }

    @Override
    public WorkManager workManager() {
      return checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public CrashReporter porterCrashlytics() {
      return checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public ErrorMessageShower showExceptionMessage() {
      return checkNotNullFromComponent(parentComponent.showExceptionMessage());
    }

    @Override
    public PorterApplication porterApplication() {
      return checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public EldaLioDataConfig eldaLioDataConfig() {
      return checkNotNullFromComponent(parentComponent.eldaLioDataConfig());
    }

    @Override
    public CoroutineScope coroutineScope() {
      // The scope comes from the parent on each call, so any cancellation or lifetime rules belong
      // to whatever the parent returns.
      return checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      // Separate from interactorCoroutineExceptionHandler(), which has its own return type and its
      // own parent method.
      return checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public analytics.AnalyticsTracker analyticsManagerMP() {
      // The return type is written fully qualified because the imported simple name
      // AnalyticsTracker already refers to the analytics2 type returned by analyticsManager().
      return checkNotNullFromComponent(parentComponent.analyticsManagerMP());
    }

    @Override
    public GetAdId getAdId() {
      return checkNotNullFromComponent(parentComponent.getAdId());
    }

    @Override
    public MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() {
      return checkNotNullFromComponent(parentComponent.mutableMoEngageAdditionalUserPropertiesRepo());
    }

    @Override
    public TimeSource dateTimeUtility() {
      return checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public ReverseGeocodeService reverseGeocodeService() {
      return checkNotNullFromComponent(parentComponent.reverseGeocodeService());
    }

    @Override
    public SplashStore splashAnimationInfoRepo() {
      return checkNotNullFromComponent(parentComponent.splashAnimationInfoRepo());
    }

    @Override
    public FeatureConfigStore featureConfigRepo() {
      return checkNotNullFromComponent(parentComponent.featureConfigRepo());
    }

    @Override
    public NudgeWebConfig nudgeJsInterface() {
      return checkNotNullFromComponent(parentComponent.nudgeJsInterface());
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
    public AppStringProvider stringProvider() {
      return checkNotNullFromComponent(parentComponent.stringProvider());
    }

    @Override
    public SendbirdNotificationRepo sendbirdNotificationRepo() {
      return checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public PorterLatLongCallback lastLocationRepoMP() {
      // lastLocationRepoMP() returns a PorterLatLongCallback, while lastLocationRepo() returns a
      // LocationSource; they come from two different parent methods.
      return checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    @Override
    public UserConfigRepository userConfigRepo() {
      return checkNotNullFromComponent(parentComponent.userConfigRepo());
    }

    @Override
    public ResourceAccess resourceProvider() {
      return checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public BooleanFlowUpdater mutableNotificationPermissionStream() {
      return checkNotNullFromComponent(parentComponent.mutableNotificationPermissionStream());
    }

    /**
     * Has the same declared type as sendbirdNotificationRepo() but calls a different parent
     * method, so the two results are the same object only if the parent makes them so.
     */
    @Override
    public SendbirdNotificationRepo mutableSendbirdNotificationRepo() {
      return checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public Mappable fcmRegistrationIdUploadMapper() {
      return checkNotNullFromComponent(parentComponent.fcmRegistrationIdUploadMapper());
    }

    @Override
    public AppInstanceIdRepo appInstanceIdRepo() {
      return checkNotNullFromComponent(parentComponent.appInstanceIdRepo());
    }

    @Override
    public FcmRegistrationApi fcmRegistrationIdUploadService() {
      return checkNotNullFromComponent(parentComponent.fcmRegistrationIdUploadService());
    }

    @Override
    public ValuesSource inAppDeepLinkStream() {
      return checkNotNullFromComponent(parentComponent.inAppDeepLinkStream());
    }

    @Override
    public MutableValues mutableInAppDeepLinkStream() {
      return checkNotNullFromComponent(parentComponent.mutableInAppDeepLinkStream());
    }

    @Override
    public ValuesUpdater mutableFCMTokenStream() {
      // The FCM token stream and the FCM upload mapper and service are three independent parent
      // lookups; nothing in this component connects them.
      return checkNotNullFromComponent(parentComponent.mutableFCMTokenStream());
    }

    @Override
    public MutableSessionIds mutableIdsRepo() {
      return checkNotNullFromComponent(parentComponent.mutableIdsRepo());
    }

    @Override
    public OrderLocationApprover updateOrderEldeNoRepo() {
      return checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo());
    }

    @Override
    public AnimationSettings splashAnimationRepo() {
      return checkNotNullFromComponent(parentComponent.splashAnimationRepo());
    }

    @Override
    public InitialisationState riveInitRepo() {
      return checkNotNullFromComponent(parentComponent.riveInitRepo());
    }

    @Override
    public OrderApi customerApiInterface() {
      // The order API is fetched from the parent on every call, like the other pass-throughs, so
      // no instance is held between calls.
      return checkNotNullFromComponent(parentComponent.customerApiInterface());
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
    public EventRecorder eventRecorder() {
      return checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public PreComputeRequestCache preComputationRepo() {
      return checkNotNullFromComponent(parentComponent.preComputationRepo());
    }

    @Override
    public MoEngageSdkGate canUseMoEngage() {
      return checkNotNullFromComponent(parentComponent.canUseMoEngage());
    }

    @Override
    public ConditionCheck canAskNotificationPermission() {
      return checkNotNullFromComponent(parentComponent.canAskNotificationPermission());
    }

    @Override
    public SuspendTextProvider firebaseAuthInitializer() {
      return checkNotNullFromComponent(parentComponent.firebaseAuthInitializer());
    }

    @Override
    public SignInProvider firebaseAuthenticator() {
      return checkNotNullFromComponent(parentComponent.firebaseAuthenticator());
    }

    @Override
    public NoArgSupplier deeplinkWebUrlConfigProvider() {
      return checkNotNullFromComponent(parentComponent.deeplinkWebUrlConfigProvider());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public LocationProvider resolvingLocationService() {
      // resolvingLocationService() and locationService() return different types from different
      // parent methods.
      return checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      return checkNotNullFromComponent(parentComponent.remoteConfigRepo());
    }

    @Override
    public RawResponseFetcher downloadFileService() {
      return checkNotNullFromComponent(parentComponent.downloadFileService());
    }

    @Override
    public AppState appState() {
      return checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public FileStorage<File> storageHelper() {
      // The storage helper is typed to java.io.File, which is why File is imported.
      return checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public SendbirdPushHandler sendbirdPushHandler() {
      return checkNotNullFromComponent(parentComponent.sendbirdPushHandler());
    }

    @Override
    public ChatInfoStore mutableChatInfoRepo() {
      return checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public OAuthDataRepo tcOAuthDataRepo() {
      return checkNotNullFromComponent(parentComponent.tcOAuthDataRepo());
    }

    @Override
    public TruecallerProfileRepo truecallerProfileRepo() {
      return checkNotNullFromComponent(parentComponent.truecallerProfileRepo());
    }

    @Override
    public ChatInfoReader chatInfoRepo() {
      return checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public SuspendStringFetcher getFilePath() {
      return checkNotNullFromComponent(parentComponent.getFilePath());
    }

    @Override
    public LocationService locationService() {
      return checkNotNullFromComponent(parentComponent.locationService());
    }

    @Override
    public ApiErrorAnalytics errorAnalytics() {
      return checkNotNullFromComponent(parentComponent.errorAnalytics());
    }

    /**
     * The return types here and below are written fully qualified rather than imported; the
     * delegation works exactly as in the accessors above.
     */
    @Override
    public app.workflow.WorkFlowObserver workflowRepo() {
      return checkNotNullFromComponent(parentComponent.workflowRepo());
    }

    @Override
    public app.mapconfig.MapJsonConfigHolder mapJsonConfigRepo() {
      return checkNotNullFromComponent(parentComponent.mapJsonConfigRepo());
    }

    @Override
    public app.attribution.RealtimeLogGate canLogRealtimeEvents() {
      return checkNotNullFromComponent(parentComponent.canLogRealtimeEvents());
    }

    @Override
    public app.security.AppIntegrityManager appIntegrityManager() {
      return checkNotNullFromComponent(parentComponent.appIntegrityManager());
    }

    @Override
    public LocationSource lastLocationRepo() {
      // This LocationSource comes from a parent method separate from lastLocationRepoMP().
      return checkNotNullFromComponent(parentComponent.lastLocationRepo());
    }

    @Override
    public appstrings.repo.AppStringRepo appStringsRepo() {
      return checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public ValidateMobile validateMobile() {
      // The last pass-through accessor. Any accessor added to ConfigDependency and exposed here
      // needs a matching method of this shape.
      return checkNotNullFromComponent(parentComponent.validateMobile());
    }

    /**
     * Defers the parent's deviceIdRepo() until a factory calls get(). It keeps no result, so every
     * get() asks the parent again.
     */
    public static final class DeviceIdProvider implements Provider<DeviceIdRepository> {
      public final ConfigBuilder.ConfigDependency parentComponent;

      public DeviceIdProvider(ConfigBuilder.ConfigDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdRepository get() {
        return checkNotNullFromComponent(parentComponent.deviceIdRepo());
      }
    }

    /**
     * Defers the parent's gatewayHttpClientProvider() in the same way; it is handed only to the
     * repository factory.
     */
    public static final class GatewayHttpClientProvider implements Provider<HttpClientProvider> {
      public final ConfigBuilder.ConfigDependency parentComponent;

      public GatewayHttpClientProvider(ConfigBuilder.ConfigDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClientProvider get() {
        return checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
      }
    }

    /**
     * Defers the parent's stackFactory() and is created once, inline, for the router factory in
     * the constructor.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final ConfigBuilder.ConfigDependency parentComponent;

      public StackFactoryProvider(ConfigBuilder.ConfigDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
