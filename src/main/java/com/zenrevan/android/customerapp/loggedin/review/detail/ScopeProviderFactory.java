/*
 * Supplies the ObservableScoper that ReviewDetailModule derives from the ReviewDetailInteractor,
 * resolving the interactor provider on each get() without caching the result.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.lifecycle3.ObservableScoper;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ScopeProviderFactory implements Factory<ObservableScoper> {
  public final Provider<ReviewDetailInteractor> interactorProvider;

  @Override
  public ObservableScoper get() {
    return providesScopeProvider(interactorProvider.get());
  }

  public ScopeProviderFactory(Provider<ReviewDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static ScopeProviderFactory create(Provider<ReviewDetailInteractor> interactorProvider) {
    return new ScopeProviderFactory(interactorProvider);
  }

  /**
   * Static path for a caller holding the interactor; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ObservableScoper providesScopeProvider(ReviewDetailInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.providesScopeProvider(interactor));
  }
}
