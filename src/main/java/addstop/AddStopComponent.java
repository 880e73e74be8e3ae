/*
 * Assembles the add-stop screen's dependency graph. A builder collects the view, binding,
 * listener, params and parent dependency, refuses nulls and missing inputs, and passes them to
 * AddStopComponentImpl. The implementation wraps those inputs as providers and chains them into
 * the interactor, presenter, router controller and router. The router, the interactor and
 * presenter injection are served from that chain, and every other accessor forwards to the parent
 * dependency and checks its result against null. The setters may be called in any order, but
 * build() must come after all five.
 */
package addstop;

import activity.ActivityResultSource;
import analytics.AnalyticsEventPublisher;
import app.config.repo.AppConfigStore;
import appstrings.repo.AppStringRepo;
import app.base.activity.BaseRibActivity;
import app.fenrazo.FenraZoRepo;
import app.fenrazo.RefreshableBoolean;
import app.geo.region.GeoRegionSwitchRepo;
import app.flux.InteractorCoroutineExceptionHandler;
import app.customerprofile.TaxDocumentRefresher;
import app.analytics.props.UpdatablePropertyListener;
import app.ui.binding2.AddStopBinding2;
import analytics7.EventRecorder;
import app.booking.georegion.LocationMatcher;
import georegion.ConfigRepository;
import app.georegion2.GeoRegionCallback;
import homeorder.HomeOrderRepo;
import app.util3.HttpClientProvider;
import app.language4.LocaleSettings;
import location.callback.PorterLatLongCallback;
import app.location2.LocationProvider;
import app.phone.ValidateMobile;
import app.veldalia.CheckVeldaLiaServiceability;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import app.places.PlacesRepository;
import dalrolin.PreComputeRequestCache;
import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;
import app.restrictions2.RestrictionsSwitchRepo;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;
import app.addstop.AddStopListener;
import app.addstop.AddStopParams;
import app.time.TimeSource;
import analytics2.AnalyticsTracker;
import app.ui.controls.UiController;
import app.notification.context.ScreenControls;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.resources.BaseViewProvider;
import addstop.vm.BriveTorView2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopView;

import in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor;

