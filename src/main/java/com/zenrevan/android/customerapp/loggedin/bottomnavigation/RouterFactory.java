/*
 * Builds the BottomNavigationRouter from a component, the view and the interactor by delegating to
 * BottomNavigationRouterProvider.router and null-checking its result. A RouterFactory made by
 * create() resolves its three providers on every get(), so caching is left to the caller.
 * DaggerBottomNavigationComponent wraps it in DoubleCheck and passes its own instance as the
 * component.
 */
package com.zenrevan.android.customerapp.loggedin.bottomnavigation;

import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationBuilder.BottomNavigationComponent;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<BottomNavigationRouter> {
  public final Provider<BottomNavigationComponent> parentComponentProvider;

  public final Provider<BottomNavigationView> viewProvider;

  public final Provider<BottomNavigationInteractor> interactorProvider;

  public RouterFactory(Provider<BottomNavigationComponent> parentComponentProvider,
      Provider<BottomNavigationView> viewProvider,
      Provider<BottomNavigationInteractor> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BottomNavigationRouter get() {
    // Providers are read in argument order. With InstanceFactory inputs, as the component
    // supplies, each get works over the same view and interactor instances.
    return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RouterFactory create(Provider<BottomNavigationComponent> parentComponentProvider,
      Provider<BottomNavigationView> viewProvider,
      Provider<BottomNavigationInteractor> interactorProvider) {
    return new RouterFactory(parentComponentProvider, viewProvider, interactorProvider);
  }

  public static BottomNavigationRouter router(BottomNavigationComponent parentComponent,
      BottomNavigationView view, BottomNavigationInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(BottomNavigationBuilder.BottomNavigationRouterProvider.router(parentComponent, view, interactor));
  }
}
