/*
 * Supplies an ObservableScoper based on the ReviewFlowInteractor. get() fetches the interactor and
 * passes it to ReviewFlowBuilder.ReviewFlowModule.providesScopeProvider, and the result goes
 * through Preconditions.checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin.review;

import app.lifecycle3.ObservableScoper;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings("unchecked")
public final class ScopeProviderFactory implements Factory<ObservableScoper> {
  public final Provider<ReviewFlowInteractor> interactorProvider;

  public ScopeProviderFactory(Provider<ReviewFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * The interactor provider is queried on every get(), so this factory holds no scoper of its own.
   */
  @Override
  public ObservableScoper get() {
    return providesScopeProvider(interactorProvider.get());
  }

  public static ScopeProviderFactory create(Provider<ReviewFlowInteractor> interactorProvider) {
    return new ScopeProviderFactory(interactorProvider);
  }

  public static ObservableScoper providesScopeProvider(ReviewFlowInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        ReviewFlowBuilder.ReviewFlowModule.providesScopeProvider(interactor));
  }
}
