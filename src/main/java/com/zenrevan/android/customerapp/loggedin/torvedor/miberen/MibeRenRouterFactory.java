/*
 * Produces the MibeRen router by reading seven providers and handing their values to
 * MibeRenBuilder.MibeRenModule.router: the component, binding, interactor, screen stack factory,
 * swapper factory, base view and params. It holds no state beyond those providers and builds a new
 * router on each get. DaggerMibeRenComponent wraps it in DoubleCheck, so liveTripsRouter returns
 * one router per component.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen;

import app.miberen.MibeRenParams;

import app.provider.ScreenStackFactory;

import app.ui.binding2.MibeRenBinding2;

import app.resources.BaseViewProvider;
import app.ui.container.SwapperFactory;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MibeRenRouterFactory implements Factory<MibeRenRouter> {
  public final Provider<MibeRenBuilder.MibeRenComponent> componentProvider;

  public final Provider<MibeRenBinding2> bindViewProvider;

  // Typed to the local MibeRenInteractor, not the shared interactor type; in
  // DaggerMibeRenComponent it is fed by the unscoped MibeRenInteractorFactory2.
  public final Provider<MibeRenInteractor> interactorProvider;

  public final Provider<ScreenStackFactory> stackFactoryProvider;

  public final Provider<SwapperFactory> swapperFactoryProvider;

  public final Provider<BaseViewProvider> baseViewProvider;

  public final Provider<MibeRenParams> paramsProvider;

  public MibeRenRouterFactory(
      Provider<MibeRenBuilder.MibeRenComponent> componentProvider,
      Provider<MibeRenBinding2> bindViewProvider,
      Provider<MibeRenInteractor> interactorProvider,
      Provider<ScreenStackFactory> stackFactoryProvider,
      Provider<SwapperFactory> swapperFactoryProvider,
      Provider<BaseViewProvider> baseViewProvider, Provider<MibeRenParams> paramsProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.stackFactoryProvider = stackFactoryProvider;
    this.swapperFactoryProvider = swapperFactoryProvider;
    this.baseViewProvider = baseViewProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public MibeRenRouter get() {
    // Every provider is read on every call, including componentProvider, which in
    // DaggerMibeRenComponent returns the component itself.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), stackFactoryProvider.get(), swapperFactoryProvider.get(), baseViewProvider.get(), paramsProvider.get());
  }

  public static MibeRenRouterFactory create(
      Provider<MibeRenBuilder.MibeRenComponent> componentProvider,
      Provider<MibeRenBinding2> bindViewProvider,
      Provider<MibeRenInteractor> interactorProvider,
      Provider<ScreenStackFactory> stackFactoryProvider,
      Provider<SwapperFactory> swapperFactoryProvider,
      Provider<BaseViewProvider> baseViewProvider, Provider<MibeRenParams> paramsProvider) {
    return new MibeRenRouterFactory(componentProvider, bindViewProvider, interactorProvider, stackFactoryProvider, swapperFactoryProvider, baseViewProvider, paramsProvider);
  }

  public static MibeRenRouter router(MibeRenBuilder.MibeRenComponent component,
      MibeRenBinding2 bindView, MibeRenInteractor interactor, ScreenStackFactory stackFactory,
      SwapperFactory swapperFactory, BaseViewProvider baseView, MibeRenParams params) {
    // The router from the module method goes through the not-null check for provided values before
    // it is returned.
    return Preconditions.checkNotNullFromProvides(MibeRenBuilder.MibeRenModule.router(component, bindView, interactor, stackFactory, swapperFactory, baseView, params));
  }
}