import kotlinx.coroutines.CoroutineExceptionHandler;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Both warning kinds are silenced because of the raw Factory fields and the unchecked conversion
 * of the view provider into Provider<BriveTorView2>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddStopComponent {
  // Returns a new builder on each call, so no state is shared between two add-stop graphs.
  public static AddStopBuilder.AddStopComponent.Builder builder() {
    return new AddStopComponentBuilder();
  }

  // Collects the five inputs of one component; the fields are public, but build() only reads what
  // was left in them.
  public static final class AddStopComponentBuilder implements AddStopBuilder.AddStopComponent.Builder {
    public AddStopView addStopView;

    public AddStopBinding2 bindingView;

    public AddStopBuilder.AddStopDependency parentComponent;

    public AddStopListener listener;

    public AddStopParams params;

    @Override
    public AddStopComponentBuilder bindView(AddStopBinding2 bindingViewParam) {
      // Null is refused at set time, so build() sees an empty field only when its setter was never
      // called.
      this.bindingView = Preconditions.checkNotNull(bindingViewParam);
      return this;
    }

    @Override
    public AddStopComponentBuilder listener(AddStopListener listenerParam) {
      this.listener = Preconditions.checkNotNull(listenerParam);
      return this;
    }

    @Override
    public AddStopComponentBuilder params(AddStopParams paramsParam) {
      this.params = Preconditions.checkNotNull(paramsParam);
      return this;
    }

    @Override
    public AddStopComponentBuilder parentComponent(
        AddStopBuilder.AddStopDependency parentComponentParam) {
      this.parentComponent = Preconditions.checkNotNull(parentComponentParam);
      return this;
    }

    @Override
    public AddStopComponentBuilder view(AddStopView addStopViewParam) {
      this.addStopView = Preconditions.checkNotNull(addStopViewParam);
      return this;
    }

    @Override
    public AddStopBuilder.AddStopComponent build() {
      // Each check rejects a field that is still null, so no component can be built with a missing
      // input; the checks run listener first and parent last.
      Preconditions.checkBuilderRequirement(listener, AddStopListener.class);
      Preconditions.checkBuilderRequirement(params, AddStopParams.class);
      Preconditions.checkBuilderRequirement(addStopView, AddStopView.class);
      Preconditions.checkBuilderRequirement(bindingView, AddStopBinding2.class);
      Preconditions.checkBuilderRequirement(parentComponent, AddStopBuilder.AddStopDependency.class);
      // The constructor takes its arguments in a different order from the setters: parent,
      // listener, params, view, binding.
      return new AddStopComponentImpl(parentComponent, listener, params, addStopView, bindingView);
    }
  }

  // Holds one add-stop graph and also acts as a pass-through to the app component, so callers can
  // reach the parent's bindings through it.
  public static final class AddStopComponentImpl implements app.di4.AppComponentPassThrough, AddStopBuilder.AddStopComponent {
    public final AddStopBuilder.AddStopDependency parentComponent;

    /**
     * Raw factory around the single view passed to build(); both the presenter and the
     * view-provider chain start from it.
     */
    public final Factory addStopViewProvider;

    /**
     * Draws on addStopViewProvider, so the presenter comes from the view object given to the
     * builder, through an unchecked raw-type conversion.
     */
    public final Provider<BriveTorView2> presenterProvider;

    /**
     * Built from the parent dependency, the params, the listener and the view; interactorMP() and
     * addStopPresenterFactory both read it.
     */
    public final Provider<AddStopInteractor> interactorProvider;

    /**
     * Unlike the interactor, presenter and router providers, this factory and
     * routerControllerFactory are not wrapped in DoubleCheck.
     */
    public final AddStopPresenterFactory addStopPresenterFactory;

    public final RouterControllerFactory routerControllerFactory;

    /**
     * Holds a BaseViewProvider built from the view and the parent's analytics tracker, and it is
     * one of the router's inputs.
     */
    public final Provider<BaseViewProvider> analyticsManagerProvider;

    /**
     * Wraps this component itself so that the router factory can receive it.
     */
    public final Factory addStopComponentImplProvider;

    public final Factory bindingViewProvider;

    public final Factory addStopDependencyProvider;

    public final Factory paramsProvider;

    /**
     * Last link of the chain; AddStopRouter() reads from it.
     */
    public final Provider<AddStopRouter> addStopRouterProvider;

    @Override
    public void inject(
        com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopInteractor addStopInteractor) {
      // The parameter is the app-side interactor class, not the shared AddStopInteractor held in
      // interactorProvider; it receives the presenter that traces back to the builder's view.
      PresenterInjector.injectPresenter(addStopInteractor, presenterProvider.get());
    }

    @Override
    public AddStopRouter AddStopRouter() {
      // Served from this component's own chain, not from the parent.
      return addStopRouterProvider.get();
    }

    public AddStopComponentImpl(AddStopBuilder.AddStopDependency parentComponentParam,
        AddStopListener listenerParam, AddStopParams paramsParam, AddStopView addStopViewParam,
        AddStopBinding2 bindingViewParam) {
      this.parentComponent = parentComponentParam;
      this.addStopViewProvider = InstanceFactory.create(addStopViewParam);
      // Java requires a final field to be assigned before it is read by name here, so this order
      // follows the dependencies: the view comes first, then the presenter, parent and params,
      // then the interactor, presenter factory, router controller and view provider, and the
      // router comes last.
      this.presenterProvider = DoubleCheck.provider(addStopViewProvider);
      // This component is wrapped before its constructor finishes; the router factory reaches the
      // component through this provider.
      this.addStopComponentImplProvider = InstanceFactory.create(this);
      this.bindingViewProvider = InstanceFactory.create(bindingViewParam);
      this.addStopDependencyProvider = InstanceFactory.create(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // The listener is wrapped inline and kept in no field, so within this class only the
      // interactor factory receives it.
      this.interactorProvider = DoubleCheck.provider(AddStopInteractorFactory.create(addStopDependencyProvider, paramsProvider, InstanceFactory.create(listenerParam), addStopViewProvider));
      this.addStopPresenterFactory = AddStopPresenterFactory.create(interactorProvider, presenterProvider);
      // Both inputs are adapter providers that ask the parent on each get(), not values fetched
      // once at construction.
      this.routerControllerFactory = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponentParam), new StackFactoryProvider(parentComponentParam));
      this.analyticsManagerProvider = DoubleCheck.provider(AddStopViewProviderFactory.create(addStopViewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // The router takes five inputs: this component, the binding, the presenter factory, the
      // router controller factory and the view-provider chain.
      this.addStopRouterProvider = DoubleCheck.provider(AddStopRouterFactory.create(addStopComponentImplProvider, bindingViewProvider, addStopPresenterFactory, routerControllerFactory, analyticsManagerProvider));
    }

    @Override
    public BaseRibActivity activity() {
      // This accessor and every other one that forwards to the parent pass the parent's value
      // through checkNotNullFromComponent, so a null from the parent is rejected here and not
      // handed on to the caller.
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
     * Returns the parent itself; since this compiles without a cast, AddStopDependency is an
     * AppComponent.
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

    /**
     * Same type as basicHttpClientProvider() but a different parent method, so callers choose the
     * client by the accessor's name.
     */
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
    public AddStopInteractor interactorMP() {
      // Unlike the accessors around it, this one is served from interactorProvider and not from
      // the parent.
      return interactorProvider.get();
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
      return Preconditions.checkNotNullFromComponent(parentComponent.placesService());
    }

    @Override
    public PlacesRepository placesServiceMP() {
      // Calls parent.placesService(), the same method placesService() uses, so both accessors
      // return whatever that one method gives.
      return Preconditions.checkNotNullFromComponent(parentComponent.placesService());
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

    /**
     * Adapts parent.viewElemFactory() to Provider for RouterControllerFactory; each get() asks the
     * parent again and stores nothing.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final AddStopBuilder.AddStopDependency parentComponent;

      public ViewElemFactoryProvider(AddStopBuilder.AddStopDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Same adapter shape for stackFactory(), the second input of RouterControllerFactory.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final AddStopBuilder.AddStopDependency parentComponent;

      public StackFactoryProvider(AddStopBuilder.AddStopDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Supplies the parent's tracker to AddStopViewProviderFactory and, like the other two
     * adapters, reads the parent again on each get().
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final AddStopBuilder.AddStopDependency parentComponent;

      public AnalyticsManagerProvider(AddStopBuilder.AddStopDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
