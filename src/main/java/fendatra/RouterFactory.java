/*
 * Turns five providers into a FendaTraRouter by taking one value from each and passing them to
 * FendaTraBuilder.FendaTraModule.router. The component uses the provider-driven get() path. The
 * static router(...) takes values already in hand. Both paths end in the same module call and null
 * check.
 */
package fendatra;

import static inject.Preconditions.checkNotNullFromProvides;

import app.provider.ElemWrapperFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraView;

import inject.Factory;
import inject.Provider;

/**
 * Builds a FendaTraRouter from five providers. It does no caching itself, so callers
 * wanting one router must wrap it, as the component does with DoubleCheck.
 */
public final class RouterFactory implements Factory<FendaTraRouter> {
  public final Provider<FendaTraBuilder.FendaTraComponent> componentProvider;

  public final Provider<FendaTraView> viewProvider;

  public final Provider<FendaTraInteractor> interactorProvider;

  /**
   * Named parentProvider, but the component passes its viewElemFactoryProvider here.
   */
  public final Provider<ElemWrapperFactory> parentProvider;

  /**
   * Named analyticsProvider, but it carries the BaseViewProvider built by ViewProviderFactory
   * rather than a tracker.
   */
  public final Provider<BaseViewProvider> analyticsProvider;

  public RouterFactory(
      Provider<FendaTraBuilder.FendaTraComponent> componentProvider,
      Provider<FendaTraView> viewProvider,
      Provider<FendaTraInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentProvider, Provider<BaseViewProvider> analyticsProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.parentProvider = parentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FendaTraRouter get() {
    // Reads each provider once per call, in parameter order. Inside the component this is the
    // moment the view element factory is fetched from the parent and the view provider is first
    // built.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), parentProvider.get(), analyticsProvider.get());
  }

  public static RouterFactory create(
      Provider<FendaTraBuilder.FendaTraComponent> componentProvider,
      Provider<FendaTraView> viewProvider,
      Provider<FendaTraInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentProvider, Provider<BaseViewProvider> analyticsProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, parentProvider, analyticsProvider);
  }

  public static FendaTraRouter router(
      FendaTraBuilder.FendaTraComponent component,
      FendaTraView view, FendaTraInteractor interactor,
      ElemWrapperFactory parent, BaseViewProvider analytics) {
    // A null router from the module is rejected here, before any caller can cache it.
    return checkNotNullFromProvides(FendaTraBuilder.FendaTraModule.router(component, view, interactor, parent, analytics));
  }
}
