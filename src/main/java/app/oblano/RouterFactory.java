/*
 * Builds an OblaNoContainerRouter by resolving five providers and passing their values to
 * OblaNoContainerModule.router. DaggerOblaNoContainerComponent creates it through create() and
 * wraps it in DoubleCheck. The static router() method accepts already resolved values for callers
 * that hold them directly.
 */
package app.oblano;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ElemWrapperFactory;

import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerInteractor;

import app.ui.binding2.OblaNoContainerBinding;

import app.resources.BaseViewProvider;

/**
 * Delegates router creation to OblaNoContainerModule. The factory caches nothing. Each get()
 * resolves all five providers and builds a new router, unless a DoubleCheck wraps it as in the
 * component.
 */
public final class RouterFactory implements Factory<OblaNoContainerRouter> {
  /**
   * In the component this wraps the component instance itself, so the router receives the very
   * scope it belongs to.
   */
  public final Provider<OblaNoContainerBuilder.ScopeComponent> componentProvider;

  public final Provider<OblaNoContainerBinding> viewBinderProvider;

  public final Provider<OblaNoContainerInteractor> interactorProvider;

  /**
   * In the component this comes from ScreenFactory, which is fed by a provider that reads the
   * parent's viewElemFactory.
   */
  public final Provider<ElemWrapperFactory> dependencyProvider;

  /**
   * In the component this is the DoubleCheck-wrapped view provider, so every router build receives
   * the same BaseViewProvider.
   */
  public final Provider<BaseViewProvider> viewProvider;

  public RouterFactory(Provider<OblaNoContainerBuilder.ScopeComponent> componentProvider,
      Provider<OblaNoContainerBinding> viewBinderProvider,
      Provider<OblaNoContainerInteractor> interactorProvider,
      Provider<ElemWrapperFactory> dependencyProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.viewBinderProvider = viewBinderProvider;
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OblaNoContainerRouter get() {
    // The providers are resolved left to right in parameter order. An exception from any one of
    // them stops construction before the module is called.
    return router(componentProvider.get(), viewBinderProvider.get(), interactorProvider.get(), dependencyProvider.get(), viewProvider.get());
  }

  public static RouterFactory create(
      Provider<OblaNoContainerBuilder.ScopeComponent> componentProvider,
      Provider<OblaNoContainerBinding> viewBinderProvider,
      Provider<OblaNoContainerInteractor> interactorProvider,
      Provider<ElemWrapperFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider) {
    return new RouterFactory(componentProvider, viewBinderProvider, interactorProvider, dependencyProvider, viewProvider);
  }

  public static OblaNoContainerRouter router(
      OblaNoContainerBuilder.ScopeComponent component, OblaNoContainerBinding viewBinder,
      OblaNoContainerInteractor interactor, ElemWrapperFactory dependency,
      BaseViewProvider viewProvider) {
    // A null router from the module is rejected here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(OblaNoContainerBuilder.OblaNoContainerModule.router(component, viewBinder, interactor, dependency, viewProvider));
  }
}
