/*
 * Builds the CancelOrderRouter from five providers: the component itself, the view binding, the
 * wrapper interactor, the modal element factory and the view controller. get() resolves all five
 * on every call and passes them to CancelOrderModule.router. The component wraps this factory in
 * DoubleCheck, so it keeps a single router per component.
 */
package app.cancelorder.di;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.CancelOrderBinding;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the CancelOrderRouter. The interactor it takes is the com.zenrevan CancelOrderInteractor
 * wrapper, not the shared one of the same simple name.
 */
public final class CancelOrderRouterProvider implements Factory<CancelOrderRouter> {
  /**
   * In the component this yields the component instance itself, taken from
   * InstanceFactory.create(this).
   */
  public final Provider<CancelOrderBuilder.CancelOrderComponent> componentProvider;

  public final Provider<CancelOrderBinding> bindViewProvider;

  /**
   * Fed by CancelOrderInteractorFactory, which makes and injects a fresh wrapper on each call. The
   * router's wrapper is therefore built at the moment the router is built.
   */
  public final Provider<CancelOrderInteractor> interactorProvider;

  /**
   * In the component this is filled by ViewRouterFactory, which is not wrapped in DoubleCheck.
   */
  public final Provider<ModalElemFactory> routerDepsProvider;

  /**
   * In the component this is the DoubleCheck-wrapped CancelOrderViewProvider, so the router shares
   * the single view controller.
   */
  public final Provider<BaseViewProvider> viewControllerProvider;

  public CancelOrderRouterProvider(Provider<CancelOrderBuilder.CancelOrderComponent> componentProvider,
      Provider<CancelOrderBinding> bindViewProvider,
      Provider<CancelOrderInteractor> interactorProvider,
      Provider<ModalElemFactory> routerDepsProvider,
      Provider<BaseViewProvider> viewControllerProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerDepsProvider = routerDepsProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public CancelOrderRouter get() {
    // The argument order must match router(component, bindView, interactor, routerDeps,
    // viewController). All five types differ, so a swapped argument fails to compile.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), routerDepsProvider.get(), viewControllerProvider.get());
  }

  public static CancelOrderRouterProvider create(
      Provider<CancelOrderBuilder.CancelOrderComponent> componentProvider,
      Provider<CancelOrderBinding> bindViewProvider,
      Provider<CancelOrderInteractor> interactorProvider,
      Provider<ModalElemFactory> routerDepsProvider,
      Provider<BaseViewProvider> viewControllerProvider) {
    return new CancelOrderRouterProvider(componentProvider, bindViewProvider, interactorProvider, routerDepsProvider, viewControllerProvider);
  }

  /**
   * Static form for callers that already hold the five values. The module's result is passed
   * through checkNotNullFromProvides.
   */
  public static CancelOrderRouter router(CancelOrderBuilder.CancelOrderComponent component,
      CancelOrderBinding bindView, CancelOrderInteractor interactor, ModalElemFactory routerDeps,
      BaseViewProvider viewController) {
    return Preconditions.checkNotNullFromProvides(CancelOrderBuilder.CancelOrderModule.router(component, bindView, interactor, routerDeps, viewController));
  }
}
