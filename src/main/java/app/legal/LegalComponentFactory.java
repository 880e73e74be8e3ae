/*
 * Assembles the dependency graph for the legal screen: a builder collects the parent dependency,
 * interactor and view, then creates a component that wires providers for the presenter, analytics
 * tracker, view provider and router. The view instance serves both as the presenter injected into
 * the interactor and as the view passed to the router and view provider. Most other objects are
 * fetched from the parent dependency on demand, each checked to be non-null. All three builder
 * inputs must be set before build, and the router is created on the first legalRouter call and
 * then reused.
 */
package app.legal;

import app.location2.LocationProvider;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import analytics7.EventRecorder;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalView;

import kotlinx.coroutines.CoroutineExceptionHandler;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import app.language4.LocaleSettings;
import app.base.activity.BaseRibActivity;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.terms.TermsScreenEvents;
import app.resources.BaseViewProvider;
import app.country3.CountryRepo;
import app.geo.region.GeoRegionSource;
import app.error2.ErrorStateUpdater;
import nudge6.NudgeWebConfig;
import app.notification.context.ScreenControls;
import geocode.ReverseGeocodeService;

public final class LegalComponentFactory {
  /**
   * Each call returns a fresh, empty builder, so nothing is shared between builders.
   */
  public static LegalBuilder.LegalComponent.LegalComponentMarker builder() {
    return new LegalComponentBuilderImpl();
  }

  /**
   * Holds the three inputs until build; the interface methods delegate to the matching set
   * methods, and each returns this so calls can be chained.
   */
  public static final class LegalComponentBuilderImpl implements LegalBuilder.LegalComponent.LegalComponentMarker {
    public LegalBuilder.LegalDependency parentComponent;

    public LegalInteractor interactor;

    public LegalView view;

    @Override
    public LegalComponentBuilderImpl interactor(LegalInteractor interactor) {
      return setInteractor(interactor);
    }

    @Override
    public LegalComponentBuilderImpl parentComponent(LegalBuilder.LegalDependency parentComponent) {
      return setParentComponent(parentComponent);
    }

    @Override
    public LegalComponentBuilderImpl view(LegalView view) {
      return setView(view);
    }

    public LegalComponentBuilderImpl setInteractor(LegalInteractor interactor) {
      // Null is rejected here at the setter, so a bad value is reported where it was passed rather
      // than later at build time.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    public LegalComponentBuilderImpl setParentComponent(
        LegalBuilder.LegalDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public LegalComponentBuilderImpl setView(LegalView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LegalBuilder.LegalComponent build() {
      // Each input must have been set; if any is still null, build fails and reports the missing
      // type, checking in the order interactor, view, parent.
      Preconditions.checkBuilderRequirement(interactor, LegalInteractor.class);
      Preconditions.checkBuilderRequirement(view, LegalView.class);
      Preconditions.checkBuilderRequirement(parentComponent, LegalBuilder.LegalDependency.class);
      return new LegalComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class LegalComponentImpl implements app.di4.AppComponentPassThrough, LegalBuilder.LegalComponent {
    /**
     * Kept so the pass-through accessors below can forward requests to the enclosing scope.
     */
    public final LegalBuilder.LegalDependency parentComponent;

    public Provider<TermsScreenEvents> presenterProvider;

    public Provider<AnalyticsTracker> analyticsManagerProvider;

    public Provider<ProvidedStackFactory> viewElemFactoryProvider;

    public Provider<StackFactory> stackFactoryProvider;

    /**
     * Combines the view element factory and stack factory providers; the router factory receives
     * it as its element factory provider.
     */
    public RouterControllerFactory elemFactoryProvider;

    public Provider<BaseViewProvider> viewProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the router and later calls return that same
     * instance.
     */
    public Provider<LegalRouter> legalRouterProvider;

    public LegalComponentImpl(LegalBuilder.LegalDependency parentComponent,
        LegalInteractor interactorInstance, LegalView viewInstance) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, interactorInstance, viewInstance);
    }

    private void initialize(final LegalBuilder.LegalDependency parentComponent,
        final LegalInteractor interactorInstance, final LegalView viewInstance) {
      // Created first because the presenter, view provider and router providers below all read the
      // same view instance through it.
      Factory viewInstanceProvider = InstanceFactory.create(viewInstance);
      // The view doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewInstanceProvider);
      // Wraps this component so the router can be given the component that created it; the router
      // is only built on a later get, after initialize has finished assigning every field.
      Factory legalComponentImplFactory = InstanceFactory.create(this);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      Factory<LegalInteractor> interactorProvider = InstanceFactory.create(interactorInstance);
      this.viewElemFactoryProvider = new ViewElemFactoryProvider(parentComponent);
      this.stackFactoryProvider = new StackFactoryProvider(parentComponent);
      this.elemFactoryProvider = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
      // Must be assigned before the router provider, which takes it as an argument; it is built
      // from the view and the parent's analytics tracker, and only once because of DoubleCheck.
      this.viewProvider = DoubleCheck.provider(LegalViewProviderFactory.create(viewInstanceProvider, analyticsManagerProvider));
      this.legalRouterProvider = DoubleCheck.provider(LegalRouterFactory.create(legalComponentImplFactory, viewInstanceProvider, interactorProvider, elemFactoryProvider, viewProvider));
    }

    @Override
    public void inject(LegalInteractor interactor) {
      injectLegalInteractor(interactor);
    }

    @Override
    public BaseRibActivity activity() {
      // Like the other pass-through accessors, this asks the parent on every call and fails if the
      // parent returns null rather than handing null to the caller.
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
    /**
     * Returns the parent itself, which compiles only because the parent dependency type is also an
     * AppComponent.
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
    public GeoRegionSource geoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionRepo());
    }

    @Override
    public LegalRouter legalRouter() {
      // The first call builds the router from this component, the view, the interactor, the
      // element factory and the view provider; later calls reuse it.
      return legalRouterProvider.get();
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
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    private LegalInteractor injectLegalInteractor(LegalInteractor instance) {
      // The presenter is resolved at injection time, so every interactor passed here receives the
      // same view instance.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Reads the analytics tracker from the parent on every get, without caching; it feeds the view
     * provider factory.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final LegalBuilder.LegalDependency parentComponent;

      public AnalyticsManagerProvider(LegalBuilder.LegalDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Feeds the router controller factory with the parent's view element factory, fetched fresh on
     * every get.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final LegalBuilder.LegalDependency parentComponent;

      public ViewElemFactoryProvider(LegalBuilder.LegalDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Supplies the parent's stack factory to the router controller factory, also without caching.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final LegalBuilder.LegalDependency parentComponent;

      public StackFactoryProvider(LegalBuilder.LegalDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
