/*
 * Produces a BrivoZoRouter for dependency injection by pulling one value from each of five
 * providers and handing them, in constructor order, to the module's router method. The factory
 * holds only the providers and caches nothing, so get() resolves them again on every call. Any
 * single-instance behaviour comes from the caller, as when DaggerBrivoZoComponent wraps this
 * factory in DoubleCheck. The static create and router methods let callers build the factory, or
 * call the module directly with values already in hand.
 */
package app.brivozo;

import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.root.brivozo.BrivoZoInteractor;
import com.zenrevan.android.customerapp.root.brivozo.BrivoZoView;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds BrivoZoRouter through the module's router method. The field named
 * listenerProvider carries a ScreenStackFactory.
 */
public final class BrivoZoRouterFactory implements Factory<BrivoZoRouter> {
  /**
   * Supplies the component that will own the router; in DaggerBrivoZoComponent it is an instance
   * provider holding that component itself.
   */
  public final Provider<BrivoZoBuilder.BrivoZoComponent> componentProvider;

  public final Provider<BrivoZoView> languageSelectionViewProvider;

  public final Provider<BrivoZoInteractor> interactorProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public final Provider<ScreenStackFactory> listenerProvider;

  public BrivoZoRouterFactory(
      Provider<BrivoZoBuilder.BrivoZoComponent> componentProvider,
      Provider<BrivoZoView> languageSelectionViewProvider,
      Provider<BrivoZoInteractor> interactorProvider,
      Provider<BaseViewProvider> viewProvider, Provider<ScreenStackFactory> listenerProvider) {
    this.componentProvider = componentProvider;
    this.languageSelectionViewProvider = languageSelectionViewProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BrivoZoRouter get() {
    // Each call resolves all five providers again, so two calls on an unwrapped factory give the
    // module two separate sets of inputs.
    return router(componentProvider.get(), languageSelectionViewProvider.get(), interactorProvider.get(), viewProvider.get(), listenerProvider.get());
  }

  public static BrivoZoRouterFactory create(
      Provider<BrivoZoBuilder.BrivoZoComponent> componentProvider,
      Provider<BrivoZoView> languageSelectionViewProvider,
      Provider<BrivoZoInteractor> interactorProvider,
      Provider<BaseViewProvider> viewProvider, Provider<ScreenStackFactory> listenerProvider) {
    return new BrivoZoRouterFactory(componentProvider, languageSelectionViewProvider, interactorProvider, viewProvider, listenerProvider);
  }

  public static BrivoZoRouter router(
      BrivoZoBuilder.BrivoZoComponent component, BrivoZoView languageSelectionView,
      BrivoZoInteractor interactor, BaseViewProvider view, ScreenStackFactory listener) {
    // The module's result passes through checkNotNullFromProvides before it is returned, so get()
    // and direct callers of router() go through the same check.
    return Preconditions.checkNotNullFromProvides(BrivoZoBuilder.BrivoZoModule.router(component, languageSelectionView, interactor, view, listener));
  }
}
