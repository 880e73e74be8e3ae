/*
 * Assembles the FenveMex screen's dependency graph: a builder collects the interactor, view and
 * parent dependency, and build() passes them to a component that wires providers for the view, a
 * view model and the router. The view model is built from the view plus the parent's analytics
 * tracker. The router is built from this component, the view, the interactor, a screen factory
 * over the parent's view element factory, and that view model. Callers set all three inputs, call
 * build(), then use inject() and fenveMexRouter(); memoized providers keep one view and one router
 * per component.
 */
package app.fenvemex;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexInteractor;
import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import app.paytm4.PaytmView;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import app.resources.BaseViewProvider;

public final class FenveMexComponentHolder {
  /**
   * Each call returns a new, empty builder, so separate screens never share builder state.
   */
  public static FenveMexBuilder.FenveMexComponent.ComponentBuilder builder() {
    return new FenveMexComponentBuilder();
  }

  public static final class FenveMexComponentBuilder implements FenveMexBuilder.FenveMexComponent.ComponentBuilder {
    /**
     * Stays null until its setter runs; build() will not construct the component while any of the
     * three is null.
     */
    public FenveMexBuilder.FenveMexDependency parentComponent;

    public FenveMexInteractor interactor;

    public FenveMexView view;

    @Override
    public FenveMexComponentBuilder interactor(FenveMexInteractor interactor) {
      // Null is rejected at the setter, so a bad argument fails at the call that passed it.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public FenveMexComponentBuilder parentComponent(FenveMexBuilder.FenveMexDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public FenveMexComponentBuilder view(FenveMexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FenveMexBuilder.FenveMexComponent build() {
      // Every input must be set; when several are missing, the check order only decides which one
      // is reported.
      Preconditions.checkBuilderRequirement(interactor, FenveMexInteractor.class);
      Preconditions.checkBuilderRequirement(view, FenveMexView.class);
      Preconditions.checkBuilderRequirement(parentComponent, FenveMexBuilder.FenveMexDependency.class);
      return new FenveMexComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class FenveMexComponentImpl implements FenveMexBuilder.FenveMexComponent {
    public final Factory viewFactory;

    public final Provider<PaytmView> viewProvider;

    public final Factory componentProvider;

    public final Factory interactorProvider;

    public final ScreenFactory viewElemFactory;

    public final Provider<BaseViewProvider> viewModelProvider;

    public final Provider<FenveMexRouter> routerProvider;

    public FenveMexComponentImpl(FenveMexBuilder.FenveMexDependency parentComponent,
        FenveMexInteractor interactorParam, FenveMexView viewParam) {
      // The view is wrapped twice: the raw instance factory feeds the view-model and router
      // factories, and the memoized viewProvider is what inject() hands out.
      this.viewFactory = InstanceFactory.create(viewParam);
      this.viewProvider = DoubleCheck.provider(viewFactory);
      // Passes this half-built component to the router factory. The router reads it only on the
      // first fenveMexRouter() call, after the constructor has returned.
      this.componentProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router factory receives this screen factory as its parentListener input; it reads the
      // parent's viewElemFactory() through ViewElemFactoryProvider.
      this.viewElemFactory = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.viewModelProvider = DoubleCheck.provider(FenveMexViewFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // The first three arguments are raw Factory fields, so the compiler does not check them
      // against the router factory's parameter types; they must stay in component, view,
      // interactor order.
      this.routerProvider = DoubleCheck.provider(FenveMexRouterFactory.create(componentProvider, viewFactory, interactorProvider, viewElemFactory, viewModelProvider));
    }

    @Override
    public void inject(FenveMexInteractor interactor) {
      // Gives the interactor the view, through the memoized viewProvider, as its presenter.
      PresenterInjector.injectPresenter(interactor, viewProvider.get());
    }

    @Override
    public FenveMexRouter fenveMexRouter() {
      // The first call builds the router, resolving the view model and the parent's analytics
      // tracker along the way; later calls return that router.
      return routerProvider.get();
    }

    /**
     * Adapts the parent dependency's analyticsManager() to a Provider and rejects a null tracker
     * on every get().
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final FenveMexBuilder.FenveMexDependency parentComponent;

      public AnalyticsManagerProvider(FenveMexBuilder.FenveMexDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Same adapter shape for the parent's viewElemFactory(), consumed by the ScreenFactory above.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final FenveMexBuilder.FenveMexDependency parentComponent;

      public ViewElemFactoryProvider(FenveMexBuilder.FenveMexDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}
