/*
 * Produces the rate card router on demand. get() reads all five providers in order and passes
 * their values to router(), which delegates to RentalRateCardBuilder.RentalRateCardModule.router
 * and runs the result through the provides null check. create() and the constructor only store the
 * providers, so nothing is built until get() is called. As the component wires it,
 * rentalPackagesRepoProvider carries the component itself and presenterProvider carries the view
 * element factory.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RentalRateCardRouterFactory implements Factory<RentalRateCardRouter> {
  /**
   * Receives the component's self provider; its value is passed to the module as the component
   * argument.
   */
  public final Provider<RentalRateCardBuilder.RentalRateCardComponent> rentalPackagesRepoProvider;

  public final Provider<RentalRateCardView> viewProvider;

  public final Provider<RentalRateCardInteractor> interactorProvider;

  /**
   * Supplies the ModalElemFactory; the component passes its ViewRouterFactory here.
   */
  public final Provider<ModalElemFactory> presenterProvider;

  public final Provider<BaseViewProvider> viewDependencyProvider;

  public RentalRateCardRouterFactory(
      Provider<RentalRateCardBuilder.RentalRateCardComponent> rentalPackagesRepoProvider,
      Provider<RentalRateCardView> viewProvider,
      Provider<RentalRateCardInteractor> interactorProvider,
      Provider<ModalElemFactory> presenterProvider,
      Provider<BaseViewProvider> viewDependencyProvider) {
    this.rentalPackagesRepoProvider = rentalPackagesRepoProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.viewDependencyProvider = viewDependencyProvider;
  }

  @Override
  public RentalRateCardRouter get() {
    return router(rentalPackagesRepoProvider.get(), viewProvider.get(), interactorProvider.get(), presenterProvider.get(), viewDependencyProvider.get());
  }

  public static RentalRateCardRouterFactory create(
      Provider<RentalRateCardBuilder.RentalRateCardComponent> rentalPackagesRepoProvider,
      Provider<RentalRateCardView> viewProvider,
      Provider<RentalRateCardInteractor> interactorProvider,
      Provider<ModalElemFactory> presenterProvider,
      Provider<BaseViewProvider> viewDependencyProvider) {
    return new RentalRateCardRouterFactory(rentalPackagesRepoProvider, viewProvider, interactorProvider, presenterProvider, viewDependencyProvider);
  }

  /**
   * Static, so the module call can be made with plain values and no factory instance; a null from
   * the module fails here rather than later, where the router is used.
   */
  public static RentalRateCardRouter router(RentalRateCardBuilder.RentalRateCardComponent component,
      RentalRateCardView view, RentalRateCardInteractor interactor, ModalElemFactory presenter,
      BaseViewProvider viewDependency) {
    return Preconditions.checkNotNullFromProvides(RentalRateCardBuilder.RentalRateCardModule.router(component, view, interactor, presenter, viewDependency));
  }
}
