/*
 * get() resolves each of the five providers once per call, in argument order, and hands the values
 * to the static router method, which fails on a null result. The static create and router methods
 * let callers build the factory, or call the module directly, without going through an instance.
 */
package app.tripinfo;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.TripInfoBinding;

import com.zenrevan.android.customerapp.loggedin.review.tripinfo.TripInfoInteractor;

/**
 * Produces a TripInfoRouter from five providers by delegating to TripInfoBuilder.TripInfoModule.router.
 */
public final class RouterFactory implements Factory<TripInfoRouter> {
  public final Provider<TripInfoBuilder.TripInfoComponent> componentProvider;

  public final Provider<TripInfoBinding> bindViewProvider;

  public final Provider<TripInfoInteractor> interactorProvider;

  /**
   * In the trip-info component, this slot receives the ViewRouterFactory built over the parent's
   * ProvidedStackFactory.
   */
  public final Provider<ModalElemFactory> routingDependencyProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public RouterFactory(Provider<TripInfoBuilder.TripInfoComponent> componentProvider,
      Provider<TripInfoBinding> bindViewProvider,
      Provider<TripInfoInteractor> interactorProvider,
      Provider<ModalElemFactory> routingDependencyProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.routingDependencyProvider = routingDependencyProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TripInfoRouter get() {
    // Nothing is cached here: every get() resolves all five providers again, so any reuse of one
    // router must come from the provider that wraps this factory.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), routingDependencyProvider.get(), viewProvider.get());
  }

  public static RouterFactory create(Provider<TripInfoBuilder.TripInfoComponent> componentProvider,
      Provider<TripInfoBinding> bindViewProvider,
      Provider<TripInfoInteractor> interactorProvider,
      Provider<ModalElemFactory> routingDependencyProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new RouterFactory(componentProvider, bindViewProvider, interactorProvider, routingDependencyProvider, viewProvider);
  }

  public static TripInfoRouter router(TripInfoBuilder.TripInfoComponent component,
      TripInfoBinding bindView, TripInfoInteractor interactor, ModalElemFactory routingDependency,
      BaseViewProvider viewProvider) {
    // checkNotNullFromProvides turns a null from the module into an immediate failure instead of a
    // null router.
    return Preconditions.checkNotNullFromProvides(TripInfoBuilder.TripInfoModule.router(component, bindView, interactor, routingDependency, viewProvider));
  }
}
