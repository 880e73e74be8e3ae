/*
 * Builds the lorderex router from five providers by taking one value from each and passing them to
 * LordeRexBuilder.LordeRexModule.router. The constructor only stores the providers, so nothing is
 * resolved until get is called. A null router from the module is rejected by
 * checkNotNullFromProvides. The static router method runs the same construction with values
 * already in hand.
 */
package app.lorderex;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.LordeRexBinding;

import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterFactory implements Factory<LordeRexRouter> {
  public final Provider<LordeRexBuilder.LordeRexComponent> componentProvider;

  public final Provider<LordeRexBinding> boundViewProvider;

  public final Provider<LordeRexInteractor> interactorProvider;

  public final Provider<ModalElemFactory> viewElemFactoryProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public RouterFactory(Provider<LordeRexBuilder.LordeRexComponent> componentProvider,
      Provider<LordeRexBinding> boundViewProvider,
      Provider<LordeRexInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemFactoryProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.boundViewProvider = boundViewProvider;
    this.interactorProvider = interactorProvider;
    this.viewElemFactoryProvider = viewElemFactoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LordeRexRouter get() {
    // Each get resolves all five providers in a fixed order (component, binding, interactor, view
    // element factory, view provider) and builds a new router. Any reuse across calls depends on a
    // wrapper around this factory, such as the DoubleCheck in the component.
    return router(componentProvider.get(), boundViewProvider.get(), interactorProvider.get(), viewElemFactoryProvider.get(), viewProvider.get());
  }

  public static RouterFactory create(
      Provider<LordeRexBuilder.LordeRexComponent> componentProvider,
      Provider<LordeRexBinding> boundViewProvider,
      Provider<LordeRexInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemFactoryProvider,
      Provider<BaseViewProvider> viewProvider) {
    // Does the same as the constructor; the component uses this static entry point.
    return new RouterFactory(componentProvider, boundViewProvider, interactorProvider, viewElemFactoryProvider, viewProvider);
  }

  public static LordeRexRouter router(LordeRexBuilder.LordeRexComponent component,
      LordeRexBinding boundView, LordeRexInteractor interactor,
      ModalElemFactory viewElemFactory, BaseViewProvider viewProvider) {
    return Preconditions.checkNotNullFromProvides(LordeRexBuilder.LordeRexModule.router(component, boundView, interactor, viewElemFactory, viewProvider));
  }
}
