package app.checkexists.di;

import com.uber.rib.core.Interactor_MembersInjector;

import app.errorhandling.ErrorMessageShower;
import app.loggedout.checkexists.CheckExistsParams;
import app.util2.Outcome;
import app.login3.LoginView;
import app.base.activity.BaseRibActivity;
import app.language4.LocaleSettings;
import app.connectivity2.WifiConnectivityMonitor;
import app.country3.CountryRepo;
import app.geo.region.GeoRegionSource;
import app.geocode.ReverseGeocodeService;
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

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Each builder() call returns a fresh builder, so every successful build() yields an independent
 * component.
 */
@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCheckExistsComponent {
  public static CheckExistsBuilder.CheckExistsComponent.Marker builder() {
    return new CheckExistsComponentBuilder();
  }

  // Holds the parent, the presenter, and the memoised interactor and router. Every other binding
  // is forwarded to the parent on each call.
  public static final class CheckExistsComponentImpl implements CheckExistsBuilder.CheckExistsComponent {
    public final CheckExistsBuilder.CheckExistsParentComponent parentComponent;

    public final Provider<LoginView> presenterFactory;

    public final Provider<CheckExistsInteractor> interactorProvider;

    public final Provider<CheckExistsRouter> routerProvider;

    public CheckExistsComponentImpl(CheckExistsBuilder.CheckExistsParentComponent parentComponent, CheckExistsView viewParam,
        CheckExistsParams paramsParam, MutableSharedFlow<Outcome> interactorEventStreamParam) {
      this.parentComponent = parentComponent;

      Factory<CheckExistsView> viewFactory = InstanceFactory.create(viewParam);

      // The view doubles as the presenter.
      this.presenterFactory = DoubleCheck.provider((Provider) viewFactory);

      // Wraps this component while its constructor is still running. The router later receives the
      // component itself as its parent.
      Factory componentFactory = InstanceFactory.create(this);

      Factory parentComponentFactory = InstanceFactory.create(parentComponent);

      Factory paramsFactory = InstanceFactory.create(paramsParam);

      // interactorProvider must be assigned before the next line, because the router factory
      // captures the field's current value. If the two lines were swapped, it would capture null.
      // The error-message provider reads the parent lazily, on each get().
      this.interactorProvider = DoubleCheck.provider(CheckExistsInteractorFactory.create(parentComponentFactory, paramsFactory, viewFactory, InstanceFactory.create(interactorEventStreamParam), new ExceptionMessageProvider(parentComponent)));
      this.routerProvider = DoubleCheck.provider(CheckExistsRouterFactory.create(componentFactory, viewFactory, InjectingInteractorFactory.create(interactorProvider, presenterFactory)));

    }

    /**
     * Every forwarded binding passes through checkNotNullFromComponent, so a null from the parent
     * throws here instead of being handed on.
     */
    @Override
    public BaseRibActivity activity() {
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
      return routerProvider.get();
    }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider());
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

    /**
     * Unlike the other bindings, this builds a new HardAppUpdate and a new AppUpdateAnalytics on
     * every call. It reads three parent bindings each time.
     */
    @Override
    public HardAppUpdate hardAppUpdate() {
      return new HardAppUpdate(Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()), Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()), new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analytics())));
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public CheckExistsInteractor interactorMP() {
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

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsInteractor checkExistsInteractor) {
      // Injects the same presenter instance that InjectingInteractorFactory uses, since both go
      // through presenterFactory.
      Interactor_MembersInjector.injectPresenter(checkExistsInteractor, presenterFactory.get());
    }

    /**
     * Asks the parent for showExceptionMessage() on every get(). Nothing is cached.
     */
    public static final class ExceptionMessageProvider implements Provider<ErrorMessageShower> {
      public final CheckExistsBuilder.CheckExistsParentComponent parentComponent;

      public ExceptionMessageProvider(CheckExistsBuilder.CheckExistsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorMessageShower get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage());
      }
    }
  }

  // Each setter rejects null immediately and returns this for chaining. Calling a setter again
  // replaces the earlier value.
  public static final class CheckExistsComponentBuilder implements CheckExistsBuilder.CheckExistsComponent.Marker {
    public CheckExistsParams params;

    public CheckExistsBuilder.CheckExistsParentComponent parentComponent;

    public MutableSharedFlow<Outcome> flow;

    public CheckExistsView view;

    @Override
    public CheckExistsBuilder.CheckExistsComponent.Marker componentEventLifecycleStream(
        MutableSharedFlow<Outcome> flow) {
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
      // All four inputs are required, and build() throws for the first missing one in this order.
      // The same builder can call build() more than once, and the resulting components share these
      // inputs.
      Preconditions.checkBuilderRequirement(view, CheckExistsView.class);
      Preconditions.checkBuilderRequirement(params, CheckExistsParams.class);
      Preconditions.checkBuilderRequirement(flow, MutableSharedFlow.class);
      Preconditions.checkBuilderRequirement(parentComponent, CheckExistsBuilder.CheckExistsParentComponent.class);
      // The constructor takes parent, view, params and flow in that order, which differs from the
      // order of the checks above.
      return new CheckExistsComponentImpl(parentComponent, view, params, flow);
    }
  }
}
