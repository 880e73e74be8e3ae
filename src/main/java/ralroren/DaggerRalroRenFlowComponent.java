package ralroren;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import courier.orderdetails.screen.RalroRenFlowPresenter;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;
import app.util3.HttpClientProvider;
import app.config.repo.AppConfigRepository;
import app.customerprofile.TaxDocumentRefresher;
import app.localization2.LocaleStringProvider;
import caltavan.service.RalroRenService;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.view.RalroRenFlowView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import caltavan.RalroRenFlowParams;
import caltavan.CaltaVanNavigationListener;
import caltavan.QuotationEventsFactory;

import app.ui.binding2.RalroRenFlowBinding;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor;

/**
 * Entry point for building the courier order details flow component. Callers get a builder and
 * must supply all five inputs before build().
 */
public final class DaggerRalroRenFlowComponent {
  public static RalroRenFlowBuilder.RalroRenFlowInteractorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Wires the flow's dependencies. Values specific to this flow are held here. Everything else is
   * read from parentComponent on demand.
   */
  public static final class RalroRenFlowComponentImpl implements RalroRenFlowBuilder.RalroRenFlowInteractorComponent {
    public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

    public final Factory viewFactory;

    public final Provider<RalroRenFlowPresenter> presenterProvider;

    public final Factory implFactory;

    public final Factory bindViewFactory;

    public final Factory parentComponentFactory;

    public final Factory paramsFactory;

    public final Factory listenerFactory;

    public final UiUtilityMPProvider uiUtilityProvider;

    public final Provider<RalroRenService> gatewayProvider;

    public final Provider<RalroRenFlowInteractor> interactorProvider;

    public final Provider<RalroRenFlowRouter> routerProvider;

    public final Provider<LocaleStringProvider> stringProviderProvider;

    @Override
    public void inject(
        com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor interactor) {
      // The injected interactor type lives in a different package from the one served by
      // interactorMP(). The presenter given to it comes from presenterProvider.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Field order matters. Each factory below only takes providers that were already assigned
     * above it. Moving a line up past its inputs would pass null into a create() call.
     */
    public RalroRenFlowComponentImpl(
        RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent,
        RalroRenFlowParams params,
        CaltaVanNavigationListener listener,
        RalroRenFlowView view,
        RalroRenFlowBinding bindViewDependency) {
      this.parentComponent = parentComponent;
      this.viewFactory = InstanceFactory.create(view);
      // The presenter provider is fed the view factory, so the presenter handed out is the view
      // instance passed to the builder.
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      // Hands the router factory this component while the constructor is still running. Fields
      // assigned after this line are still null here, so the factory must not be read before
      // construction finishes.
      this.implFactory = InstanceFactory.create(this);
      this.bindViewFactory = InstanceFactory.create(bindViewDependency);
      this.parentComponentFactory = InstanceFactory.create(parentComponent);
      this.paramsFactory = InstanceFactory.create(params);
      this.listenerFactory = InstanceFactory.create(listener);
      // Each of these small providers keeps only the parent and asks it again on every get(). None
      // of them stores the value.
      this.uiUtilityProvider = new UiUtilityMPProvider(parentComponent);
      this.gatewayProvider = DoubleCheck.provider(CaltaVanServiceFactory.create(new GatewayHttpClientProvider(parentComponent)));
      // Needs uiUtilityProvider and gatewayProvider, which are assigned just above. The analytics,
      // app config and customer profile inputs are read from the parent only when the factory
      // asks.
      this.interactorProvider = DoubleCheck.provider(RalroRenInteractorFactory.create(parentComponentFactory, viewFactory, paramsFactory, listenerFactory, uiUtilityProvider, gatewayProvider, QuotationEventsFactory.create(new AnalyticsEventPublisherProvider(parentComponent)), new AppConfigRepoProvider(parentComponent), new CustomerProfileRepoProvider(parentComponent)));
      // Must come after interactorProvider and presenterProvider, because the injecting interactor
      // factory is built from both.
      this.routerProvider = DoubleCheck.provider(CaltaVanRouterFactory.create(implFactory, bindViewFactory, InjectingInteractorFactory.create(interactorProvider, presenterProvider), new StackFactoryProvider(parentComponent)));
      this.stringProviderProvider = DoubleCheck.provider(StringProviderFactory.create(new AppLanguageRepoProvider(parentComponent)));
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      // Pass-through methods like this one keep no copy. Every call goes back to the parent and
      // runs the result through checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public Activity androidActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    @Override public app.base.activity.BaseRibActivity activity() { return Preconditions.checkNotNullFromComponent(parentComponent.activity()); }
    @Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(parentComponent.application()); }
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
    @Override public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() { return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler()); }
    @Override public kotlinx.coroutines.CoroutineScope coroutineScope() { return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope()); }
    @Override public firebaseauth.SignInProvider firebaseAuthenticator() { return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthenticator()); }
    @Override public app.errorhandling.ErrorMessageShower showExceptionMessage() { return Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage()); }
    @Override public apicall.ApplicationMembers appCallExecutorComponents() { return Preconditions.checkNotNullFromComponent(parentComponent.appCallExecutorComponents()); }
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
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public RalroRenFlowRouter ralroRenFlowRouter() {
      // Unlike the pass-through methods, the router, the interactor and the string provider are
      // served from the DoubleCheck-wrapped providers built in the constructor.
      return routerProvider.get();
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
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public RalroRenFlowInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public LocaleStringProvider stringProviderKMP() {
      return stringProviderProvider.get();
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    public static final class UiUtilityMPProvider implements Provider<UiController> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public UiUtilityMPProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
      }
    }

    public static final class GatewayHttpClientProvider implements Provider<HttpClientProvider> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public GatewayHttpClientProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClientProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
      }
    }

    public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public AnalyticsEventPublisherProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsEventPublisher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
      }
    }

    public static final class AppConfigRepoProvider implements Provider<AppConfigRepository> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public AppConfigRepoProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepoMP());
      }
    }

    public static final class CustomerProfileRepoProvider implements Provider<TaxDocumentRefresher> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public CustomerProfileRepoProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TaxDocumentRefresher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public StackFactoryProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class AppLanguageRepoProvider implements Provider<LocaleSettings> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public AppLanguageRepoProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleSettings get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
      }
    }
  }

  /**
   * Collects the five inputs. Each setter rejects null at once, so a null shows up where it was
   * passed rather than at build().
   */
  public static final class Builder implements RalroRenFlowBuilder.RalroRenFlowInteractorComponent.Builder {
    public RalroRenFlowParams params;

    public CaltaVanNavigationListener listener;

    public RalroRenFlowView view;

    public RalroRenFlowBinding bindViewDependency;

    public RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

    @Override
    public Builder bindView(RalroRenFlowBinding bindViewDependency) {
      this.bindViewDependency = Preconditions.checkNotNull(bindViewDependency);
      return this;
    }

    @Override
    public Builder listener(CaltaVanNavigationListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(RalroRenFlowParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(
        RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(RalroRenFlowView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RalroRenFlowBuilder.RalroRenFlowInteractorComponent build() {
      Preconditions.checkBuilderRequirement(params, RalroRenFlowParams.class);
      Preconditions.checkBuilderRequirement(listener, CaltaVanNavigationListener.class);
      Preconditions.checkBuilderRequirement(view, RalroRenFlowView.class);
      Preconditions.checkBuilderRequirement(bindViewDependency, RalroRenFlowBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, RalroRenFlowBuilder.RalroRenFlowParentComponent.class);
      return new RalroRenFlowComponentImpl(parentComponent, params, listener, view, bindViewDependency);
    }
  }
}
