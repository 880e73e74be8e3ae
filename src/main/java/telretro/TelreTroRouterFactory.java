/*
 * Builds a TelreTroRouter from five providers. get reads each provider at call time and passes the
 * values to the static router method. That method calls TelreTroModule.router and checks the
 * result with checkNotNullFromProvides.
 */
package telretro;

import app.provider.ViewRouterFactory;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro.TelreTroInteractor;
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro.TelreTroView;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

public final class TelreTroRouterFactory implements Factory<TelreTroRouter> {
  /**
   * In this scope it wraps the component itself, so the router receives the component that
   * encloses it.
   */
  public final Provider<TelreTroBuilder.TelreTroComponent> componentProvider;

  public final Provider<TelreTroView> viewProvider;

  public final Provider<TelreTroInteractor> interactorProvider;

  /**
   * In this scope the element factory is the modal one from ViewRouterFactory.
   */
  public final Provider<ModalElemFactory> elementFactoryProvider;

  /**
   * Supplies a BaseViewProvider. In this scope it comes from TelreTroViewFactory, built
   * from the view and the analytics tracker.
   */
  public final Provider<BaseViewProvider> viewModelProvider;

  public TelreTroRouterFactory(
      Provider<TelreTroBuilder.TelreTroComponent> componentProvider,
      Provider<TelreTroView> viewProvider,
      Provider<TelreTroInteractor> interactorProvider,
      Provider<ModalElemFactory> elementFactoryProvider,
      Provider<BaseViewProvider> viewModelProvider) {  
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.elementFactoryProvider = elementFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TelreTroRouter get() {
    // Every get calls all five providers and the module anew, with nothing stored between calls;
    // the component wraps this factory in DoubleCheck.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), elementFactoryProvider.get(), viewModelProvider.get());
  }

  public static TelreTroRouterFactory create(
      Provider<TelreTroBuilder.TelreTroComponent> componentProvider,
      Provider<TelreTroView> viewProvider,
      Provider<TelreTroInteractor> interactorProvider,
      Provider<ModalElemFactory> elementFactoryProvider,
      Provider<BaseViewProvider> viewModelProvider) {  
    return new TelreTroRouterFactory(componentProvider, viewProvider, interactorProvider, elementFactoryProvider, viewModelProvider);
  }

  /**
   * Static form for callers that already hold the values. The argument order follows the module
   * method: component, view, interactor, element factory, then view provider.
   */
  public static TelreTroRouter router(TelreTroBuilder.TelreTroComponent component, TelreTroView view, TelreTroInteractor interactor, ModalElemFactory elementFactory, BaseViewProvider viewModel) {
    return Preconditions.checkNotNullFromProvides(TelreTroBuilder.TelreTroModule.router(component, view, interactor, elementFactory, viewModel));
  }
}
