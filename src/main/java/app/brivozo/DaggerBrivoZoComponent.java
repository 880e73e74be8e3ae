/*
 * Assembles the BrivoZo component. A fluent Builder collects four required inputs: the interactor,
 * the shared-package interactorMP, the view and the parent dependency. build() checks that each
 * was set and then constructs BrivoZoComponentImpl, whose initialize wires the provider graph
 * once. The router is built from the component itself, the view, the interactor, a memoized
 * BaseViewProvider and a RouterControllerFactory fed by two parent-backed providers. inject()
 * gives an interactor its presenter, which is the same view instance. The nested providers defer
 * every call on the parent dependency until a binding actually needs the value.
 */
package app.brivozo;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import com.zenrevan.android.customerapp.root.brivozo.BrivoZoInteractor;
import com.zenrevan.android.customerapp.root.brivozo.BrivoZoView;

import rib.PresenterInjector;

import app.language7.LanguageSelectionViewModel;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerBrivoZoComponent {
  /**
   * Each call returns a new, empty Builder, so components built from separate builders share only
   * the inputs passed to them.
   */
  public static BrivoZoBuilder.BrivoZoComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements BrivoZoBuilder.BrivoZoComponent.Builder {
    /**
     * Builder fields stay null until their setter runs; build() turns a field that is still
     * missing into an immediate failure rather than a later null.
     */
    public BrivoZoInteractor interactor;

    public in.porter.customerapp.shared.root.brivozo.BrivoZoInteractor interactorMP;

    public BrivoZoView view;

    public BrivoZoBuilder.BrivoZoDependency parentComponent;

    @Override
    public Builder parentComponent(
        BrivoZoBuilder.BrivoZoDependency parentComponent) {
      // Each setter rejects null at once and returns the same Builder so that calls can chain;
      // calling a setter twice keeps only the last value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(BrivoZoInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder interactorMP(
        in.porter.customerapp.shared.root.brivozo.BrivoZoInteractor interactorMP) {
      this.interactorMP = Preconditions.checkNotNull(interactorMP);
      return this;
    }

    @Override
    public Builder view(BrivoZoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BrivoZoBuilder.BrivoZoComponent build() {
      // All four inputs must be set, in any order, or build() fails before any component is made.
      Preconditions.checkBuilderRequirement(interactor, BrivoZoInteractor.class);
      // Required by the builder contract, though no binding uses it.
      Preconditions.checkBuilderRequirement(interactorMP, in.porter.customerapp.shared.root.brivozo.BrivoZoInteractor.class);
      Preconditions.checkBuilderRequirement(view, BrivoZoView.class);
      Preconditions.checkBuilderRequirement(parentComponent, BrivoZoBuilder.BrivoZoDependency.class);
      // Every build() call creates a new component, so reusing a Builder yields separate
      // components over the same held values.
      return new BrivoZoComponentImpl(parentComponent, interactor, interactorMP, view);
    }
  }

  public static final class BrivoZoComponentImpl implements BrivoZoBuilder.BrivoZoComponent {
    public Provider<BrivoZoRouter> brivoZoRouterProvider;

    /**
     * The raw Factory type lets one instance factory be passed where differently typed Providers
     * are declared; the resulting unchecked conversions are what initialize suppresses.
     */
    public Factory interactorProvider;

    public Provider<LanguageSelectionViewModel> presenterProvider;

    public Factory viewProvider;

    public Provider<BaseViewProvider> baseViewProvider;

    public Factory componentProvider;

    public BrivoZoComponentImpl(
        BrivoZoBuilder.BrivoZoDependency parentComponent,
        BrivoZoInteractor interactorParam,
        in.porter.customerapp.shared.root.brivozo.BrivoZoInteractor interactorMPParam,
        BrivoZoView viewParam) {

      initialize(parentComponent, interactorParam, interactorMPParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final BrivoZoBuilder.BrivoZoDependency parentComponent,
        final BrivoZoInteractor interactorParam,
        final in.porter.customerapp.shared.root.brivozo.BrivoZoInteractor interactorMPParam,
        final BrivoZoView viewParam) {
      // The view's instance factory must exist first, because the presenter, base view and router
      // providers below all take it.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // The component hands itself out through an instance provider, so the router receives the
      // very component it belongs to. This runs while the constructor is still executing, which
      // works because the provider only stores the reference.
      this.componentProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Analytics is fetched from the parent lazily through AnalyticsManagerProvider, and
      // DoubleCheck makes the BaseViewProvider one per component.
      this.baseViewProvider = DoubleCheck.provider(BrivoZoViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      // The router provider comes last because it takes every provider above. Its
      // ScreenStackFactory argument is a RouterControllerFactory that draws on the parent's
      // viewElemFactory and stackFactory. DoubleCheck makes brivoZoRouter() return one router per
      // component.
      this.brivoZoRouterProvider = DoubleCheck.provider(BrivoZoRouterFactory.create(componentProvider, viewProvider, interactorProvider, baseViewProvider, RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent))));
    }

    @Override
    public void inject(BrivoZoInteractor brivoZoInteractor) {
      // Sets the presenter on whatever instance is passed in, which need not be the interactor
      // given to the builder.
      injectBrivoZoInteractor(brivoZoInteractor);
    }

    @Override
    public BrivoZoRouter brivoZoRouter() {
      return brivoZoRouterProvider.get();
    }

    @CanIgnoreReturnValue
    private BrivoZoInteractor injectBrivoZoInteractor(
        BrivoZoInteractor instance) {
      // presenterProvider is memoized, so every interactor injected through this component
      // receives the same view object.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider keeps only the parent dependency and asks it again on every get(), so
     * the parent is not consulted until a binding needs the value; the answer passes through
     * checkNotNullFromComponent.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final BrivoZoBuilder.BrivoZoDependency parentComponent;

      public AnalyticsManagerProvider(BrivoZoBuilder.BrivoZoDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Feeds the ProvidedStackFactory argument of RouterControllerFactory from the parent's
     * viewElemFactory().
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final BrivoZoBuilder.BrivoZoDependency parentComponent;

      public ViewElemFactoryProvider(BrivoZoBuilder.BrivoZoDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Feeds the StackFactory argument of RouterControllerFactory from the parent's stackFactory().
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final BrivoZoBuilder.BrivoZoDependency parentComponent;

      public StackFactoryProvider(BrivoZoBuilder.BrivoZoDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
