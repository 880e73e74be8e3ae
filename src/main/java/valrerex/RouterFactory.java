/*
 * Produces the ValreRexRouter by handing the component, the view, the profile-flow interactor, a
 * ScreenStackFactory and a BaseViewProvider to ValreRexModule.router, with a null check on its
 * result. The component wires interactorProvider to InteractorFactory's output,
 * routerDependencyProvider to a RouterControllerFactory, and analyticsProvider to ViewFactory's
 * output.
 */
package valrerex;

import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexView;

import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import javax.inject.Provider;

public final class RouterFactory implements Factory<ValreRexRouter> {
  public final Provider<ValreRexBuilder.ValreRexComponent> componentProvider;

  public final Provider<ValreRexView> viewProvider;

  public final Provider<ValreRexInteractor> interactorProvider;

  public final Provider<ScreenStackFactory> routerDependencyProvider;

  /**
   * Despite its name this supplies a BaseViewProvider, not an analytics tracker; the tracker
   * reaches the router only through the BaseViewProvider that ViewFactory builds.
   */
  public final Provider<BaseViewProvider> analyticsProvider;

  public RouterFactory(
      Provider<ValreRexBuilder.ValreRexComponent> componentProvider,
      Provider<ValreRexView> viewProvider,
      Provider<ValreRexInteractor> interactorProvider,
      Provider<ScreenStackFactory> routerDependencyProvider,
      Provider<BaseViewProvider> analyticsProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerDependencyProvider = routerDependencyProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ValreRexRouter get() {
    // Each get resolves all five providers; reading interactorProvider forces the shared
    // interactor to be obtained first, since InteractorFactory wraps it.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), routerDependencyProvider.get(), analyticsProvider.get());
  }

  public static RouterFactory create(
      Provider<ValreRexBuilder.ValreRexComponent> componentProvider,
      Provider<ValreRexView> viewProvider,
      Provider<ValreRexInteractor> interactorProvider,
      Provider<ScreenStackFactory> routerDependencyProvider,
      Provider<BaseViewProvider> analyticsProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, routerDependencyProvider, analyticsProvider);
  }

  public static ValreRexRouter router(
      ValreRexBuilder.ValreRexComponent component, ValreRexView view,
      ValreRexInteractor interactor, ScreenStackFactory routerDependency,
      BaseViewProvider analytics) {
    return Preconditions.checkNotNullFromProvides(ValreRexBuilder.ValreRexModule.router(component, view, interactor, routerDependency, analytics));
  }
}
