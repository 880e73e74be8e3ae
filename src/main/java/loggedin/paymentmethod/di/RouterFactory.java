/*
 * Builds a PaymentMethodRouter from five providers: component, view, interactor, the parent's view
 * element wrapper and the view dependency. Each get pulls one value from every provider and passes
 * them to PaymentMethodModule.router. The static router method rejects a null result. Caching is
 * left to the caller; within the component this factory is wrapped so the router is built once.
 */
package loggedin.paymentmethod.di;

import app.provider.ElemWrapperFactory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodInteractor;
import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodView;

public final class RouterFactory implements Factory<PaymentMethodRouter> {
  public final Provider<BaseViewProvider> viewDependencyProvider;

  public final Provider<ElemWrapperFactory> routerParentProvider;

  public final Provider<PaymentMethodInteractor> interactorProvider;

  public final Provider<PaymentMethodView> viewProvider;

  public final Provider<PaymentMethodBuilder.PaymentMethodComponent> componentProvider;

  public RouterFactory(Provider<PaymentMethodBuilder.PaymentMethodComponent> componentProvider,
      Provider<PaymentMethodView> viewProvider, Provider<PaymentMethodInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routerParentProvider,
      Provider<BaseViewProvider> viewDependencyProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerParentProvider = routerParentProvider;
    this.viewDependencyProvider = viewDependencyProvider;
  }

  @Override
  public PaymentMethodRouter get() {
    // No caching happens here. Every call asks each provider again, in the order component, view,
    // interactor, routerParent, viewDependency, so a repeated get can yield a new router.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), routerParentProvider.get(), viewDependencyProvider.get());
  }

  /**
   * Arguments are positional and match the constructor. The component passes its component, view,
   * interactor, view element and view provider factories in this same order.
   */
  public static RouterFactory create(
      Provider<PaymentMethodBuilder.PaymentMethodComponent> componentProvider,
      Provider<PaymentMethodView> viewProvider, Provider<PaymentMethodInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routerParentProvider,
      Provider<BaseViewProvider> viewDependencyProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, routerParentProvider, viewDependencyProvider);
  }

  public static PaymentMethodRouter router(PaymentMethodBuilder.PaymentMethodComponent component,
      PaymentMethodView view, PaymentMethodInteractor interactor, ElemWrapperFactory routerParent,
      BaseViewProvider viewDependency) {
    // Throws if the module returns null, so callers of get never receive a null router.
    return Preconditions.checkNotNullFromProvides(PaymentMethodBuilder.PaymentMethodModule.router(component, view, interactor, routerParent, viewDependency));
  }
}
