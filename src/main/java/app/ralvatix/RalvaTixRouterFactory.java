/*
 * Produces the item details router from six providers. get() resolves all six in declaration order
 * on every call and passes the results to the static router method. That method delegates to
 * RalvaTixItemDetailsModule and rejects a null result. This factory caches nothing; the component
 * wraps it in DoubleCheck so one router is kept per component.
 */
package app.ralvatix;

import app.ui.binding2.RalvaTixItemDetailsBinding;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ElemWrapperFactory;
import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

public final class RalvaTixRouterFactory implements Factory<RalvaTixItemDetailsRouter> {
  public final Provider<RalvaTixItemDetailsBuilder.Component> componentProvider;

  public final Provider<RalvaTixItemDetailsBinding> viewHostProvider;

  public final Provider<RalvaTixItemDetailsInteractor> interactorProvider;

  /**
   * Typed ModalElemFactory despite its name; the component fills this slot with its
   * ViewRouterFactory.
   */
  public final Provider<ModalElemFactory> listenerProvider;

  public final Provider<BaseViewProvider> viewProviderProvider;

  /**
   * The component fills this slot with a ScreenFactory built from the same parent lookup as
   * listenerProvider.
   */
  public final Provider<ElemWrapperFactory> routerDepsProvider;

  public RalvaTixRouterFactory(Provider<RalvaTixItemDetailsBuilder.Component> componentProvider,
      Provider<RalvaTixItemDetailsBinding> viewHostProvider,
      Provider<RalvaTixItemDetailsInteractor> interactorProvider,
      Provider<ModalElemFactory> listenerProvider,
      Provider<BaseViewProvider> viewProviderProvider,
      Provider<ElemWrapperFactory> routerDepsProvider) {
    this.componentProvider = componentProvider;
    this.viewHostProvider = viewHostProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.viewProviderProvider = viewProviderProvider;
    this.routerDepsProvider = routerDepsProvider;
  }

  @Override
  public RalvaTixItemDetailsRouter get() {
    // No memoization here: every get() asks all six providers again and calls the module again.
    return router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(componentProvider.get(), viewHostProvider.get(), interactorProvider.get(), listenerProvider.get(), viewProviderProvider.get(), routerDepsProvider.get());
  }

  public static RalvaTixRouterFactory create(Provider<RalvaTixItemDetailsBuilder.Component> componentProvider,
      Provider<RalvaTixItemDetailsBinding> viewHostProvider,
      Provider<RalvaTixItemDetailsInteractor> interactorProvider,
      Provider<ModalElemFactory> listenerProvider,
      Provider<BaseViewProvider> viewProviderProvider,
      Provider<ElemWrapperFactory> routerDepsProvider) {
    // Positions are bound by order only, so the component's call must list its providers in
    // exactly this sequence.
    return new RalvaTixRouterFactory(componentProvider, viewHostProvider, interactorProvider, listenerProvider, viewProviderProvider, routerDepsProvider);
  }

  public static RalvaTixItemDetailsRouter router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(RalvaTixItemDetailsBuilder.Component component, RalvaTixItemDetailsBinding viewHost,
      RalvaTixItemDetailsInteractor interactor, ModalElemFactory listener,
      BaseViewProvider viewProvider, ElemWrapperFactory routerDeps) {
    // checkNotNullFromProvides turns a null from the module into an immediate failure instead of a
    // null router.
    return Preconditions.checkNotNullFromProvides(RalvaTixItemDetailsModule.router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(component, viewHost, interactor, listener, viewProvider, routerDeps));
  }
}
