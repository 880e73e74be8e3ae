/*
 * Builds the dependency graph for the success alert. BuilderImpl collects the interactor, view and
 * parent dependency, and build creates SuccessAlertComponentImpl from them. The component wires
 * its providers in dependency order: the view feeds the presenter, the view provider and the
 * router. Lookups on the parent are put off until a provider is read. router() resolves the router
 * chain on demand, and inject hands the interactor its presenter.
 */
package successalert2;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.successalert.SuccessAlertInteractor;
import com.zenrevan.android.customerapp.loggedin.successalert.SuccessAlertView;

import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.Presenter;

import rib.PresenterInjector;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import app.resources.BaseViewProvider;

public final class SuccessAlertComponentFactory {
  /**
   * Each call returns a new, empty builder, and all three setters must be called before build.
   */
  public static SuccessAlertBuilder.Component.Factory builder() {
    return new SuccessAlertComponentFactory.BuilderImpl();
  }

  /**
   * The setters reject null at once through checkNotNull and return the builder itself, so they
   * can be chained in any order.
   */
  public static final class BuilderImpl implements SuccessAlertBuilder.Component.Factory {
    public SuccessAlertInteractor interactor;

    public SuccessAlertView view;

    public SuccessAlertBuilder.Dependency parentComponent;

    @Override
    public SuccessAlertBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, SuccessAlertInteractor.class);
      Preconditions.checkBuilderRequirement(view, SuccessAlertView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SuccessAlertBuilder.Dependency.class);
      return new SuccessAlertComponentFactory.SuccessAlertComponentImpl(parentComponent, interactor, view);
    }

    @Override
    public SuccessAlertComponentFactory.BuilderImpl parentComponent(
        SuccessAlertBuilder.Dependency component) {
      parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public SuccessAlertComponentFactory.BuilderImpl interactor(SuccessAlertInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public SuccessAlertComponentFactory.BuilderImpl view(SuccessAlertView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  public static final class SuccessAlertComponentImpl implements SuccessAlertBuilder.Component {
    // Fully qualified: the simple name Factory here means SuccessAlertBuilder.Component.Factory.
    public final inject.Factory viewProvider;

    /**
     * Typed as Provider<Presenter> but built from the raw view factory, so the presenter handed
     * out is the view given to the builder. The cast is unchecked, hence the suppression on the
     * class.
     */
    public final Provider<Presenter> presenterProvider;

    public final inject.Factory componentProvider;

    public final inject.Factory interactorProvider;

    public final RouterControllerFactory routerControllerProvider;

    public final Provider<BaseViewProvider> viewProviderProvider;

    public final Provider<SuccessAlertRouter> routerProvider;

    public SuccessAlertComponentImpl(SuccessAlertBuilder.Dependency parentComponentParam,
        SuccessAlertInteractor interactorParam, SuccessAlertView viewParam) {
      // viewProvider must be created first, because presenterProvider, viewProviderProvider and
      // routerProvider all read it.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // Wraps this component itself so the router factory can receive it as its builder argument.
      // The wrapper is read only when routerProvider is asked for a router.
      this.componentProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The parent is queried only when something calls get on these two nested providers, not
      // while this constructor runs.
      this.routerControllerProvider = RouterControllerFactory.create(new SuccessAlertComponentFactory.SuccessAlertComponentImpl.ViewElemFactoryProvider(parentComponentParam), new SuccessAlertComponentFactory.SuccessAlertComponentImpl.StackFactoryProvider(parentComponentParam));
      this.viewProviderProvider = DoubleCheck.provider(ViewProviderFactory.create(viewProvider, new SuccessAlertComponentFactory.SuccessAlertComponentImpl.AnalyticsManagerProvider(parentComponentParam)));
      // Built last, since it depends on every provider above.
      this.routerProvider = DoubleCheck.provider(SuccessAlertRouterFactory.create(
          componentProvider, viewProvider, interactorProvider, routerControllerProvider, viewProviderProvider));
    }

    @Override
    public void inject(SuccessAlertInteractor interactor) {
      injectSuccessAlertInteractor(interactor);
    }

    @Override
    public SuccessAlertRouter router() {
      return routerProvider.get();
    }

    /**
     * Fetches the presenter and sets it on the given interactor through PresenterInjector, then
     * returns that same instance.
     */
    private SuccessAlertInteractor injectSuccessAlertInteractor(SuccessAlertInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Each of the three nested providers forwards one call to the parent dependency and throws if
     * that call returns null. A missing parent binding therefore shows up when its value is first
     * requested.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final SuccessAlertBuilder.Dependency parentComponent;

      public ViewElemFactoryProvider(SuccessAlertBuilder.Dependency parentComponent) {this.parentComponent = parentComponent;}

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final SuccessAlertBuilder.Dependency parentComponent;

      public StackFactoryProvider(SuccessAlertBuilder.Dependency parentComponent) {this.parentComponent = parentComponent;}

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final SuccessAlertBuilder.Dependency parentComponent;

      public AnalyticsManagerProvider(SuccessAlertBuilder.Dependency parentComponent) {this.parentComponent = parentComponent;}

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
