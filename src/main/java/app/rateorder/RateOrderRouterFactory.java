/*
 * Builds a RateOrderRouter from five providers. get() resolves each provider in parameter order
 * and passes the values to the static router(), which delegates to RateOrderModule.router and
 * checks its result. The factory holds no instance, so each get() produces a new router.
 * RateOrderComponentImpl wraps this factory in DoubleCheck.
 */
package app.rateorder;

import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.loggedin.rateorder.RateOrderInteractor;

import app.ui.binding2.RateOrderBinding;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RateOrderRouterFactory implements Factory<RateOrderRouter> {
  public final Provider<RateOrderBuilder.RateOrderBuilderComponent> componentProvider;

  public final Provider<RateOrderBinding> viewHostProvider;

  public final Provider<RateOrderInteractor> interactorProvider;

  /**
   * Fed by the component's stackFactoryProvider, which combines the parent's view-element and
   * stack factories.
   */
  public final Provider<ScreenStackFactory> routerDependencyProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public RateOrderRouterFactory(Provider<RateOrderBuilder.RateOrderBuilderComponent> componentProvider,
      Provider<RateOrderBinding> viewHostProvider, Provider<RateOrderInteractor> interactorProvider,
      Provider<ScreenStackFactory> routerDependencyProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.viewHostProvider = viewHostProvider;
    this.interactorProvider = interactorProvider;
    this.routerDependencyProvider = routerDependencyProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RateOrderRouter get() {
    // Every get() fetches all five dependencies afresh before the router is built.
    return router(componentProvider.get(), viewHostProvider.get(), interactorProvider.get(), routerDependencyProvider.get(), viewProvider.get());
  }

  public static RateOrderRouterFactory create(
      Provider<RateOrderBuilder.RateOrderBuilderComponent> componentProvider,
      Provider<RateOrderBinding> viewHostProvider, Provider<RateOrderInteractor> interactorProvider,
      Provider<ScreenStackFactory> routerDependencyProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new RateOrderRouterFactory(componentProvider, viewHostProvider, interactorProvider, routerDependencyProvider, viewProvider);
  }

  /**
   * Static, so a caller that already holds the values can build a router without any providers.
   * The argument order must match RateOrderModule.router.
   */
  public static RateOrderRouter router(RateOrderBuilder.RateOrderBuilderComponent component,
      RateOrderBinding viewHost, RateOrderInteractor interactor,
      ScreenStackFactory routerDependency, BaseViewProvider viewProvider) {
    return Preconditions.checkNotNullFromProvides(RateOrderBuilder.RateOrderModule.router(component, viewHost, interactor, routerDependency, viewProvider));
  }
}
