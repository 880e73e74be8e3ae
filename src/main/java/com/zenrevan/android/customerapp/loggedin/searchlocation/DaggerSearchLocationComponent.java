/*
 * Builds the object graph for the search-location screen. A builder collects six required inputs,
 * and SearchLocationComponentImpl wires providers from them in initialize, then fills a
 * SearchLocationInteractor's members in inject. Almost every other method, and each nested
 * Provider class, forwards to the SearchLocationDependency parent and routes the result through
 * Preconditions.checkNotNullFromComponent. The order of use is: builder setters, then build(),
 * then inject on the interactor. The same request and parent objects feed both the wired providers
 * and the values that inject constructs directly.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsAdapter;
import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import activity.ActivityResultSource;
import apicall.ConnectivityCheckerFactory;
import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;
import app.analytics.props.UpdatablePropertyListener;
import app.base.activity.BaseRibActivity;
import app.fenrazo.FenraZoRepo;
import app.fenrazo.RefreshableBoolean;
import app.booking.georegion.LocationMatcher;
import app.config.repo.AppConfigStore;
import app.customerprofile.TaxDocumentRefresher;
import app.error2.ErrorStateUpdater;
import app.flux.InteractorCoroutineExceptionHandler;
import app.geo.region.GeoRegionSwitchRepo;
import app.georegion2.GeoRegionCallback;
import app.language4.LocaleSettings;
import app.location2.LocationProvider;
import app.location2.LocationRequestFactory;
import app.notification.context.ScreenControls;
import app.veldalia.CheckVeldaLiaServiceability;
import app.phone.ValidateMobile;
import app.places.PlacesRepository;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;
import app.restrictions2.RestrictionsSwitchRepo;
import app.searchlocation2.SearchLocationReducerFactory;
import app.searchlocation2.SearchLocationMembersInjector;
import app.searchlocation2.SearchLocationModelFactory;
import app.searchlocation2.SearchLocationStateMapperFactory;
import app.searchlocation2.SearchLocationRequest;
import app.state2.CarouselStateHolder;
import app.state2.ScreenPresenter;
import app.state2.StateMapper;
import app.state2.StateStreamInjector;
import app.state2.Store;
import app.state2.VmStreamInjector;
import app.time.TimeSource;
import app.ui.binding2.SearchLocationBinding;
import app.ui.controls.UiController;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.util3.HttpClientProvider;
import appstrings.repo.AppStringRepo;
import app.country3.CountryRepo;
import homeorder.HomeOrderRepo;
import geocode.ReverseGeocodeService;
import georegion.ConfigRepository;
import georegion3.GeoRegionChecker;
import location.callback.PorterLatLongCallback;
import searchlocation2.VoiceSearchAnalytics;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import dalrolin.PreComputeRequestCache;
import places.PlacesApiService;
import places.PlacesApiServiceImplFactory;
import places.PlacesDependencyFactory;
import places.PlacesInstrumentationFactory;
import places.PlacesServiceFactory;
import serviceability2.FilterServices;
import serviceability2.GetServiceabilityStatus;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import geocoding.GeoCodingService;
import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationBuilder.SearchLocationComponent;
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationBuilder.SearchLocationDependency;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DaggerSearchLocationComponent {
  /**
   * Returns a fresh builder on each call, so no state is shared between builders.
   */
  public static SearchLocationComponent.SearchLocationComponentBuilder builder() {
    return new DaggerSearchLocationComponentBuilder();
  }

  /**
   * Holds the six inputs until build(). Setters can be called in any order, and the last call for
   * a given input wins. Each setter rejects null through Preconditions.checkNotNull.
   */
  public static final class DaggerSearchLocationComponentBuilder implements SearchLocationComponent.SearchLocationComponentBuilder {
    public GeoCodingService geoCodingService;

    public SearchLocationBinding viewBinder;

    public SearchLocationInteractor interactor;

    public SearchLocationView view;

    public SearchLocationRequest request;

    public SearchLocationDependency parentComponent;

    @Override
    public DaggerSearchLocationComponentBuilder geoCodingService(GeoCodingService geoCodingService) {
      this.geoCodingService = Preconditions.checkNotNull(geoCodingService);
      return this;
    }

    @Override
    public DaggerSearchLocationComponentBuilder interactor(SearchLocationInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerSearchLocationComponentBuilder view(SearchLocationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSearchLocationComponentBuilder bindView(SearchLocationBinding viewBinder) {
      this.viewBinder = Preconditions.checkNotNull(viewBinder);
      return this;
    }

    @Override
    public DaggerSearchLocationComponentBuilder request(SearchLocationRequest request) {
      this.request = Preconditions.checkNotNull(request);
      return this;
    }

    /**
     * parentComponent is the only input the nested Provider classes read from, so every forwarded
     * service depends on it being set here.
     */
    @Override
    public DaggerSearchLocationComponentBuilder parentComponent(SearchLocationDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SearchLocationComponent build() {
      // build() checks all six inputs in turn and fails on the first one still unset. The
      // component is created only after every check passes, so a partly filled component never
      // exists. For example, if request() was never called, the fourth check fails even when
      // geoCodingService and parentComponent are set.
      Preconditions.checkBuilderRequirement(interactor, SearchLocationInteractor.class);
      Preconditions.checkBuilderRequirement(view, SearchLocationView.class);
      Preconditions.checkBuilderRequirement(viewBinder, SearchLocationBinding.class);
      Preconditions.checkBuilderRequirement(request, SearchLocationRequest.class);
      Preconditions.checkBuilderRequirement(geoCodingService, GeoCodingService.class);
      Preconditions.checkBuilderRequirement(parentComponent, SearchLocationDependency.class);
      // The argument order here differs from the setter order: the parent comes first and
      // geoCodingService last, matching the constructor.
      return new SearchLocationComponentImpl(parentComponent, interactor, view, viewBinder, request, geoCodingService);
    }
  }

  /**
   * Implements both the screen's component interface and AppComponentPassThrough, so callers can
   * reach the parent as an app.di4.AppComponent through passThroughParent.
   */
  public static final class SearchLocationComponentImpl implements app.di4.AppComponentPassThrough, SearchLocationComponent {
    /**
     * These four fields are read directly by inject and buildAnalytics rather than through
     * providers.
     */
    public final SearchLocationRequest request;

    public final SearchLocationInteractor interactor;

    public final SearchLocationDependency parentComponent;

    public final GeoCodingService geoCodingService;

    /**
     * Supplies the CarouselStateHolder that inject wraps in a new Store.
     * SearchLocationReducerFactory builds it from the request.
     */
    public Provider<CarouselStateHolder<SearchLocationState>> jProvider;

    /**
     * Holds the view given to the builder, raw-cast to the Presenter type. inject hands this
     * provider's result to the interactor twice: once via PresenterInjector and once via the
     * members injector.
     */
    public Provider<SearchLocationInteractor.Presenter> viewProvider;

    /**
     * Supplies the state-to-VM mapper that inject pairs with the parent's language repo inside a
     * ScreenPresenter.
     */
    public Provider<StateMapper<SearchLocationState, SearchLocationVM>> pProvider;

    public Provider<VoiceSearchAnalytics> searchLocationAnalyticsProvider;

    public Provider<GeoRegionChecker> canRefreshGeoRegionInfoProvider;

    public Provider<BaseViewProvider> viewProvider2;

    /**
     * Supplies the PlacesApiService that inject passes into the use-case model.
     */
    public Provider<PlacesApiService> interactorPresenterProvider;

    /**
     * Built last in initialize because it depends on the component itself and on viewProvider2.
     * searchLocationRouter() reads it.
     */
    public Provider<SearchLocationRouter> searchLocationRouterProvider;

    /**
     * Assigns the four fields before initialize runs, so the component instance handed to the
     * router factory already carries them.
     */
    public SearchLocationComponentImpl(SearchLocationDependency parentComponentParam,
        SearchLocationInteractor interactorParam, SearchLocationView viewParam,
        SearchLocationBinding viewBinderParam, SearchLocationRequest requestParam,
        GeoCodingService geoCodingServiceParam) {

      this.request = requestParam;
      this.interactor = interactorParam;
      this.parentComponent = parentComponentParam;
      this.geoCodingService = geoCodingServiceParam;
      initialize(geoCodingServiceParam, viewBinderParam, interactorParam, viewParam, requestParam, parentComponentParam);

    }

    /**
     * Only wires providers. initialize itself calls no parent getters, because the nested Provider
     * classes defer those reads to their get(). Locals not stored in fields live on only inside
     * the factories that captured them.
     */
    private void initialize(final GeoCodingService geoCodingServiceParam,
        final SearchLocationBinding viewBinderParam, final SearchLocationInteractor interactorParam,
        final SearchLocationView viewParam, final SearchLocationRequest requestParam,
        final SearchLocationDependency parentComponentParam) {

      // The view is registered once and reused: viewProvider exposes it as the presenter, and
      // ViewProviderFactory reads it for viewProvider2.
      final Factory<SearchLocationView> viewFactory = InstanceFactory.create(viewParam);
      this.viewProvider = DoubleCheck.provider((Provider) viewFactory);
      // requestFactory is shared by the reducer, the state mapper and ViewProviderFactory, so all
      // three see the same request object.
      final Factory<SearchLocationRequest> requestFactory = InstanceFactory.create(requestParam);
      this.jProvider = DoubleCheck.provider((Provider) SearchLocationReducerFactory.create(requestFactory));
      this.pProvider = DoubleCheck.provider((Provider) SearchLocationStateMapperFactory.create(requestFactory));
      // porterApplicationProvider is used twice, by PlacesServiceFactory and by the connectivity
      // checker factory.
      final SearchLocationComponentImpl.PorterApplicationProvider porterApplicationProvider = new SearchLocationComponentImpl.PorterApplicationProvider(parentComponentParam);
      final SearchLocationComponentImpl.ActivityProvider activityProvider = new SearchLocationComponentImpl.ActivityProvider(parentComponentParam);
      // analyticsManagerProvider feeds both the places dependency factory and ViewProviderFactory.
      final SearchLocationComponentImpl.AnalyticsManagerProvider analyticsManagerProvider = new SearchLocationComponentImpl.AnalyticsManagerProvider(parentComponentParam);
      // placesDependencyFactory is passed twice below, to PlacesServiceFactory and to
      // PlacesApiServiceImplFactory, so both layers of the places stack build from the same
      // factory.
      final PlacesDependencyFactory placesDependencyFactory = PlacesDependencyFactory.create(analyticsManagerProvider);
      final PlacesServiceFactory dependenciesProvider = PlacesServiceFactory.create(porterApplicationProvider, activityProvider, placesDependencyFactory, ConnectivityCheckerFactory.create(porterApplicationProvider), new SearchLocationComponentImpl.LastApiConnectivityErrorRepoProvider(parentComponentParam), new SearchLocationComponentImpl.CountryRepoProvider(parentComponentParam));
      // PlacesInstrumentationFactory combines the service dependencies with an implementation that
      // uses the parent's reverse geocoder. The result is what inject later passes to the use-case
      // model.
      final Provider<PlacesApiService> interactorPresenterProvider = DoubleCheck.provider((Provider) PlacesInstrumentationFactory.create(dependenciesProvider, PlacesApiServiceImplFactory.create(new SearchLocationComponentImpl.ReverseGeocodeServiceProvider(parentComponentParam), placesDependencyFactory)));
      this.interactorPresenterProvider = interactorPresenterProvider;
      // Voice-search analytics come from the parent's event publisher. This one provider feeds
      // both the use-case model and injectAnalyticsMP in inject.
      final Provider<VoiceSearchAnalytics> searchLocationAnalyticsProvider = DoubleCheck.provider(SearchLocationAnalyticsFactory.create(new SearchLocationComponentImpl.AnalyticsEventPublisherProvider(parentComponentParam)));
      this.searchLocationAnalyticsProvider = searchLocationAnalyticsProvider;
      // The geo-region refresher is built from two parent values, the location matcher and the
      // config repository. inject passes it to the interactor as refreshGeoRegionWithResult.
      final Provider<GeoRegionChecker> canRefreshGeoRegionInfoProvider = DoubleCheck.provider(RefreshGeoRegionFactory.create(new SearchLocationComponentImpl.CanRefreshGeoRegionInfoProvider(parentComponentParam), new SearchLocationComponentImpl.FetchGeoRegionResponseViaServiceProvider(parentComponentParam)));
      this.canRefreshGeoRegionInfoProvider = canRefreshGeoRegionInfoProvider;
      // Registers this component itself so RouterFactory can receive it. viewBinderParam and
      // interactorParam are wrapped the same way just below.
      final Factory<SearchLocationComponent> instance = InstanceFactory.create(this);
      final Factory<SearchLocationBinding> arg0Factory = InstanceFactory.create(viewBinderParam);
      final Factory<SearchLocationInteractor> arg2Factory = InstanceFactory.create(interactorParam);
      // RouterControllerFactory is not wrapped with DoubleCheck. It takes the parent's
      // view-element and stack factories through their deferring providers.
      final RouterControllerFactory provideViewFactoryWithDIModuleProvider = RouterControllerFactory.create(new SearchLocationComponentImpl.ViewElemFactoryProvider(parentComponentParam), new SearchLocationComponentImpl.StackFactoryProvider(parentComponentParam));
      // viewProvider2 combines the view, the analytics manager and the request. It is kept in a
      // field and also captured by the router factory.
      final Provider<BaseViewProvider> viewProvider2 = DoubleCheck.provider(ViewProviderFactory.create((Provider) viewFactory, analyticsManagerProvider, requestFactory));
      this.viewProvider2 = viewProvider2;
      // The router needs the component, binding, interactor, controller factory and viewProvider2,
      // so it must be created after all of them.
      this.searchLocationRouterProvider = DoubleCheck.provider(RouterFactory.create(instance, arg0Factory, arg2Factory, provideViewFactoryWithDIModuleProvider, viewProvider2));

    }

    @Override
    public void inject(SearchLocationInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, this.viewProvider.get());
      // A new Store wraps the holder from jProvider on each call.
      StateStreamInjector.injectStateStream(interactor, new Store<>(jProvider.get()));
      VmStreamInjector.injectVmStream(interactor, new ScreenPresenter<>(pProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo())));
      SearchLocationInteractorMembersInjector.injectPresenter(interactor, viewProvider.get());
      // stateReducer is a separate SearchLocationReducer built directly from request, not the
      // holder behind jProvider's Store.
      SearchLocationInteractorMembersInjector.injectStateReducer(interactor, new SearchLocationReducer(request));
      // The use-case model is assembled from several inputs: the parent's resource provider and
      // location service, the places service, the request, a fresh logger from buildAnalytics(),
      // geoCodingService and the voice-search analytics. It must exist before its location is
      // injected and before it is handed to the interactor.
      SearchLocationInteractor2 useCases = SearchLocationModelFactory.newInstance(Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()), this.interactorPresenterProvider.get(), request, buildAnalytics(), Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService()), this.geoCodingService, this.searchLocationAnalyticsProvider.get());
      // the location is injected as given by the parent, without a null check
      SearchLocationMembersInjector.injectLocation(useCases, parentComponent.location());
      SearchLocationInteractorMembersInjector.injectUseCases(interactor, useCases);
      // buildAnalytics() runs again here, so the interactor's logger is a different instance from
      // the one inside the use-case model.
      SearchLocationInteractorMembersInjector.injectAnalytics(interactor, buildAnalytics());
      SearchLocationInteractorMembersInjector.injectListener(interactor, Preconditions.checkNotNullFromComponent(parentComponent.searchLocationListener()));
      SearchLocationInteractorMembersInjector.injectUiUtility(interactor, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      SearchLocationInteractorMembersInjector.injectRequest(interactor, request);
      SearchLocationInteractorMembersInjector.injectMarkAppFlowStarted(interactor, Preconditions.checkNotNullFromComponent(parentComponent.markAppFlowStarted()));
      SearchLocationInteractorMembersInjector.injectMarkAppFlowEnded(interactor, Preconditions.checkNotNullFromComponent(parentComponent.markAppFlowEnded()));
      SearchLocationInteractorMembersInjector.injectUiUtilityMP(interactor, Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()));
      SearchLocationInteractorMembersInjector.injectPermissionChecker(interactor, Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker()));
      SearchLocationInteractorMembersInjector.injectLocationFactory(interactor, new LocationRequestFactory());
      SearchLocationInteractorMembersInjector.injectValidateMobile(interactor, Preconditions.checkNotNullFromComponent(parentComponent.validateMobile()));
      SearchLocationInteractorMembersInjector.injectRefreshGeoRegionWithResult(interactor, canRefreshGeoRegionInfoProvider.get());
      SearchLocationInteractorMembersInjector.injectHomeOrderRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepo()));
      SearchLocationInteractorMembersInjector.injectGeoRegionBookingRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo()));
      SearchLocationInteractorMembersInjector.injectRestrictionUtils(interactor, Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils()));
      SearchLocationInteractorMembersInjector.injectRestrictionsBookingRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo()));
      SearchLocationInteractorMembersInjector.injectAppConfigBookingRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo()));
      // Each call builds a new FilterServices over a new GetServiceabilityStatus.
      SearchLocationInteractorMembersInjector.injectGetServiceableSpotServices(interactor, new FilterServices(new GetServiceabilityStatus()));
      // Builds the speech-to-text chain from the inside out. First come voice-search params from
      // this component and request, then the recognizer intent from those params. A speech client
      // is built from the stored interactor plus the parent's activity and result stream, and a
      // record-audio permission resolver from context and the permission checker.
      // ConvertSpeechToTextFactory joins the client and the resolver. The client gets
      // this.interactor, the one given to the builder, rather than the inject argument.
      SearchLocationInteractorMembersInjector.injectConvertSpeechToText(interactor, ConvertSpeechToTextFactory.providesConvertSpeechToText(SpeechToTextClientFactory.providesSpeechToTextClient(this.interactor, Preconditions.checkNotNullFromComponent(parentComponent.activity()), Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()), VoiceSearchIntentModule.provideGetRecognizerIntent(VoiceSearchParamsModule.provideVoiceSearchParams(this, request))), RecordAudioPermissionModule.provideResolveRecordAudioPermission(Preconditions.checkNotNullFromComponent(parentComponent.context()), Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP()))));
      SearchLocationInteractorMembersInjector.injectStringProvider(interactor, Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()));
      SearchLocationInteractorMembersInjector.injectAnalyticsMP(interactor, this.searchLocationAnalyticsProvider.get());
    }

    /**
     * Creates a new SearchLocationLogger on each call. Its inputs are the parent's event
     * publisher, an AnalyticsAdapter around the parent's analytics manager, the request and the
     * event recorder. Each parent value is null-checked at call time.
     */
    public final SearchLocationLogger buildAnalytics() {
      return new SearchLocationLogger(Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher()), new AnalyticsAdapter(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager())), request, Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()));
    }

    @Override
    public SearchLocationRouter searchLocationRouter() {
      return searchLocationRouterProvider.get();
    }

    @Override
    public PorterApplication porterApplication() {
      // This getter and the ones below forward to the parent on every call and route the value
      // through checkNotNullFromComponent, keeping no copy in this component.
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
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
    public HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public PlacesRepository placesServiceMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.placesServiceMP());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public PorterLatLongCallback lastLocationRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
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
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent itself, without a null check, typed as the application component.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public ConfigRepository fetchGeoRegionResponseViaService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchGeoRegionResponseViaService());
    }

    @Override
    public LocationProvider resolvingLocationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public GeoRegionCallback updateGeoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateGeoRegionRepo());
    }

    @Override
    public ValidateMobile validateMobile() {
      return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
    }

    @Override
    public HomeOrderRepo homeOrderRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepoMP());
    }

    @Override
    public LocationMatcher canRefreshGeoRegionInfo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canRefreshGeoRegionInfo());
    }

    @Override
    public GeoRegionSwitchRepo geoRegionBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo());
    }

    @Override
    public RestrictionsSwitchRepo restrictionsBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo());
    }

    @Override
    public AppConfigStore appConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public FenraZoRepo fenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo());
    }

    @Override
    public VehicleConfigBookingRepo vehicleConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo());
    }

    @Override
    public RefreshableBoolean mutableRefreshFenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableRefreshFenraZoRepo());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public CheckVeldaLiaServiceability checkVeldaLiaServiceability() {
      return Preconditions.checkNotNullFromComponent(parentComponent.checkVeldaLiaServiceability());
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
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public TaxDocumentRefresher customerProfileRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      // Forwards to the parent's remoteConfig(), whose name differs from this method's.
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfig());
    }

    @Override
    public PreComputeRequestCache preComputationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.preComputationRepo());
    }

    /**
     * Each nested Provider below keeps only the parent and re-reads its value on every get(). The
     * factories built in initialize therefore see whatever the parent returns at the moment they
     * ask.
     */
    public static final class PorterApplicationProvider implements Provider<PorterApplication> {
      public final SearchLocationDependency parentComponent;

      public PorterApplicationProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PorterApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
      }
    }

    public static final class ActivityProvider implements Provider<BaseRibActivity> {
      public final SearchLocationDependency parentComponent;

      public ActivityProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BaseRibActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final SearchLocationDependency parentComponent;

      public AnalyticsManagerProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Reads mutableLastApiConnectivityErrorRepo from the parent. PlacesServiceFactory receives it
     * alongside the country repo.
     */
    public static final class LastApiConnectivityErrorRepoProvider implements Provider<ErrorStateUpdater> {
      public final SearchLocationDependency parentComponent;

      public LastApiConnectivityErrorRepoProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorStateUpdater get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
      }
    }

    public static final class CountryRepoProvider implements Provider<CountryRepo> {
      public final SearchLocationDependency parentComponent;

      public CountryRepoProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
      }
    }

    public static final class ReverseGeocodeServiceProvider implements Provider<ReverseGeocodeService> {
      public final SearchLocationDependency parentComponent;

      public ReverseGeocodeServiceProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReverseGeocodeService get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService());
      }
    }

    public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
      public final SearchLocationDependency parentComponent;

      public AnalyticsEventPublisherProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsEventPublisher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
      }
    }

    /**
     * Supplies the parent's LocationMatcher. It is paired with
     * FetchGeoRegionResponseViaServiceProvider to build the geo-region refresher.
     */
    public static final class CanRefreshGeoRegionInfoProvider implements Provider<LocationMatcher> {
      public final SearchLocationDependency parentComponent;

      public CanRefreshGeoRegionInfoProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocationMatcher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.canRefreshGeoRegionInfo());
      }
    }

    public static final class FetchGeoRegionResponseViaServiceProvider implements Provider<ConfigRepository> {
      public final SearchLocationDependency parentComponent;

      public FetchGeoRegionResponseViaServiceProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.fetchGeoRegionResponseViaService());
      }
    }

    /**
     * This provider and StackFactoryProvider both feed RouterControllerFactory.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final SearchLocationDependency parentComponent;

      public ViewElemFactoryProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final SearchLocationDependency parentComponent;

      public StackFactoryProvider(SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
