package app.callbacks2;

import app.provider.ScreenFactory;
import com.zenrevan.android.customerapp.loggedout.register.RegisterInteractor;
import com.zenrevan.android.customerapp.loggedout.register.RegisterView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.base.activity.BaseRibActivity;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.appupdate.ThrottleMechanismProvider;
import app.connectivity2.WifiConnectivityMonitor;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.prefs4.ReadWriteKeyedPrefs;
import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;
import app.ui.controls.UiController;
import app.update.HardAppUpdate;
import app.update.analytics.AppUpdateAnalytics;
import analytics7.EventRecorder;
import register.vm.RegisterFormView;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Wires the register screen: one ComponentImpl built from an interactor, a view and a parent
 * dependency.
 */
public final class DaggerRegisterComponent {
  public static RegisterBuilder.RegisterComponent.ComponentMarker builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once, and build() fails while any of the three fields is still
   * unset.
   */
  public static final class Builder implements RegisterBuilder.RegisterComponent.ComponentMarker {
    public RegisterInteractor interactor;

    public RegisterView view;

    public RegisterBuilder.RegisterDependency parentComponent;

    @Override
    public Builder interactor(RegisterInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(RegisterBuilder.RegisterDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(RegisterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RegisterBuilder.RegisterComponent build() {
      // All three are required. The order here only decides which missing type is reported first.
      Preconditions.checkBuilderRequirement(interactor, RegisterInteractor.class);
      Preconditions.checkBuilderRequirement(view, RegisterView.class);
      Preconditions.checkBuilderRequirement(parentComponent, RegisterBuilder.RegisterDependency.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  /**
   * The router and the view provider are created once per component instance. Every other accessor
   * goes to the parent on each call.
   */
  public static final class ComponentImpl implements RegisterBuilder.RegisterComponent {
    public final RegisterBuilder.RegisterDependency parentComponent;

    public Provider<RegisterFormView> presenterProvider;

    public Provider<RegisterRouter> routerProvider;

    public ScreenFactory viewElemFactoryProvider;

    public StackFactoryProvider stackFactoryProvider;

    public Provider<BaseViewProvider> viewProvider;

    public Factory registerViewProvider;

    public Factory componentImplProvider;

    public Factory interactorProvider;

    public ComponentImpl(RegisterBuilder.RegisterDependency parentComponentParam,
        RegisterInteractor interactorParam, RegisterView viewParam) {
      this.parentComponent = parentComponentParam;
      // Providers are assigned before the constructor returns, so inject() and registerRouter()
      // never see an unset field.
      initialize(parentComponentParam, interactorParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterBuilder.RegisterDependency parentComponentParam,
        final RegisterInteractor interactorParam, final RegisterView viewParam) {

      // This must come before presenterProvider, viewProvider and routerProvider, because all
      // three wrap it.
      this.registerViewProvider = InstanceFactory.create(viewParam);
      // the view instance also serves as the presenter
      this.presenterProvider = DoubleCheck.provider(registerViewProvider);
      // The component hands itself to the router factory before the constructor finishes. Nothing
      // calls get() on it until registerRouter(), when construction is complete.
      this.componentImplProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // These two ask the parent again on every get(). Because the router is created once, that
      // happens once per component.
      this.viewElemFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      this.stackFactoryProvider = new StackFactoryProvider(parentComponentParam);
      // The view provider is built on first use and then reused for this component.
      this.viewProvider = DoubleCheck.provider(RegisterViewProviderFactory.create(registerViewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // Keep this last: it captures every provider above, and one still null here would fail only
      // when the router is first requested.
      this.routerProvider = DoubleCheck.provider(RegisterRouterFactory.create(componentImplProvider, registerViewProvider, interactorProvider, viewElemFactoryProvider, stackFactoryProvider, viewProvider));
    }

    @Override
    public void inject(RegisterInteractor registerInteractor) {
      // The injected presenter is the view instance passed to the builder.
      PresenterInjector.injectPresenter(registerInteractor, presenterProvider.get());
    }

    @Override
    public BaseRibActivity activity() {
      // Parent accessors forward on every call and throw if the parent returns null.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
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
    @Override public app.notification.context.ScreenControls porterUIUtility() { return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()); }
    @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics()); }
    @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(parentComponent.analytics()); }
    @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.eldaLioDataConfig()); }
    @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.unhandledNotificationProvider()); }
    @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.handledNotificationProvider()); }
    @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.orderRelatedNotificationsProvider()); }
    @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo()); }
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
    @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public HardAppUpdate hardAppUpdate() {

      // A new HardAppUpdate, with its own AppUpdateAnalytics, is built on each call. Nothing here
      // is cached.
      return new HardAppUpdate(Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()),
          Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()),
          new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analytics())));

    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public RegisterRouter registerRouter() {
      // Returns the same router for every call on this component.
      return routerProvider.get();
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Adapts a parent accessor into a Provider. It re-queries the parent on each get().
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final RegisterBuilder.RegisterDependency parentComponent;

      public ViewElemFactoryProvider(RegisterBuilder.RegisterDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final RegisterBuilder.RegisterDependency parentComponent;

      public StackFactoryProvider(RegisterBuilder.RegisterDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final RegisterBuilder.RegisterDependency parentComponent;

      public AnalyticsManagerProvider(RegisterBuilder.RegisterDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
