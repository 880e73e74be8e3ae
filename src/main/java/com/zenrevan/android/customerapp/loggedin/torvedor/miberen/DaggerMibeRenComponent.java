/*
 * Builds the object graph for one MibeRen screen and holds it for the screen's life. A builder
 * collects six required inputs, and the component turns them into providers for the view, the
 * polyline ETA chain, the shared interactor, the base view and the router. The builder's inputs
 * become fixed instance providers, while app-wide objects come from the parent MibeRenDependency
 * through small Provider classes at the end of the file, which ask the parent on each get.
 * Providers wrapped in DoubleCheck keep one instance per component; the rest build again on each
 * get. The accessor methods either return those cached objects or forward to the parent with a
 * null check.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen;

import app.provider.RouterControllerFactory;
import app.provider.ProvidedStackFactory;
import app.miberen.MibeRenListener;
import app.miberen.MibeRenParams;

import app.provider.StackFactory;

import analytics7.EventRecorder;

import android.app.Application;

import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import app.ui.binding2.MibeRenBinding2;

import app.polylines.HostTypeFactory;
import app.polylines.HttpClientFactory;
import app.polylines.JsonFactory;
import app.polylines.PolylineEtaManagerFactory;
import app.polylines.UserPrefsFactory;

import kotlinx.coroutines.CoroutineScope;

import eta.EtaFormatterFactory;
import app.eta.EtaHelperFactory;
import eta.EtaMapperFactory;
import app.eta.EtaSinkFactory;
import app.eta.EtaViewFactory;
import app.eta.RouteEtaFactory;

import app.base.activity.BaseRibActivity;
import analytics2.AnalyticsTracker;
import analytics.AnalyticsEventPublisher;
import app.config2.AppConfig2;
import app.config.repo.AppConfigRepository;
import app.attribution.AttributionLogGate;
import app.textprovider.SuspendTextProvider;
import app.resources.BaseViewProvider;
import app.fenrazo.FenraZoRepo;
import app.events3.SuspendPaymentEventHandler;
import app.chat4.ChatInfoStore;
import app.ui.container.SwapperFactory_Factory;
import app.crn.CrnRepositoryFactory;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import driver.location.CurrentDriverLocationGetter;
import app.util3.HttpClientProvider;
import rib.PresenterInjector;
import app.language.AppLanguageRepository;
import app.melriro.MapView;
import app.route.NearestNeighbourProcessorFactory;
import app.notification.permission.ResolveNotificationPermission;
import app.permission2.PermissionRequester;
import polylineclient.PolylineClientFactory;
import app.analytics14.RouteMetricsFactory;
import polylinerepo.PolylineRepoFactory;
import app.prefs4.ReadWritePrefs;
import app.appupdate.RemoteConfigRepository;
import appstrings.repo.AppStringRepo;
import campaign2.CampaignAction;
import app.miberen.location.PolylineEtaConfigStreamProviderImpl;
import app.miberen.location.TrackingManagerFactory;
import app.vehicleconfig2.VehicleConfigRepo;

/**
 * The outer class holds no state: builder() is the entry point, and all wiring lives in the nested
 * component instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMibeRenComponent {

  // Returns a fresh builder each time. Every component built from it has its own cached router,
  // shared interactor and polyline ETA config provider.
  public static MibeRenBuilder.MibeRenComponent.Builder builder() {
    return new MibeRenComponentBuilder();
  }

  // Collects inputs through fluent setters that return this, so the calls can come in any order.
  // The fields keep their values after build, so a second build call makes a second, independent
  // component over the same inputs.
  public static final class MibeRenComponentBuilder implements MibeRenBuilder.MibeRenComponent.Builder {
    /**
     * Stays null until its setter runs; build treats null in any of these six fields as a missing
     * input.
     */
    public MibeRenParams params;

    public MibeRenListener listener;

    public MibeRenView view;

    public MibeRenBinding2 bindView;

    /**
     * Source of every app-wide object the component forwards or fetches lazily; the component
     * keeps it for its whole life.
     */
    public MibeRenBuilder.MibeRenDependency parentComponent;

    /**
     * Feeds the HTTP client, host type and JSON factories of the polyline chain.
     */
    public AppConfig2 baseAppDependencies;

    @Override
    public MibeRenComponentBuilder params(MibeRenParams params) {
      // A null argument is rejected here, at the setter, before build is ever reached; the same
      // holds for every setter below.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public MibeRenComponentBuilder listener(MibeRenListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public MibeRenComponentBuilder view(MibeRenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MibeRenComponentBuilder bindView(MibeRenBinding2 bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public MibeRenComponentBuilder parentComponent(
        MibeRenBuilder.MibeRenDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public MibeRenComponentBuilder baseAppDependencies(AppConfig2 baseAppDependencies) {
      this.baseAppDependencies = Preconditions.checkNotNull(baseAppDependencies);
      return this;
    }

    @Override
    public MibeRenBuilder.MibeRenComponent build() {
      // All six inputs must be set, and they are checked in this order, so the first missing one
      // stops the build. For example, if only bindView was omitted, the first three checks pass
      // and the build stops at the bindView check.
      Preconditions.checkBuilderRequirement(params, MibeRenParams.class);
      Preconditions.checkBuilderRequirement(listener, MibeRenListener.class);
      Preconditions.checkBuilderRequirement(view, MibeRenView.class);
      Preconditions.checkBuilderRequirement(bindView, MibeRenBinding2.class);
      Preconditions.checkBuilderRequirement(parentComponent, MibeRenBuilder.MibeRenDependency.class);
      Preconditions.checkBuilderRequirement(baseAppDependencies, AppConfig2.class);
      // The constructor takes parentComponent first, unlike the setter and check order.
      return new MibeRenComponentImpl(parentComponent, params, listener, view, bindView, baseAppDependencies);
    }
  }

  // Serves as the MibeRen component and also as a pass-through whose parent is the same
  // dependency. Every provider field is assigned once in initialize and is not reassigned
  // afterwards.
  public static final class MibeRenComponentImpl implements app.di4.AppComponentPassThrough, MibeRenBuilder.MibeRenComponent {
    /**
     * Kept for the accessor methods, which query it on each call instead of caching results.
     */
    public final MibeRenBuilder.MibeRenDependency dependency;

    /**
     * Raw-typed instance provider for the builder's view; the MapView, platform presenter,
     * interactor and base view providers are all built on it.
     */
    public Factory viewProvider;

    public Provider<MapView> mapViewProvider;

    public Provider<MibeRenInteractor.MibeRenPlatformPresenter> mibeRenPlatformPresenterProvider;

    /**
     * Returns this component itself and is handed to the router factory.
     */
    public Factory componentProvider;

    public Factory bindViewProvider;

    public Factory dependencyProvider;

    public SuspendTextProviderProvider suspendTextProvider;

    public AttributionLogGateProvider attributionLogGateProvider;

    public Factory paramsProvider;

    public Factory listenerProvider;

    public Factory baseAppDependenciesProvider;

    public HttpClientFactory httpClientFactoryProvider;

    public HostTypeFactory hostTypeFactoryProvider;

    public JsonFactory jsonFactoryProvider;

    public PolylineClientFactory polylineClientFactoryProvider;

    public CrnRepositoryFactory crnRepositoryFactoryProvider;

    /**
     * Despite the field name, yields a PolylineEtaConfigStreamProviderImpl made by
     * TrackingManagerFactory from the parent's remote config repository.
     */
    public Provider<PolylineEtaConfigStreamProviderImpl> trackingManagerFactoryProvider;

    public CoroutineScopeProvider coroutineScopeProvider;

    public PolylineRepoFactory polylineRepoFactoryProvider;

    public EtaViewFactory etaViewFactoryProvider;

    public EtaSinkFactory etaSinkFactoryProvider;

    public RouteMetricsFactory polylineLoggerFactoryProvider;

    /**
     * Cached, so it holds the single shared interactor of this component.
     */
    public Provider<in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor> sharedMibeRenInteractorProvider;

    /**
     * Not cached; it combines the cached shared interactor provider with the two view-based
     * providers.
     */
    public MibeRenInteractorFactory2 interactorProvider;

    public RouterControllerFactory screenStackFactoryProvider;

    public Provider<BaseViewProvider> baseViewProvider;

    /**
     * Cached, so liveTripsRouter returns the same router for the life of this component.
     */
    public Provider<MibeRenRouter> mibeRenRouterProvider;

    public MibeRenComponentImpl(MibeRenBuilder.MibeRenDependency dependency,
        MibeRenParams params, MibeRenListener listener, MibeRenView view, MibeRenBinding2 bindViewParam,
        AppConfig2 baseAppDependenciesParam) {
      this.dependency = dependency;
      // Every provider field is null until initialize returns, so no accessor may be used before
      // construction completes.
      initialize(dependency, params, listener, view, bindViewParam, baseAppDependenciesParam);

    }

    private void initialize(final MibeRenBuilder.MibeRenDependency dependency,
        final MibeRenParams paramsParam, final MibeRenListener listenerParam,
        final MibeRenView viewParam, final MibeRenBinding2 bindViewParam,
        final AppConfig2 baseAppDependenciesParam) {
      // Every view-based provider below reads this one instance provider, so they all hand out the
      // very view object given to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view serves as both the presenter and the platform presenter of the interactor.
      this.mapViewProvider = DoubleCheck.provider(viewProvider);
      // Both cached providers are fed from the raw viewProvider by unchecked conversion, so the
      // view object has to be usable both as a MapView and as the platform presenter.
      this.mibeRenPlatformPresenterProvider = DoubleCheck.provider(viewProvider);
      // This hands out the component while initialize is still running. That is only usable
      // because the router that receives it is built lazily, on a later get.
      this.componentProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.dependencyProvider = InstanceFactory.create(dependency);
      // These two ask the parent anew on each get; neither is cached.
      this.suspendTextProvider = new SuspendTextProviderProvider(dependency);
      this.attributionLogGateProvider = new AttributionLogGateProvider(dependency);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.baseAppDependenciesProvider = InstanceFactory.create(baseAppDependenciesParam);
      // All three HTTP-related factories read from the same AppConfig2 passed to the builder.
      this.httpClientFactoryProvider = HttpClientFactory.create(baseAppDependenciesProvider);
      this.hostTypeFactoryProvider = HostTypeFactory.create(baseAppDependenciesProvider);
      this.jsonFactoryProvider = JsonFactory.create(baseAppDependenciesProvider);
      // The polyline client combines the three AppConfig2-based factories. None of these four is
      // wrapped in DoubleCheck here.
      this.polylineClientFactoryProvider = PolylineClientFactory.create(httpClientFactoryProvider, hostTypeFactoryProvider, jsonFactoryProvider);
      // The CRN repository takes user prefs built from the parent's Application, plus the same
      // JSON factory the polyline client uses.
      this.crnRepositoryFactoryProvider = CrnRepositoryFactory.create(UserPrefsFactory.create(new ApplicationProvider(dependency)), jsonFactoryProvider);
      // Cached so that the route ETA, the polyline repository and the ETA manager share one
      // polyline ETA config provider per component.
      this.trackingManagerFactoryProvider = DoubleCheck.provider(TrackingManagerFactory.create(new RemoteConfigRepositoryProvider(dependency)));
      // This line must follow the tracking manager assignment: create captures the field's current
      // value, so moving it earlier would pass null. It stays a local because only the polyline
      // repository consumes it.
      RouteEtaFactory routeEtaFactory = RouteEtaFactory.create((Provider) NearestNeighbourProcessorFactory.create(), (Provider) trackingManagerFactoryProvider);
      this.coroutineScopeProvider = new CoroutineScopeProvider(dependency);
      // The raw Provider casts let factories whose declared types differ from the parameter types
      // be passed in. The tracking config provider here is the same cached instance the route ETA
      // uses.
      this.polylineRepoFactoryProvider = PolylineRepoFactory.create((Provider) polylineClientFactoryProvider, (Provider) crnRepositoryFactoryProvider, routeEtaFactory, coroutineScopeProvider, (Provider) trackingManagerFactoryProvider);
      // The ETA view and the ETA sink each get their own EtaFormatterFactory; no formatter
      // provider is shared between them.
      this.etaViewFactoryProvider = EtaViewFactory.create(EtaMapperFactory.create(EtaFormatterFactory.create()));
      this.etaSinkFactoryProvider = EtaSinkFactory.create(EtaFormatterFactory.create());
      // Route metrics record through the parent's event recorder, which is fetched on each get.
      this.polylineLoggerFactoryProvider = RouteMetricsFactory.create(new EventRecorderProvider(dependency));
      // The polyline ETA manager factory is built inline and is not cached itself. Because the
      // interactor that consumes it is cached, it is asked for a tracker only when the shared
      // interactor is first created. That first creation, for example on the first interactorMP
      // call, pulls in the polyline repo, client, CRN repo and ETA view and sink.
      this.sharedMibeRenInteractorProvider = DoubleCheck.provider(MibeRenInteractorProviderFactory.create(dependencyProvider, suspendTextProvider, attributionLogGateProvider, viewProvider, paramsProvider, listenerProvider, (Provider) PolylineEtaManagerFactory.create((Provider) polylineRepoFactoryProvider, EtaHelperFactory.create(), (Provider) trackingManagerFactoryProvider, etaViewFactoryProvider, etaSinkFactoryProvider, coroutineScopeProvider, (Provider) polylineLoggerFactoryProvider)));
      // Unscoped, so each get goes back to MibeRenInteractorFactory2 with the cached shared
      // interactor provider and both view providers.
      this.interactorProvider = MibeRenInteractorFactory2.create(sharedMibeRenInteractorProvider, mapViewProvider, mibeRenPlatformPresenterProvider);
      // Screen stacks combine the parent's viewElemFactory and stackFactory, both read lazily.
      this.screenStackFactoryProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(dependency), new StackFactoryProvider(dependency));
      // Cached, so the base view is made once per component even though BaseViewProviderFactory
      // builds a new one on every get.
      this.baseViewProvider = DoubleCheck.provider(BaseViewProviderFactory.create(viewProvider, new AnalyticsTrackerProvider(dependency)));
      // Assigned last because it consumes nearly every provider above. Nothing is built until the
      // first liveTripsRouter call, which then pulls the component, binding, interactor, stack
      // factory, swapper, base view and params.
      this.mibeRenRouterProvider = DoubleCheck.provider(MibeRenRouterFactory.create(componentProvider, bindViewProvider, interactorProvider, screenStackFactoryProvider, SwapperFactory_Factory.create(), baseViewProvider, paramsProvider));
    }

    @Override
    public void inject(MibeRenInteractor mibeRenInteractor) {
      // Sets the presenters on an interactor created elsewhere; the instance returned by the
      // helper is discarded.
      injectMibeRenInteractor(mibeRenInteractor);
    }

    private MibeRenInteractor injectMibeRenInteractor(MibeRenInteractor instance) {
      // Both injections pass the same view object, first as the base presenter and then as the
      // platform presenter.
      PresenterInjector.injectPresenter(instance, mapViewProvider.get());
      MibeRenInteractorMembersInjector.injectMibeRenPlatformPresenter(instance, mibeRenPlatformPresenterProvider.get());
      return instance;
    }

    @Override
    public in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor interactorMP() {
      // The first call builds the whole polyline ETA chain; later calls return the same
      // interactor.
      return sharedMibeRenInteractorProvider.get();
    }

    @Override
    public AppStringRepo appStringsRepo() {
      // Like every accessor below except passThroughParent and liveTripsRouter, this asks the
      // parent on each call, caches nothing and runs the result through a not-null check.
      return Preconditions.checkNotNullFromComponent(dependency.appStringsRepo());
    }

    @Override
    public app.chat.notification.SendbirdNotificationRepo mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(dependency.mutableSendbirdNotificationRepo());
    }

    @Override
    public AttributionLogGate canLogAttributionEvents() {
      // This is the same parent call AttributionLogGateProvider makes when the shared interactor
      // is built.
      return Preconditions.checkNotNullFromComponent(dependency.canLogAttributionEvents());
    }

    @Override
    public AppConfigRepository appConfigRepo() {
      return Preconditions.checkNotNullFromComponent(dependency.appConfigRepo());
    }

    @Override
    public app.time.TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(dependency.dateTimeUtility());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(dependency.analyticsEventPublisher());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      // This is the same parent call AnalyticsTrackerProvider makes for the cached base view.
      return Preconditions.checkNotNullFromComponent(dependency.analyticsManager());
    }

    @Override
    public CurrentDriverLocationGetter maybeGetCachedFireStoreDriverLocation() {
      return Preconditions.checkNotNullFromComponent(dependency.maybeGetCachedFireStoreDriverLocation());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(dependency.activity());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(dependency.resolvingPermissionCheckerMP());
    }

    @Override
    public app.language4.LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(dependency.appLanguageRepo());
    }
    /**
     * Returns the parent dependency as the AppComponent directly, with no null check.
     */
    @Override public app.di4.AppComponent passThroughParent() { return dependency; }

    @Override
    public app.language4.MutableLocaleSettings mutableAppLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(dependency.mutableAppLanguageRepo());
    }

    @Override
    public FenraZoRepo fenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(dependency.fenraZoRepo());
    }

    @Override
    public app.flux.InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(dependency.interactorCoroutineExceptionHandler());
    }

    @Override
    public app.visibility.VisibilityListener mutableOrderEnableNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(dependency.mutableOrderEnableNotificationRepo());
    }

    @Override
    public app.visibility.VisibilityProvider orderEnableNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(dependency.orderEnableNotificationRepo());
    }

    @Override
    public CampaignAction fetchSubscriptionAvailableRepoUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(dependency.fetchSubscriptionAvailableRepoUseCase());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(dependency.gatewayHttpClientProvider());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(dependency.omsHttpClientProvider());
    }

    @Override
    public SuspendPaymentEventHandler launchChat() {
      return Preconditions.checkNotNullFromComponent(dependency.launchChat());
    }

    @Override
    public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(dependency.getExponentialThrottleConfig());
    }

    @Override
    public app.chat4.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(dependency.chatInfoRepo());
    }

    @Override
    public ChatInfoStore mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(dependency.mutableChatInfoRepo());
    }

    @Override
    public app.notification.context.ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(dependency.porterUIUtility());
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return Preconditions.checkNotNullFromComponent(dependency.customerWrapper());
    }

    @Override
    public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(dependency.proterAlvotiaEventManager());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      // ViewElemFactoryProvider reads this same accessor when the screen stack factory is built.
      return Preconditions.checkNotNullFromComponent(dependency.viewElemFactory());
    }

    @Override
    public VehicleConfigRepo vehicleConfigRepo() {
      return Preconditions.checkNotNullFromComponent(dependency.vehicleConfigRepo());
    }

    @Override
    public MibeRenRouter liveTripsRouter() {
      // Unlike the pass-through accessors, this returns the component's own cached router and
      // builds it on the first call.
      return mibeRenRouterProvider.get();
    }

    @Override
    public ReadWritePrefs loggedInPrefs() {
      return Preconditions.checkNotNullFromComponent(dependency.loggedInPrefs());
    }

    @Override
    public app.availability2.BooleanFlowUpdater mutableNotificationPermissionStream() {
      return Preconditions.checkNotNullFromComponent(dependency.mutableNotificationPermissionStream());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      // RemoteConfigRepositoryProvider reads this same accessor to feed the polyline ETA config
      // provider.
      return Preconditions.checkNotNullFromComponent(dependency.remoteConfigRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      // EventRecorderProvider reads this same accessor to feed route metrics.
      return Preconditions.checkNotNullFromComponent(dependency.eventRecorder());
    }

    @Override
    public ResolveNotificationPermission resolveNotificationPermission() {
      return Preconditions.checkNotNullFromComponent(dependency.resolveNotificationPermission());
    }

    @Override
    public app.ui.controls.UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(dependency.uiUtilityMP());
    }
  }

  // Adapts a parent accessor into a lazy Provider. The SuspendTextProvider comes from a
  // differently named accessor on the parent.
  public static final class SuspendTextProviderProvider implements Provider<SuspendTextProvider> {
    public final MibeRenBuilder.MibeRenDependency dependency;

    public SuspendTextProviderProvider(MibeRenBuilder.MibeRenDependency dependency) {
      this.dependency = dependency;
    }

    @Override
    public SuspendTextProvider get() {
      // The parent is asked again on each get, and a null result fails here rather than inside the
      // interactor.
      return Preconditions.checkNotNullFromComponent(dependency.firebaseAuthInitializer());
    }
  }

  // Makes the same parent call as canLogAttributionEvents; its value goes to the shared
  // interactor.
  public static final class AttributionLogGateProvider implements Provider<AttributionLogGate> {
    public final MibeRenBuilder.MibeRenDependency dependency;

    public AttributionLogGateProvider(MibeRenBuilder.MibeRenDependency dependency) {
      this.dependency = dependency;
    }

    @Override
    public AttributionLogGate get() {
      return Preconditions.checkNotNullFromComponent(dependency.canLogAttributionEvents());
    }
  }

  // Feeds TrackingManagerFactory for the cached polyline ETA config provider.
  public static final class RemoteConfigRepositoryProvider implements Provider<RemoteConfigRepository> {
    public final MibeRenBuilder.MibeRenDependency dependency;

    public RemoteConfigRepositoryProvider(MibeRenBuilder.MibeRenDependency dependency) {
      this.dependency = dependency;
    }

    @Override
    public RemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(dependency.remoteConfigRepo());
    }
  }

  // Paired with ViewElemFactoryProvider in the RouterControllerFactory for screen stacks.
  public static final class StackFactoryProvider implements Provider<StackFactory> {
    public final MibeRenBuilder.MibeRenDependency dependency;

    public StackFactoryProvider(MibeRenBuilder.MibeRenDependency dependency) {
      this.dependency = dependency;
    }

    @Override
    public StackFactory get() {
      return Preconditions.checkNotNullFromComponent(dependency.stackFactory());
    }
  }

  // Feeds the cached base view provider.
  public static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    public final MibeRenBuilder.MibeRenDependency dependency;

    public AnalyticsTrackerProvider(MibeRenBuilder.MibeRenDependency dependency) {
      this.dependency = dependency;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(dependency.analyticsManager());
    }
  }

  // Passed to both the polyline repository and the polyline ETA manager; each get asks the parent
  // again.
  public static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
    public final MibeRenBuilder.MibeRenDependency dependency;

    public CoroutineScopeProvider(MibeRenBuilder.MibeRenDependency dependency) {
      this.dependency = dependency;
    }

    @Override
    public CoroutineScope get() {
      return Preconditions.checkNotNullFromComponent(dependency.coroutineScope());
    }
  }

  // Source for the route metrics factory.
  public static final class EventRecorderProvider implements Provider<EventRecorder> {
    public final MibeRenBuilder.MibeRenDependency dependency;

    public EventRecorderProvider(MibeRenBuilder.MibeRenDependency dependency) {
      this.dependency = dependency;
    }

    @Override
    public EventRecorder get() {
      return Preconditions.checkNotNullFromComponent(dependency.eventRecorder());
    }
  }

  // Source for the user prefs behind the CRN repository.
  public static final class ApplicationProvider implements Provider<Application> {
    public final MibeRenBuilder.MibeRenDependency dependency;

    public ApplicationProvider(MibeRenBuilder.MibeRenDependency dependency) {
      this.dependency = dependency;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(dependency.application());
    }
  }

  // Makes the same parent call as viewElemFactory() and feeds the screen stack factory.
  public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
    public final MibeRenBuilder.MibeRenDependency dependency;

    public ViewElemFactoryProvider(MibeRenBuilder.MibeRenDependency dependency) {
      this.dependency = dependency;
    }

    @Override
    public ProvidedStackFactory get() {
      return Preconditions.checkNotNullFromComponent(dependency.viewElemFactory());
    }
  }
}
