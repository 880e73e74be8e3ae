/*
 * Produces the TellaRen router from five providers. get() resolves them in declaration order on
 * every call and hands the results to the static router method. That method delegates to
 * TellaRenBuilder.TellaRenModule and fails on a null result. This factory keeps no cached value;
 * the component wraps it in DoubleCheck for that.
 */
package app.tellaren;

import app.ui.binding2.TellaRenBinding;
import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

public final class TellaRenRouterFactory implements Factory<TellaRenRouter> {
  public final Provider<TellaRenBuilder.TellaRenComponent> componentProvider;

  public final Provider<TellaRenBinding> viewHostProvider;

  public final Provider<TellaRenInteractor> interactorProvider;

  /**
   * Typed ModalElemFactory; the component fills this slot with its ViewRouterFactory.
   */
  public final Provider<ModalElemFactory> listenerProvider;

  public final Provider<BaseViewProvider> viewProviderProvider;

  public TellaRenRouterFactory(Provider<TellaRenBuilder.TellaRenComponent> componentProvider,
      Provider<TellaRenBinding> viewHostProvider,
      Provider<TellaRenInteractor> interactorProvider,
      Provider<ModalElemFactory> listenerProvider,
      Provider<BaseViewProvider> viewProviderProvider) {
    this.componentProvider = componentProvider;
    this.viewHostProvider = viewHostProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.viewProviderProvider = viewProviderProvider;
  }

  @Override
  public TellaRenRouter get() {
    // The component provider resolves, through selfProvider, to the very component that holds this
    // factory.
    return router(componentProvider.get(), viewHostProvider.get(), interactorProvider.get(), listenerProvider.get(), viewProviderProvider.get());
  }

  public static TellaRenRouterFactory create(Provider<TellaRenBuilder.TellaRenComponent> componentProvider,
      Provider<TellaRenBinding> viewHostProvider,
      Provider<TellaRenInteractor> interactorProvider,
      Provider<ModalElemFactory> listenerProvider,
      Provider<BaseViewProvider> viewProviderProvider) {
    return new TellaRenRouterFactory(componentProvider, viewHostProvider, interactorProvider, listenerProvider, viewProviderProvider);
  }

  public static TellaRenRouter router(TellaRenBuilder.TellaRenComponent component, TellaRenBinding viewHost,
      TellaRenInteractor interactor, ModalElemFactory listener, BaseViewProvider viewProvider) {
    // A null from the module fails here instead of being returned as the router.
    return Preconditions.checkNotNullFromProvides(TellaRenBuilder.TellaRenModule.router(component, viewHost, interactor, listener, viewProvider));
  }
}
