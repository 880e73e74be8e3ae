/*
 * Assembles the dependency graph for the location-details screen. A caller gets a Builder from
 * builder(), sets the interactor, view, data binding and parent LocationDetailsDependency, and
 * build() hands them to LocationDetailsComponentImpl. Its constructor turns those inputs into
 * providers in dependency order. The last is a router provider fed by the component itself, the
 * binding, the interactor, a stack factory drawn from the parent, and a BaseViewProvider made from
 * the view and the parent's analytics tracker. Apart from inject, locationDetailsRouter and
 * passThroughParent, each accessor forwards to the parent on every call through
 * Preconditions.checkNotNullFromComponent.
 */
package app.locationdetails;

import app.locationdetails.LocationDetailsBuilder.LocationDetailsComponent;
import app.locationdetails.LocationDetailsBuilder.LocationDetailsDependency;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import app.base.activity.BaseRibActivity;
import app.resources.BaseViewProvider;
import app.editorder.vm.LocationPicker;
import activity.ActivityResultSource;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import app.config.repo.AppConfigStore;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.util3.HttpClientProvider;
import app.fenrazo.FenraZoRepo;
import app.fenrazo.RefreshableBoolean;
import app.booking.georegion.LocationMatcher;
import app.veldalia.CheckVeldaLiaServiceability;
import app.time.TimeSource;
import app.customerprofile.TaxDocumentRefresher;
import georegion.ConfigRepository;
import app.geo.region.GeoRegionSwitchRepo;
import app.appupdate.ThrottleMechanismProvider;
import app.appupdate.RemoteConfigRepository;
import homeorder.HomeOrderRepo;
import app.flux.InteractorCoroutineExceptionHandler;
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
import app.georegion2.GeoRegionCallback;
import app.phone.ValidateMobile;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.ui.binding2.LocationDetailsBinding;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsInteractor;
import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DaggerLocationDetailsComponent {

    /**
     * Collects the four inputs one component needs. Each input has a Typed setter that returns
     * Builder for chaining and an interface setter that delegates to it. A second call to the same
     * setter replaces the earlier value.
     */
    public static final class Builder implements LocationDetailsComponent.LocationDetailsComponentBuilder {
        public LocationDetailsBinding boundView;
        public LocationDetailsDependency parentComponent;
        public LocationDetailsInteractor interactor;
        public LocationDetailsView view;

        /**
         * Every setter passes its argument through Preconditions.checkNotNull before storing it,
         * then returns this same builder.
         */
        public Builder bindViewTyped(LocationDetailsBinding locationDetailsBinding) {
            this.boundView = Preconditions.checkNotNull(locationDetailsBinding);
            return this;
        }

        public LocationDetailsComponent.LocationDetailsComponentBuilder bindView(LocationDetailsBinding locationDetailsBinding) {
            return bindViewTyped(locationDetailsBinding);
        }

        public Builder interactorTyped(LocationDetailsInteractor locationDetailsInteractor) {
            this.interactor = Preconditions.checkNotNull(locationDetailsInteractor);
            return this;
        }

        public LocationDetailsComponent.LocationDetailsComponentBuilder interactor(LocationDetailsInteractor locationDetailsInteractor) {
            return interactorTyped(locationDetailsInteractor);
        }

        public Builder parentComponentTyped(LocationDetailsDependency locationDetailsDependency) {
            this.parentComponent = Preconditions.checkNotNull(locationDetailsDependency);
            return this;
        }

        public LocationDetailsComponent.LocationDetailsComponentBuilder parentComponent(LocationDetailsDependency locationDetailsDependency) {
            return parentComponentTyped(locationDetailsDependency);
        }

        public Builder viewTyped(LocationDetailsView locationDetailsView) {
            this.view = Preconditions.checkNotNull(locationDetailsView);
            return this;
        }

        public LocationDetailsComponent.LocationDetailsComponentBuilder view(LocationDetailsView locationDetailsView) {
            return viewTyped(locationDetailsView);
        }

        /**
         * All four inputs go through checkBuilderRequirement, in the order interactor, view,
         * binding, parent. Each call makes a new LocationDetailsComponentImpl, so building twice
         * gives two components that share the same inputs.
         */
        public LocationDetailsComponent build() {
            Preconditions.checkBuilderRequirement(this.interactor, LocationDetailsInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, LocationDetailsView.class);
            Preconditions.checkBuilderRequirement(this.boundView, LocationDetailsBinding.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, LocationDetailsDependency.class);
            // The constructor takes its arguments in a different order from the checks above:
            // parent, interactor, view, binding.
            return new LocationDetailsComponentImpl(this.parentComponent, this.interactor, this.view, this.boundView);
        }
    }

    /**
     * Component for one location-details screen. It answers the LocationDetailsComponent
     * accessors, most of them by forwarding to the parent, and also exposes the parent as an
     * app.di4.AppComponent.
     */
    public static final class LocationDetailsComponentImpl implements app.di4.AppComponentPassThrough, LocationDetailsComponent {
        public final Factory boundViewProvider;
        /**
         * Wraps this component itself, so the router factory can receive it as its
         * LocationDetailsComponent argument.
         */
        public final Factory componentProvider;
        public final Factory interactorProvider;
        /**
         * Read on every forwarded accessor call and by the three nested providers; it is final and
         * is set once in the constructor.
         */
        public final LocationDetailsDependency parentComponent;
        /**
         * Wraps viewProvider, which was created from the LocationDetailsView given to the builder;
         * inject hands its value to the interactor.
         */
        public final Provider<LocationPicker> presenterProvider;
        /**
         * Supplies the ScreenStackFactory argument of LocationDetailsRouterFactory, combining the
         * parent's view-element factory and stack factory.
         */
        public final RouterControllerFactory viewElemFactories;
        /**
         * Wraps LocationDetailsViewFactory, so the BaseViewProvider is built from the view and the
         * parent's analytics tracker.
         */
        public final Provider<BaseViewProvider> baseViewProvider;
        public final Factory viewProvider;
        /**
         * Source for locationDetailsRouter. It depends on every other local provider, so the
         * constructor sets it last.
         */
        public final Provider<LocationDetailsRouter> routerProvider;

        @Override
        public void inject(LocationDetailsInteractor locationDetailsInteractor) {
            // Gives the interactor whatever presenterProvider yields, which traces back through
            // viewProvider to the LocationDetailsView passed to Builder.view.
            PresenterInjector.injectPresenter(locationDetailsInteractor, this.presenterProvider.get());
        }

        @Override
        public BaseRibActivity activity() {
            // Pattern for each forwarded accessor: the parent is asked again on every call,
            // nothing is cached here, and the value passes through checkNotNullFromComponent.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activityResultStream());
        }

        @Override
        public AnalyticsEventPublisher analyticsEventPublisher() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsEventPublisher());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appCompatActivity());
        }

        @Override
        public AppConfigStore appConfigBookingRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appConfigBookingRepo());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
        }
        /**
         * Returns the parent itself with no check. This compiles only because
         * LocationDetailsDependency is an app.di4.AppComponent.
         */
        @Override public app.di4.AppComponent passThroughParent() { return this.parentComponent; }

        @Override
        public AppStringRepo appStringsRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appStringsRepo());
        }

        /**
         * basicHttpClientProvider and gatewayHttpClientProvider have the same type but read
         * different parent accessors, so callers must choose by name.
         */
        @Override
        public HttpClientProvider basicHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.basicHttpClientProvider());
        }

        @Override
        public FenraZoRepo fenraZoRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.fenraZoRepo());
        }

        @Override
        public LocationMatcher canRefreshGeoRegionInfo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.canRefreshGeoRegionInfo());
        }

        @Override
        public CheckVeldaLiaServiceability checkVeldaLiaServiceability() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.checkVeldaLiaServiceability());
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.context());
        }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.coroutineExceptionHandler());
        }

        @Override
        public TaxDocumentRefresher customerProfileRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.customerProfileRepo());
        }

        @Override
        public TimeSource dateTimeUtility() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.dateTimeUtility());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public ConfigRepository fetchGeoRegionResponseViaService() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.fetchGeoRegionResponseViaService());
        }

        @Override
        public HttpClientProvider gatewayHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.gatewayHttpClientProvider());
        }

        @Override
        public GeoRegionSwitchRepo geoRegionBookingRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.geoRegionBookingRepo());
        }

        @Override
        public ThrottleMechanismProvider getExponentialThrottleConfig() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getExponentialThrottleConfig());
        }

        @Override
        public HomeOrderRepo homeOrderRepoMP() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.homeOrderRepoMP());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public PorterLatLongCallback lastLocationRepoMP() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.lastLocationRepoMP());
        }

        @Override
        public LocationDetailsRouter locationDetailsRouter() {
            // Not forwarded: the router comes from routerProvider, which the constructor built
            // from this component's own providers and the parent's factories.
            return this.routerProvider.get();
        }

        @Override
        public UpdatablePropertyListener mutableCustomerPropertiesRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableCustomerPropertiesRepo());
        }

        @Override
        public RefreshableBoolean mutableRefreshFenraZoRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableRefreshFenraZoRepo());
        }

        @Override
        public PermissionChecker permissionChecker() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.permissionChecker());
        }

        @Override
        public PlacesRepository placesServiceMP() {
            // The local name and the parent's name differ here: placesServiceMP reads
            // parentComponent.placesService(). Any rename on either side must keep this pairing.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.placesService());
        }

        @Override
        public PorterApplication porterApplication() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.porterApplication());
        }

        @Override
        public ScreenControls porterUIUtility() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.porterUIUtility());
        }

        @Override
        public PreComputeRequestCache preComputationRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.preComputationRepo());
        }

        @Override
        public RemoteConfigRepository remoteConfig() {
            // Also renamed: remoteConfig reads the parent's remoteConfigRepo().
            return Preconditions.checkNotNullFromComponent(this.parentComponent.remoteConfigRepo());
        }

        @Override
        public LocationProvider resolvingLocationService() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingLocationService());
        }

        @Override
        public PermissionRequester resolvingPermissionCheckerMP() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingPermissionCheckerMP());
        }

        @Override
        public RestrictionsSwitchRepo restrictionsBookingRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.restrictionsBookingRepo());
        }

        @Override
        public StackFactory stackFactory() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
        }

        @Override
        public UiController uiUtilityMP() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtilityMP());
        }

        @Override
        public GeoRegionCallback updateGeoRegionRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.updateGeoRegionRepo());
        }

        @Override
        public ValidateMobile validateMobile() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.validateMobile());
        }

        @Override
        public VehicleConfigBookingRepo vehicleConfigBookingRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.vehicleConfigBookingRepo());
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
        }

        /**
         * Wires the providers in dependency order, and each later assignment reads fields set by
         * earlier ones. Java rejects reading a final field before it is assigned, so a line can't
         * move above the lines it depends on.
         */
        public LocationDetailsComponentImpl(LocationDetailsDependency locationDetailsDependency, LocationDetailsInteractor locationDetailsInteractor, LocationDetailsView locationDetailsView, LocationDetailsBinding locationDetailsBinding) {
            this.parentComponent = locationDetailsDependency;
            // This single view instance feeds both the presenter wrapper and
            // LocationDetailsViewFactory.
            this.viewProvider = InstanceFactory.create(locationDetailsView);
            // the view itself serves as the presenter
            this.presenterProvider = DoubleCheck.provider(this.viewProvider);
            this.componentProvider = InstanceFactory.create(this);
            this.boundViewProvider = InstanceFactory.create(locationDetailsBinding);
            this.interactorProvider = InstanceFactory.create(locationDetailsInteractor);
            // The nested providers put off reading the parent until get(). This pair feeds
            // RouterControllerFactory, whose result becomes the router's stack-factory input.
            this.viewElemFactories = RouterControllerFactory.create(new ViewElemFactoryProvider(locationDetailsDependency), new StackFactoryProvider(locationDetailsDependency));
            // Built from the view and the parent's analytics tracker. It must come before
            // routerProvider, which takes it as its fifth argument.
            this.baseViewProvider = DoubleCheck.provider(LocationDetailsViewFactory.create(this.viewProvider, new AnalyticsManagerProvider(locationDetailsDependency)));
            // The argument order matches LocationDetailsRouterFactory.create: component, binding,
            // interactor, stack factory, base view provider.
            this.routerProvider = DoubleCheck.provider(LocationDetailsRouterFactory.create(this.componentProvider, this.boundViewProvider, this.interactorProvider, this.viewElemFactories, this.baseViewProvider));
        }

        /**
         * Reads the parent's analyticsManager() at each get(), for use by
         * LocationDetailsViewFactory.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final LocationDetailsDependency parentComponent;

            public AnalyticsManagerProvider(LocationDetailsDependency locationDetailsDependency) {
                this.parentComponent = locationDetailsDependency;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        /**
         * Reads the parent's stackFactory() at each get(), as the second input to
         * RouterControllerFactory.
         */
        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final LocationDetailsDependency parentComponent;

            public StackFactoryProvider(LocationDetailsDependency locationDetailsDependency) {
                this.parentComponent = locationDetailsDependency;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
            }
        }

        /**
         * Reads the parent's viewElemFactory() at each get(), as the first input to
         * RouterControllerFactory.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final LocationDetailsDependency parentComponent;

            public ViewElemFactoryProvider(LocationDetailsDependency locationDetailsDependency) {
                this.parentComponent = locationDetailsDependency;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }
    }

    /**
     * Start here: set interactor, view, bindView and parentComponent on the returned builder, then
     * call build. build's requirement checks cover all four.
     */
    public static LocationDetailsComponent.LocationDetailsComponentBuilder builder() {
        return new Builder();
    }
}
