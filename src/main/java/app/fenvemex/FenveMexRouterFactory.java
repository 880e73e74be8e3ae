/*
 * Produces the FenveMex router by taking one value from each of five providers and passing them to
 * FenveMexBuilder.FenveMexModule.router, rejecting a null result. get() builds a new router every
 * time, so the component wraps this factory in DoubleCheck to keep a single router.
 */
package app.fenvemex;

import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexInteractor;
import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ElemWrapperFactory;

import app.resources.BaseViewProvider;

public final class FenveMexRouterFactory implements Factory<FenveMexRouter> {
  /**
   * Fields are held in the same order in which the constructor, create() and router() take them.
   */
  public final Provider<FenveMexBuilder.FenveMexComponent> componentProvider;

  public final Provider<FenveMexView> viewProvider;

  public final Provider<FenveMexInteractor> interactorProvider;

  public final Provider<ElemWrapperFactory> parentListenerProvider;

  public final Provider<BaseViewProvider> viewModelProvider;

  public FenveMexRouterFactory(Provider<FenveMexBuilder.FenveMexComponent> componentProvider,
      Provider<FenveMexView> viewProvider, Provider<FenveMexInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentListenerProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.parentListenerProvider = parentListenerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FenveMexRouter get() {
    // Arguments are resolved left to right, so a failing provider stops the call before the module
    // is reached.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), parentListenerProvider.get(), viewModelProvider.get());
  }

  public static FenveMexRouterFactory create(
      Provider<FenveMexBuilder.FenveMexComponent> componentProvider,
      Provider<FenveMexView> viewProvider, Provider<FenveMexInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentListenerProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    return new FenveMexRouterFactory(componentProvider, viewProvider, interactorProvider, parentListenerProvider, viewModelProvider);
  }

  public static FenveMexRouter router(FenveMexBuilder.FenveMexComponent component,
      FenveMexView view, FenveMexInteractor interactor, ElemWrapperFactory parentListener,
      BaseViewProvider viewModel) {
    // A module method returning null is turned into a failure here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(FenveMexBuilder.FenveMexModule.router(component, view, interactor, parentListener, viewModel));
  }
}
