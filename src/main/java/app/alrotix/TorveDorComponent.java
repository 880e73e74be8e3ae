/*
 * Dependency-injection component for the TorveDor screen: the Builder collects the interactor,
 * frame layout, rebooking check and parent dependencies, and build() hands them to
 * TorveDorComponentImpl. The implementation makes five objects of its own through
 * DoubleCheck-wrapped factories: presenter, installation check, driver location cache, location
 * getter and router. Every other dependency is served by forwarding to the parent component with a
 * null check. inject() fills the interactor's presenter, trips repository and UI utility, and the
 * nested provider classes let factories read parent objects when their get() runs rather than at
 * construction.
 */
package app.alrotix;

import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import rib.PresenterInjector;
import rib.Presenter;

import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;
import app.analytics18.Analytics;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.config.repo.AppConfigRepository;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.state.values.StateReader;
import appstrings.repo.AppStringRepo;
import app.fenrazo.FenraZoRepo;
import app.attribution.AttributionLogGate;
import app.orderhistory.ShowNiOrdersCheck;
import app.drarelix.DrareLixRepo;
import app.chat4.ChatInfoReader;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoStore;
import app.tracking5.DeleteOrderAction;
import app.country3.CountryRepo;
import app.customerprofile.TaxDocumentRefresher;
import app.time.TimeSource;
import app.firebase3.DriverFirebase;
import analytics7.EventRecorder;
import campaign2.CampaignAction;
import app.textprovider.SuspendTextProvider;
import firebaseauth.SignInProvider;
import app.util3.HttpClientProvider;
import app.geo.region.GeoRegionSource;
import app.appupdate.ThrottleMechanismProvider;
import app.appupdate.RemoteConfigRepository;
import app.common4.GetHeadersForWebView;
import app.notification4.OrderNotificationBus;
import app.notification4.PushNotificationBus;
import app.notification4.UnhandledNotificationsProvider;
import app.flux.InteractorCoroutineExceptionHandler;
import app.install.InstallationCheckUseCase;
import app.eligibility.ProofOfDeliveryEligibility;
import app.ordervalidation.BooleanAndOperation;
import location.callback.PorterLatLongCallback;
import app.events3.SuspendPaymentEventHandler;
import app.prefs4.ReadWritePrefs;
import app.prefs4.ReadWriteKeyedPrefs;
import driver.location.CachedDriverLocationGetter;
import driver.location.CurrentDriverLocationGetter;
import driver.location.DriverLocationCacheUpdater;
import app.driverlocation.cache.DriverLocationSingleCache;
import ids.MutableSessionIds;
import app.state.MutableCityRepo;
import app.availability2.BooleanFlowUpdater;
import app.visibility.VisibilityListener;
import app.visibility.VisibilityProvider;
import app.chat.notification.SendbirdNotificationRepo;
import nudge6.NudgeWebConfig;
import app.trips2.TripsRepository;
import app.payment.WalletStateHolder;
import app.payments3.PaymentSdkApi;
import app.payments.vendors.PaymentVendorRepository;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import app.notification.context.ScreenControls;
import app.payment.initiate.PaymentInitiator;
import app.promotions4.PromotionsRepo;
import app.analytics3.AnalyticsRecorder;
import app.notification.permission.ResolveNotificationPermission;
import app.animation.state.InitialisationState;
import location.tracking.TrackingPromoImpressionManager;
import torvedor.TorveDorService;
import app.ui.controls.UiController;
import app.orderlocation.OrderLocationApprover;
import app.vehicleconfig2.VehicleConfigRepo;

public final class TorveDorComponent {
  /**
   * Returns a new Builder on every call, so separate builds never share collected inputs.
   */
  public static TorveDorBuilder.TorveDorComponent.TorveDorComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order and repeated, with the last value kept; each rejects null
   * at once, and build() then fails if any of the four was never set.
   */
  public static final class Builder implements TorveDorBuilder.TorveDorComponent.TorveDorComponentBuilder {
    public TorveDorInteractor interactor;
    public FrameLayout frameLayout;
    public BooleanAndOperation isRebookingAllowed;
    public TorveDorBuilder.TorveDorDependencies parentComponent;

    @Override
    public Builder frameLayout(FrameLayout frameLayout) {
      // checkNotNull returns its argument only when non-null, so a null layout fails at this call
      // instead of later inside the router factory.
      this.frameLayout = Preconditions.checkNotNull(frameLayout);
      return this;
    }

