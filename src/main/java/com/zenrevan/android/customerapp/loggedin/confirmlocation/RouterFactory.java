/*
 * Creates the ConfirmationRouter by resolving five providers and passing them in this order to
 * ConfirmationModule.router: the component, the parent binding, the interactor, a
 * ScreenStackFactory and a BaseViewProvider.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation;

import app.ui.binding2.ConfirmLocationBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ScreenStackFactory;

import app.resources.BaseViewProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterFactory implements Factory<ConfirmationRouter> {
  public final Provider<ConfirmationBuilder.ConfirmationComponent> builderProvider;

  public final Provider<ConfirmLocationBinding> parentComponentProvider;

  public final Provider<ConfirmationInteractor> interactorProvider;

  // Named viewProvider but yields a ScreenStackFactory; the next field, named presenterProvider,
  // yields the BaseViewProvider. Both names match the router method's parameters rather than the
  // types.
  public final Provider<ScreenStackFactory> viewProvider;

  public final Provider<BaseViewProvider> presenterProvider;

  public RouterFactory(Provider<ConfirmationBuilder.ConfirmationComponent> builderProvider,
      Provider<ConfirmLocationBinding> parentComponentProvider,
      Provider<ConfirmationInteractor> interactorProvider, Provider<ScreenStackFactory> viewProvider,
      Provider<BaseViewProvider> presenterProvider) {
    this.builderProvider = builderProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  // Every call asks the interactor provider for an interactor, so building a router also triggers
  // whatever resolving the interactor involves; no instance is kept between calls.
  @Override
  public ConfirmationRouter get() {
    return router(builderProvider.get(), parentComponentProvider.get(), interactorProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(Provider<ConfirmationBuilder.ConfirmationComponent> builderProvider,
      Provider<ConfirmLocationBinding> parentComponentProvider,
      Provider<ConfirmationInteractor> interactorProvider, Provider<ScreenStackFactory> viewProvider,
      Provider<BaseViewProvider> presenterProvider) {
    return new RouterFactory(builderProvider, parentComponentProvider, interactorProvider, viewProvider, presenterProvider);
  }

  // Receives the component itself as well as the parts it exposes, and returns the module's router
  // only after checkNotNullFromProvides.
  public static ConfirmationRouter router(ConfirmationBuilder.ConfirmationComponent component,
      ConfirmLocationBinding parentComponent, ConfirmationInteractor interactor,
      ScreenStackFactory viewProvider, BaseViewProvider presenterProvider) {
    return Preconditions.checkNotNullFromProvides(ConfirmationBuilder.ConfirmationModule.router(component, parentComponent, interactor, viewProvider, presenterProvider));
  }
}
