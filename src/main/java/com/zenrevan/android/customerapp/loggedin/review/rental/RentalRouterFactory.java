/*
 * Produces a RentalRouter from three providers. get reads the component, the view and the
 * interactor in that order, then passes them to router, which delegates to
 * RentalBuilder.RentalModule.router. Every get builds a new router; DaggerRentalComponent wraps
 * this factory in DoubleCheck so that only one is kept.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RentalRouterFactory implements Factory<RentalRouter> {
  public final Provider<RentalBuilder.RentalComponent> routerComponentProvider;

  public final Provider<RentalView> viewProvider;

  public final Provider<RentalInteractor> interactorProvider;

  public RentalRouterFactory(Provider<RentalBuilder.RentalComponent> routerComponentProvider,
      Provider<RentalView> viewProvider, Provider<RentalInteractor> interactorProvider) {
    this.routerComponentProvider = routerComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RentalRouter get() {
    // All three providers are read on every call, so any caching depends on the providers passed
    // in.
    return router(routerComponentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RentalRouterFactory create(Provider<RentalBuilder.RentalComponent> routerComponentProvider,
      Provider<RentalView> viewProvider, Provider<RentalInteractor> interactorProvider) {
    // Only stores the providers. Nothing is read until get is called.
    return new RentalRouterFactory(routerComponentProvider, viewProvider, interactorProvider);
  }

  /**
   * Delegates to RentalBuilder.RentalModule.router and throws if it returns null.
   */
  public static RentalRouter router(RentalBuilder.RentalComponent routerComponent, RentalView view,
      RentalInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(RentalBuilder.RentalModule.router(routerComponent, view, interactor));
  }
}
