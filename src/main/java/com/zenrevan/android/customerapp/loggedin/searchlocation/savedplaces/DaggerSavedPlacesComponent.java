/*
 * Assembles the saved-places screen's object graph from five builder inputs, one of which is a
 * parent dependency object. Builder collects the interactor, view, view binding, search location
 * type and parent, and build() passes them to SavedPlacesComponentImpl, whose constructor wires a
 * chain of providers in initialize(). Most accessor methods forward to the parent and pass each
 * result through checkNotNullFromComponent. The router and delete listener come from providers
 * built here, and searchLocationType returns the stored builder value. inject() must be called on
 * an interactor to hand it its presenter and UI utility.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces;

import app.provider.ControllerFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import analytics7.EventRecorder;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor;

import app.ui.binding2.SavedPlacesBinding3;

import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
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
import homeorder.HomeOrderRepo;
import app.appupdate.ThrottleMechanismProvider;
import app.appupdate.RemoteConfigRepository;
import app.flux.InteractorCoroutineExceptionHandler;
import app.analytics.props.UpdatablePropertyListener;
import app.notification.context.ScreenControls;
import app.places.PlacesRepository;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;
import app.phone.ValidateMobile;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import dalrolin.PreComputeRequestCache;
import app.location2.LocationProvider;
import app.restrictions2.RestrictionsSwitchRepo;
import app.georegion2.GeoRegionCallback;
import app.resources.BaseViewProvider;
import app.savedaddresses.SavedAddressesView;
import searchlocation2.SearchLocationRequest;
import rib.PresenterInjector;
import app.dispatch7.SavedPlacesMembersInjector;

import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DaggerSavedPlacesComponent {
  /**
   * Returns a fresh Builder on each call, and each build() creates its own component, so two
   * screens never share provider state through this entry point.
   */
  public static SavedPlacesBuilder.SavedPlacesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter stores its input after a null check and returns the builder for chaining. Calling
   * a setter twice keeps the last value, and fields stay null until set, which is what build()
   * inspects to detect missing inputs.
   */
  public static final class Builder implements SavedPlacesBuilder.SavedPlacesComponent.Builder {
    public SavedPlacesInteractor interactor;
    public com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponent;
    public SavedPlacesBinding3 viewBinding;
    public SavedPlacesView view;
    public SearchLocationRequest searchLocationType;

    @Override
    public Builder interactor(SavedPlacesInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder bindView(SavedPlacesBinding3 viewBinding) {
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public Builder view(SavedPlacesView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder searchLocationType(SearchLocationRequest searchLocationType) {
      this.searchLocationType = Preconditions.checkNotNull(searchLocationType);
      return this;
    }

    /**
     * Runs the five requirement checks before any component exists, in the order interactor, view,
     * view binding, search type, then parent.
     */
    @Override
    public SavedPlacesBuilder.SavedPlacesComponent build() {
      Preconditions.checkBuilderRequirement(interactor, SavedPlacesInteractor.class);
      Preconditions.checkBuilderRequirement(view, SavedPlacesView.class);
      Preconditions.checkBuilderRequirement(viewBinding, SavedPlacesBinding3.class);
      Preconditions.checkBuilderRequirement(searchLocationType, SearchLocationRequest.class);
      Preconditions.checkBuilderRequirement(parentComponent, com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency.class);
      // Arguments go in constructor order (parent, interactor, view, binding, type), which differs
      // from both the setter order and the check order above.
      return new SavedPlacesComponentImpl(parentComponent, interactor, view, viewBinding, searchLocationType);
    }
  }

  /**
   * Implements both the screen's component interface and AppComponentPassThrough, so code that
   * expects an app component can reach the parent through passThroughParent().
   */
  public static final class SavedPlacesComponentImpl implements app.di4.AppComponentPassThrough, SavedPlacesBuilder.SavedPlacesComponent {
    /**
     * Source for most accessor results; each forwarding method reads it at call time instead of
     * copying values out at construction.
     */
    public final com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponent;

    /**
     * Kept as a plain field so searchLocationType() can return it directly; initialize() also
     * wraps the same object in a provider for the view provider.
     */
    public final SearchLocationRequest searchLocationType;

    /**
     * The provider fields are public and non-final, are assigned once in initialize(), and remain
     * null until the constructor finishes.
     */
    public Provider<SavedPlacesInteractor> interactorProvider;

    public Provider<com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesComponent> savedPlacesComponentProvider;

    public Provider<SavedPlacesBinding3> bindViewProvider;

    public Provider<SavedPlacesView> viewProvider;

    /**
     * Typed as SavedAddressesView but filled from viewProvider through a raw cast, so it serves
     * the SavedPlacesView instance given to the builder.
     */
    public Provider<SavedAddressesView> presenterProvider;

    public ViewElemFactoryProvider viewElemFactoryProvider;

    public StackFactoryProvider stackFactoryProvider;

    /**
     * Built from the two parent-backed providers and handed to the router provider as its
     * NavigatorFactory argument.
     */
    public ControllerFactory navigationFactoryProvider;

    /**
     * Built from the same two providers as navigationFactoryProvider and handed to the router
     * provider as its ScreenStackFactory argument.
     */
    public RouterControllerFactory screenFactoryProvider;

    public AnalyticsManagerProvider analyticsManagerProvider;

    /**
     * Supplies the BaseViewProvider built from the view, analytics tracker and search type, as
     * opposed to viewProvider, which supplies the raw view.
     */
    public Provider<BaseViewProvider> viewProvider2;

    public Provider<SavedPlacesRouter> savedPlacesRouterProvider;

    public Provider<DeleteFavouriteInteractor.DeleteFavouriteListener> deleteFavouriteListenerProvider;

    /**
     * parentComponent and searchLocationType are assigned before initialize() so that the accessor
     * methods can use them. The interactor, view and binding live only inside providers.
     */
    public SavedPlacesComponentImpl(com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponentParam, SavedPlacesInteractor interactorParam, SavedPlacesView viewParam, SavedPlacesBinding3 viewBindingParam, SearchLocationRequest searchLocationTypeParam) {
      this.parentComponent = parentComponentParam;
      this.searchLocationType = searchLocationTypeParam;

      initialize(parentComponentParam, interactorParam, viewParam, viewBindingParam, searchLocationTypeParam);

    }

    /**
     * Order matters here: each provider is created after every provider it takes as an argument.
     * For example, viewElemFactoryProvider and stackFactoryProvider precede the two factories
     * built from them, and viewProvider2 precedes savedPlacesRouterProvider. Moving a line above
     * one of its inputs would pass a still-null field into a create call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponentParam, final SavedPlacesInteractor interactorParam, final SavedPlacesView viewParam, final SavedPlacesBinding3 viewBindingParam, final SearchLocationRequest searchLocationTypeParam) {
      // Instance providers for the builder inputs and for this component come first because the
      // router, view and listener providers below take them as arguments.
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The component wraps itself so the router can receive this component. This happens inside
      // the constructor, while later provider fields are still null.
      this.savedPlacesComponentProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(viewBindingParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      // Wraps the same view instance that viewProvider serves, reached through a raw Provider
      // cast; inject() reads the presenter from here.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.viewElemFactoryProvider = new ViewElemFactoryProvider(parentComponentParam);
      this.stackFactoryProvider = new StackFactoryProvider(parentComponentParam);
      // Both factories take the same viewElemFactoryProvider and stackFactoryProvider instances,
      // so both reach the parent through the same pair of lazy providers.
      this.navigationFactoryProvider = ControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
      this.screenFactoryProvider = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      // The search type is wrapped on the spot with a raw cast instead of being held in a field
      // provider, because this view provider is its only consumer.
      this.viewProvider2 = DoubleCheck.provider(SavedPlacesViewProvider.create(viewProvider, analyticsManagerProvider, (Provider) InstanceFactory.create(searchLocationTypeParam)));
      // Router inputs, in order: this component, the view binding, the interactor, the two
      // factories, and the view provider created on the line above.
      this.savedPlacesRouterProvider = DoubleCheck.provider(SavedPlacesRouterProvider.create(savedPlacesComponentProvider, bindViewProvider, interactorProvider, navigationFactoryProvider, screenFactoryProvider, viewProvider2));
      // The delete listener depends only on the interactor, so it is derived from the
      // SavedPlacesInteractor given to the builder and never touches the parent.
      this.deleteFavouriteListenerProvider = DoubleCheck.provider(DeleteFavouriteListenerProvider.create(interactorProvider));
    }

    /**
     * Sets the presenter first, from presenterProvider, then the UI utility fetched from the
     * parent's porterUIUtility(). The interactor receives these collaborators only when this
     * method is called on it.
     */
    @Override
    public void inject(SavedPlacesInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      SavedPlacesMembersInjector.injectUiUtility(interactor, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
    }

    /**
     * The forwarding accessors follow one pattern: call a parent method, usually of the same name,
     * and return its value through checkNotNullFromComponent. Nothing is cached, so each call asks
     * the parent again.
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
     * Returns the parent object itself as the app component, with no null check applied, unlike
     * the forwarding methods around it.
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

    /**
     * Served from deleteFavouriteListenerProvider, built in initialize(), rather than from the
     * parent.
     */
    @Override
    public DeleteFavouriteInteractor.DeleteFavouriteListener deleteListener() {
      return deleteFavouriteListenerProvider.get();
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
    public location.callback.PorterLatLongCallback lastLocationRepoMP() {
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

    /**
     * Served through the DoubleCheck-wrapped router provider, whose inputs include this component
     * itself, rather than from the parent.
     */
    @Override
    public SavedPlacesRouter savedPlacesRouter() {
      return savedPlacesRouterProvider.get();
    }

    /**
     * Returns the builder's value with no check here, because the builder already rejected null
     * for this input.
     */
    @Override
    public SearchLocationRequest searchLocationType() {
      return searchLocationType;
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
     * Calls the parent's viewElemFactory() on every get() instead of storing the result, so each
     * call reflects the parent at that moment.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponent;

      public ViewElemFactoryProvider(com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Follows the same lazy pattern as ViewElemFactoryProvider, reading the parent's
     * stackFactory() on each get().
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponent;

      public StackFactoryProvider(com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Follows the same lazy pattern for the parent's analyticsManager(); in this component it
     * feeds only the view provider.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponent;

      public AnalyticsManagerProvider(com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder.SavedPlacesDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
