/*
 * Supplies TalteDexRouter instances for the trip-details component. get() pulls the component,
 * binding and interactor from their providers at call time and passes them to the module's router
 * method. TripDetailsComponentImpl wraps one instance in DoubleCheck, so there the router is built
 * only once.
 */
package app.cytefen;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexInteractor;

import app.ui.binding2.TalteDexBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds a TalteDexRouter from the component, binding and interactor via
 * TripDetailsModule.router.
 */
public final class TripDetailsRouterFactory implements Factory<TalteDexRouter> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get(). This is what lets
   * the component pass a provider of itself while it is still being constructed.
   */
  public final Provider<TalteDexBuilder.TalteDexComponent> componentProvider;

  public final Provider<TalteDexBinding> bindingProvider;

  public final Provider<TalteDexInteractor> interactorProvider;

  public TripDetailsRouterFactory(Provider<TalteDexBuilder.TalteDexComponent> componentProvider,
      Provider<TalteDexBinding> bindingProvider,
      Provider<TalteDexInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.bindingProvider = bindingProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TalteDexRouter get() {
    // Each call resolves all three providers afresh and builds a new router. Reuse comes only from
    // an outer scoping wrapper.
    return router(componentProvider.get(), bindingProvider.get(), interactorProvider.get());
  }

  public static TripDetailsRouterFactory create(
      Provider<TalteDexBuilder.TalteDexComponent> componentProvider,
      Provider<TalteDexBinding> bindingProvider,
      Provider<TalteDexInteractor> interactorProvider) {
    return new TripDetailsRouterFactory(componentProvider, bindingProvider, interactorProvider);
  }

  public static TalteDexRouter router(TalteDexBuilder.TalteDexComponent component,
      TalteDexBinding bindView, TalteDexInteractor interactor) {
    // The module method's result is passed through checkNotNullFromProvides rather than returned
    // directly, so a null router is checked here.
    return Preconditions.checkNotNullFromProvides(TalteDexBuilder.TalteDexModule.router(component, bindView, interactor));
  }
}
