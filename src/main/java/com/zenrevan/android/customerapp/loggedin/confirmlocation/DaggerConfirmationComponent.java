/*
 * Assembles the confirm-location screen's object graph. A builder gathers the interactor, view,
 * view binding, request params, restrictions, listener and parent dependency, and build() turns
 * them into a ConfirmationComponentImpl. That component's constructor chains provider objects:
 * places lookups feed the state holder, restriction repos feed the view-model mapper, and the
 * interactor, binding and view feed the router. The interactor must be passed to inject() so its
 * fields are filled from those providers and the parent. Most of the remaining methods forward
 * parent objects to child scopes and null-check them.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation;

import app.common2.AppStringProvider;
import app.common2.ResourceAccess;

import app.booking.confirm.ConfirmLocationAnalytics;
import app.booking.confirm.ConfirmLocationParams;
import app.booking.confirm.ConfirmationDependencyFactory;
import app.booking.confirm.ConfirmationFactory;
import app.booking.confirm.ConfirmationOverlayFactory;
import app.booking.confirm.ConfirmationReducer;
import app.booking.confirm.ConfirmationState;
import app.booking.confirm.PlaceResolver;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import app.ui.binding2.ConfirmLocationBinding;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor;
import com.zenrevan.android.customerapp.model.PorterLocation;

import rib.PresenterInjector;

import app.booking.options.Restriction;

import app.state2.CarouselStateHolder;
import app.state2.StateMapper;
import app.state2.Store;
import app.state2.StateStreamInjector;
import app.state2.ScreenPresenter;
import app.state2.VmStreamInjector;

import places.PlacesApiService;
import places.PlacesApiServiceImplFactory;
import places.PlacesDependencyFactory;
import places.PlacesInstrumentationFactory;
import places.PlacesServiceFactory;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;


import georegion3.GeoRegionChecker;

import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;

import app.base.activity.BaseRibActivity;

import activity.ActivityResultSource;

import app.bookingflow.StateHolderView;

import homeorder.HomeOrderRepo;

import app.flux.InteractorCoroutineExceptionHandler;

import location.callback.PorterLatLongCallback;

import app.fenrazo.FenraZoRepo;
import app.fenrazo.RefreshableBoolean;

import app.language4.LocaleSettings;

import appstrings.repo.AppStringRepo;

import app.util3.HttpClientProvider;

import app.country3.CountryRepo;

import app.customerprofile.TaxDocumentRefresher;

import app.time.TimeSource;


import app.booking.geo.UpdateGeoRegionRepo;

import georegion.ConfigRepository;

import app.geo.region.GeoRegionSwitchRepo;

import app.booking.georegion.LocationMatcher;

import app.veldalia.CheckVeldaLiaServiceability;

import app.resources.BaseViewProvider;

import app.config.repo.AppConfigStore;

import app.restrictions2.RestrictionsSwitchRepo;

import restrictions2.RestrictionFilter;

import app.vehicleconfig2.VehicleConfigBookingRepo;

import app.ui.controls.UiController;

import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;


import app.phone.ValidateMobile;

import app.error2.ErrorStateUpdater;

import app.analytics.props.UpdatablePropertyListener;

import app.notification.context.ScreenControls;

import appflows.AppFlowEndedHandler;
import appflows.AppFlowStartedHandler;

import app.restrictions3.DependencyPairFactory;

import searchlocation.stream.SearchLocationRequestBuilder;

import serviceability2.GetServiceabilityStatus;
import serviceability2.FilterServices;

import apicall.ConnectivityCheckerFactory;

import geocode.ReverseGeocodeService;

import app.places.PlacesRepository;

import dalrolin.PreComputeRequestCache;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Only holds builder() and the two nested classes; it is never instantiated itself.
 */
public final class DaggerConfirmationComponent {
  /**
   * Each call returns a new, empty builder, so two screens built from separate builders share
   * nothing created here.
   */
  public static ConfirmationBuilder.ConfirmationComponent.ConfirmationComponentBuilder builder() {
    return new ConfirmationComponentBuilder();
  }

  /**
   * Mutable collector. Each setter rejects null through Preconditions.checkNotNull, stores the
   * argument and returns this for chaining. Calling a setter twice keeps the last value.
   */
  public static final class ConfirmationComponentBuilder implements ConfirmationBuilder.ConfirmationComponent.ConfirmationComponentBuilder {
    public ConfirmationInteractor interactor;

