/*
 * Assembles the dependencies of the check-exists screen. A caller gets a builder from builder(),
 * sets the view, params, outcome flow and parent component, and calls build(), which constructs
 * CheckExistsComponentImpl. The constructor wires three providers: the presenter, which is the
 * view itself; the shared interactor; and the router. The router receives a wrapper interactor
 * built around that shared interactor. Almost every other method forwards to the parent method of
 * the same name through checkNotNullFromComponent. hardAppUpdate instead builds a new object on
 * each call.
 */
package app.checkexists.di;

import rib.PresenterInjector;

import app.errorhandling.ErrorMessageShower;
import app.loggedout.checkexists.CheckExistsParams;
import app.util2.Outcome;
import app.login3.LoginView;
import app.base.activity.BaseRibActivity;
import app.language4.LocaleSettings;
import app.connectivity2.WifiConnectivityMonitor;
import app.country3.CountryRepo;
import app.geo.region.GeoRegionSource;
import geocode.ReverseGeocodeService;
import app.appupdate.ThrottleMechanismProvider;
import app.update.HardAppUpdate;
import app.update.analytics.AppUpdateAnalytics;
import app.error2.ErrorStateUpdater;
import app.notification.context.ScreenControls;
import app.location2.LocationProvider;
import app.prefs4.ReadWriteKeyedPrefs;
import app.flux.InteractorCoroutineExceptionHandler;
import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import nudge6.NudgeWebConfig;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableSharedFlow;

import activity.ActivityResultSource;
import app.analytics18.Analytics;
import analytics.adjust.AdjustEventTracker;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import apicall.ApplicationMembers;
import app.analytics.PropertiesUpdater;
import app.analytics.props.MutablePropertyListener;
import app.analytics.props.UpdatablePropertyListener;
import app.analytics3.AnalyticsRecorder;
import app.animation.state.InitialisationState;
import app.api.orders.OrderApi;
import app.attribution.RealtimeLogGate;
import app.chat4.ActiveChatSource;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoReader;
import app.chat4.ChatInfoStore;
import app.common2.AppStringProvider;
import app.common2.ResourceAccess;
import app.database4.AppDatabase;
import app.errorhandling.CrashReporter;
import app.featureconfig.FeatureConfigStore;
import app.firebase3.DriverFirebase;
import app.flow.provider.NoArgSupplier;
import app.language4.MutableLocaleSettings;
import app.loggedin.usecases.CacheClearUseCase;
import app.mapconfig.MapJsonConfigHolder;
import app.notification4.NotificationClearer;
import app.notification4.OrderNotificationBus;
import app.notification4.PushNotificationBus;
import app.notification4.UnhandledNotificationsProvider;
import app.orderlocation.OrderLocationApprover;
import app.permission2.PermissionRequester;
import app.phone.ValidateMobile;
import app.prefs4.ReadWritePrefs;
import app.properties.MapPropertiesHandler;
import app.properties.PropertiesHandler;
import app.referral.InstallTracker;
import app.resources.DataRefreshNotificationSubscriber;
import app.state.values.StateReader;
import app.textprovider.SuspendTextProvider;
import app.time.TimeSource;
import app.tracking6.EldaLioDataConfig;
import app.ui.controls.UiController;
import app.util3.HttpClientProvider;
import app.workflow.WorkFlowObserver;
import appstrings.repo.AppStringRepo;
import app.chat.notification.SendbirdNotificationRepo;
import cms.CmsDocRepository;
import com.sendbird.android.push.SendbirdPushHandler;
import com.zenrevan.android.customerapp.rest.model.AppState;
import dalrolin.PreComputeRequestCache;
import firebaseauth.SignInProvider;
import ids.MutableSessionIds;
import app.security.AppIntegrityManager;
import kotlinx.coroutines.CoroutineScope;
import location.LocationSource;
import location.callback.PorterLatLongCallback;
import userconfig2.UserConfigRepository;
import util.callback.VoidAction;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Deprecation, Kotlin-internal and cast warnings are silenced for the whole class. The casts
 * involved include the raw Provider cast used to serve the view as the presenter.
 */
