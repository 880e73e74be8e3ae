/*
 * Turns seven providers into a DrareDexBottomRouter. get pulls one value from each provider and
 * hands them to router, which delegates to DrareDexBottomBuilder.DrareDexBottomModule.router.
 * create and the constructor take the same arguments in the same order, and the fields only hold
 * the providers until get reads them.
 */
package draredex;

import app.provider.ElemWrapperFactory;
import app.provider.ModalElemFactory;
import app.provider.ScreenStackFactory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor;

import app.ui.binding2.DrareDexBottomViewBinding;

import app.resources.BaseViewProvider;

/**
 * Builds an DrareDexBottomRouter from seven providers, all resolved on every get call in
 * argument order. Sharing one router is left to the caller's wrapper.
 */
public final class DrareDexBottomRouterFactory implements Factory<DrareDexBottomRouter> {
  /**
   * Supplies the owning component as the first argument to the module's router call.
   */
  public final Provider<DrareDexBottomBuilder.DrareDexBottomComponent> componentProvider;

  public final Provider<DrareDexBottomViewBinding> bindingProvider;

  public final Provider<DrareDexBottomInteractor> interactorProvider;

  public final Provider<ModalElemFactory> dependencyProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public final Provider<ElemWrapperFactory> listenerProvider;

  public final Provider<ScreenStackFactory> routerProvider;

  /**
   * All seven parameter types differ, so a swapped argument fails to compile rather than wiring
   * the router wrongly.
   */
  public DrareDexBottomRouterFactory(
      Provider<DrareDexBottomBuilder.DrareDexBottomComponent> componentProvider,
      Provider<DrareDexBottomViewBinding> bindingProvider,
      Provider<DrareDexBottomInteractor> interactorProvider,
      Provider<ModalElemFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider,
      Provider<ElemWrapperFactory> listenerProvider,
      Provider<ScreenStackFactory> routerProvider) {
    this.componentProvider = componentProvider;
    this.bindingProvider = bindingProvider;
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
    this.viewProvider = viewProvider;
    this.listenerProvider = listenerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DrareDexBottomRouter get() {
    // If one provider's get throws, the providers after it in the list are not called and no
    // router is made.
    return router(componentProvider.get(), bindingProvider.get(), interactorProvider.get(), dependencyProvider.get(), viewProvider.get(), listenerProvider.get(), routerProvider.get());
  }

  public static DrareDexBottomRouterFactory create(
      Provider<DrareDexBottomBuilder.DrareDexBottomComponent> componentProvider,
      Provider<DrareDexBottomViewBinding> bindingProvider,
      Provider<DrareDexBottomInteractor> interactorProvider,
      Provider<ModalElemFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider,
      Provider<ElemWrapperFactory> listenerProvider,
      Provider<ScreenStackFactory> routerProvider) {
    // Same as the constructor; the DrareDex component wires this factory through create.
    return new DrareDexBottomRouterFactory(componentProvider, bindingProvider, interactorProvider, dependencyProvider, viewProvider, listenerProvider, routerProvider);
  }

  /**
   * Rejects a null router from DrareDexBottomModule.router. The arguments keep the provider
   * order.
   */
  public static DrareDexBottomRouter router(
      DrareDexBottomBuilder.DrareDexBottomComponent component,
      DrareDexBottomViewBinding binding, DrareDexBottomInteractor interactor,
      ModalElemFactory dependency, BaseViewProvider viewProvider, ElemWrapperFactory listener,
      ScreenStackFactory router) {
    return Preconditions.checkNotNullFromProvides(DrareDexBottomBuilder.DrareDexBottomModule.router(component, binding, interactor, dependency, viewProvider, listener, router));
  }
}
