/*
 * Produces a RemovePorterGoldRouter by passing the values of five providers to
 * RemovePorterGoldModule.router. get reads every provider on each call and builds a new router.
 * Any caching comes from the caller wrapping this factory, as the component does with DoubleCheck.
 * router is static so it can be used without providers, and it rejects a null router returned by
 * the module.
 */
package rateorder.removeportergold;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.removeportergold.RemovePorterGoldInteractor;
import com.zenrevan.android.customerapp.loggedin.review.removeportergold.RemovePorterGoldView;

public final class RouterFactory implements Factory<RemovePorterGoldRouter> {
  public final Provider<RemovePorterGoldBuilder.RemovePorterGoldComponent> componentProvider;

  public final Provider<RemovePorterGoldView> viewProvider;

  public final Provider<RemovePorterGoldInteractor> interactorProvider;

  public final Provider<ModalElemFactory> viewElemFactoryProvider;

  public final Provider<BaseViewProvider> viewModelProvider;

  /**
   * Only stores the providers; none is read until get.
   */
  public RouterFactory(Provider<RemovePorterGoldBuilder.RemovePorterGoldComponent> componentProvider,
      Provider<RemovePorterGoldView> viewProvider,
      Provider<RemovePorterGoldInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemFactoryProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.viewElemFactoryProvider = viewElemFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RemovePorterGoldRouter get() {
    // Providers are read in parameter order, starting with the component. If one throws, the rest
    // are not read and no router is made.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), viewElemFactoryProvider.get(), viewModelProvider.get());
  }

  public static RouterFactory create(Provider<RemovePorterGoldBuilder.RemovePorterGoldComponent> componentProvider,
      Provider<RemovePorterGoldView> viewProvider,
      Provider<RemovePorterGoldInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemFactoryProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, viewElemFactoryProvider, viewModelProvider);
  }

  /**
   * The module method decides how the router is assembled. checkNotNullFromProvides makes a null
   * result fail here, so it never reaches the caller.
   */
  public static RemovePorterGoldRouter router(RemovePorterGoldBuilder.RemovePorterGoldComponent component, RemovePorterGoldView view,
      RemovePorterGoldInteractor interactor, ModalElemFactory viewElemFactory,
      BaseViewProvider viewModel) {
    return Preconditions.checkNotNullFromProvides(RemovePorterGoldBuilder.RemovePorterGoldModule.router(component, view, interactor, viewElemFactory, viewModel));
  }
}
