package app.homeerror;

import app.base.activity.BaseRibActivity;

import analytics2.AnalyticsTracker;

import app.update.HardAppUpdate;

import app.update.analytics.AppUpdateAnalytics;

import app.connectivity2.WifiConnectivityMonitor;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics.AnalyticsEventPublisher;

import analytics7.EventRecorder;

import app.flux.InteractorCoroutineExceptionHandler;

import errorcontract.HomeErrorContainerContract;

import app.language4.LocaleSettings;

import app.prefs4.ReadWriteKeyedPrefs;

import rib.PresenterInjector;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import app.appupdate.ThrottleMechanismProvider;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import app.ui.binding2.HomeErrorContainerBinding;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Wiring for the home error container. It collects the interactor, view, binding and parent
 * dependency, then hands out one presenter, view provider and router per component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class DaggerHomeErrorContainerComponent {
  // Each call returns a fresh builder. A builder holds state, so it should not be shared between
  // components.
  public static HomeErrorContainerBuilder.Component.Builder builder() {
    return new HomeErrorContainerComponentBuilder();
  }

  // Every setter rejects null immediately. build() also fails if any value was never supplied, so
  // a missing call shows up when the component is built rather than when a provider is first used.
  public static final class HomeErrorContainerComponentBuilder implements HomeErrorContainerBuilder.Component.Builder {
    public HomeErrorContainerInteractor interactor;

    public HomeErrorContainerView view;

    public HomeErrorContainerBinding bindingView;

    public in.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor sharedInteractor;

    public HomeErrorContainerBuilder.Dependency parentComponent;

    @Override
    public HomeErrorContainerComponentBuilder interactor(HomeErrorContainerInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public HomeErrorContainerComponentBuilder bindView(HomeErrorContainerBinding viewBinding) {
      this.bindingView = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public HomeErrorContainerComponentBuilder view(HomeErrorContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeErrorContainerComponentBuilder parentComponent(HomeErrorContainerBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public HomeErrorContainerComponentBuilder interactorMP(in.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor interactor) {
      this.sharedInteractor = Preconditions.checkNotNull(interactor);
      return this;
    }

    /**
     * All requirements are checked before anything is constructed, so a half-built component is
     * never returned.
     */
    @Override
    public HomeErrorContainerBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, HomeErrorContainerInteractor.class);
      Preconditions.checkBuilderRequirement(view, HomeErrorContainerView.class);
      Preconditions.checkBuilderRequirement(bindingView, HomeErrorContainerBinding.class);
      Preconditions.checkBuilderRequirement(sharedInteractor, in.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, HomeErrorContainerBuilder.Dependency.class);
      return new HomeErrorContainerComponentImpl(parentComponent, interactor, view, bindingView);
    }
  }

  public static final class HomeErrorContainerComponentImpl implements HomeErrorContainerBuilder.Component {
    public final HomeErrorContainerBuilder.Dependency parentComponent;

    public final Factory viewHolderProvider;

    public final Provider<HomeErrorContainerContract> presenterProvider;

    public final Factory componentInstanceProvider;

    public final Factory bindingViewProvider;

    public final Factory interactorProvider;

    public final ScreenFactory screenFactory;

    public final Provider<BaseViewProvider> baseViewProvider;

    public final Provider<HomeErrorContainerRouter> routerProvider;

    /**
     * Assignment order matters. Each provider is created only after the providers it wraps, so the
     * router, which needs screenFactory and baseViewProvider, comes last.
     */
    public HomeErrorContainerComponentImpl(HomeErrorContainerBuilder.Dependency parentComponentParam,
        HomeErrorContainerInteractor interactorParam, HomeErrorContainerView viewParam,
        HomeErrorContainerBinding bindingViewParam) {
      this.parentComponent = parentComponentParam;
      this.viewHolderProvider = InstanceFactory.create(viewParam);
      // The view instance itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewHolderProvider);
      // The component hands itself to the router factory. routerProvider builds the router lazily,
      // so the router only reads the component after this constructor has finished.
      this.componentInstanceProvider = InstanceFactory.create(this);
      this.bindingViewProvider = InstanceFactory.create(bindingViewParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // ViewElemFactoryProvider asks the parent on every get(), and nothing here caches that
      // lookup.
      this.screenFactory = ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      // Cached per component, so the parent's analytics tracker is read once, when the view
      // provider is first built.
      this.baseViewProvider = DoubleCheck.provider(HomeErrorContainerViewProviderFactory.create(viewHolderProvider, new AnalyticsManagerProvider(parentComponentParam)));
      this.routerProvider = DoubleCheck.provider(HomeErrorContainerRouterFactory.create(componentInstanceProvider, bindingViewProvider, interactorProvider, screenFactory, baseViewProvider));
    }

    /**
     * Hands the view, acting as presenter, to the interactor. Because presenterProvider is cached,
     * every call passes the same view instance.
     */
    @Override
    public void inject(HomeErrorContainerInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Adapts the parent's viewElemFactory() to a Provider. A null from the parent fails at get()
     * through checkNotNullFromComponent.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final HomeErrorContainerBuilder.Dependency parentComponent;

      public ViewElemFactoryProvider(HomeErrorContainerBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Same adapter for the parent's analytics tracker.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final HomeErrorContainerBuilder.Dependency parentComponent;

      public AnalyticsManagerProvider(HomeErrorContainerBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * These accessors re-export the parent's bindings. Each call goes back to the parent and
     * throws if the parent returns null.
     */
    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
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
    @Override public app.notification.context.ScreenControls porterUIUtility() { return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()); }
    @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics()); }
    @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(parentComponent.analytics()); }
    @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.eldaLioDataConfig()); }
    @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.unhandledNotificationProvider()); }
    @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.handledNotificationProvider()); }
    @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.orderRelatedNotificationsProvider()); }
    @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo()); }
    @Override public app.provider.StackFactory stackFactory() { return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory()); }
    @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.driverFirebaseAppProvider()); }
    @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthInitializer()); }
    @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.dataRefreshNotificationRepo()); }
    @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.cmsDocRepo()); }
    @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo()); }
    @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(parentComponent.proterAlvotiaEventManager()); }
    @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility()); }
    @Override public appstrings.repo.AppStringRepo appStringsRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo()); }
    @Override public app.location2.LocationProvider resolvingLocationService() { return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService()); }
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
    @Override public com.zenrevan.android.customerapp.PorterApplication porterApplication() { return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication()); }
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
    @Override public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo()); }
    @Override public app.country3.CountryRepo countryRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo()); }
    @Override public com.zenrevan.android.customerapp.rest.model.AppState appState() { return Preconditions.checkNotNullFromComponent(parentComponent.appState()); }
    @Override public util.callback.VoidAction relaunchApp() { return Preconditions.checkNotNullFromComponent(parentComponent.relaunchApp()); }
    @Override public app.state.values.StateReader appLifeCycleEventStream() { return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream()); }
    @Override public geocode.ReverseGeocodeService reverseGeocodeService() { return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService()); }
    @Override public app.loggedin.usecases.CacheClearUseCase clearCache() { return Preconditions.checkNotNullFromComponent(parentComponent.clearCache()); }
    @Override public ids.MutableSessionIds mutableIdsRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableIdsRepo()); }
    @Override public app.phone.ValidateMobile validateMobile() { return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile()); }
    @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
    @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()); }
    @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

    /**
     * Unlike the router, this builds a new HardAppUpdate and AppUpdateAnalytics on every call,
     * each time reading the activity, result stream and analytics from the parent.
     */
    @Override
    public HardAppUpdate hardAppUpdate() {
      return new HardAppUpdate(Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()), Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()), new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analytics())));
    }

    /**
     * Returns the same router for the life of this component.
     */
    @Override
    public HomeErrorContainerRouter homeErrorContainerRouter() {
      return routerProvider.get();
    }
  }
}
