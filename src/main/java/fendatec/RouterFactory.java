/*
 * Produces the FendaTec router by resolving five providers and passing their values to
 * FendaTecBuilder.FendaTecModule.router. In the component these inputs are the component itself,
 * the view, the wrapper interactor from InteractorMPFactory, the RouterControllerFactory as the
 * ScreenStackFactory source and the BaseViewProvider from ViewFactory. The module's result goes
 * through checkNotNullFromProvides.
 */
package fendatec;

import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecView;

import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<FendaTecRouter> {
  public final Provider<FendaTecBuilder.RouterComponent> componentProvider;

  public final Provider<FendaTecView> viewProvider;

  public final Provider<FendaTecInteractor> interactorProvider;

  /**
   * In the component this is the RouterControllerFactory, which has no DoubleCheck wrapper, so
   * each router build resolves it again.
   */
  public final Provider<ScreenStackFactory> routerDependencyProvider;

  public final Provider<BaseViewProvider> viewDependencyProvider;

  public RouterFactory(Provider<FendaTecBuilder.RouterComponent> componentProvider,
      Provider<FendaTecView> viewProvider,
      Provider<FendaTecInteractor> interactorProvider,
      Provider<ScreenStackFactory> routerDependencyProvider,
      Provider<BaseViewProvider> viewDependencyProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerDependencyProvider = routerDependencyProvider;
    this.viewDependencyProvider = viewDependencyProvider;
  }

  @Override
  public FendaTecRouter get() {
    // Each call resolves all five inputs in argument order and builds a new router; any sharing
    // depends on the DoubleCheck wrapper the component puts around this factory.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), routerDependencyProvider.get(), viewDependencyProvider.get());
  }

  public static RouterFactory create(
      Provider<FendaTecBuilder.RouterComponent> componentProvider,
      Provider<FendaTecView> viewProvider,
      Provider<FendaTecInteractor> interactorProvider,
      Provider<ScreenStackFactory> routerDependencyProvider,
      Provider<BaseViewProvider> viewDependencyProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, routerDependencyProvider, viewDependencyProvider);
  }

  /**
   * The static form makes the module call with values already in hand and returns the result only
   * after checkNotNullFromProvides.
   */
  public static FendaTecRouter router(FendaTecBuilder.RouterComponent component,
      FendaTecView view, FendaTecInteractor interactor,
      ScreenStackFactory routerDependency, BaseViewProvider viewDependency) {
    return Preconditions.checkNotNullFromProvides(FendaTecBuilder.FendaTecModule.router(component, view, interactor, routerDependency, viewDependency));
  }
}
