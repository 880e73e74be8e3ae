/*
 * Assembles the search-location screen's object graph. A Builder collects five required inputs.
 * SearchLocationComponentImpl turns them into providers for the presenter, view factory and
 * router, and forwards every other dependency request to the parent dependency. Builder setters
 * may be called in any order, but build() must come after all five have been set. The router is
 * produced on demand through a chain of providers: the view feeds the view factory, the parent
 * feeds the stack factory and analytics, and the router factory combines these with the component
 * itself, the binding and the interactor.
 */
package searchlocation;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import analytics7.EventRecorder;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationInteractorV2;
import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationViewV2;

import app.ui.binding2.SearchLocationV2Binding;

import app.resources.BaseViewProvider;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import activity.ActivityResultSource;
import app.base.activity.BaseRibActivity;
import app.config.repo.AppConfigStore;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.util3.HttpClientProvider;
import app.fenrazo.FenraZoRepo;
import app.fenrazo.RefreshableBoolean;
import app.booking.georegion.LocationMatcher;
import app.veldalia.CheckVeldaLiaServiceability;
import app.customerprofile.TaxDocumentRefresher;
import app.time.TimeSource;
import georegion.ConfigRepository;
import app.geo.region.GeoRegionSwitchRepo;
import app.appupdate.ThrottleMechanismProvider;
import app.appupdate.RemoteConfigRepository;
import app.georegion2.GeoRegionCallback;
import homeorder.HomeOrderRepo;
import location.callback.PorterLatLongCallback;
import app.places.PlacesRepository;
import app.analytics.props.UpdatablePropertyListener;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import app.notification.context.ScreenControls;
import app.ui.controls.UiController;
import app.location2.LocationProvider;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.phone.ValidateMobile;
import dalrolin.PreComputeRequestCache;
import app.restrictions2.RestrictionsSwitchRepo;
import app.search.placesearch.SearchInputSource;
import app.searchlocation.model.SearchLocationParams;
import rib.PresenterInjector;
import inject.Preconditions;
import inject.Factory;
import inject.InstanceFactory;
import inject.DoubleCheck;
import inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressWarnings("all")
public final class SearchLocationComponent {
  /**
   * Returns a fresh, empty Builder on each call, so separate components never share builder state.
   */
  public static SearchLocationBuilder.SearchLocationComponent.Builder builder(
      ) {
    return new Builder();
  }

  /**
   * Holds the five inputs until build(). Each field stays null until its setter runs, and every
   * setter returns this so calls can be chained.
   */
  public static final class Builder implements SearchLocationBuilder.SearchLocationComponent.Builder {
    public SearchLocationInteractorV2 interactor;

    public SearchLocationViewV2 view;

    public SearchLocationV2Binding boundView;

    public SearchLocationParams params;

    public SearchLocationBuilder.SearchLocationDependency parentComponent;

    /**
     * checkNotNull rejects a null binding here, when it is set, rather than waiting for build().
     * Calling the setter again replaces the earlier value, and the other four setters behave the
     * same way.
     */
    @Override
    public Builder bindView(SearchLocationV2Binding boundView) {
      this.boundView = Preconditions.checkNotNull(boundView);
      return this;
    }

