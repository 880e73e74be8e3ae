package referandearn;


import analytics.AnalyticsEventPublisher;

import analytics7.EventRecorder;

import app.location2.LocationProvider;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnInteractor;
import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnView;


import app.country3.CountryRepo;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import geocode.ReverseGeocodeService;


import rib.PresenterInjector;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.language4.LocaleSettings;


@SuppressWarnings("unchecked")
public final class DaggerReferAndEarnComponent {
  public static ReferAndEarnBuilder.ReferAndEarnComponent.ReferAndEarnComponentBuilder builder() {
    return new ReferAndEarnComponentBuilder();
  }

  /**
   * Every setter rejects null at once, and build requires all three to have been set.
   */
  public static final class ReferAndEarnComponentBuilder implements ReferAndEarnBuilder.ReferAndEarnComponent.ReferAndEarnComponentBuilder {
    public ReferAndEarnInteractor interactor;

    public ReferAndEarnView view;

    public ReferAndEarnBuilder.ReferAndEarnDependency parentComponent;

    @Override
    public ReferAndEarnComponentBuilder interactor(ReferAndEarnInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public ReferAndEarnComponentBuilder parentComponent(ReferAndEarnBuilder.ReferAndEarnDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ReferAndEarnComponentBuilder view(ReferAndEarnView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ReferAndEarnBuilder.ReferAndEarnComponent build() {
      Preconditions.checkBuilderRequirement(interactor, ReferAndEarnInteractor.class);
      Preconditions.checkBuilderRequirement(view, ReferAndEarnView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ReferAndEarnBuilder.ReferAndEarnDependency.class);
      // Unlike the interactor and view, the parent component is also kept so provision methods can
      // forward to it.
      return new ReferAndEarnComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ReferAndEarnComponentImpl implements ReferAndEarnBuilder.ReferAndEarnComponent {
    public final ReferAndEarnBuilder.ReferAndEarnDependency parentComponent;

    public Factory viewFactory;

    public Provider<app.referral.ui.ReferAndEarnViewModel> presenterProvider;

    public Factory componentFactory;

    public Factory interactorFactory;

    public RouterControllerFactory routerDependencies;

    public Provider<app.resources.BaseViewProvider> viewProvider;

    public Provider<ReferAndEarnRouter> routerProvider;

    public ReferAndEarnComponentImpl(final ReferAndEarnBuilder.ReferAndEarnDependency parentComponent,
        ReferAndEarnInteractor interactorParam, ReferAndEarnView viewParam) {
      // Assigned before initialize, because the providers built there capture parentComponent.
      this.parentComponent = parentComponent;

      initialize(interactorParam, viewParam);

    }

    /**
     * Order matters: viewFactory, componentFactory, interactorFactory, routerDependencies and
     * viewProvider must all exist before routerProvider is built from them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ReferAndEarnInteractor interactorParam,
        final ReferAndEarnView viewParam) {
      this.viewFactory = InstanceFactory.create(viewParam);
      // The presenter is the view instance itself, held once by DoubleCheck.
      this.presenterProvider = DoubleCheck.provider((Provider) viewFactory);
      // Wraps this component while it is still being constructed. It is only read when the router
      // is first requested.
      this.componentFactory = InstanceFactory.create(this);
      this.interactorFactory = InstanceFactory.create(interactorParam);
      // Built from providers that read the parent lazily, so nothing is fetched from the parent
      // here.
      this.routerDependencies = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      // The view provider is created at most once and shared with the router.
      this.viewProvider = DoubleCheck.provider((Provider) ReferAndEarnViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // The router is created at most once per component, on first request.
      this.routerProvider = DoubleCheck.provider((Provider) ReferAndEarnRouterFactory.create(componentFactory, viewFactory, interactorFactory, routerDependencies, viewProvider));
    }

    @Override
    public void inject(ReferAndEarnInteractor interactor) {
      injectReferAndEarnInteractor(interactor);
    }

    @Override
    public app.base.activity.BaseRibActivity activity() {
      // Each provision method below forwards to the parent on every call. A null from the parent
      // fails here instead of reaching the caller.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public analytics2.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    @Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(parentComponent.application()); }
    @Override public android.content.Context context() { return Preconditions.checkNotNullFromComponent(parentComponent.context()); }
    @Override public android.app.Activity androidActivity() { return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()); }
    @Override public androidx.appcompat.app.AppCompatActivity appCompatActivity() { return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity()); }
    @Override public app.language4.MutableLocaleSettings mutableAppLanguageRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableAppLanguageRepo()); }
    @Override public app.common2.ResourceAccess resourceProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()); }
    @Override public app.util3.HttpClientProvider basicHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider()); }
    @Override public app.util3.HttpClientProvider omsHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider()); }
    @Override public app.util3.HttpClientProvider gatewayHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider()); }
    @Override public app.referral.InstallTracker installationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.installationRepo()); }
    @Override public app.prefs4.ReadWritePrefs loggedInPrefs() { return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs()); }
    @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics()); }
    @Override public app.connectivity2.WifiConnectivityMonitor connectivityProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider()); }
    @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(parentComponent.analytics()); }
    @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.eldaLioDataConfig()); }
    @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.unhandledNotificationProvider()); }
    @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.handledNotificationProvider()); }
    @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.orderRelatedNotificationsProvider()); }
    @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo()); }
    @Override public app.provider.StackFactory stackFactory() { return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory()); }
    @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.driverFirebaseAppProvider()); }
    @Override public app.prefs4.ReadWriteKeyedPrefs rootPrefs() { return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs()); }
    @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthInitializer()); }
    @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.dataRefreshNotificationRepo()); }
    @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.cmsDocRepo()); }
    @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo()); }
    @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(parentComponent.proterAlvotiaEventManager()); }
    @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility()); }
    @Override public appstrings.repo.AppStringRepo appStringsRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo()); }
    @Override public com.zenrevan.android.customerapp.rest.model.CustomerWrapper customerWrapper() { return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper()); }
    @Override public location.LocationSource lastLocationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepo()); }
    @Override public location.callback.PorterLatLongCallback lastLocationRepoMP() { return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP()); }
    @Override public app.workflow.WorkFlowObserver workflowRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.workflowRepo()); }
    @Override public com.sendbird.android.push.SendbirdPushHandler sendbirdPushHandler() { return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdPushHandler()); }
    @Override public app.api.orders.OrderApi customerApiInterface() { return Preconditions.checkNotNullFromComponent(parentComponent.customerApiInterface()); }
    @Override public app.chat4.ActiveChatStore mutableActiveChatRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableActiveChatRepo()); }
    @Override public app.chat4.ChatInfoStore mutableChatInfoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo()); }
    @Override public app.chat4.ActiveChatSource activeChatRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.activeChatRepo()); }
    @Override public app.chat4.ChatInfoReader chatInfoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo()); }
    @Override public kotlinx.coroutines.CoroutineScope coroutineScope() { return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope()); }
    @Override public app.flux.InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() { return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler()); }
    @Override public firebaseauth.SignInProvider firebaseAuthenticator() { return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthenticator()); }
    @Override public app.errorhandling.ErrorMessageShower showExceptionMessage() { return Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage()); }
    @Override public apicall.ApplicationMembers appCallExecutorComponents() { return Preconditions.checkNotNullFromComponent(parentComponent.appCallExecutorComponents()); }
    @Override public app.permission2.PermissionChecker permissionChecker() { return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker()); }
    @Override public app.notification4.NotificationClearer notificationManagerMP() { return Preconditions.checkNotNullFromComponent(parentComponent.notificationManagerMP()); }
    @Override public app.flow.provider.NoArgSupplier deeplinkWebUrlConfigProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.deeplinkWebUrlConfigProvider()); }
    @Override public app.analytics.props.MutablePropertyListener mutableUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableUserPropertiesRepo()); }
    @Override public app.mapconfig.MapJsonConfigHolder mapJsonConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mapJsonConfigRepo()); }
    @Override public app.database4.AppDatabase customerDatabase() { return Preconditions.checkNotNullFromComponent(parentComponent.customerDatabase()); }
    @Override public app.properties.PropertiesHandler mutableMoEngageUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableMoEngageUserPropertiesRepo()); }
    @Override public app.attribution.RealtimeLogGate canLogRealtimeEvents() { return Preconditions.checkNotNullFromComponent(parentComponent.canLogRealtimeEvents()); }
    @Override public app.properties.MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableMoEngageAdditionalUserPropertiesRepo()); }
    @Override public app.security.AppIntegrityManager appIntegrityManager() { return Preconditions.checkNotNullFromComponent(parentComponent.appIntegrityManager()); }
    @Override public app.animation.state.InitialisationState riveInitRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.riveInitRepo()); }
    @Override public app.analytics.PropertiesUpdater mutableIxtelinUserAttributeRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableIxtelinUserAttributeRepo()); }
    @Override public userconfig2.UserConfigRepository userConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.userConfigRepo()); }
    @Override public app.permission2.PermissionRequester resolvingPermissionCheckerMP() { return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP()); }
    @Override public dalrolin.PreComputeRequestCache preComputationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.preComputationRepo()); }
    @Override public analytics.adjust.AdjustEventTracker adjustEventTracker() { return Preconditions.checkNotNullFromComponent(parentComponent.adjustEventTracker()); }
    @Override public activity.ActivityResultSource activityResultStream() { return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()); }
    @Override public app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo()); }
    @Override public com.zenrevan.android.customerapp.rest.model.AppState appState() { return Preconditions.checkNotNullFromComponent(parentComponent.appState()); }
    @Override public util.callback.VoidAction relaunchApp() { return Preconditions.checkNotNullFromComponent(parentComponent.relaunchApp()); }
    @Override public app.state.values.StateReader appLifeCycleEventStream() { return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream()); }
    @Override public app.loggedin.usecases.CacheClearUseCase clearCache() { return Preconditions.checkNotNullFromComponent(parentComponent.clearCache()); }
    @Override public ids.MutableSessionIds mutableIdsRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableIdsRepo()); }
    @Override public app.phone.ValidateMobile validateMobile() { return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile()); }
    @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig()); }
    @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
    @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()); }
    @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public app.geo.region.GeoRegionSource geoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionRepo());
    }

    @Override
    public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public nudge6.NudgeWebConfig nudgeJsInterface() {
      return Preconditions.checkNotNullFromComponent(parentComponent.nudgeJsInterface());
    }

    @Override
    public PorterApplication porterApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public app.notification.context.ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public ReferAndEarnRouter referAndEarnRouter() {
      return routerProvider.get();
    }

    @Override
    public LocationProvider resolvingLocationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public ReverseGeocodeService reverseGeocodeService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Supplies the presenter to the interactor. It returns the same instance it was given.
     */
    private ReferAndEarnInteractor injectReferAndEarnInteractor(ReferAndEarnInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * The three nested providers below read the parent on each get and cache nothing, so any
     * caching is left to the parent.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ReferAndEarnBuilder.ReferAndEarnDependency parentComponent;

      public ViewElemFactoryProvider(ReferAndEarnBuilder.ReferAndEarnDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final ReferAndEarnBuilder.ReferAndEarnDependency parentComponent;

      public StackFactoryProvider(ReferAndEarnBuilder.ReferAndEarnDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<analytics2.AnalyticsTracker> {
      public final ReferAndEarnBuilder.ReferAndEarnDependency parentComponent;

      public AnalyticsManagerProvider(ReferAndEarnBuilder.ReferAndEarnDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics2.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
