/*
 * Builds the router for the order-confirmed screen by pulling one value from each of five
 * providers and handing them to the module's router method, whose result is null-checked. The
 * component creates it through create() and uses get() as the router's source; router() can also
 * be called directly with ready values.
 */
package com.zenrevan.android.customerapp.loggedin.review.orderconfirmed;

import app.ui.binding2.OrderConfirmedBinding;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;

public final class OrderConfirmedRouterFactory implements Factory<OrderConfirmedRouter> {
  /**
   * The five providers are kept in the order the module expects: component, binding, interactor,
   * element factory, view provider.
   */
  public final Provider<OrderConfirmedViewBuilder.OrderConfirmedComponent> componentProvider;

  public final Provider<OrderConfirmedBinding> bindingViewProvider;

  public final Provider<OrderConfirmedInteractor> interactorProvider;

  public final Provider<ElemWrapperFactory> listenerProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public OrderConfirmedRouterFactory(
      Provider<OrderConfirmedViewBuilder.OrderConfirmedComponent> componentProvider,
      Provider<OrderConfirmedBinding> bindingViewProvider,
      Provider<OrderConfirmedInteractor> interactorProvider,
      Provider<ElemWrapperFactory> listenerProvider, Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindingViewProvider = bindingViewProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderConfirmedRouter get() {
    // Every call asks each provider anew, so any caching depends on the providers passed in; the
    // component wraps this factory for that reason.
    return router(componentProvider.get(), bindingViewProvider.get(), interactorProvider.get(), listenerProvider.get(), viewProvider.get());
  }

  public static OrderConfirmedRouterFactory create(
      Provider<OrderConfirmedViewBuilder.OrderConfirmedComponent> componentProvider,
      Provider<OrderConfirmedBinding> bindingViewProvider,
      Provider<OrderConfirmedInteractor> interactorProvider,
      Provider<ElemWrapperFactory> listenerProvider, Provider<BaseViewProvider> viewProvider) {
    return new OrderConfirmedRouterFactory(componentProvider, bindingViewProvider, interactorProvider, listenerProvider, viewProvider);
  }

  public static OrderConfirmedRouter router(
      OrderConfirmedViewBuilder.OrderConfirmedComponent component,
      OrderConfirmedBinding bindingView, OrderConfirmedInteractor interactor,
      ElemWrapperFactory listener, BaseViewProvider viewProvider) {
    // A null returned by the module method is rejected here instead of reaching the component.
    return Preconditions.checkNotNullFromProvides(
        OrderConfirmedViewBuilder.Module.router(component, bindingView, interactor, listener, viewProvider));
  }
}