    @Override
    public Builder interactor(TorveDorInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder isRebookingAllowed(BooleanAndOperation isRebookingAllowed) {
      this.isRebookingAllowed = Preconditions.checkNotNull(isRebookingAllowed);
      return this;
    }

    @Override
    public Builder parentComponent(TorveDorBuilder.TorveDorDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TorveDorBuilder.TorveDorComponent build() {
      // All four requirements are checked before construction, so a builder missing any input
      // fails here and no partly wired component is created.
      Preconditions.checkBuilderRequirement(interactor, TorveDorInteractor.class);
      Preconditions.checkBuilderRequirement(frameLayout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(isRebookingAllowed, BooleanAndOperation.class);
      Preconditions.checkBuilderRequirement(parentComponent, TorveDorBuilder.TorveDorDependencies.class);
      // The constructor takes the parent first, then interactor, layout and rebooking check, which
      // differs from the order the checks above run in.
      return new TorveDorComponentImpl(parentComponent, interactor, frameLayout, isRebookingAllowed);
    }
  }

  /**
   * Implements both the TorveDor component interface and AppComponentPassThrough. The accessors
   * that do not forward to parentComponent are those for the installation check, rebooking check,
   * cached location getter, location cache and router, plus passThroughParent, which returns the
   * parent itself.
   */
  public static final class TorveDorComponentImpl implements app.di4.AppComponentPassThrough, TorveDorBuilder.TorveDorComponent {
    public final TorveDorBuilder.TorveDorDependencies parentComponent;
    /**
     * Kept as the exact instance given to the builder; isRebookingAllowed() returns it without
     * another null check because the builder already rejected null.
     */
    public final BooleanAndOperation isRebookingAllowed;
    /**
     * Used by inject() to set the interactor's presenter; no accessor of this component returns
     * it.
     */
    public final Provider<Presenter> presenterProvider;
    public final Provider<InstallationCheckUseCase> isApplicationInstalledProvider;
    /**
     * Shared by mutableCachedFireStoreDriverLocationRepo() and by the location getter's factory,
     * so both are fed from this one provider.
     */
    public final Provider<DriverLocationSingleCache> mutableCachedFireStoreDriverLocationRepoProvider;
    public final Provider<CurrentDriverLocationGetter> maybeGetCachedFireStoreDriverLocationProvider;
    /**
     * frameLayoutFactory and componentFactory hold fixed instances and feed only the router
     * factory; the layout itself is kept in no other field.
     */
    public final Factory<FrameLayout> frameLayoutFactory;
    public final Factory<TorveDorBuilder.TorveDorComponent> componentFactory;
    public final Provider<TorveDorRouter> torveDorRouterProvider;

    @Override
    public void inject(TorveDorInteractor interactor) {
      // The presenter has already been null-checked by PresenterFactory against
      // TorveDorModule.presenter() before it gets here.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      TorveDorInteractorMembersInjector.injectTripsRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.tripsRepo()));
      // Taken from the same parent method, porterUIUtility(), that this component's
      // porterUIUtility() accessor forwards.
      TorveDorInteractorMembersInjector.injectUiUtility(interactor, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
    }

    /**
     * The constructor only wires providers; it calls get() on none of them, so no TorveDorModule
     * method runs until an accessor or inject() asks for a value.
     */
    public TorveDorComponentImpl(TorveDorBuilder.TorveDorDependencies parentComponent,
        TorveDorInteractor interactor, FrameLayout frameLayout, BooleanAndOperation isRebookingAllowed) {
      this.parentComponent = parentComponent;
      this.isRebookingAllowed = isRebookingAllowed;
      presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      // ContextProvider is passed instead of a Context so the parent's context() is read when the
      // installation check factory runs, not during construction.
      isApplicationInstalledProvider = DoubleCheck.provider(IsApplicationInstalledFactory.create(new ContextProvider(parentComponent)));
      mutableCachedFireStoreDriverLocationRepoProvider = DoubleCheck.provider(CachedDriverLocationRepoFactory.create(new LoggedInPrefsProvider(parentComponent)));
      // Must come after the cache provider is assigned: Java's definite-assignment rule forbids
      // reading a blank final field by simple name before it is set, so swapping these two lines
      // fails to compile rather than passing null.
      maybeGetCachedFireStoreDriverLocationProvider = DoubleCheck.provider(MaybeGetCachedDriverLocationFactory.create(mutableCachedFireStoreDriverLocationRepoProvider, new RemoteConfigRepoProvider(parentComponent)));
      frameLayoutFactory = InstanceFactory.create(frameLayout);
      // Wraps this component itself for the router's inputs; since the constructor never calls the
      // router provider's get(), the router is made from a component whose fields are all
      // assigned.
      componentFactory = InstanceFactory.create(this);
      // Assigned last because it reads frameLayoutFactory and componentFactory; the interactor is
      // wrapped inline and kept in no field, and StackFactoryProvider defers parent.stackFactory()
      // until the router factory runs.
      torveDorRouterProvider = DoubleCheck.provider(TorveDorRouterFactory.create(frameLayoutFactory, componentFactory, InstanceFactory.create(interactor), new StackFactoryProvider(parentComponent)));
    }

    @Override
    public BaseRibActivity activity() {
      // Like every forwarding accessor here, calls the parent method anew on each call and throws
      // if it returns null; this component keeps no copy of parent objects.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public Analytics analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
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
    public Activity androidActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity());
    }

    @Override
    public AppConfigRepository appConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public AppConfigRepository appConfigRepoMP() {
      // appConfigRepoMP() and appConfigRepo() both call parentComponent.appConfigRepo(), so they
      // return whatever that one parent method returns.
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * TorveDorDependencies must be assignable to app.di4.AppComponent for this return to compile;
     * the parent is returned as is, with no null check.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public StateReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public FenraZoRepo fenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo());
    }

    @Override
    public AttributionLogGate canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public ShowNiOrdersCheck canShowNIOrders() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canShowNIOrders());
    }

