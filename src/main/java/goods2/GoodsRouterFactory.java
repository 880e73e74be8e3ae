/*
 * Makes a GoodsRouter by pulling one value from each of five providers and passing them to
 * GoodsBuilder.GoodsModule.router, whose result must not be null. Nothing is cached, so every get
 * runs all five providers and yields a new router. The Goods component shares one router by
 * wrapping this factory in DoubleCheck.
 */
package goods2;

import app.provider.ElemWrapperFactory;

import com.zenrevan.android.customerapp.loggedin.review.goods.GoodsInteractor;

import app.ui.binding2.GoodsBinding;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class GoodsRouterFactory implements Factory<GoodsRouter> {
  public final Provider<GoodsBuilder.GoodsComponent> componentProvider;

  public final Provider<GoodsBinding> bindingProvider;

  public final Provider<GoodsInteractor> interactorProvider;

  public final Provider<ElemWrapperFactory> listenerProvider;

  public final Provider<BaseViewProvider> viewProvider;

  /**
   * The five parameter types all differ, so a swapped argument fails to compile.
   */
  public GoodsRouterFactory(Provider<GoodsBuilder.GoodsComponent> componentProvider,
      Provider<GoodsBinding> bindingProvider, Provider<GoodsInteractor> interactorProvider,
      Provider<ElemWrapperFactory> listenerProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindingProvider = bindingProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsRouter get() {
    // Providers run left to right; if one throws, the rest are skipped and no router is made.
    return router(componentProvider.get(), bindingProvider.get(), interactorProvider.get(), listenerProvider.get(), viewProvider.get());
  }

  public static GoodsRouterFactory create(
      Provider<GoodsBuilder.GoodsComponent> componentProvider,
      Provider<GoodsBinding> bindingProvider, Provider<GoodsInteractor> interactorProvider,
      Provider<ElemWrapperFactory> listenerProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new GoodsRouterFactory(componentProvider, bindingProvider, interactorProvider, listenerProvider, viewProvider);
  }

  public static GoodsRouter router(GoodsBuilder.GoodsComponent component,
      GoodsBinding binding, GoodsInteractor interactor, ElemWrapperFactory listener,
      BaseViewProvider viewProvider) {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(GoodsBuilder.GoodsModule.router(component, binding, interactor, listener, viewProvider));
  }
}
