/*
 * Builds a RegisterRouter by resolving six providers, passing their values to
 * RegisterModule.router and rejecting a null result. DaggerRegisterComponent wraps an instance of
 * this factory in DoubleCheck, so there get normally runs once per component.
 */
package app.callbacks2;

import app.provider.ElemWrapperFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedout.register.RegisterInteractor;
import com.zenrevan.android.customerapp.loggedout.register.RegisterView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RegisterRouterFactory implements Factory<RegisterRouter> {
  public final Provider<RegisterBuilder.RegisterComponent> componentProvider;

  public final Provider<RegisterView> viewProvider;

  public final Provider<RegisterInteractor> interactorProvider;

  public final Provider<ElemWrapperFactory> routingProvider;

  public final Provider<StackFactory> stackFactoryProvider;

  public final Provider<BaseViewProvider> viewProviderProvider;

  public RegisterRouterFactory(Provider<RegisterBuilder.RegisterComponent> componentProvider,
      Provider<RegisterView> viewProvider, Provider<RegisterInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routingProvider, Provider<StackFactory> stackFactoryProvider,
      Provider<BaseViewProvider> viewProviderProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routingProvider = routingProvider;
    this.stackFactoryProvider = stackFactoryProvider;
    this.viewProviderProvider = viewProviderProvider;
  }

  /**
   * Calls every provider on each invocation, in parameter order, and keeps no result. An uncached
   * provider, such as the stack factory one, therefore makes a new parent lookup each time.
   */
  @Override
  public RegisterRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), routingProvider.get(), stackFactoryProvider.get(), viewProviderProvider.get());
  }

  /**
   * Only stores the providers, and nothing is resolved until get is called.
   */
  public static RegisterRouterFactory create(Provider<RegisterBuilder.RegisterComponent> componentProvider,
      Provider<RegisterView> viewProvider, Provider<RegisterInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routingProvider, Provider<StackFactory> stackFactoryProvider,
      Provider<BaseViewProvider> viewProviderProvider) {
    return new RegisterRouterFactory(componentProvider, viewProvider, interactorProvider, routingProvider, stackFactoryProvider, viewProviderProvider);
  }

  /**
   * Static, so a router can be made from plain values without providers. A null from the module
   * method is stopped by checkNotNullFromProvides instead of reaching the component.
   */
  public static RegisterRouter router(RegisterBuilder.RegisterComponent component,
      RegisterView view, RegisterInteractor interactor, ElemWrapperFactory routing,
      StackFactory stackFactory, BaseViewProvider viewProvider) {
    return Preconditions.checkNotNullFromProvides(RegisterBuilder.RegisterModule.router(component, view, interactor, routing, stackFactory, viewProvider));
  }
}
