/*
 * Assembles the coupons router. The constructor and create() only store five providers, so nothing
 * is resolved until get() runs. get() then reads one value from each provider, in the order
 * component, view, interactor, screen stack factory, view provider, and passes them to the static
 * router(). router() delegates to CouponsBuilder.CouponsModule.router and rejects a null result.
 */
package coupons4;

import app.provider.ScreenStackFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsInteractor;
import com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CouponsRouterFactory implements Factory<CouponsRouter> {
  public final Provider<CouponsBuilder.CouponsComponent> componentProvider;

  public final Provider<CouponsView> couponsViewProvider;

  public final Provider<CouponsInteractor> interactorProvider;

  public final Provider<ScreenStackFactory> viewRouterProvider;

  public final Provider<BaseViewProvider> viewModelProvider;

  public CouponsRouterFactory(Provider<CouponsBuilder.CouponsComponent> componentProvider,
      Provider<CouponsView> couponsViewProvider, Provider<CouponsInteractor> interactorProvider,
      Provider<ScreenStackFactory> viewRouterProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    this.componentProvider = componentProvider;
    this.couponsViewProvider = couponsViewProvider;
    this.interactorProvider = interactorProvider;
    this.viewRouterProvider = viewRouterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CouponsRouter get() {
    // Nothing is cached here: each call resolves all five providers again and asks the module for
    // another router.
    return router(componentProvider.get(), couponsViewProvider.get(), interactorProvider.get(), viewRouterProvider.get(), viewModelProvider.get());
  }

  public static CouponsRouterFactory create(Provider<CouponsBuilder.CouponsComponent> componentProvider,
      Provider<CouponsView> couponsViewProvider, Provider<CouponsInteractor> interactorProvider,
      Provider<ScreenStackFactory> viewRouterProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    return new CouponsRouterFactory(componentProvider, couponsViewProvider, interactorProvider, viewRouterProvider, viewModelProvider);
  }

  /**
   * Can be called directly when the five values are already at hand, skipping the providers; a
   * null from the module method is caught here instead of reaching callers.
   */
  public static CouponsRouter router(CouponsBuilder.CouponsComponent component, CouponsView view,
      CouponsInteractor interactor, ScreenStackFactory viewRouter, BaseViewProvider viewModel) {
    return Preconditions.checkNotNullFromProvides(CouponsBuilder.CouponsModule.router(component, view, interactor, viewRouter, viewModel));
  }
}
