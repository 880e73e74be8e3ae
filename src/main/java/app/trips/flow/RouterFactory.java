/*
 * Injection factory for the trips router, holding five providers: the component itself, the view,
 * the interactor, a parent element factory and a base view provider used as bindings. get() draws
 * one value from each, in that order, and passes them to the trips module's router method,
 * building a new router per call.
 */
package app.trips.flow;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.trips.v2.TripsInteractorV2;

public final class RouterFactory implements Factory<TripsRouter> {
  public final Provider<TripsBuilder.TripsComponent> componentProvider;

  public final Provider<TripsViewV2> viewProvider;

  public final Provider<TripsInteractorV2> interactorProvider;

  public final Provider<ElemWrapperFactory> parentProvider;

  public final Provider<BaseViewProvider> bindingsProvider;

  public RouterFactory(Provider<TripsBuilder.TripsComponent> componentProvider,
      Provider<TripsViewV2> viewProvider, Provider<TripsInteractorV2> interactorProvider,
      Provider<ElemWrapperFactory> parentProvider, Provider<BaseViewProvider> bindingsProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.parentProvider = parentProvider;
    this.bindingsProvider = bindingsProvider;
  }

  @Override
  public TripsRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), parentProvider.get(), bindingsProvider.get());
  }

  public static RouterFactory create(Provider<TripsBuilder.TripsComponent> componentProvider,
      Provider<TripsViewV2> viewProvider, Provider<TripsInteractorV2> interactorProvider,
      Provider<ElemWrapperFactory> parentProvider, Provider<BaseViewProvider> bindingsProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, parentProvider, bindingsProvider);
  }

  /**
   * Static entry point that needs no factory instance, so callers holding the five values can
   * build a router directly.
   */
  public static TripsRouter router(TripsBuilder.TripsComponent component, TripsViewV2 view,
      TripsInteractorV2 interactor, ElemWrapperFactory parent, BaseViewProvider bindings) {
    // Throws when the module returns null, so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(TripsBuilder.TripsModule.router(component, view, interactor, parent, bindings));
  }
}
