/*
 * Assembles the dependency container for the ZaldeRo address selection screen. The Builder gathers
 * an interactor, a FrameLayout and a parent dependency, and each setter rejects a null as it is
 * set. build() checks all three before it constructs ComponentImpl. The constructor wires a
 * presenter provider from PresenterFactory and a router provider that combines the component
 * itself, the layout, the interactor and a stack factory read from the parent. Almost every other
 * method forwards one request to the parent dependency. inject() and zaldeRoRouter() create their
 * objects on first use, not when the component is built.
 */
package zaldero;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.Presenter;
import rib.PresenterInjector;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;

import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;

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
import homeorder.HomeOrderRepo;
import location.callback.PorterLatLongCallback;
import app.analytics.props.UpdatablePropertyListener;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import app.places.PlacesRepository;
import app.notification.context.ScreenControls;
import dalrolin.PreComputeRequestCache;
import app.location2.LocationProvider;
import app.restrictions2.RestrictionsSwitchRepo;
import app.ui.controls.UiController;
import app.phone.ValidateMobile;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.georegion2.GeoRegionCallback;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.zaldero.ZaldeRoInteractor;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressWarnings("unchecked")
public final class ZaldeRoComponent {
  /**
   * Returns a new Builder on each call. The declared type is the builder interface, so callers
   * chain through the interface-named setters.
   */
  public static ZaldeRoBuilder.AddressSelectionComponent.ComponentBuilder builder(
      ) {
    return new Builder();
  }

  /**
   * Collects the three inputs in public mutable fields. The with* setters apply a null check and
   * return this, and the interface methods below delegate to them, so both spellings behave alike.
   */
  public static final class Builder implements ZaldeRoBuilder.AddressSelectionComponent.ComponentBuilder {
    public ZaldeRoInteractor interactor;

    public FrameLayout layout;

    public ZaldeRoBuilder.AddressSelectionDependency parentComponent;

    public Builder withInteractor(ZaldeRoInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    public Builder withParentComponent(ZaldeRoBuilder.AddressSelectionDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public Builder withView(FrameLayout layout) {
      this.layout = Preconditions.checkNotNull(layout);
      return this;
    }

    @Override
    public ZaldeRoBuilder.AddressSelectionComponent build() {
      // All three values must have been set, in any order, before the component is created. The
      // fields are handed to the constructor, so setting builder fields later does not affect a
      // component that is already built.
      Preconditions.checkBuilderRequirement(interactor, ZaldeRoInteractor.class);
      Preconditions.checkBuilderRequirement(layout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, ZaldeRoBuilder.AddressSelectionDependency.class);
      return new ComponentImpl(parentComponent, interactor, layout);
    }

    /**
     * Interface form of withInteractor. It returns the concrete Builder typed as the interface, so
     * chained calls keep working.
     */
    @Override
    public ZaldeRoBuilder.AddressSelectionComponent.ComponentBuilder interactor(
        ZaldeRoInteractor interactor) {
      return withInteractor(interactor);
    }

    @Override
    public ZaldeRoBuilder.AddressSelectionComponent.ComponentBuilder parentComponent(
        ZaldeRoBuilder.AddressSelectionDependency parentComponent) {
      return withParentComponent(parentComponent);
    }

    @Override
    public ZaldeRoBuilder.AddressSelectionComponent.ComponentBuilder view(
        FrameLayout layout) {
      return withView(layout);
    }
  }

  /**
   * Implements AppComponentPassThrough as well as the screen's component interface, so
   * passThroughParent() can expose the parent dependency as an app.di4.AppComponent. All fields
   * are final and assigned in the constructor.
   */
  public static final class ComponentImpl implements app.di4.AppComponentPassThrough, ZaldeRoBuilder.AddressSelectionComponent {
    /**
     * Every forwarded accessor and the stack factory lookup read from this field. build() checks
     * that it is set before calling the constructor.
     */
    public final ZaldeRoBuilder.AddressSelectionDependency parentComponent;

    /**
     * Wraps the shared PresenterFactory so the presenter is created on the first inject() call and
     * then reused for later calls on this component.
     */
    public final Provider<Presenter> presenterProvider;

    public final Factory componentInstance;

    public final Factory layoutProvider;

    public final Provider<ZaldeRoRouter> routerProvider;

    /**
     * build() calls this with arguments it has already checked. The constructor calls nothing on
     * the parent; it only stores the parent and wraps values in providers.
     */
    public ComponentImpl(ZaldeRoBuilder.AddressSelectionDependency parentComponent,
        ZaldeRoInteractor interactor, FrameLayout layout) {
      this.parentComponent = parentComponent;
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      // Wraps this component so the router can receive it. The reference is read only when the
      // router is built, after the constructor has returned and every field is set.
      this.componentInstance = InstanceFactory.create(this);
      // The layout given to the builder becomes the router's FrameLayout.
      this.layoutProvider = InstanceFactory.create(layout);
      // One router per component, built on the first zaldeRoRouter() call. The stack
      // factory is fetched from the parent at that moment, not during construction.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentInstance, layoutProvider, InstanceFactory.create(interactor), new StackFactoryProvider(parentComponent)));
    }

    @Override
    public BaseRibActivity activity() {
      // Like the accessors below, this forwards to a parent method and passes the result through
      // checkNotNullFromComponent. Nothing is cached here, so each call asks the parent again.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public ZaldeRoRouter zaldeRoRouter() {
      // Returns the router held by routerProvider. RouterFactory builds it on the first call, and
      // later calls return that same router.
      return routerProvider.get();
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
     * Returns the parent dependency itself, without a null check and without going through any
     * accessor. This compiles only because AddressSelectionDependency is assignable to
     * app.di4.AppComponent.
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
    public PlacesRepository placesService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.placesServiceMP());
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

    @Override
    public RemoteConfigRepository remoteConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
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

    @Override
    public StackFactory stackFactory() {
      // Forwards the same parent call that StackFactoryProvider makes for the router, so this
      // accessor and the router's stack factory both come from the parent's stackFactory().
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

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public void inject(ZaldeRoInteractor interactor) {
      // Any interactor passed here receives the same memoized presenter. The interactor given to
      // the builder is used only to build the router.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Defers the parent's stackFactory() call until get() runs. RouterFactory resolves this
     * provider only while building the router, and DoubleCheck runs that build once, so through
     * this path the parent is asked once per component.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final ZaldeRoBuilder.AddressSelectionDependency parentComponent;

      @Override
      public StackFactory get() {
        // Each get() asks the parent again without caching. The parent's value goes through
        // checkNotNullFromComponent, as in the forwarded accessors.
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }

      /**
       * Keeps only the parent reference; constructing this object makes no call on the parent.
       */
      public StackFactoryProvider(ZaldeRoBuilder.AddressSelectionDependency parentComponent) {
        this.parentComponent = parentComponent;
      }
    }
}
}