    public ConfirmationView view;

    public ConfirmLocationBinding viewBinding;

    public ConfirmLocationParams confirmLocationRequest;

    public List<Restriction> restrictions;

    public ConfirmationInteractor.Listener listener;

    public ConfirmationBuilder.ConfirmationDependency parentComponent;

    /**
     * The interactor stored here becomes the target of inject(). Wrapped in InstanceFactory, it
     * also feeds the search-location listener and the router.
     */
    @Override
    public ConfirmationBuilder.ConfirmationComponent.ConfirmationComponentBuilder interactor(
        ConfirmationInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    /**
     * This one view object is used twice: as the presenter, through presenterProvider, and as the
     * input to the view provider that the router receives.
     */
    @Override
    public ConfirmationBuilder.ConfirmationComponent.ConfirmationComponentBuilder view(
        ConfirmationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The binding reaches only the router factory, through bindViewInstance.
     */
    @Override
    public ConfirmationBuilder.ConfirmationComponent.ConfirmationComponentBuilder bindView(
        ConfirmLocationBinding viewBinding) {
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    /**
     * The same params object goes to the state holder, the view-model mapper, the reducer, both
     * PlaceResolvers and the interactor itself.
     */
    @Override
    public ConfirmationBuilder.ConfirmationComponent.ConfirmationComponentBuilder confirmLocationRequest(
        ConfirmLocationParams confirmLocationRequest) {
      this.confirmLocationRequest = Preconditions.checkNotNull(confirmLocationRequest);
      return this;
    }

    /**
     * The parameter is a raw List assigned to a List<Restriction> field, so element types are not
     * checked here. Only non-null is enforced, and an empty list passes.
     */
    @Override
    public ConfirmationBuilder.ConfirmationComponent.ConfirmationComponentBuilder restrictions(
        List restrictions) {
      this.restrictions = Preconditions.checkNotNull(restrictions);
      return this;
    }

    /**
     * Kept by the component and handed to the interactor during inject().
     */
    @Override
    public ConfirmationBuilder.ConfirmationComponent.ConfirmationComponentBuilder listener(
        ConfirmationInteractor.Listener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    /**
     * Every app-wide object comes from this parent. The component does not copy values from it; it
     * calls its accessors when they are needed.
     */
    @Override
    public ConfirmationBuilder.ConfirmationComponent.ConfirmationComponentBuilder parentComponent(
        ConfirmationBuilder.ConfirmationDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * The setters already reject explicit nulls, so these seven checks catch only setters that
     * were never called. Each build() call makes a new component with its own cached providers,
     * even when the same builder is reused.
     */
    @Override
    public ConfirmationBuilder.ConfirmationComponent build() {
      Preconditions.checkBuilderRequirement(interactor, ConfirmationInteractor.class);
      Preconditions.checkBuilderRequirement(view, ConfirmationView.class);
      Preconditions.checkBuilderRequirement(viewBinding, ConfirmLocationBinding.class);
      Preconditions.checkBuilderRequirement(confirmLocationRequest, ConfirmLocationParams.class);
      Preconditions.checkBuilderRequirement(restrictions, List.class);
      Preconditions.checkBuilderRequirement(listener, ConfirmationInteractor.Listener.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConfirmationBuilder.ConfirmationDependency.class);
      return new ConfirmationComponentImpl(parentComponent, interactor, view, viewBinding, confirmLocationRequest, listener);
    }
  }

  /**
   * Per-screen graph. All fields are final and set once in the constructor. Objects behind
   * DoubleCheck providers are created on the first get() and reused for the life of this
   * component.
   */
  public static final class ConfirmationComponentImpl implements app.di4.AppComponentPassThrough, ConfirmationBuilder.ConfirmationComponent {
    public final ConfirmLocationParams confirmLocationRequest;

    public final ConfirmationInteractor.Listener listener;

    public final ConfirmationBuilder.ConfirmationDependency parentComponent;

    /**
     * InstanceFactory returns the caller's interactor from get(), so the interactor can be passed
     * where other factories expect a Provider.
     */
    public final Factory interactorInstance;

    public final Factory view;

    public final Provider<ConfirmationInteractor.ConfirmationPresenter> presenterProvider;

    /**
     * The request params as a Provider, shared by the state holder, dependency and overlay
     * factories below.
     */
    public final Factory confirmLocationRequestHolder;

    public final PorterApplicationProvider porterApplicationProvider;

    public final ActivityProvider activityProvider;

    public final AnalyticsManagerProvider analyticsManagerProvider;

    public final PlacesDependencyFactory placesDependencyFactory;

    public final PlacesServiceFactory placesServiceFactory;

    /**
     * One places API service per component. The state holder's dependency factory and every
     * PlaceResolver made in inject() receive this same instance.
     */
    public final Provider<PlacesApiService> placesApiServiceProvider;

    public final Provider<CarouselStateHolder<ConfirmationState>> stateStreamProvider;

    public final Provider<StateMapper<ConfirmationState, ConfirmationVM>> vmStreamProvider;

    public final Provider<app.booking.analytics.ConfirmLocationAnalytics> analyticsMPProvider;

    public final Provider<GeoRegionChecker> refreshGeoRegionProvider;

    public final Provider<SearchLocationInteractor.Listener> searchLocationListenerProvider;

    /**
     * This component wrapped as a Provider, so the router factory can hand the router the
     * component that owns it.
     */
    public final Factory selfInstance;

    public final Factory bindViewInstance;

    public final RouterControllerFactory routerControllerFactory;

    public final Provider<BaseViewProvider> confirmationViewProvider;

    public final Provider<ConfirmationRouter> confirmationRouterProvider;

    /**
     * Providers are built in dependency order, because each factory takes the ones created before
     * it. For example, placesDependencyFactory precedes placesServiceFactory, and both precede
     * placesApiServiceProvider. The constructor itself calls no parent accessor; parent values are
     * read only when a wrapper provider's get() runs.
     */
    public ConfirmationComponentImpl(ConfirmationBuilder.ConfirmationDependency parentComponent,
        ConfirmationInteractor interactorParam, ConfirmationView viewParam, ConfirmLocationBinding viewBindingParam,
        ConfirmLocationParams confirmLocationRequestParam,
        ConfirmationInteractor.Listener listenerParam) {
      this.confirmLocationRequest = confirmLocationRequestParam;
      this.listener = listenerParam;
      this.parentComponent = parentComponent;
      this.interactorInstance = InstanceFactory.create(interactorParam);
      this.view = InstanceFactory.create(viewParam);
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider(this.view);
      this.confirmLocationRequestHolder = InstanceFactory.create(confirmLocationRequestParam);
      this.porterApplicationProvider = new PorterApplicationProvider(parentComponent);
      this.activityProvider = new ActivityProvider(parentComponent);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      // The places dependency factory draws on the parent's analytics manager through
      // analyticsManagerProvider.
      this.placesDependencyFactory = PlacesDependencyFactory.create(analyticsManagerProvider);
      // The places service factory combines the application, the activity, the places
      // dependencies, a connectivity checker made from the application, the last connectivity
      // error repo and the country repo.
      this.placesServiceFactory = PlacesServiceFactory.create(porterApplicationProvider, activityProvider, placesDependencyFactory, ConnectivityCheckerFactory.create(porterApplicationProvider), new LastApiConnectivityErrorRepoProvider(parentComponent), new CountryRepoProvider(parentComponent));
      // The raw cast to Provider lets the untyped factory fit the typed field. Because of caching,
      // one service is built, from the places service factory and an implementation factory that
      // takes the reverse geocoder and the places dependencies.
      this.placesApiServiceProvider = DoubleCheck.provider((Provider) PlacesInstrumentationFactory.create(placesServiceFactory, PlacesApiServiceImplFactory.create(new ReverseGeocodeServiceProvider(parentComponent), placesDependencyFactory)));
      // The state holder is created from the request params and from a dependency built from the
      // cached places service and the same params.
      this.stateStreamProvider = DoubleCheck.provider((Provider) ConfirmationFactory.create(confirmLocationRequestHolder, ConfirmationDependencyFactory.create(placesApiServiceProvider, confirmLocationRequestHolder)));
      // Maps ConfirmationState to ConfirmationVM. It uses the params plus a dependency made from
      // the parent's restriction repo and restriction filter.
      this.vmStreamProvider = DoubleCheck.provider((Provider) ConfirmationOverlayFactory.create(confirmLocationRequestHolder, DependencyPairFactory.create(new RestrictionsBookingRepoProvider(parentComponent), new RestrictionUtilsProvider(parentComponent))));
      // A cached analytics object built from the parent's event publisher and event recorder.
      // inject() hands this single instance to injectAnalyticsMP.
      this.analyticsMPProvider = DoubleCheck.provider(ConfirmationAnalyticsFactory.create(new AnalyticsEventPublisherProvider(parentComponent), new EventRecorderProvider(parentComponent)));
      // A cached geo-region checker built from the parent's refresh-eligibility matcher and its
      // geo-region config repository.
      this.refreshGeoRegionProvider = DoubleCheck.provider(RefreshGeoRegionWithResultFactory.create(new CanRefreshGeoRegionInfoProvider(parentComponent), new FetchGeoRegionResponseViaServiceProvider(parentComponent)));
      // The listener is derived from this screen's interactor, so searchLocationListener() returns
      // an object tied to that interactor.
      this.searchLocationListenerProvider = DoubleCheck.provider(SearchLocationListenerFactory.create(interactorInstance));
      // Captures this before the constructor finishes. The router factory only receives it as a
      // Provider, and the DoubleCheck wrapper delays building the router until
      // confirmationRouter() first runs.
      this.selfInstance = InstanceFactory.create(this);
      this.bindViewInstance = InstanceFactory.create(viewBindingParam);
      // The router controller factory reads the parent's view element factory and stack factory
      // through wrapper providers.
      this.routerControllerFactory = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      // Built from the same view object that serves as presenter, plus the analytics manager, and
      // cached so the router always gets one view provider.
      this.confirmationViewProvider = DoubleCheck.provider(ViewProviderFactory.create(view, analyticsManagerProvider));
      // The router needs this component, the binding, the interactor, the controller factory and
      // the cached view provider. That is why it is created last.
      this.confirmationRouterProvider = DoubleCheck.provider(RouterFactory.create(selfInstance, bindViewInstance, interactorInstance, routerControllerFactory, confirmationViewProvider));
    }

    /**
     * Fills the interactor's fields. A second call reuses the cached presenter, places service,
     * state holder, mapper, analytics and geo-region checker. It builds a new Store,
     * ScreenPresenter, reducer, resolvers, analytics wrapper, request builder, serviceability
     * filter and geo update repo. Any parent accessor returning null makes
     * checkNotNullFromComponent fail partway through, leaving earlier fields already set.
     */
    @Override
    public void inject(ConfirmationInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      // A new Store or ScreenPresenter wrapper is made on every inject() call around the provider's
      // state holder or mapper.
      StateStreamInjector.injectStateStream(interactor, new Store<>(stateStreamProvider.get()));
      // The screen presenter pairs the cached view-model mapper with the parent's language
      // settings, which are read on every call.
      VmStreamInjector.injectVmStream(interactor, new ScreenPresenter<>(vmStreamProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo())));
      // The presenter is set again here, through the members injector. Both injectors receive the
      // single cached view.
      ConfirmationInteractorMembersInjector.injectPresenter(interactor, presenterProvider.get());
      // The reducer gets its own PlaceResolver. The resolver injected as use cases on the next
      // line is a separate object, though both wrap the same cached places service and params.
      ConfirmationInteractorMembersInjector.injectReducer(interactor, new ConfirmationReducer(confirmLocationRequest, new PlaceResolver(this.placesApiServiceProvider.get(),confirmLocationRequest)));
      ConfirmationInteractorMembersInjector.injectUseCases(interactor, new PlaceResolver(this.placesApiServiceProvider.get(),confirmLocationRequest));
      ConfirmationInteractorMembersInjector.injectListener(interactor, listener);
      ConfirmationInteractorMembersInjector.injectUiUtility(interactor, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      // This ConfirmLocationAnalytics is new on each inject and adapts the parent's analytics
      // manager through AnalyticsAdapter. injectAnalyticsMP below instead gets the cached instance
      // from analyticsMPProvider.
      ConfirmationInteractorMembersInjector.injectAnalytics(interactor, new ConfirmLocationAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher()), new analytics2.AnalyticsAdapter(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager())), Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder())));
      ConfirmationInteractorMembersInjector.injectActivity(interactor, Preconditions.checkNotNullFromComponent(parentComponent.activity()));
      ConfirmationInteractorMembersInjector.injectConfirmLocationParams(interactor, confirmLocationRequest);
      // The search request builder combines the parent's FenraZo repo, app config repo and
      // restriction filter.
      ConfirmationInteractorMembersInjector.injectSearchLocationRequestBuilder(interactor, new SearchLocationRequestBuilder(Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo()), Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils())));
      ConfirmationInteractorMembersInjector.injectCustomerProfileRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo()));
      ConfirmationInteractorMembersInjector.injectUiUtilityMP(interactor, Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()));
      ConfirmationInteractorMembersInjector.injectAppConfigBookingRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo()));
      ConfirmationInteractorMembersInjector.injectAnalyticsMP(interactor, analyticsMPProvider.get());
      ConfirmationInteractorMembersInjector.injectRefreshGeoRegionWithResult(interactor, refreshGeoRegionProvider.get());
      ConfirmationInteractorMembersInjector.injectGeoRegionBookingRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo()));
      // Serviceability filtering uses no parent state and is built fresh on each call.
      ConfirmationInteractorMembersInjector.injectGetServiceableSpotServices(interactor, new FilterServices(new GetServiceabilityStatus()));
      ConfirmationInteractorMembersInjector.injectLastLocationRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepo()));
      // Combines the geo region, vehicle config, restrictions, feature config and app config repos
      // from the parent. Each is read and null-checked on every inject.
      ConfirmationInteractorMembersInjector.injectUpdateGeoRegionRepo(interactor, new UpdateGeoRegionRepo(Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.featureConfigBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo())));
    }

    /**
     * This accessor and those that follow mostly forward to the parent on every call.
     * checkNotNullFromComponent fails on a null result, so a parent lacking an object surfaces
     * when the object is requested, not at build().
     */
    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public FenraZoRepo fenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo());
    }

    @Override
    public PorterApplication porterApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public PorterLatLongCallback lastLocationRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    /**
     * Unlike the other forwarders, this passes the parent's value through with no null check, so
     * callers must handle null.
     */
    @Override
    @Nullable
    public PorterLocation location() {
      return parentComponent.location();
    }

    @Override
    public ResourceAccess resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    /**
     * Exposed as remoteConfig but reads the parent's remoteConfigRepo().
     */
    @Override
    public RemoteConfigRepository remoteConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public RefreshableBoolean mutableRefreshFenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableRefreshFenraZoRepo());
    }

    @Override
    public app.location2.LocationProvider resolvingLocationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public AppStringProvider stringProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider());
    }

    @Override
    public ReverseGeocodeService reverseGeocodeService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent itself, unchecked. This compiles only if ConfirmationDependency is an
     * app.di4.AppComponent, and it lets callers reach parent members not re-exposed here.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public PlacesRepository placesServiceMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.placesServiceMP());
    }

    @Override
    public ValidateMobile validateMobile() {
      return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public PreComputeRequestCache preComputationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.preComputationRepo());
    }

    @Override
    public AppFlowStartedHandler markAppFlowStarted() {
      return Preconditions.checkNotNullFromComponent(parentComponent.markAppFlowStarted());
    }

    @Override
    public AppFlowEndedHandler markAppFlowEnded() {
      return Preconditions.checkNotNullFromComponent(parentComponent.markAppFlowEnded());
    }

    @Override
    public CheckVeldaLiaServiceability checkVeldaLiaServiceability() {
      return Preconditions.checkNotNullFromComponent(parentComponent.checkVeldaLiaServiceability());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    /**
     * The parent has two accessors of the same HttpClientProvider type. Callers must pick by
     * method, since the type alone does not distinguish the gateway client from the basic one.
     */
    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public RestrictionsSwitchRepo restrictionsBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo());
    }

    @Override
    public RestrictionFilter restrictionUtils() {
      return Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils());
    }

    @Override
    public GeoRegionSwitchRepo geoRegionBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo());
    }

    @Override
    public AppConfigStore appConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public VehicleConfigBookingRepo vehicleConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo());
    }

    @Override
    public TaxDocumentRefresher customerProfileRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
    }

    /**
     * Two similarly named accessors return different types: HomeOrderRepo here and StateHolderView
     * from homeOrderRepo() below.
     */
    @Override
    public HomeOrderRepo homeOrderRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepoMP());
    }

    @Override
    public StateHolderView homeOrderRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepo());
    }

    /**
     * Exposes the parent's app.georegion2.GeoRegionCallback. It is a different type from the
     * UpdateGeoRegionRepo that inject() builds itself.
     */
    @Override
    public app.georegion2.GeoRegionCallback updateGeoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateGeoRegionRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public LocationMatcher canRefreshGeoRegionInfo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canRefreshGeoRegionInfo());
    }

    @Override
    public ConfigRepository fetchGeoRegionResponseViaService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchGeoRegionResponseViaService());
    }

    /**
     * Returns the same router on every call. The first call builds it from the providers wired in
     * the constructor.
     */
    @Override
    public ConfirmationRouter confirmationRouter() {
      return confirmationRouterProvider.get();
    }

    /**
     * The cached listener from searchLocationListenerProvider, so child screens share one listener
     * instance.
     */
    @Override
    public SearchLocationInteractor.Listener searchLocationListener() {
      return searchLocationListenerProvider.get();
    }

    /**
     * Reads the application from the parent on each get(), with no caching. The places service
     * factory and its connectivity checker both receive this provider.
     */
    public static final class PorterApplicationProvider implements Provider<PorterApplication> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public PorterApplicationProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PorterApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
      }
    }

    /**
     * Reads the parent's BaseRibActivity on every get(). Only the places service factory takes it.
     */
    public static final class ActivityProvider implements Provider<BaseRibActivity> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public ActivityProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BaseRibActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    /**
     * Reads the parent's analytics tracker on every get(). It feeds both the places dependency
     * factory and the view provider.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public AnalyticsManagerProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Supplies the parent's mutable connectivity-error repo to the places service factory, checked
     * for null on each get().
     */
    public static final class LastApiConnectivityErrorRepoProvider implements Provider<ErrorStateUpdater> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public LastApiConnectivityErrorRepoProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorStateUpdater get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
      }
    }

    /**
     * Supplies the parent's country repo to the places service factory on each get().
     */
    public static final class CountryRepoProvider implements Provider<CountryRepo> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public CountryRepoProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
      }
    }

    /**
     * Supplies the reverse geocoder that the places API implementation factory takes.
     */
    public static final class ReverseGeocodeServiceProvider implements Provider<ReverseGeocodeService> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public ReverseGeocodeServiceProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReverseGeocodeService get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService());
      }
    }

    /**
     * One half of the restriction dependency given to the view-model overlay factory. The other
     * half comes from RestrictionUtilsProvider.
     */
    public static final class RestrictionsBookingRepoProvider implements Provider<RestrictionsSwitchRepo> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public RestrictionsBookingRepoProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RestrictionsSwitchRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo());
      }
    }

    /**
     * Supplies the parent's restriction filter for the overlay factory's restriction dependency,
     * read on each get().
     */
    public static final class RestrictionUtilsProvider implements Provider<RestrictionFilter> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public RestrictionUtilsProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RestrictionFilter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils());
      }
    }

    /**
     * Gives the cached booking analytics its event publisher.
     */
    public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public AnalyticsEventPublisherProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsEventPublisher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
      }
    }

    /**
     * Gives the cached booking analytics its event recorder, the same parent object that inject()
     * passes to ConfirmLocationAnalytics.
     */
    public static final class EventRecorderProvider implements Provider<EventRecorder> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public EventRecorderProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * Supplies the matcher that the cached geo-region checker takes as its first input.
     */
    public static final class CanRefreshGeoRegionInfoProvider implements Provider<LocationMatcher> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public CanRefreshGeoRegionInfoProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocationMatcher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.canRefreshGeoRegionInfo());
      }
    }

    /**
     * Supplies the geo-region config repository that the cached geo-region checker takes as its
     * second input.
     */
    public static final class FetchGeoRegionResponseViaServiceProvider implements Provider<ConfigRepository> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public FetchGeoRegionResponseViaServiceProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.fetchGeoRegionResponseViaService());
      }
    }

    /**
     * Feeds the router controller factory with the parent's view element factory.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public ViewElemFactoryProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Feeds the router controller factory with the parent's stack factory. Like the other
     * wrappers, it adds only a null check on each get().
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final ConfirmationBuilder.ConfirmationDependency parentComponent;

      public StackFactoryProvider(ConfirmationBuilder.ConfirmationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
