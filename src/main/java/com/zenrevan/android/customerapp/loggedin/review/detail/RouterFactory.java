/*
 * Assembles the ReviewDetailRouter by resolving six providers and passing the values to
 * ReviewDetailModule.router; the factory holds only the providers, so each get() performs all six
 * lookups and returns whatever the module builds.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.ReviewDetailBinding;
import app.ui.container.SwapperFactory;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<ReviewDetailRouter> {
  /**
   * Supplies the ReviewDetailComponent that router receives as parentComponent.
   */
  public final Provider<ReviewDetailBuilder.ReviewDetailComponent> builderProvider;
  /**
   * Supplies the ReviewDetailBinding passed to router as binding.
   */
  public final Provider<ReviewDetailBinding> serviceProvider;
  public final Provider<ReviewDetailInteractor> interactorProvider;
  /**
   * Supplies the ScreenStackFactory passed as screenStackFactory.
   */
  public final Provider<ScreenStackFactory> navigatorProvider;
  /**
   * Supplies the BaseViewProvider passed as viewProvider.
   */
  public final Provider<BaseViewProvider> parentListenerProvider;
  /**
   * Supplies the SwapperFactory passed as swapperFactory.
   */
  public final Provider<SwapperFactory> listenerProvider;

  @Override
  public ReviewDetailRouter get() {
    // Lookups run in argument order, component first and SwapperFactory last, because Java
    // evaluates arguments left to right.
    return router(builderProvider.get(), serviceProvider.get(), interactorProvider.get(), navigatorProvider.get(),
        parentListenerProvider.get(), listenerProvider.get());
  }

  public RouterFactory(Provider<ReviewDetailBuilder.ReviewDetailComponent> builderProvider,
      Provider<ReviewDetailBinding> serviceProvider, Provider<ReviewDetailInteractor> interactorProvider,
      Provider<ScreenStackFactory> navigatorProvider, Provider<BaseViewProvider> parentListenerProvider,
      Provider<SwapperFactory> listenerProvider) {
    this.builderProvider = builderProvider;
    this.serviceProvider = serviceProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.parentListenerProvider = parentListenerProvider;
    this.listenerProvider = listenerProvider;
  }

  public static RouterFactory create(Provider<ReviewDetailBuilder.ReviewDetailComponent> builderProvider,
      Provider<ReviewDetailBinding> serviceProvider, Provider<ReviewDetailInteractor> interactorProvider,
      Provider<ScreenStackFactory> navigatorProvider, Provider<BaseViewProvider> parentListenerProvider,
      Provider<SwapperFactory> listenerProvider) {
    return new RouterFactory(builderProvider, serviceProvider, interactorProvider, navigatorProvider,
        parentListenerProvider, listenerProvider);
  }

  /**
   * Static path taking already-resolved values in the same order as get() passes them.
   */
  public static ReviewDetailRouter router(ReviewDetailBuilder.ReviewDetailComponent parentComponent,
      ReviewDetailBinding binding, ReviewDetailInteractor interactor, ScreenStackFactory screenStackFactory,
      BaseViewProvider viewProvider, SwapperFactory swapperFactory) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.router(parentComponent, binding,
        interactor, screenStackFactory, viewProvider, swapperFactory));
  }
}
