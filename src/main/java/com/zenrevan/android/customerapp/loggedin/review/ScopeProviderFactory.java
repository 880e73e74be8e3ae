package com.zenrevan.android.customerapp.loggedin.review;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * The scope provider is derived from the flow interactor. Each get() asks the interactor provider
 * again instead of reusing an earlier result.
 */
@SuppressWarnings("unchecked")
public final class ScopeProviderFactory implements Factory<Zd.a_2> {
  public final Provider<ReviewFlowInteractor> interactorProvider;

  public ScopeProviderFactory(Provider<ReviewFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Zd.a_2 get() {
    return providesScopeProvider(interactorProvider.get());
  }

  public static ScopeProviderFactory create(Provider<ReviewFlowInteractor> interactorProvider) {
    return new ScopeProviderFactory(interactorProvider);
  }

  public static Zd.a_2 providesScopeProvider(ReviewFlowInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        ReviewFlowBuilder.ReviewFlowModule.providesScopeProvider(interactor));
  }
}
