/*
 * Turns five providers into one BelvoTecV2Router. get pulls a value from every provider, then the
 * static router method passes those values to the builder factory and rejects a null result.
 * create only stores the providers, so nothing is resolved until get runs.
 */
package app.belvotec.di;

import static inject.Preconditions.checkNotNullFromProvides;

import inject.Factory;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2.BelvoTecV2Interactor;
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2.BelvoTecV2View;

/**
 * Supplies the BelvoTecV2Router by resolving its five inputs and passing them to
 * BelvoTecV2Builder.BelvoTecV2BuilderFactory.router. It keeps no cache of its own. The component wraps
 * it in DoubleCheck, so only one router is built per component.
 */
public final class BelvoTecRouterFactory implements Factory<BelvoTecV2Router> {
  public final Provider<BelvoTecV2Builder.BelvoTecV2Component> componentProvider;

  public final Provider<BelvoTecV2View> viewProvider;

  public final Provider<BelvoTecV2Interactor> interactorProvider;

  /**
   * Despite the name, DaggerBelvoTecComponent fills this with the ViewRouterFactory built over the
   * parent's viewElemFactory.
   */
  public final Provider<ModalElemFactory> parentListenerProvider;

  /**
   * Receives the component's memoized BaseViewProvider, so the router gets the same instance as
   * any other consumer of that provider.
   */
  public final Provider<BaseViewProvider> viewHolderProvider;

  public BelvoTecRouterFactory(Provider<BelvoTecV2Builder.BelvoTecV2Component> componentProvider, Provider<BelvoTecV2View> viewProvider, Provider<BelvoTecV2Interactor> interactorProvider, Provider<ModalElemFactory> parentListenerProvider, Provider<BaseViewProvider> viewHolderProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.parentListenerProvider = parentListenerProvider;
    this.viewHolderProvider = viewHolderProvider;
  }

  @Override
  public BelvoTecV2Router get() {
    // Providers are resolved left to right in argument order; if one throws, the later ones are
    // never asked and no router is built.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), parentListenerProvider.get(), viewHolderProvider.get());
  }

  public static BelvoTecRouterFactory create(Provider<BelvoTecV2Builder.BelvoTecV2Component> componentProvider, Provider<BelvoTecV2View> viewProvider, Provider<BelvoTecV2Interactor> interactorProvider, Provider<ModalElemFactory> parentListenerProvider, Provider<BaseViewProvider> viewHolderProvider) {
    return new BelvoTecRouterFactory(componentProvider, viewProvider, interactorProvider, parentListenerProvider, viewHolderProvider);
  }

  /**
   * Static so it can be called with plain values; checkNotNullFromProvides throws when the builder
   * factory returns null, so get never hands out null.
   */
  public static BelvoTecV2Router router(BelvoTecV2Builder.BelvoTecV2Component component, BelvoTecV2View view, BelvoTecV2Interactor interactor, ModalElemFactory parentListener, BaseViewProvider viewHolder) {
    return checkNotNullFromProvides(BelvoTecV2Builder.BelvoTecV2BuilderFactory.router(component, view, interactor, parentListener, viewHolder));
  }
}
