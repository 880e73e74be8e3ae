/*
 * Assembles the object graph for the register screen: the Builder collects an interactor, a view
 * and a parent dependency, and build hands all three to ComponentImpl. ComponentImpl wires its
 * providers once in initialize, gives the view to the interactor as its presenter, and builds the
 * router from the component itself, the view, the interactor and three parent-backed providers.
 * Most accessors forward straight to the parent dependency and reject a null result. The router
 * and the view provider are cached per component, while values forwarded from the parent are
 * fetched again on each call.
 */
package app.callbacks2;

import app.provider.ScreenFactory;
import com.zenrevan.android.customerapp.loggedout.register.RegisterInteractor;
import com.zenrevan.android.customerapp.loggedout.register.RegisterView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.base.activity.BaseRibActivity;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.appupdate.ThrottleMechanismProvider;
import app.connectivity2.WifiConnectivityMonitor;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.prefs4.ReadWriteKeyedPrefs;
import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;
import app.ui.controls.UiController;
import app.update.HardAppUpdate;
import app.update.analytics.AppUpdateAnalytics;
import analytics7.EventRecorder;
import register.vm.RegisterFormView;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerRegisterComponent {
  /**
   * Returns a new Builder on each call, so no state is shared between builders.
   */
  public static RegisterBuilder.RegisterComponent.ComponentMarker builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and a later call replaces the earlier value. Each setter
   * rejects null at once, so a missing input can only come from a setter that was never called.
   */
  public static final class Builder implements RegisterBuilder.RegisterComponent.ComponentMarker {
    public RegisterInteractor interactor;

    public RegisterView view;

    public RegisterBuilder.RegisterDependency parentComponent;

    @Override
    public Builder interactor(RegisterInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(RegisterBuilder.RegisterDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(RegisterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RegisterBuilder.RegisterComponent build() {
      // All three inputs are required and are checked here, interactor first, before any component
      // or provider exists.
      Preconditions.checkBuilderRequirement(interactor, RegisterInteractor.class);
      Preconditions.checkBuilderRequirement(view, RegisterView.class);
      Preconditions.checkBuilderRequirement(parentComponent, RegisterBuilder.RegisterDependency.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements app.di4.AppComponentPassThrough, RegisterBuilder.RegisterComponent {
    public final RegisterBuilder.RegisterDependency parentComponent;

    /**
     * Yields the builder's view instance, which inject hands to the interactor as its presenter.
     */
    public Provider<RegisterFormView> presenterProvider;

    public Provider<RegisterRouter> routerProvider;

    public ScreenFactory viewElemFactoryProvider;

    /**
     * Not cached: each get asks the parent for its stack factory again.
     */
    public StackFactoryProvider stackFactoryProvider;

    public Provider<BaseViewProvider> viewProvider;

    /**
     * Wraps the single view instance from the builder, and is shared by the presenter, the view
     * provider and the router so that all three see the same view.
     */
    public Factory registerViewProvider;

    /**
     * Wraps this component so the router can be built with a reference to the graph that owns it.
     */
    public Factory componentImplProvider;

    public Factory interactorProvider;

    public ComponentImpl(RegisterBuilder.RegisterDependency parentComponentParam,
        RegisterInteractor interactorParam, RegisterView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterBuilder.RegisterDependency parentComponentParam,
        final RegisterInteractor interactorParam, final RegisterView viewParam) {

      this.registerViewProvider = InstanceFactory.create(viewParam);
      // the view instance also serves as the presenter
      this.presenterProvider = DoubleCheck.provider(registerViewProvider);
      // The component passes itself to the router. The router factory reads it only when
      // routerProvider is first queried, and that can happen only after construction has finished.
      this.componentImplProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewElemFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      this.stackFactoryProvider = new StackFactoryProvider(parentComponentParam);
      // Combines the view with the parent's analytics tracker. DoubleCheck caches the result, so
      // the tracker is looked up only on the first get.
      this.viewProvider = DoubleCheck.provider(RegisterViewProviderFactory.create(registerViewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // Assigned last because RegisterRouterFactory captures six providers that are assigned
      // above, and moving this line up would capture null fields. DoubleCheck caches the router,
      // so registerRouter returns one instance per component.
      this.routerProvider = DoubleCheck.provider(RegisterRouterFactory.create(componentImplProvider, registerViewProvider, interactorProvider, viewElemFactoryProvider, stackFactoryProvider, viewProvider));
    }

    @Override
    public void inject(RegisterInteractor registerInteractor) {
      // Each call sets the same view as the interactor's presenter, because presenterProvider is
      // cached over a single view instance.
      PresenterInjector.injectPresenter(registerInteractor, presenterProvider.get());
    }

    @Override
    public BaseRibActivity activity() {
      // Like the accessors below, this asks the parent on every call and passes the result through
      // checkNotNullFromComponent, so a null from the parent is caught at this boundary.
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
     * Returns the parent as the app component, so RegisterDependency must be assignable to
     * AppComponent for this line to compile.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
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
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public HardAppUpdate hardAppUpdate() {

      // Unlike the forwarding accessors, this builds a new HardAppUpdate on every call from the
      // parent's Android activity, its activity result stream and an AppUpdateAnalytics that wraps
      // the parent's analytics. Nothing is cached.
      return new HardAppUpdate(Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()),
          Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()),
          new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analytics())));

    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public RegisterRouter registerRouter() {
      return routerProvider.get();
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public StackFactory stackFactory() {
      // Reads the parent directly. stackFactoryProvider calls the same parent method, so both
      // paths return whatever the parent holds at the time of the call.
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Adapts the parent's viewElemFactory accessor to a Provider so it can be passed to
     * ScreenFactory.create. Nothing is cached, and each get reads the parent again.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final RegisterBuilder.RegisterDependency parentComponent;

      public ViewElemFactoryProvider(RegisterBuilder.RegisterDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final RegisterBuilder.RegisterDependency parentComponent;

      public StackFactoryProvider(RegisterBuilder.RegisterDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Supplies the parent's analytics tracker to RegisterViewProviderFactory. Because viewProvider
     * is cached, this get runs once per component.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final RegisterBuilder.RegisterDependency parentComponent;

      public AnalyticsManagerProvider(RegisterBuilder.RegisterDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