    @Override
    public Builder interactor(SearchLocationInteractorV2 interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder params(SearchLocationParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    /**
     * The parent supplies every forwarded dependency as well as the stack-factory and analytics
     * lookups, so nothing below works without it.
     */
    @Override
    public Builder parentComponent(SearchLocationBuilder.SearchLocationDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(SearchLocationViewV2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Setting order is free because none of the fields is read before this point.
     */
    @Override
    public SearchLocationBuilder.SearchLocationComponent build() {
      // Each check fails with the named class if its field was never set, so a component is never
      // built with an input missing.
      Preconditions.checkBuilderRequirement(interactor, SearchLocationInteractorV2.class);
      Preconditions.checkBuilderRequirement(view, SearchLocationViewV2.class);
      Preconditions.checkBuilderRequirement(boundView, SearchLocationV2Binding.class);
      Preconditions.checkBuilderRequirement(params, SearchLocationParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, SearchLocationBuilder.SearchLocationDependency.class);
      // The constructor takes the parent first, unlike the setter order, so arguments must be
      // passed in this exact order.
      return new SearchLocationComponentImpl(parentComponent, interactor, view, boundView, params);
    }
  }

  /**
   * Implements both the search-location component contract and AppComponentPassThrough. Its
   * provider fields are fixed once in the constructor and shared by every later lookup.
   */
  public static final class SearchLocationComponentImpl implements app.di4.AppComponentPassThrough, SearchLocationBuilder.SearchLocationComponent {
    public final SearchLocationBuilder.SearchLocationDependency parentComponent;

    /**
     * Wraps the view given to the builder; both the presenter provider and the view factory read
     * from it.
     */
    public final Factory viewProvider;

    /**
     * Typed as SearchInputSource but built from the view provider, so the presenter handed out is
     * the view itself.
     */
    public final Provider<SearchInputSource> presenterProvider;

    /**
     * Wraps this component so the router factory can receive it as the router's subcomponent.
     */
    public final Factory componentProvider;

    public final Factory boundViewProvider;

    public final Factory interactorProvider;

    /**
     * Combines deferred lookups of the parent's viewElemFactory and stackFactory. It is passed to
     * the router factory where a ScreenStackFactory provider is expected.
     */
    public final RouterControllerFactory stackFactoryProvider;

    /**
     * Output of the view factory, which becomes the router's view input.
     */
    public final Provider<BaseViewProvider> viewFactoryProvider;

    /**
     * End of the provider chain; searchLocationRouter() reads from it.
     */
    public final Provider<SearchLocationRouter> routerProvider;

    /**
     * Asks the parent for the analytics tracker on each get() instead of holding its own reference
     * to the tracker.
     */
    public final AnalyticsManagerProvider analyticsManagerProvider;

    public SearchLocationComponentImpl(SearchLocationBuilder.SearchLocationDependency parentComponent,
        SearchLocationInteractorV2 interactor, SearchLocationViewV2 viewArg,
        SearchLocationV2Binding boundViewArg, SearchLocationParams params) {
      this.parentComponent = parentComponent;

      // Must be created first, because presenterProvider and viewFactoryProvider below both read
      // it.
      this.viewProvider = InstanceFactory.create(viewArg);
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // Passing this before the constructor finishes works only because the router factory reads
      // it when routerProvider.get() runs, which is after construction has completed.
      this.componentProvider = InstanceFactory.create(this);
      this.boundViewProvider = InstanceFactory.create(boundViewArg);
      this.interactorProvider = InstanceFactory.create(interactor);
      // The two inner providers query the parent only when the stack factory is requested, not
      // during construction.
      this.stackFactoryProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      // Params are wrapped here instead of being stored in a field, so the view factory is their
      // only reader.
      this.viewFactoryProvider = DoubleCheck.provider(SearchLocationViewFactory.create(viewProvider, analyticsManagerProvider, InstanceFactory.create(params)));
      // Created last because it consumes componentProvider, boundViewProvider, interactorProvider,
      // stackFactoryProvider and viewFactoryProvider, all of which must already be assigned.
      this.routerProvider = DoubleCheck.provider(SearchLocationRouterFactory.create(componentProvider, boundViewProvider, interactorProvider, stackFactoryProvider, viewFactoryProvider));
    }

    /**
     * Like each forwarding accessor below, returns the parent's value. checkNotNullFromComponent
     * fails if the parent yields null, so callers never receive null from these methods.
     */
    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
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
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public AppConfigStore appConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent as the app component without a null check. For this to compile, the
     * dependency type must be assignable to app.di4.AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public FenraZoRepo fenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo());
    }

    @Override
    public LocationMatcher canRefreshGeoRegionInfo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canRefreshGeoRegionInfo());
    }

    @Override
    public CheckVeldaLiaServiceability checkVeldaLiaServiceability() {
      return Preconditions.checkNotNullFromComponent(parentComponent.checkVeldaLiaServiceability());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public TaxDocumentRefresher customerProfileRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
    }

    @Override
    public TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public ConfigRepository fetchGeoRegionResponseViaService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchGeoRegionResponseViaService());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public GeoRegionSwitchRepo geoRegionBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public HomeOrderRepo homeOrderRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepoMP());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public PorterLatLongCallback lastLocationRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    @Override
    public UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public RefreshableBoolean mutableRefreshFenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableRefreshFenraZoRepo());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public PlacesRepository placesServiceMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.placesServiceMP());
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
    public PreComputeRequestCache preComputationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.preComputationRepo());
    }

    /**
     * The parent method called is remoteConfig(), while this accessor is named remoteConfigRepo().
     */
    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfig());
    }

    @Override
    public LocationProvider resolvingLocationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public RestrictionsSwitchRepo restrictionsBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo());
    }

    /**
     * Not forwarded to the parent: the router comes from this component's own provider chain. Its
     * null check happens inside SearchLocationRouterFactory.router.
     */
    @Override
    public SearchLocationRouter searchLocationRouter() {
      return routerProvider.get();
    }

    /**
     * Reads the parent directly. StackFactoryProvider makes the same call when the router's stack
     * factory is built.
     */
    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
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
    public VehicleConfigBookingRepo vehicleConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo());
    }

    /**
     * Reads the parent directly. ViewElemFactoryProvider makes the same call inside
     * stackFactoryProvider.
     */
    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Accepts any interactor, not only the one given to the builder, and gives it the builder's
     * view as its presenter.
     */
    @Override
    public void inject(SearchLocationInteractorV2 interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Defers the parent's viewElemFactory lookup to each get(), with the same null check as the
     * forwarding accessors.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final SearchLocationBuilder.SearchLocationDependency parentComponent;

      public ViewElemFactoryProvider(SearchLocationBuilder.SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Applies the same deferral to the parent's stackFactory.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final SearchLocationBuilder.SearchLocationDependency parentComponent;

      public StackFactoryProvider(SearchLocationBuilder.SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Applies the same deferral to analyticsManager. The view factory reads it each time it builds
     * a view provider.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final SearchLocationBuilder.SearchLocationDependency parentComponent;

      public AnalyticsManagerProvider(SearchLocationBuilder.SearchLocationDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