    @Override
    public DrareLixRepo drareLixRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.drareLixRepo());
    }

    @Override
    public ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public DeleteOrderAction clearCancelledAndReallocatedOrder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.clearCancelledAndReallocatedOrder());
    }

    @Override
    public Context context() {
      // The same parent method ContextProvider calls when the installation check is built.
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CoroutineContext coroutineContext() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineContext());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public TaxDocumentRefresher customerProfileRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public DriverFirebase driverFirebaseAppProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.driverFirebaseAppProvider());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public CampaignAction fetchSubscriptionAvailableRepoUseCase() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchSubscriptionAvailableRepoUseCase());
    }

    @Override
    public SuspendTextProvider firebaseAuthInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthInitializer());
    }

    @Override
    public SignInProvider firebaseAuthenticator() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthenticator());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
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
    public GetHeadersForWebView getHeadersForWebView() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getHeadersForWebView());
    }

    @Override
    public OrderNotificationBus handledNotificationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.handledNotificationProvider());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public InstallationCheckUseCase isApplicationInstalled() {
      // Unlike the forwarders, reads the component's own provider; the null check has already
      // happened in IsApplicationInstalledFactory.
      return isApplicationInstalledProvider.get();
    }

    @Override
    public ProofOfDeliveryEligibility isProofOfDeliveryFeatureEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isProofOfDeliveryFeatureEnabled());
    }

    @Override
    public BooleanAndOperation isRebookingAllowed() {
      return isRebookingAllowed;
    }

    @Override
    public PorterLatLongCallback lastLocationRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    @Override
    public SuspendPaymentEventHandler launchChat() {
      return Preconditions.checkNotNullFromComponent(parentComponent.launchChat());
    }

    @Override
    public ReadWritePrefs loggedInPrefs() {
      // Also reached through LoggedInPrefsProvider when the location cache is built; both paths
      // call parent.loggedInPrefs().
      return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs());
    }

    @Override
    public CachedDriverLocationGetter maybeGetCachedDriverLocation() {
      // This CachedDriverLocationGetter comes from the parent and differs from the component's own
      // CurrentDriverLocationGetter returned by maybeGetCachedFireStoreDriverLocation().
      return Preconditions.checkNotNullFromComponent(parentComponent.maybeGetCachedDriverLocation());
    }

    @Override
    public CurrentDriverLocationGetter maybeGetCachedFireStoreDriverLocation() {
      // Served by the local provider, whose factory combined this component's cache provider with
      // the parent's remote config.
      return maybeGetCachedFireStoreDriverLocationProvider.get();
    }

    @Override
    public ActiveChatStore mutableActiveChatRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableActiveChatRepo());
    }

    @Override
    public MutableLocaleSettings mutableAppLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableAppLanguageRepo());
    }

    @Override
    public DriverLocationSingleCache mutableCachedFireStoreDriverLocationRepo() {
      // The same provider the location getter's factory was wired with in the constructor.
      return mutableCachedFireStoreDriverLocationRepoProvider.get();
    }

    @Override
    public ChatInfoStore mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public MutableCityRepo mutableCityRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCityRepo());
    }

    @Override
    public MutableSessionIds mutableIdsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableIdsRepo());
    }

    @Override
    public BooleanFlowUpdater mutableNotificationPermissionStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableNotificationPermissionStream());
    }

    @Override
    public VisibilityListener mutableOrderEnableNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableOrderEnableNotificationRepo());
    }

    @Override
    public SendbirdNotificationRepo mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public NudgeWebConfig nudgeJsInterface() {
      return Preconditions.checkNotNullFromComponent(parentComponent.nudgeJsInterface());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public VisibilityProvider orderEnableNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderEnableNotificationRepo());
    }

    @Override
    public TripsRepository orderHistoryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderHistoryRepo());
    }

    @Override
    public PushNotificationBus orderRelatedNotificationsProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderRelatedNotificationsProvider());
    }

    @Override
    public WalletStateHolder paymentAvailabilityRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentAvailabilityRepo());
    }

    @Override
    public PaymentSdkApi paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public PaymentVendorRepository paymentVendorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentVendorRepo());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public PorterApplication porterApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public ScreenControls porterUIUtility() {
      // The same parent method inject() uses to set the interactor's UI utility.
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public PaymentInitiator postTripPaymentRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.postTripPaymentRepo());
    }

    @Override
    public PromotionsRepo promotionsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.promotionsRepo());
    }

    @Override
    public AnalyticsRecorder proterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.proterAlvotiaEventManager());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      // Calls the parent directly, while the location getter receives remote config through
      // RemoteConfigRepoProvider; both reach parent.remoteConfigRepo().
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
    }

    @Override
    public ResolveNotificationPermission resolveNotificationPermission() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolveNotificationPermission());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public InitialisationState riveInitRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.riveInitRepo());
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public StackFactory stackFactory() {
      // Forwards parent.stackFactory(), the same method StackFactoryProvider calls for the router.
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public TrackingPromoImpressionManager trackingPromoImpressionManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trackingPromoImpressionManager());
    }

    @Override
    public TorveDorRouter torveDorRouter() {
      // Comes from the local provider, whose factory received the builder's frame layout and
      // interactor, this component, and the parent's stack factory.
      return torveDorRouterProvider.get();
    }

    @Override
    public TorveDorService torveDorService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.torveDorService());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public UnhandledNotificationsProvider unhandledNotificationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.unhandledNotificationProvider());
    }

    @Override
    public DriverLocationCacheUpdater updateCachedDriverLocations() {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateCachedDriverLocations());
    }

    @Override
    public OrderLocationApprover updateOrderEldeNoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo());
    }

    @Override
    public VehicleConfigRepo vehicleConfigRepo() {
      // The accessor name differs from the parent method it calls: vehicleConfigRepo() forwards
      // parent.VehicleConfigRepoMP().
      return Preconditions.checkNotNullFromComponent(parentComponent.VehicleConfigRepoMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    // Supplies the parent component's context on demand.
    public static final class ContextProvider implements Provider<Context> {
      public final TorveDorBuilder.TorveDorDependencies parentComponent;

      @Override
      public Context get() {
        // Keeps no copy of the context, so each get() asks the parent again and throws on null.
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }

      public ContextProvider(TorveDorBuilder.TorveDorDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    // Supplies the parent component's logged-in prefs on demand.
    public static final class LoggedInPrefsProvider implements Provider<ReadWritePrefs> {
      public final TorveDorBuilder.TorveDorDependencies parentComponent;

      @Override
      public ReadWritePrefs get() {
        // Runs when the location cache factory runs; a null from the parent throws here, before
        // TorveDorModule receives it.
        return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs());
      }

      public LoggedInPrefsProvider(TorveDorBuilder.TorveDorDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    // Supplies the parent component's remote config repo on demand.
    public static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepository> {
      public final TorveDorBuilder.TorveDorDependencies parentComponent;

      @Override
      public RemoteConfigRepository get() {
        // Read when the location getter factory runs, after the cache provider has been resolved.
        return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
      }

      public RemoteConfigRepoProvider(TorveDorBuilder.TorveDorDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    // Supplies the parent component's stack factory on demand.
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final TorveDorBuilder.TorveDorDependencies parentComponent;

      @Override
      public StackFactory get() {
        // Used only by the router factory; a null stack factory from the parent throws here rather
        // than inside TorveDorModule.router.
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }

      public StackFactoryProvider(TorveDorBuilder.TorveDorDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }
  }
}
