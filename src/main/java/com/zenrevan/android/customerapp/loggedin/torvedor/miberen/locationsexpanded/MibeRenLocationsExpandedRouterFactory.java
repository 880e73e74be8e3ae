/*
 * Produces the locations-expanded router from five providers. get() draws one value from each
 * provider, in declaration order, and passes them to the static router(), which hands them to
 * MibeRenLocationsExpandedModule.router and rejects a null result through
 * checkNotNullFromProvides. The factory stores nothing between calls, so any reuse of a router
 * comes from how the caller wraps it; the component in this package wraps it in DoubleCheck.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.MibeRenLocationsExpandedBinding;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MibeRenLocationsExpandedRouterFactory implements Factory<MibeRenLocationsExpandedRouter> {
  /**
   * Supplies the component that owns the router; the component in this package passes itself.
   */
  public final Provider<MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent> subcomponentProvider;

  public final Provider<MibeRenLocationsExpandedBinding> bindingProvider;

  public final Provider<MibeRenLocationsExpandedInteractor> interactorProvider;

  public final Provider<ModalElemFactory> viewElemProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public MibeRenLocationsExpandedRouterFactory(
      Provider<MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent> subcomponentProvider,
      Provider<MibeRenLocationsExpandedBinding> bindingProvider,
      Provider<MibeRenLocationsExpandedInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemProvider, Provider<BaseViewProvider> viewProvider) {
    this.subcomponentProvider = subcomponentProvider;
    this.bindingProvider = bindingProvider;
    this.interactorProvider = interactorProvider;
    this.viewElemProvider = viewElemProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Every call queries all five providers and builds a new router through the module.
   */
  @Override
  public MibeRenLocationsExpandedRouter get() {
    return router(subcomponentProvider.get(), bindingProvider.get(), interactorProvider.get(), viewElemProvider.get(), viewProvider.get());
  }

  /**
   * Same as calling the constructor; lets callers build the factory through a static method.
   */
  public static MibeRenLocationsExpandedRouterFactory create(
      Provider<MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent> subcomponentProvider,
      Provider<MibeRenLocationsExpandedBinding> bindingProvider,
      Provider<MibeRenLocationsExpandedInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemProvider, Provider<BaseViewProvider> viewProvider) {
    return new MibeRenLocationsExpandedRouterFactory(subcomponentProvider, bindingProvider, interactorProvider, viewElemProvider, viewProvider);
  }

  /**
   * Static entry for callers that already hold the five objects; it skips the providers but keeps
   * the same null check.
   */
  public static MibeRenLocationsExpandedRouter router(
      MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent subcomponent,
      MibeRenLocationsExpandedBinding binding,
      MibeRenLocationsExpandedInteractor interactor, ModalElemFactory viewElem,
      BaseViewProvider viewProvider) {
    return Preconditions.checkNotNullFromProvides(MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedModule.router(subcomponent, binding, interactor, viewElem, viewProvider));
  }
}