@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCheckExistsComponent {
  // Each call returns a new builder with nothing set. Callers chain the setters declared on the
  // Marker interface and finish with build().
  public static CheckExistsBuilder.CheckExistsComponent.Marker builder() {
    return new CheckExistsComponentBuilder();
  }

  // Holds one check-exists screen's providers together with the parent it forwards to. The three
  // providers are created once in the constructor and stay fixed for the life of this instance.
  public static final class CheckExistsComponentImpl implements CheckExistsBuilder.CheckExistsComponent {
    /**
     * The source for every forwarded dependency, and for the error-message shower that
     * ExceptionMessageProvider hands to the interactor.
     */
    public final CheckExistsBuilder.CheckExistsParentComponent parentComponent;

    /**
     * Serves the view typed as LoginView. The router's wrapper factory reads it, and so does
     * inject().
     */
    public final Provider<LoginView> presenterFactory;

    /**
     * Reached through interactorMP() and also passed into the router's wrapper factory, so both
     * paths resolve the shared interactor through this same DoubleCheck provider.
     */
    public final Provider<CheckExistsInteractor> interactorProvider;

    /**
     * Read only by checkExistsRouter() in this class.
     */
    public final Provider<CheckExistsRouter> routerProvider;

    /**
     * The arguments come from CheckExistsComponentBuilder.build(), which has already checked all
     * four with checkBuilderRequirement.
     */
    public CheckExistsComponentImpl(CheckExistsBuilder.CheckExistsParentComponent parentComponent, CheckExistsView viewParam,
        CheckExistsParams paramsParam, MutableSharedFlow<Outcome> interactorEventStreamParam) {
      this.parentComponent = parentComponent;

      // This one view factory is shared by the presenter, interactor and router bindings, so all
      // three are handed the same view argument.
      Factory<CheckExistsView> viewFactory = InstanceFactory.create(viewParam);

      // The view doubles as the presenter.
      this.presenterFactory = DoubleCheck.provider((Provider) viewFactory);

      // Wraps this component while its constructor is still running. CheckExistsRouterFactory
      // calls get() on it only inside its own get(), so the component is read no earlier than the
      // router's resolution.
      Factory componentFactory = InstanceFactory.create(this);

      // Used only by the interactor binding. The router gets componentFactory instead, so its
      // parent is this component rather than the outer parent.
      Factory parentComponentFactory = InstanceFactory.create(parentComponent);

      Factory paramsFactory = InstanceFactory.create(paramsParam);

      // This assignment has to come before the router line, because that line reads
      // interactorProvider. The error-message shower comes through ExceptionMessageProvider, which
      // asks the parent at resolution time. The outcome flow is wrapped in an instance factory of
      // its own, because only the interactor uses it.
      this.interactorProvider = DoubleCheck.provider(CheckExistsInteractorFactory.create(parentComponentFactory, paramsFactory, viewFactory, InstanceFactory.create(interactorEventStreamParam), new ExceptionMessageProvider(parentComponent)));
      // Resolving the router resolves three things in turn: this component, the view, and a new
      // wrapper interactor. The wrapper is built around the shared interactorProvider and receives
      // the presenter.
      this.routerProvider = DoubleCheck.provider(CheckExistsRouterFactory.create(componentFactory, viewFactory, InjectingInteractorFactory.create(interactorProvider, presenterFactory)));

    }

    @Override
    public BaseRibActivity activity() {
      // Forwarded unchanged. Like the other forwarders, it stores nothing and asks the parent
      // again on every call.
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

    @Override
    public CheckExistsRouter checkExistsRouter() {
      // Goes through routerProvider, so repeated calls reuse the one DoubleCheck provider set up
      // in the constructor and create no new factories.
      return routerProvider.get();
    }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      // A CoroutineExceptionHandler; the separate interactorCoroutineExceptionHandler() below
      // comes from a different parent method and has a different type.
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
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
    public GeoRegionSource geoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionRepo());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public HardAppUpdate hardAppUpdate() {
      // Unlike the forwarders, this returns a new HardAppUpdate on each call. It is built from the
      // parent's Android activity, its activity-result stream, and a new AppUpdateAnalytics around
      // the parent's analytics. Callers that need one updater across calls must keep the result
      // themselves.
      return new HardAppUpdate(Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()), Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()), new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analytics())));
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public CheckExistsInteractor interactorMP() {
      // Returns the shared in.porter interactor, the same one the router's wrapper is built
      // around, and not the wrapper itself.
      return interactorProvider.get();
    }

    @Override
    public ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public NudgeWebConfig nudgeJsInterface() {
      return Preconditions.checkNotNullFromComponent(parentComponent.nudgeJsInterface());
    }

    @Override
    public PorterApplication porterApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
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
    public ReadWriteKeyedPrefs rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    // The child screens take this component as their parent, so it forwards the rest of AppComponent
    // to the parent as well.
    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public Activity androidActivity() {
      // hardAppUpdate() also reads this value, but it asks the parent directly rather than calling
      // this method.
      return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public MutableLocaleSettings mutableAppLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableAppLanguageRepo());
    }

    @Override
    public ResourceAccess resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      // This is one of three methods returning HttpClientProvider. Each forwards to its own parent
      // method, so callers tell them apart by method name, not by type.
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public InstallTracker installationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.installationRepo());
    }

    @Override
    public ReadWritePrefs loggedInPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs());
    }

    @Override
    public CrashReporter porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public Analytics analytics() {
      // hardAppUpdate() reads this value straight from the parent to build its AppUpdateAnalytics.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public EldaLioDataConfig eldaLioDataConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eldaLioDataConfig());
    }

    @Override
    public UnhandledNotificationsProvider unhandledNotificationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.unhandledNotificationProvider());
    }

    @Override
    public OrderNotificationBus handledNotificationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.handledNotificationProvider());
    }

    @Override
    public PushNotificationBus orderRelatedNotificationsProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderRelatedNotificationsProvider());
    }

    @Override
    public SendbirdNotificationRepo sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public DriverFirebase driverFirebaseAppProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.driverFirebaseAppProvider());
    }

    @Override
    public SuspendTextProvider firebaseAuthInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthInitializer());
    }

    @Override
    public DataRefreshNotificationSubscriber dataRefreshNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dataRefreshNotificationRepo());
    }

    @Override
    public CmsDocRepository cmsDocRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cmsDocRepo());
    }

    @Override
    public FeatureConfigStore featureConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo());
    }

    @Override
    public AnalyticsRecorder proterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.proterAlvotiaEventManager());
    }

    @Override
    public TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public LocationSource lastLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepo());
    }

    /**
     * This has a different type from lastLocationRepo() above. The two come from separate parent
     * methods and are not interchangeable.
     */
    @Override
    public PorterLatLongCallback lastLocationRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    @Override
    public WorkFlowObserver workflowRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workflowRepo());
    }

    @Override
    public SendbirdPushHandler sendbirdPushHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdPushHandler());
    }

    @Override
    public OrderApi customerApiInterface() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerApiInterface());
    }

    @Override
    public ActiveChatStore mutableActiveChatRepo() {
      // The writable chat stores and the read-only views below come from separate parent methods;
      // whether they are the same object is decided by the parent.
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableActiveChatRepo());
    }

    @Override
    public ChatInfoStore mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public ActiveChatSource activeChatRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activeChatRepo());
    }

    @Override
    public ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public SignInProvider firebaseAuthenticator() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthenticator());
    }

    @Override
    public ErrorMessageShower showExceptionMessage() {
      // This is the same parent call that ExceptionMessageProvider makes, so the interactor and
      // outside callers both get whatever the parent returns at that moment.
      return Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage());
    }

    @Override
    public ApplicationMembers appCallExecutorComponents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCallExecutorComponents());
    }

    @Override
    public app.permission2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public NotificationClearer notificationManagerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.notificationManagerMP());
    }

    @Override
    public NoArgSupplier deeplinkWebUrlConfigProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deeplinkWebUrlConfigProvider());
    }

    @Override
    public MutablePropertyListener mutableUserPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableUserPropertiesRepo());
    }

    @Override
    public MapJsonConfigHolder mapJsonConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mapJsonConfigRepo());
    }

    @Override
    public AppDatabase customerDatabase() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerDatabase());
    }

    @Override
    public PropertiesHandler mutableMoEngageUserPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableMoEngageUserPropertiesRepo());
    }

    @Override
    public RealtimeLogGate canLogRealtimeEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canLogRealtimeEvents());
    }

    @Override
    public MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableMoEngageAdditionalUserPropertiesRepo());
    }

    @Override
    public AppIntegrityManager appIntegrityManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appIntegrityManager());
    }

    @Override
    public InitialisationState riveInitRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.riveInitRepo());
    }

    @Override
    public PropertiesUpdater mutableIxtelinUserAttributeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableIxtelinUserAttributeRepo());
    }

    @Override
    public UserConfigRepository userConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userConfigRepo());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public PreComputeRequestCache preComputationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.preComputationRepo());
    }

    @Override
    public AdjustEventTracker adjustEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.adjustEventTracker());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      // hardAppUpdate() also reads this stream directly from the parent.
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public VoidAction relaunchApp() {
      return Preconditions.checkNotNullFromComponent(parentComponent.relaunchApp());
    }

    @Override
    public StateReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public CacheClearUseCase clearCache() {
      return Preconditions.checkNotNullFromComponent(parentComponent.clearCache());
    }

    @Override
    public MutableSessionIds mutableIdsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableIdsRepo());
    }

    @Override
    public ValidateMobile validateMobile() {
      return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
    }

    @Override
    public OrderLocationApprover updateOrderEldeNoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public AppStringProvider stringProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider());
    }

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsInteractor checkExistsInteractor) {
      // Lets a wrapper interactor created outside this component receive the view as its
      // presenter. This is the same step InjectingInteractorFactory performs for the router's
      // wrapper. The injected object is the view that was passed to the builder.
      PresenterInjector.injectPresenter(checkExistsInteractor, presenterFactory.get());
    }

    /**
     * Defers to the parent at get() time instead of capturing a value while the component is
     * built. The interactor therefore gets whatever the parent returns when the interactor is
     * created.
     */
    public static final class ExceptionMessageProvider implements Provider<ErrorMessageShower> {
      public final CheckExistsBuilder.CheckExistsParentComponent parentComponent;

      public ExceptionMessageProvider(CheckExistsBuilder.CheckExistsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorMessageShower get() {
        // Nothing is cached here; every get() asks the parent again.
        return Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage());
      }
    }
  }

  // Collects the four required inputs. Each setter rejects null with checkNotNull and returns
  // this, so calls can be chained in any order. Setting the same input twice keeps the last value.
  public static final class CheckExistsComponentBuilder implements CheckExistsBuilder.CheckExistsComponent.Marker {
    public CheckExistsParams params;

    public CheckExistsBuilder.CheckExistsParentComponent parentComponent;

    /**
     * Set through componentEventLifecycleStream(); it becomes the outcome flow handed to the
     * interactor.
     */
    public MutableSharedFlow<Outcome> flow;

    public CheckExistsView view;

    @Override
    public CheckExistsBuilder.CheckExistsComponent.Marker componentEventLifecycleStream(
        MutableSharedFlow<Outcome> flow) {
      // The setter name differs from the field, so a search for "flow" will not find this setter.
      this.flow = Preconditions.checkNotNull(flow);
      return this;
    }

    @Override
    public CheckExistsBuilder.CheckExistsComponent.Marker params(CheckExistsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public CheckExistsBuilder.CheckExistsComponent.Marker parentComponent(
        CheckExistsBuilder.CheckExistsParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CheckExistsBuilder.CheckExistsComponent.Marker view(CheckExistsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CheckExistsBuilder.CheckExistsComponent build() {
      // Each of the four inputs is checked with checkBuilderRequirement before any construction
      // starts. The builder is never cleared, so a second build() produces a second, independent
      // component from the same inputs.
      Preconditions.checkBuilderRequirement(view, CheckExistsView.class);
      Preconditions.checkBuilderRequirement(params, CheckExistsParams.class);
      Preconditions.checkBuilderRequirement(flow, MutableSharedFlow.class);
      Preconditions.checkBuilderRequirement(parentComponent, CheckExistsBuilder.CheckExistsParentComponent.class);
      // The constructor takes its arguments in the order parent, view, params, flow, which is not
      // the order the checks above use.
      return new CheckExistsComponentImpl(parentComponent, view, params, flow);
    }
  }
}
