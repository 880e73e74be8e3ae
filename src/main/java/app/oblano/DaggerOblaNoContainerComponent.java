package app.oblano;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import analytics7.EventRecorder;

import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerView;

import app.ui.binding2.OblaNoContainerBinding;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.base.activity.BaseRibActivity;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.drarelix.DrareLixRepo;
import nudgecontract.OblaNoContainerContract;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;
import app.resources.BaseViewProvider;
import rib.PresenterInjector;

/**
 * The only way in is builder(). Each build() creates a separate component with its own presenter,
 * view provider and router instances.
 */
public final class DaggerOblaNoContainerComponent {

  public static OblaNoContainerBuilder.ScopeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every setter rejects null right away. build() then requires all five inputs to have been set.
   */
  public static final class Builder implements OblaNoContainerBuilder.ScopeComponent.Builder {
    public OblaNoContainerBuilder.Dependency parentComponent;

    public OblaNoContainerInteractor interactor;

    public OblaNoContainerView view;

    public OblaNoContainerBinding viewBinding;

    public in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor interactorMP;

    @Override
    public Builder bindView(OblaNoContainerBinding view) {
      this.viewBinding = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder interactor(OblaNoContainerInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder interactorMP(
        in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor interactor) {
      this.interactorMP = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(OblaNoContainerBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(OblaNoContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OblaNoContainerBuilder.ScopeComponent build() {
      // Each missing input makes build() throw before any component state is created.
      Preconditions.checkBuilderRequirement(interactor, OblaNoContainerInteractor.class);
      Preconditions.checkBuilderRequirement(view, OblaNoContainerView.class);
      Preconditions.checkBuilderRequirement(viewBinding, OblaNoContainerBinding.class);
      Preconditions.checkBuilderRequirement(interactorMP, in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, OblaNoContainerBuilder.Dependency.class);
      return new ComponentImpl(parentComponent, interactor, view, viewBinding);
    }
  }

  /**
   * Calls to parent-backed accessors go to the parent component every time. A null returned by the
   * parent fails at that call.
   */
  public static final class ComponentImpl implements OblaNoContainerBuilder.ScopeComponent {
    public final OblaNoContainerBuilder.Dependency parentComponent;

    public Provider<OblaNoContainerContract> presenterProvider;

    public Provider<BaseViewProvider> viewProvider;

    public Provider<OblaNoContainerRouter> routerProvider;

    public ComponentImpl(OblaNoContainerBuilder.Dependency parentComponentParam,
        OblaNoContainerInteractor interactorParam, OblaNoContainerView viewParam,
        OblaNoContainerBinding viewBindingParam) {
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, interactorParam, viewParam, viewBindingParam);
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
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
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    /**
     * Exposed under a different name, but backed by the parent's drareLixRepo().
     */
    @Override
    public DrareLixRepo landeVoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.drareLixRepo());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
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
    @Override public analytics.AnalyticsEventPublisher analyticsEventPublisher() { return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher()); }
    @Override public app.security.AppIntegrityManager appIntegrityManager() { return Preconditions.checkNotNullFromComponent(parentComponent.appIntegrityManager()); }
    @Override public app.animation.state.InitialisationState riveInitRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.riveInitRepo()); }
    @Override public app.analytics.PropertiesUpdater mutableIxtelinUserAttributeRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableIxtelinUserAttributeRepo()); }
    @Override public userconfig2.UserConfigRepository userConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.userConfigRepo()); }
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
    @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig()); }
    @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
    @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

    @Override
    public void inject(OblaNoContainerInteractor interactor) {
      injectOblaNoContainerInteractor(interactor);
    }

    @Override
    public OblaNoContainerRouter oblaNoContainerRouter() {
      // DoubleCheck makes this return the same router on every call for this component.
      return routerProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OblaNoContainerBuilder.Dependency parentComponentParam,
        final OblaNoContainerInteractor interactorParam, final OblaNoContainerView viewParam,
        final OblaNoContainerBinding viewBindingParam) {
      // The view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Factory) InstanceFactory.create(viewParam));
      // DoubleCheck keeps the presenter and view provider to one instance per component.
      this.viewProvider = DoubleCheck.provider(ViewFactory.create(InstanceFactory.create(viewParam), new AnalyticsManagerProvider(parentComponentParam)));
      // viewProvider must be assigned before this line, because its current value is captured here
      // and would otherwise be null. Passing this before the constructor returns works only
      // because the router is built lazily on the first get().
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(InstanceFactory.<OblaNoContainerBuilder.ScopeComponent>create(this), InstanceFactory.<OblaNoContainerBinding>create(viewBindingParam), InstanceFactory.<OblaNoContainerInteractor>create(interactorParam), ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam)), viewProvider));
    }

    private OblaNoContainerInteractor injectOblaNoContainerInteractor(
        OblaNoContainerInteractor instance) {
      // The interactor receives the view instance as its presenter. Repeated injections on this
      // component pass that same object.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Looks up the parent's view element factory on each get(). ScreenFactory adapts it into the
     * router's ElemWrapperFactory dependency.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final OblaNoContainerBuilder.Dependency parentComponent;

      public ViewElemFactoryProvider(OblaNoContainerBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Looks up the parent's analytics tracker on each get(). ViewFactory uses it.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final OblaNoContainerBuilder.Dependency parentComponent;

      public AnalyticsManagerProvider(OblaNoContainerBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
