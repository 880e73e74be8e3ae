/*
 * Assembles the refer-and-earn screen's object graph and relays shared services from its parent.
 * The builder gathers the interactor, view and parent dependency, rejecting null in each setter
 * and any unset value at build time. The component keeps the parent and forwards each app-wide
 * accessor to it, while it builds the screen's own bindings itself: a presenter, a
 * BaseViewProvider and a router. initialize fixes their order, because the router factory consumes
 * the component, view, interactor, router dependencies and view provider set up before it.
 */
package referandearn;


import analytics.AnalyticsEventPublisher;

import analytics7.EventRecorder;

import app.location2.LocationProvider;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnInteractor;
import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnView;


import app.country3.CountryRepo;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import geocode.ReverseGeocodeService;


import rib.PresenterInjector;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.language4.LocaleSettings;


@SuppressWarnings("unchecked")
public final class DaggerReferAndEarnComponent {
  public static ReferAndEarnBuilder.ReferAndEarnComponent.ReferAndEarnComponentBuilder builder() {
    return new ReferAndEarnComponentBuilder();
  }

  public static final class ReferAndEarnComponentBuilder implements ReferAndEarnBuilder.ReferAndEarnComponent.ReferAndEarnComponentBuilder {
    public ReferAndEarnInteractor interactor;

    public ReferAndEarnView view;

    public ReferAndEarnBuilder.ReferAndEarnDependency parentComponent;

    @Override
    public ReferAndEarnComponentBuilder interactor(ReferAndEarnInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public ReferAndEarnComponentBuilder parentComponent(ReferAndEarnBuilder.ReferAndEarnDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ReferAndEarnComponentBuilder view(ReferAndEarnView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ReferAndEarnBuilder.ReferAndEarnComponent build() {
      Preconditions.checkBuilderRequirement(interactor, ReferAndEarnInteractor.class);
      Preconditions.checkBuilderRequirement(view, ReferAndEarnView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ReferAndEarnBuilder.ReferAndEarnDependency.class);
      // Unlike the interactor and view, the parent is kept on the component, since its accessors
      // and the nested providers call back into it.
      return new ReferAndEarnComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ReferAndEarnComponentImpl implements app.di4.AppComponentPassThrough, ReferAndEarnBuilder.ReferAndEarnComponent {
    public final ReferAndEarnBuilder.ReferAndEarnDependency parentComponent;

    public Factory viewFactory;

    public Provider<app.referral.ui.ReferAndEarnViewModel> presenterProvider;

    public Factory componentFactory;

    public Factory interactorFactory;

    /**
     * Typed as RouterControllerFactory here but handed to ReferAndEarnRouterFactory where a
     * ScreenStackFactory provider is expected.
     */
    public RouterControllerFactory routerDependencies;

    public Provider<app.resources.BaseViewProvider> viewProvider;

    public Provider<ReferAndEarnRouter> routerProvider;

    public ReferAndEarnComponentImpl(final ReferAndEarnBuilder.ReferAndEarnDependency parentComponent,
        ReferAndEarnInteractor interactorParam, ReferAndEarnView viewParam) {
      // Assigned before initialize because the nested providers created there read this field; set
      // later, they would capture null.
      this.parentComponent = parentComponent;

      initialize(interactorParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferAndEarnInteractor interactorParam,
        final ReferAndEarnView viewParam) {
      this.viewFactory = InstanceFactory.create(viewParam);
      // The presenter is the view factory cast to a Provider, so the ReferAndEarnViewModel
      // injected into the interactor is the same view object passed to the builder.
      this.presenterProvider = DoubleCheck.provider((Provider) viewFactory);
      // The component registers itself so the router factory can receive it; this runs inside the
      // constructor.
      this.componentFactory = InstanceFactory.create(this);
      this.interactorFactory = InstanceFactory.create(interactorParam);
      // Combines the parent's view element factory and stack factory into the ScreenStackFactory
      // the router needs; both wrappers ask the parent each time they are read.
      this.routerDependencies = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      // The view provider takes the view and the parent's analytics tracker and is wrapped in
      // DoubleCheck like the presenter and router.
      this.viewProvider = DoubleCheck.provider((Provider) ReferAndEarnViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // Built last because it consumes each binding above; componentFactory, viewFactory and
      // interactorFactory hold the component, view and interactor instances.
      this.routerProvider = DoubleCheck.provider((Provider) ReferAndEarnRouterFactory.create(componentFactory, viewFactory, interactorFactory, routerDependencies, viewProvider));
    }

    @Override
    public void inject(ReferAndEarnInteractor interactor) {
      injectReferAndEarnInteractor(interactor);
    }

    /**
     * Each overridden accessor below, except referAndEarnRouter and passThroughParent, forwards to
     * the same-named parent method and passes the value through checkNotNullFromComponent, so a
     * null from the parent fails at this call.
     */
    @Override
    public app.base.activity.BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public analytics2.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent dependency itself as the AppComponent, letting code that holds this
     * component reach the app-level graph.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public app.geo.region.GeoRegionSource geoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionRepo());
    }

    @Override
    public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public nudge6.NudgeWebConfig nudgeJsInterface() {
      return Preconditions.checkNotNullFromComponent(parentComponent.nudgeJsInterface());
    }

    @Override
    public PorterApplication porterApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public app.notification.context.ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public ReferAndEarnRouter referAndEarnRouter() {
      // Served from the DoubleCheck-wrapped router provider rather than from the parent.
      return routerProvider.get();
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
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    private ReferAndEarnInteractor injectReferAndEarnInteractor(ReferAndEarnInteractor instance) {
      // Sets the interactor's presenter from presenterProvider and returns the same instance;
      // inject discards the return value.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Reads viewElemFactory from the parent on every get, with no caching of its own.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ReferAndEarnBuilder.ReferAndEarnDependency parentComponent;

      public ViewElemFactoryProvider(ReferAndEarnBuilder.ReferAndEarnDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Same pattern for the parent's stackFactory; together with ViewElemFactoryProvider it feeds
     * RouterControllerFactory.create.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final ReferAndEarnBuilder.ReferAndEarnDependency parentComponent;

      public StackFactoryProvider(ReferAndEarnBuilder.ReferAndEarnDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Supplies the parent's analytics tracker to ReferAndEarnViewProviderFactory, again fetched
     * anew on each get.
     */
    public static final class AnalyticsManagerProvider implements Provider<analytics2.AnalyticsTracker> {
      public final ReferAndEarnBuilder.ReferAndEarnDependency parentComponent;

      public AnalyticsManagerProvider(ReferAndEarnBuilder.ReferAndEarnDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics2.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
